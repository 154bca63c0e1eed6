package com.miroto.flygo

import android.app.Activity
import android.graphics.Bitmap
import app.config.AppConfig
import com.miroto.flygo.activity.LauncherActivity
import com.miroto.flygo.activity.MainActivity
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command (not part of the test suite): the API server replacement, then the
 * app as a user starts it (App, LauncherActivity, consent, the launch steps, MainActivity), with a
 * PNG of each screen reached written under target/screens.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    private val out = File("target/screens").apply { mkdirs() }

    private fun save(activity: Activity, name: String) {
        val file = File(out, name)
        file.outputStream().use { draw(activity).compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: ${file.absolutePath}")
    }

    @Test
    fun run() {
        println("API server replacement on ${TestServer.server.baseUrl()}")
        AppConfig.ensureInitialized()
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        awaitMain { shows(launcher, "用户协议与隐私政策") }
        save(launcher, "1-launcher-consent.png")
        tapText(launcher, "同意")
        awaitMain(60_000) { launcher.isFinishing }
        val home = Robolectric.buildActivity(MainActivity::class.java, shadowOf(launcher).nextStartedActivity).setup().get()
        awaitMain { shows(home, "查询机票") }
        save(home, "2-home-query.png")
        listOf("盯价" to "新建盯价", "发现" to "汇率兑换", "设置" to "联系客服").forEachIndexed { i, (tab, page) ->
            tapText(home, tab)
            awaitMain { shows(home, page) }
            save(home, "${i + 3}-home-$tab.png")
        }
        println("screens written to ${out.absolutePath}")
    }
}
