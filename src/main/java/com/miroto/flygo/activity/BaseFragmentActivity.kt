/*
 * Builds a page name from the class name and optional suffix, then registers a lifecycle observer
 * and a wrapping window callback under that name. After that it switches the window to
 * edge-to-edge drawing with transparent system bars.
 */
package com.miroto.flygo.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.core.view.WindowCompat
import androidx.fragment.app.FragmentActivity
import com.miroto.simpledata.observer.MobContextObserver
import tracking.TrackingWindowCallback

open class BaseFragmentActivity : FragmentActivity() {
    /**
     * Read only in onCreate, so a subclass must assign it before calling super.onCreate for it to
     * change the page name.
     */
    var suffix: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null or empty suffix gives the bare class name; suffix "home" gives
        // "com.miroto.flygo.activity.MainActivity.home".
        val pageName = if (!suffix.isNullOrEmpty()) "${javaClass.name}.$suffix" else javaClass.name
        lifecycle.addObserver(MobContextObserver(pageName))

        // The current callback is read before it is replaced, so the wrapper receives it.
        val originalCallback: Window.Callback = window.callback
        window.callback = TrackingWindowCallback(pageName, originalCallback)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                )
        val windowInsetsController = WindowCompat.getInsetsController(window,window.decorView)
        // Requests dark status bar icons, which stay readable over the light content behind the
        // transparent bar.
        windowInsetsController.isAppearanceLightStatusBars = true
    }
}
