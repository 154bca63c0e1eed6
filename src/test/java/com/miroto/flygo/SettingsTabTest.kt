/*
 * Opens the 设置 tab on the home activity from HomeBase and taps three rows in turn. 权限说明 must start
 * SecondMainActivity with the title and the permission URL. 联系客服 must start an intent whose data
 * names the QQ group number. 关于我们 must lead to a page that, once built, shows the record text.
 */
package com.miroto.flygo

import com.miroto.flygo.activity.MainActivity
import com.miroto.flygo.activity.SecondMainActivity
import com.miroto.flygo.data.MainType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The settings tab: its rows open the server's pages and QQ group. */
@RunWith(RobolectricTestRunner::class)
class SettingsTabTest : HomeBase() {
    @Test
    fun settingsContactOpensTheServersQqGroupAndPermissionUrl() {
        val home = home()
        tapText(home, "设置")
        awaitMain { shows(home, "联系客服") }
        tapText(home, "权限说明")
        awaitMain { shadowOf(home).peekNextStartedActivity() != null }
        val page = shadowOf(home).nextStartedActivity
        assertEquals(SecondMainActivity::class.java.name, page.component!!.className)
        assertEquals(listOf("权限说明", "https://docs.example/flygo/permissions"), page.getStringArrayListExtra("PARAMS_KEY"))
        tapText(home, "联系客服")
        // The contact intent is looked for on both the activity and the application, since either
        // may have started it.
        awaitMain { shadowOf(home).peekNextStartedActivity() != null || shadowOf(app).peekNextStartedActivity() != null }
        val qq = shadowOf(home).nextStartedActivity ?: shadowOf(app).nextStartedActivity
        assertEquals(true, qq.dataString!!.contains("uin=123456789"))
        // 关于我们 opens the about page, which shows the record text from the server's settings.
        tapText(home, "关于我们")
        awaitMain { shadowOf(home).peekNextStartedActivity() != null }
        // The started intent is built into a real activity because the record text only appears
        // once the about page composes.
        val about = Robolectric.buildActivity(SecondMainActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        awaitMain { shows(about, "京ICP备00000000号-1") }
    }
}
