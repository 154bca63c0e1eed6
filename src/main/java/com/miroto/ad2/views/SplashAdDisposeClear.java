/*
 * Ends a Compose disposable effect by detaching every splash ad callback from the shared AdManager
 * singleton, so none fires after the effect leaves.
 */
package com.miroto.ad2.views;

import androidx.compose.runtime.DisposableEffectResult;

import ads.taku.AdManager;

public final class SplashAdDisposeClear
		implements DisposableEffectResult {
	
	@Override
	public void dispose() {
		AdManager adManager = AdManager.INSTANCE;
		adManager.setSplashLoadedCallback(null);
		adManager.setSplashErrorCallback(null);
		adManager.setSplashTimeoutCallback(null);
		adManager.setSplashShowCallback(null);
		adManager.setSplashDismissCallback(null);
	}
}
