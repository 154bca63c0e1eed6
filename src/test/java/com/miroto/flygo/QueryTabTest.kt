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

/** The query tab: a search opens the flight list and is kept in the history. */
@RunWith(RobolectricTestRunner::class)
class QueryTabTest : HomeBase() {
    @Test
    fun searchOpensTheFlightListAndKeepsTheRouteInTheHistory() {
        val home = home()
        tapText(home, "查询机票")
        awaitMain { shows(home, "北京 - 上海") || shows(home, "北京") }
        val started = shadowOf(home).nextStartedActivity
        assertEquals(MainType.FLIGHT_LIST, started.getSerializableExtra("MAIN_TYPE"))
        assertEquals(listOf("北京", "上海"), started.getStringArrayListExtra("PARAMS_KEY")!!.take(2))
        // Searching the same pair again keeps one history entry, at the top.
        tapText(home, "查询机票")
        awaitMain { shadowOf(home).nextStartedActivity != null }
        val history = com.miroto.base2.manager.ActivityStackManager.getApplication()
            .getSharedPreferences("save_canch", 0).getString("query_history", "")!!
        assertEquals(1, Regex("北京").findAll(history).count())
    }
}
