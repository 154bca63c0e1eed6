package com.miroto.flygo

import com.miroto.flygo.data.MainType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import com.miroto.flygo.db.DbProvider
import kotlinx.coroutines.runBlocking
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/** The watch-price tab: adding a watch on the day picked, adding it again, and the demo opening its statistics. */
// Real graphics: the date picker draws vector icons, which the default graphics cannot.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class WatchPriceTest : HomeBase() {
    @Test
    fun addingAWatchTwiceUpdatesItAndTheDemoOpensItsStatistics() = inTimeZone("America/Los_Angeles") {
        // West of UTC, the day confirmed in the date picker (tomorrow, as it opens) is the day kept.
        val home = home()
        tapText(home, "盯价")
        awaitMain { shows(home, "演示数据") }
        tapText(home, "新建盯价")
        awaitMain { shows(home, "保存") }
        settle(home)
        tapText(home, texts(home).first { it.endsWith(" 明天") })
        awaitMain { shows(home, "确定") }
        tapText(home, "确定", inSheet = true)
        awaitMain { !shows(home, "确定") }
        tapText(home, "保存")
        awaitMain { ShadowToast.getTextOfLatestToast() == "已添加盯价" }
        val tomorrow = DateTimeFormatter.ofPattern("yyyy-M-d").format(LocalDate.now(ZoneId.of("America/Los_Angeles")).plusDays(1))
        assertEquals(tomorrow, runBlocking { DbProvider.get(app).priceWatchDao().getAll() }.single().departureDate)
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
