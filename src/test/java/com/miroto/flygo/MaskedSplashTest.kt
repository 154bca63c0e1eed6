package com.miroto.flygo

import apistub.ApiServer
import app.config.AppConfig
import api.config.ApiConfig
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.miroto.flygo.activity.LauncherActivity
import java.io.File
import java.nio.file.Files
import java.nio.file.Paths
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
        val data = Files.createTempDirectory("stub-data").toFile()
        File("stubs/data").listFiles()!!.forEach { it.copyTo(File(data, it.name)) }
        val settings = JsonParser.parseString(File(data, "settings.json").readText()).asJsonObject
        settings.getAsJsonObject("OtherInfoSetting").addProperty("MaskAdTrackPosition_OpenScreen", "Yes")
        File(data, "settings.json").writeText(settings.toString())
        val server = ApiServer(0, Paths.get(data.path)).start()
        AppConfig.ensureInitialized()
        ApiConfig.getInstance().apiHost = server.baseUrl()

        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        awaitMain { shows(launcher, "用户协议与隐私政策") }
        tapText(launcher, "同意")
        awaitMain(20_000) { launcher.isFinishing }
        assertTrue(server.records("/app/report_ecpm").none { (it as JsonObject)["AdTrackPosition"].asString == "OpenScreen" })
        server.stop()
    }
}
