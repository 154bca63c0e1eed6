/*
 * Drives the converter screen through TestServer: a rates request that fails, then a retry, then
 * conversions in both directions, then adding MYR and swiping USD out of the list in edit mode.
 */
package com.miroto.flygo

import androidx.test.core.app.ApplicationProvider
import com.miroto.flygo.data.MainType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The currency converter: a failed rates request and its retry, conversion both ways, the list edited through the picker. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class CurrencyTest {
    @Test
    fun ratesRetryConvertBothWaysAndTheListIsEdited() {
        val app = ApplicationProvider.getApplicationContext<App>()
        // restore() makes rates.json succeed again; until then the screen shows the retry message.
        val (server, restore) = TestServer.failing("rates.json")
        TestServer.use(server)
        val screen = openPage(MainType.CURRENCY_CONVERTER)
        awaitMain { shows(screen, "汇率获取失败") }
        restore()
        tapText(screen, "汇率获取失败\n点击重试")
        // 0.140845 is 1 / 7.1, the inverse of USD's CNY rate.
        awaitMain { shows(screen, "1 CNY = 0.140845") }

        tapText(screen, "USD 美元")
        // 100 × 0.140845 gives 14.08 at two places.
        awaitMain { shows(screen, "100 CNY = 14.08 USD") }
        tapText(screen, "切换方向")
        awaitMain { shows(screen, "100 USD = 710.00 CNY") }

        tapText(screen, "编辑")
        awaitMain { shows(screen, "添加币种") }
        tapText(screen, "添加币种")
        answerPicker(screen) { picker ->
            awaitMain { shows(picker, "AED") }
            setText(picker, "MYR")
            awaitMain { !shows(picker, "AED") }
            tapText(picker, "MYR")
        }
        awaitMain { shows(screen, "MYR 马来西亚林吉特") }
        tapText(screen, "完成")
        awaitMain { shows(screen, "1 CNY = 0.583099") }
        tapText(screen, "MYR 马来西亚林吉特")
        tapText(screen, "切换方向")
        awaitMain { shows(screen, "100 CNY = 58.31 MYR") }
        tapText(screen, "编辑")
        awaitMain { shows(screen, "添加币种") }
        // A leftward drag of 70% of the window width removes the row in edit mode.
        drag(screen, "USD 美元", -screen.window.decorView.width * 0.7f)
        awaitMain { !shows(screen, "USD 美元") }
        // The saved list keeps its order without USD, and MYR joins at the end.
        assertEquals("EUR,JPY,HKD,CNY,GBP,MYR", app.getSharedPreferences("save_canch", 0).getString("common_currency_list", null))
        server.stop()
    }
}
