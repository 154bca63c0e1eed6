package com.miroto.flygo

import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import api.config.ApiConfig
import com.miroto.base2.manager.ActivityStackManager
import com.miroto.flygo.activity.LauncherActivity
import com.miroto.flygo.activity.MainActivity
import com.google.gson.JsonObject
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
        TestServer.use()
    }

    @Test
    fun agreeingRunsTheChainToTheHomeTabs() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4e60")
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        awaitMain { shows(launcher, "用户协议与隐私政策") }
        tapText(launcher, "同意")
        awaitMain(20_000) { shadowOf(launcher).nextStartedActivity?.component?.className == MainActivity::class.java.name || launcher.isFinishing }
        assertTrue(launcher.isFinishing)
        assertTrue(ActivityStackManager.getApplication().getSharedPreferences("save_canch", 0).getLong("IS_AGREEMENT", 0) > 0)
        // The splash was the stand-in SDK's ad: its eCPM reached the server as the report says.
        val report = TestServer.server.records("/app/report_ecpm").single() as JsonObject
        assertEquals("OpenScreen", report["AdTrackPosition"].asString)
        assertEquals("150.0", report["ECPM"].asString)
        assertEquals("StandIn", report["SdkName"].asString)
        // The device ids read after consent: with no OAID provider, requests carry the Android ID.
        assertEquals("oaid_5f3a9c2e7b1d4e60", ApiConfig.getInstance().createBaseReq().deviceNo)
    }
}
