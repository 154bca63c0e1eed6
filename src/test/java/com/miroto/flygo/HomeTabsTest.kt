/*
 * Drives the home activity set up by HomeBase through its bottom bar. It checks the order of the
 * tab labels, then taps each tab and waits for a text that only that tab's page shows. On 发现, each
 * tool tile must start an activity whose MAIN_TYPE extra names that tool.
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

/** The bottom bar in the server's order, each tab's page, and the discover tab's tools. */
@RunWith(RobolectricTestRunner::class)
class HomeTabsTest : HomeBase() {
    @Test
    fun homeShowsTheServersTabOrderAndEachPage() {
        val home = home()
        val labels = texts(home).filter { it in listOf("查询", "盯价", "发现", "设置") }
        assertEquals(listOf("查询", "发现", "盯价", "设置"), labels.takeLast(4))
        tapText(home, "发现")
        awaitMain { shows(home, "汇率兑换") }
        val tiles = mapOf("多语言翻译" to MainType.TRANSLATE, "汇率兑换" to MainType.CURRENCY_CONVERTER, "乘机攻略" to MainType.STRATEGY_LIST)
        tiles.forEach { (tile, type) ->
            tapText(home, tile)
            // nextStartedActivity removes the intent it returns, so each tile is checked against
            // the start made by its own tap.
            assertEquals(tile, type, shadowOf(home).nextStartedActivity.getSerializableExtra("MAIN_TYPE"))
        }
        tapText(home, "盯价")
        awaitMain { shows(home, "新建盯价") }
        tapText(home, "设置")
        awaitMain { shows(home, "联系客服") }
    }
}
