/*
 * Loads settings from a server whose AppUrlSetting lacks PermissionUrl, opens the home activity on
 * the 设置 tab and taps 权限说明. After a second of settling, no activity may have been started.
 */
package com.miroto.flygo

import androidx.test.core.app.ApplicationProvider
import com.miroto.flygo.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Without PermissionUrl in the server's settings, 权限说明 opens nothing. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class NoPermissionUrlTest {
    @Test
    fun permissionRowDoesNothingWithoutItsUrl() {
        val app = ApplicationProvider.getApplicationContext<App>()
        val server = TestServer.withSettings { it.getAsJsonObject("AppUrlSetting").remove("PermissionUrl") }
        TestServer.loadSettings(app, server)
        // The home activity is built here rather than through HomeBase, so the ad SDK step is not
        // run and only this server's settings are loaded.
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        awaitMain { shows(home, "查询机票") }
        tapText(home, "设置")
        awaitMain { shows(home, "权限说明") }
        tapText(home, "权限说明")
        settle(home)
        assertEquals(null, shadowOf(home).nextStartedActivity)
        server.stop()
    }
}
