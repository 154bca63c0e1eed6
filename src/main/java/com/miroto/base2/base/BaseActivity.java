/*
 * Base activity that sets up the immersive status bar before the platform onCreate runs, letting
 * subclasses choose dark status-bar text through an overridable hook.
 */
package com.miroto.base2.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;

public abstract class BaseActivity extends AppCompatActivity {
	public ImmersionBar immersionBar;
	

	/**
	 * Defaults to light status-bar text; override to return true for dark.
	 */
	public boolean shouldUseDarkStatusBar() {
		return false;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		immersionBar = ImmersionBar.with(this)
				.statusBarDarkFont(shouldUseDarkStatusBar());
		if (immersionBar != null) {
			immersionBar.init();
		}
		super.onCreate(savedInstanceState);
	}
	
}
