/*
 * Uses the watch-price tab from home. Swiping the demo watch away and confirming empties the list,
 * shows a toast and sets a stored flag. A new watch whose departure is changed to the same city as
 * the other field is then refused on save.
 */
package com.miroto.flygo

import com.miroto.flygo.data.MainType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The watch-price tab: a swipe deletes the demo watch after confirming; a watch between equal cities is refused. */
@RunWith(RobolectricTestRunner::class)
class WatchDeleteTest : HomeBase() {
    @Test
    fun swipeDeletesTheDemoAndEqualCitiesAreRefused() {
        val home = home()
        tapText(home, "盯价")
        awaitMain { shows(home, "演示数据") }
        // A leftward drag of 70% of the window width.
        drag(home, "演示数据", -home.window.decorView.width * 0.7f)
        awaitMain { shows(home, "确定删除这条演示数据吗？") }
        tapText(home, "确定")
        awaitMain { shows(home, "暂无盯价记录") }
        assertEquals("已删除演示数据", ShadowToast.getTextOfLatestToast())
        assertTrue(app.getSharedPreferences("save_canch", 0).getBoolean("PRICE_WATCH_DEMO_REMOVED", false))

        tapText(home, "新建盯价")
        awaitMain { shows(home, "保存") }
        settle(home)
        tapText(home, "上海", inSheet = true)
        val pick = answerPicker(home) { picker ->
            awaitMain { shows(picker, "北京") }
            tapText(picker, "北京")
        }
        assertEquals(MainType.SELECT_CITY, pick.getSerializableExtra("MAIN_TYPE"))
        // Nodes outside the activity's own window belong to the sheet; two of them reading 北京 mean
        // both cities now match.
        awaitMain {
            textNodes(home).filter { it.third.rootView !== home.window.decorView }.count { it.first == "北京" } == 2
        }
        tapText(home, "保存")
        awaitMain { ShadowToast.getTextOfLatestToast() == "出发地和目的地不能相同" }
    }
}
