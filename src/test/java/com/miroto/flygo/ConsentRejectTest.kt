/*
 * Builds the launcher through its full lifecycle, waits for the consent dialog, and taps its
 * reject button.
 */
package com.miroto.flygo

import com.miroto.flygo.activity.LauncherActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Rejecting the consent closes the launcher and starts nothing. */
@RunWith(RobolectricTestRunner::class)
class ConsentRejectTest {
    @Test
    fun rejectingClosesTheLauncher() {
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        awaitMain { shows(launcher, "用户协议与隐私政策") }
        tapText(launcher, "不同意")
        awaitMain { launcher.isFinishing }
        // nextStartedActivity is null when the launcher started no activity before it finished.
        assertTrue(shadowOf(launcher).nextStartedActivity == null)
    }
}
