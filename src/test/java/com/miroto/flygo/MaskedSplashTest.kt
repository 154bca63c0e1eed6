/*
 * Gives the launch a server whose settings mask the OpenScreen placement, agrees to the consent,
 * and waits up to 20 seconds for the launcher to finish. No /app/report_ecpm record may then carry
 * OpenScreen as its AdTrackPosition.
 */
package com.miroto.flygo

import com.google.gson.JsonObject
import com.miroto.flygo.activity.LauncherActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** With the open-screen placement masked in the server's settings, the launch goes on without the splash. */
@RunWith(RobolectricTestRunner::class)
class MaskedSplashTest {
    @Test
    fun maskedSplashIsSkipped() {
        val server = TestServer.withSettings { it.getAsJsonObject("OtherInfoSetting").addProperty("MaskAdTrackPosition_OpenScreen", "Yes") }
        TestServer.use(server)

        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        awaitMain { shows(launcher, "用户协议与隐私政策") }
        tapText(launcher, "同意")
        awaitMain(20_000) { launcher.isFinishing }
        assertTrue(server.records("/app/report_ecpm").none { (it as JsonObject)["AdTrackPosition"].asString == "OpenScreen" })
        // This server was made by withSettings for this test alone, so it is stopped at the end.
        server.stop()
    }
}
