package com.miroto.flygo

import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The hot zone on 机票-查询机票: the server's rule plays an interstitial once, then the cooldown holds. */
@RunWith(RobolectricTestRunner::class)
class HotZoneAdTest : HomeBase() {
    private fun shownAds() = TestServer.server.records("/app/report_ecpm")
        .map { (it as JsonObject)["AdTrackPosition"].asString }
        .filter { it == "LoopFullScreen" }

    @Test
    fun searchPlaysTheHotZoneAdOnceWithinTheCooldown() {
        val home = home()
        tapText(home, "查询机票")
        awaitMain(20_000) { draw(home); shownAds().size == 1 }
        settle(home)
        tapText(home, "查询机票")
        settle(home)
        settle(home)
        assertEquals(1, shownAds().size)
    }
}
