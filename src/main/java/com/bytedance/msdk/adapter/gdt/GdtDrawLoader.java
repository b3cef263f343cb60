/*
 * Loads a GDT draw ad through LoaderDispatcher with a draw strategy. On useOriginLoader, a
 * DrawAdHelper loads either through a DrawLoadTask on TaskExecutor or directly, as
 * GdtLoadHelper.isTaskNeeded decides.
 */
package com.bytedance.msdk.adapter.gdt;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.bridge.MediationAdLoaderImpl;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;

import gdtsupport.DrawAdHelper;
import gdtsupport.DrawLoadTask;
import gdtsupport.GdtLoadHelper;
import gdtsupport.TaskExecutor;

import customloader.DrawLoaderStrategy;
import customloader.LoaderDispatcher;

public class GdtDrawLoader extends MediationAdLoaderImpl {

	@Override
	public void realLoader(Context context,MediationAdSlotValueSet adSlotValueSet) {
		// A null context ends the call without dispatching or reporting a failure.
		if (context != null) {
			LoaderDispatcher.dispatch(context, adSlotValueSet, mGmAdLoader,new DrawLoaderStrategy(), new LoaderDispatcher.OriginLoaderCallback() {
				@Override
				public void useOriginLoader() {
					DrawAdHelper drawAdHelper =new DrawAdHelper(GdtDrawLoader.this);

					drawAdHelper.needsTask = GdtLoadHelper.isTaskNeeded(GdtDrawLoader.this, adSlotValueSet) ;
					if (drawAdHelper.needsTask) {
						TaskExecutor.execute(new DrawLoadTask(drawAdHelper, context, adSlotValueSet));
					} else {
						// The direct path passes the application context, while the task path gets
						// the context as it was given.
						drawAdHelper.loadAd( context.getApplicationContext(), adSlotValueSet);
					}
				}
			});
		}
	}
}
