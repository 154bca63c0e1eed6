package com.miroto.flygo

import androidx.test.core.app.ApplicationProvider
import app.config.AppConfig
import app.device.AppUiUtils
import com.miroto.base2.manager.ActivityStackManager
import api.config.ApiConfig
import com.miroto.flygo.activity.LauncherActivity
import com.miroto.flygo.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Starting the app as its users do: consent, the launch steps, the splash, then the home tabs. */
@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    private val app = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun server() {
        TestServer.server
        AppConfig.ensureInitialized()
        ApiConfig.getInstance().apiHost = TestServer.server.baseUrl()
    }

    @Test
    fun agreeingRunsTheChainToTheHomeTabs() {
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        awaitMain { shows(launcher, "用户协议与隐私政策") }
        tapText(launcher, "同意")
        awaitMain(20_000) { shadowOf(launcher).nextStartedActivity?.component?.className == MainActivity::class.java.name || launcher.isFinishing }
        assertTrue(launcher.isFinishing)
        assertTrue(ActivityStackManager.getApplication().getSharedPreferences("save_canch", 0).getLong("IS_AGREEMENT", 0) > 0)
    }

    @Test
    fun homeShowsTheServersTabOrderAndEachPage() {
        var loaded = false
        AppUiUtils.getGlobalViewModel(app).fetchGlobalSettings { loaded = it }
        awaitMain { loaded }
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        awaitMain { shows(home, "查询机票") }
        val labels = texts(home).filter { it in listOf("查询", "盯价", "发现", "设置") }
        assertEquals(listOf("查询", "发现", "盯价", "设置"), labels.takeLast(4))
        tapText(home, "发现")
        awaitMain { shows(home, "汇率兑换") }
        tapText(home, "盯价")
        awaitMain { shows(home, "新建盯价") }
        tapText(home, "设置")
        awaitMain { shows(home, "联系客服") }
    }
}
