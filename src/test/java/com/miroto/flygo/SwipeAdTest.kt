/*
 * Runs the home page against a server copy whose settings carry a SwipeUpAd rule naming this
 * activity. It sends one upward swipe through the window callback and waits for the ad's eCPM
 * report to reach the server.
 */
package com.miroto.flygo

import android.os.SystemClock
import android.view.MotionEvent
import androidx.test.core.app.ApplicationProvider
import app.launch.SpecialSdkStep
import com.google.gson.JsonObject
import com.miroto.flygo.activity.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A swipe up on a page with a SwipeUpAd rule in the server's settings plays that ad. */
@RunWith(RobolectricTestRunner::class)
class SwipeAdTest {
    @Test
    fun swipeUpPlaysTheConfiguredAd() {
        val app = ApplicationProvider.getApplicationContext<App>()
        val page = MainActivity::class.java.name
        val server = TestServer.withSettings { it.getAsJsonObject("OtherInfoSetting").addProperty("SwipeUpAd", "$page:6") }
        TestServer.loadSettings(app, server)
        runBlocking { SpecialSdkStep.execute(app) }

        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        awaitMain { shows(home, "查询机票") }
        val t = SystemClock.uptimeMillis()
        // Down at y 400 and up at y 100, 80 ms later: a 300-pixel move toward the top of the
        // screen.
        home.window.callback.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 150f, 400f, 0))
        home.window.callback.dispatchTouchEvent(MotionEvent.obtain(t, t + 80, MotionEvent.ACTION_UP, 150f, 100f, 0))
        // Twice the default wait; the ad counts as shown only once the server has recorded an eCPM
        // report whose AdTrackPosition is LoopFullScreen.
        awaitMain(20_000) {
            draw(home)
            server.records("/app/report_ecpm").any { (it as JsonObject)["AdTrackPosition"].asString == "LoopFullScreen" }
        }
        server.stop()
    }
}
