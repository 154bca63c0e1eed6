/*
 * Disposal result for effects that registered nothing needing cleanup; it does nothing.
 */
package com.miroto.ad2.views;

import androidx.compose.runtime.DisposableEffectResult;

public final class SplashAdDisposeNoOp
		implements DisposableEffectResult {
	
	@Override
	public void dispose() {
	}
}
