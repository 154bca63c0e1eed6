package com.miroto.flygo

import com.miroto.flygo.data.MainType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The watch-price tab: adding a watch, adding it again, and the demo opening its statistics. */
@RunWith(RobolectricTestRunner::class)
class WatchPriceTest : HomeBase() {
    @Test
    fun addingAWatchTwiceUpdatesItAndTheDemoOpensItsStatistics() {
        val home = home()
        tapText(home, "盯价")
        awaitMain { shows(home, "演示数据") }
        tapText(home, "新建盯价")
        awaitMain { shows(home, "保存") }
        settle(home)
        tapText(home, "保存")
        awaitMain { ShadowToast.getTextOfLatestToast() == "已添加盯价" }
        tapText(home, "新建盯价")
        awaitMain { shows(home, "保存") }
        settle(home)
        tapText(home, "保存")
        awaitMain { ShadowToast.getTextOfLatestToast() == "该盯价已存在，已为你更新" }

        tapText(home, "演示数据")
        awaitMain { shadowOf(home).peekNextStartedActivity() != null }
        val stats = shadowOf(home).nextStartedActivity
        assertEquals(MainType.FLIGHT_STATISTICS, stats.getSerializableExtra("MAIN_TYPE"))
        assertEquals("demo", stats.getStringArrayListExtra("PARAMS_KEY")!!.last())
    }
}
