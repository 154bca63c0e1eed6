package com.miroto.flygo

import android.content.Intent
import com.miroto.flygo.activity.SecondMainActivity
import com.miroto.flygo.data.MainType
import com.miroto.flygo.db.DbProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The flight list: the star saves a flight to the favourites; a route with no flights shows the empty state (苏州 asks by its own airport, not Shenzhen's, which flies to 北京); a detail without its flight shows nothing. */
@RunWith(RobolectricTestRunner::class)
class FlightListTest : HomeBase() {
    private fun open(type: MainType, extras: Intent.() -> Unit = {}) = Robolectric.buildActivity(
        SecondMainActivity::class.java,
        Intent(app, SecondMainActivity::class.java).putExtra("MAIN_TYPE", type).apply(extras)
    ).setup().get()

    @Test
    fun starSavesAFavouriteAndEmptyRoutesSayNoFlights() {
        val list = open(MainType.FLIGHT_LIST) { putStringArrayListExtra("PARAMS_KEY", arrayListOf("北京", "上海", "2026-12-23")) }
        awaitMain { shows(list, "CA1501") }
        tapText(list, "收藏")
        awaitMain { runBlocking { DbProvider.get(app).favoriteFlightDao().observeAll().first() }.isNotEmpty() }
        val favourites = open(MainType.FAVORITE_LIST)
        awaitMain { shows(favourites, "CA1501") }

        val empty = open(MainType.FLIGHT_LIST) { putStringArrayListExtra("PARAMS_KEY", arrayListOf("苏州", "北京", "2026-12-23")) }
        awaitMain { shows(empty, "暂无航班") }

        val detail = open(MainType.FLIGHT_DETAIL)
        draw(detail)
        assertTrue(texts(detail).isEmpty())
        assertEquals(1, runBlocking { DbProvider.get(app).favoriteFlightDao().observeAll().first() }.size)
    }
}
