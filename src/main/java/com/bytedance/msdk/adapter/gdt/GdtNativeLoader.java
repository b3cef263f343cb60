/*
 * Loads a GDT native ad through LoaderDispatcher with a native strategy. On useOriginLoader, a
 * NativeAdHelper is built and loads either through a NativeLoadTask on TaskExecutor or directly,
 * as GdtLoadHelper.isTaskNeeded decides. A null context returns without dispatching.
 */
package com.bytedance.msdk.adapter.gdt;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.bridge.MediationAdLoaderImpl;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;

import gdtsupport.GdtLoadHelper;
import gdtsupport.NativeAdHelper;
import gdtsupport.NativeLoadTask;
import gdtsupport.TaskExecutor;

import java.lang.ref.WeakReference;

import customloader.LoaderDispatcher;
import customloader.NativeLoaderStrategy;

public class GdtNativeLoader extends MediationAdLoaderImpl {

	@Override
	public void realLoader(Context context,MediationAdSlotValueSet adSlotValueSet) {
		if (context != null) {
			LoaderDispatcher.dispatch(context, adSlotValueSet, mGmAdLoader,new NativeLoaderStrategy(), new LoaderDispatcher.OriginLoaderCallback() {
				@Override
				public void useOriginLoader() {
					NativeAdHelper nativeAdHelper =new NativeAdHelper(GdtNativeLoader.this);
					// The helper keeps only a weak reference to the application context, so
					// holding the helper does not stop that context from being collected.
					nativeAdHelper.contextRef = new WeakReference<>(context.getApplicationContext());
					nativeAdHelper.needsTask = GdtLoadHelper.isTaskNeeded(GdtNativeLoader.this, adSlotValueSet) ;
					if (nativeAdHelper.needsTask ) {
						TaskExecutor.execute(new NativeLoadTask(nativeAdHelper, context, adSlotValueSet));
					} else {
						nativeAdHelper.loadAd(context, adSlotValueSet);
					}
				}
			});
		}
	}
}
