/*
 * Loads a GDT reward ad through LoaderDispatcher with a reward strategy. On useOriginLoader, a
 * RewardAdHelper built from the slot and bridge loads through a RewardLoadTask on TaskExecutor or
 * directly, with the application context in both cases.
 */
package com.bytedance.msdk.adapter.gdt;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.bridge.MediationAdLoaderImpl;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;

import gdtsupport.RewardAdHelper;
import gdtsupport.RewardLoadTask;
import gdtsupport.TaskExecutor;

import customloader.LoaderDispatcher;
import customloader.RewardLoaderStrategy;

public class GdtRewardLoader extends MediationAdLoaderImpl {

	@Override
	public void realLoader(Context context,MediationAdSlotValueSet adSlotValueSet) {
		// Both context and slot must be non-null before dispatch; otherwise code 80001 is
		// reported.
		if (context != null && adSlotValueSet != null) {
			LoaderDispatcher.dispatch(context, adSlotValueSet, mGmAdLoader,new RewardLoaderStrategy(), new LoaderDispatcher.OriginLoaderCallback() {
				@Override
				public void useOriginLoader() {
					RewardAdHelper rewardAdHelper =new RewardAdHelper(adSlotValueSet, getGMBridge(), GdtRewardLoader.this);
					// Here needsTask is read from the helper itself, not set from GdtLoadHelper as
					// in the other loaders.
					if (rewardAdHelper.needsTask) {

						TaskExecutor.execute(new RewardLoadTask(rewardAdHelper, context.getApplicationContext()));
					} else {
						rewardAdHelper.loadAd(context.getApplicationContext());
					}
				}
			});
		} else {
			notifyAdFailed(80001, "context is null or adSlotValueSet is null");
		}
	}
}
