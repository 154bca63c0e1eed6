/*
 * Seeds the query history in the save_canch preferences before home opens, then taps a popular
 * route and a history chip and reads the cities each search sends. A search must put its route at
 * the head of the history chips. 清除历史 must remove the chips and its own button, and leave an empty
 * JSON list stored.
 */
package com.miroto.flygo

import android.app.Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The query tab's recent searches and popular routes fill both cities; 清除历史 empties the history. */
@RunWith(RobolectricTestRunner::class)
class QueryHistoryTest : HomeBase() {
    /**
     * Taps search, waits until an activity has been started, and takes that intent off the queue.
     * The first two entries of its PARAMS_KEY list are the from and to cities.
     */
    private fun searched(home: Activity): List<String> {
        tapText(home, "查询机票")
        awaitMain { shadowOf(home).peekNextStartedActivity() != null }
        return shadowOf(home).nextStartedActivity.getStringArrayListExtra("PARAMS_KEY")!!.take(2)
    }

    @Test
    fun historyChipsAndPopularRoutesFillBothCitiesAndClearEmptiesTheHistory() {
        val prefs = app.getSharedPreferences("save_canch", 0)
        prefs.edit().putString("query_history", """[{"from":"成都","to":"拉萨"}]""").commit()
        val home = home()
        awaitMain { shows(home, "成都-拉萨") }

        tapText(home, "深圳") // the popular route 上海 → 深圳
        assertEquals(listOf("上海", "深圳"), searched(home))
        awaitMain { shows(home, "上海-深圳") }
        assertEquals(listOf("上海-深圳", "成都-拉萨"), texts(home).filter { it.contains("-") })

        tapText(home, "成都-拉萨")
        assertEquals(listOf("成都", "拉萨"), searched(home))

        tapText(home, "清除历史")
        awaitMain { !shows(home, "成都-拉萨") }
        assertFalse(shows(home, "清除历史"))
        assertEquals("[]", prefs.getString("query_history", null))
    }
}
