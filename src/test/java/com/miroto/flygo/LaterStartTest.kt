package com.miroto.flygo

import androidx.test.core.app.ApplicationProvider
import com.miroto.flygo.activity.LauncherActivity
import com.miroto.flygo.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/** A start after consent was given runs the launch without asking again. */
@RunWith(RobolectricTestRunner::class)
class LaterStartTest {
    @Test
    fun laterStartSkipsTheConsentPopup() {
        val app = ApplicationProvider.getApplicationContext<App>()
        app.getSharedPreferences("save_canch", 0).edit().putLong("IS_AGREEMENT", 1_765_000_000_000).commit()
        TestServer.use()
        // The launch's loading animation starts at once: frames must wait for the test's clock.
        ShadowChoreographer.setPaused(true)
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        var asked = false
        awaitMain(20_000) {
            asked = asked || shows(launcher, "用户协议与隐私政策")
            launcher.isFinishing
        }
        assertFalse(asked)
        assertEquals(MainActivity::class.java.name, shadowOf(launcher).nextStartedActivity.component!!.className)
    }
}
