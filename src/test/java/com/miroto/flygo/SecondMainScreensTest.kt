/*
 * Starts SecondMainActivity once for each listed MainType, with the extras that screen reads, all
 * against one TestServer. Each start must show a text that only that screen shows. FLIGHT_LIST and
 * FLIGHT_STATISTICS take a PARAMS_KEY list, FLIGHT_DETAIL takes a favorite entity as JSON, and
 * WEB_VIEW takes a title and a URL.
 */
package com.miroto.flygo

import android.content.Intent
import com.google.gson.Gson
import com.miroto.flygo.data.MainType
import com.miroto.flygo.db.toFavoriteEntity
import com.miroto.newapi.cashback.gen.models.FlightInfo
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Each MainType with content, started as the app's own callers start it, composes its screen. */
@RunWith(RobolectricTestRunner::class)
class SecondMainScreensTest {
    @Before
    fun server() {
        TestServer.use()
    }

    /**
     * A timeout in awaitMain is swallowed so that the assertion after it fails instead, naming the
     * type and listing every text on screen.
     */
    private fun open(type: MainType, expected: String, extras: Intent.() -> Unit = {}) {
        val activity = openPage(type, extras)
        runCatching { awaitMain { shows(activity, expected) } }
        assertTrue(type.name + ": " + texts(activity), shows(activity, expected))
    }

    @Test
    fun everyScreenComposes() {
        val flight = FlightInfo("MU", "中国东方航空", "MU5102", false, "B737", "PEK", "北京首都国际机场", "2026-12-23", "09:00",
            "2026-12-23", "11:15", "SHA", "上海虹桥国际机场", "2h15m", 0, 980.0, emptyList())
        open(MainType.ABOUT, "关于")
        open(MainType.FLIGHT_LIST, "CA1501") { putStringArrayListExtra("PARAMS_KEY", arrayListOf("北京", "上海", "2026-12-23")) }
        open(MainType.FLIGHT_DETAIL, "MU5102") { putExtra("FAVORITE_FLIGHT", Gson().toJson(flight.toFavoriteEntity())) }
        // about:blank gives the web page a URL that loads a blank page, so only the title is
        // checked.
        open(MainType.WEB_VIEW, "用户协议") { putStringArrayListExtra("PARAMS_KEY", arrayListOf("用户协议", "about:blank")) }
        open(MainType.STRATEGY_LIST, "值机与选座全攻略")
        open(MainType.FAVORITE_LIST, "航班收藏")
        open(MainType.CURRENCY_CONVERTER, "汇率兑换")
        open(MainType.CURRENCY_SELECT, "阿联酋迪拉姆")
        open(MainType.FLIGHT_STATISTICS, "盯价详情") {
            putStringArrayListExtra("PARAMS_KEY", arrayListOf("北京", "上海", "2026-3-20", "北京 - 上海", "2026年3月20日", "2026-12-16", "demo"))
        }
        open(MainType.TRANSLATE, "多语言翻译")
        open(MainType.LANGUAGE_SELECT, "选择语言")
        open(MainType.SELECT_CITY, "北京")
    }
}
