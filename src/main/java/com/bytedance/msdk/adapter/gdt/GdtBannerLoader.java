/*
 * Loads a GDT banner ad for the mediation bridge, and only from an Activity context. realLoader
 * hands the slot to LoaderDispatcher with a banner strategy. When the dispatcher calls
 * useOriginLoader, a BannerAdHelper is filled with the slot and bridge. GdtLoadHelper.isTaskNeeded
 * then decides whether the helper loads directly or is wrapped in a BannerLoadTask run by
 * TaskExecutor.
 */
package com.bytedance.msdk.adapter.gdt;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.bridge.MediationAdLoaderImpl;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;

import gdtsupport.BannerAdHelper;
import gdtsupport.BannerLoadTask;
import gdtsupport.GdtLoadHelper;
import gdtsupport.TaskExecutor;

import customloader.BannerLoaderStrategy;
import customloader.LoaderDispatcher;

public class GdtBannerLoader extends MediationAdLoaderImpl {

	@Override
	public void realLoader(Context context,MediationAdSlotValueSet adSlotValueSet) {
		// Any context that is not an Activity, null included, fails at once with code 80006.
		if (context instanceof Activity) {
			LoaderDispatcher.dispatch(context, adSlotValueSet, mGmAdLoader,new BannerLoaderStrategy(), new LoaderDispatcher.OriginLoaderCallback() {
				@Override
				public void useOriginLoader() {
					BannerAdHelper bannerAdHelper =new BannerAdHelper(GdtBannerLoader.this);
					if (context != null && adSlotValueSet != null) {
						bannerAdHelper.adSlotValueSet = adSlotValueSet;
						bannerAdHelper.gmBridge = getGMBridge();
						bannerAdHelper.shouldRunTask = GdtLoadHelper.isTaskNeeded(GdtBannerLoader.this, adSlotValueSet) ;
						if (bannerAdHelper.shouldRunTask ) {
							TaskExecutor.execute(new BannerLoadTask(bannerAdHelper, adSlotValueSet, context));
						} else {
							bannerAdHelper.loadAd(adSlotValueSet, context);
						}
					} else {
						notifyAdFailed(80001, "context is null or adSlotValueSet is null");
					}
				}
			});

		} else {
			notifyAdFailed(80006, "context type error, context need activity");
		}
	}
}
