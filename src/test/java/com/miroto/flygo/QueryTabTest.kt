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
import org.robolectric.annotation.GraphicsMode
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/** The query tab: a search opens the flight list on the day picked and is kept in the history. */
// Real graphics: the date picker draws vector icons, which the default graphics cannot.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class QueryTabTest : HomeBase() {
    @Test
    fun searchOpensTheFlightListAndKeepsTheRouteInTheHistory() = inTimeZone("America/Los_Angeles") {
        // West of UTC, the day confirmed in the date picker (today, as it opens) is the day searched.
        val home = home()
        tapText(home, texts(home).first { it.endsWith(" 今天") })
        awaitMain { shows(home, "确定") }
        tapText(home, "确定", inSheet = true)
        awaitMain { !shows(home, "确定") }
        tapText(home, "查询机票")
        awaitMain { shows(home, "北京 - 上海") || shows(home, "北京") }
        val started = shadowOf(home).nextStartedActivity
        assertEquals(MainType.FLIGHT_LIST, started.getSerializableExtra("MAIN_TYPE"))
        val today = DateTimeFormatter.ofPattern("yyyy-M-d").format(LocalDate.now(ZoneId.of("America/Los_Angeles")))
        assertEquals(listOf("北京", "上海", today), started.getStringArrayListExtra("PARAMS_KEY")!!.take(3))
        // Searching the same pair again keeps one history entry, at the top.
        tapText(home, "查询机票")
        awaitMain { shadowOf(home).nextStartedActivity != null }
        val history = com.miroto.base2.manager.ActivityStackManager.getApplication()
            .getSharedPreferences("save_canch", 0).getString("query_history", "")!!
        assertEquals(1, Regex("北京").findAll(history).count())
    }
}
