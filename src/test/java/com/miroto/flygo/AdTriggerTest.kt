package com.miroto.flygo

import androidx.test.core.app.ApplicationProvider
import app.ad.state.AdPlayState
import app.event.EventBus
import app.event.UserEvent
import app.event.model.EventType
import app.launch.SpecialSdkStep
import com.google.gson.JsonObject
import com.miroto.flygo.activity.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The home page's background triggers: silence, a tap inside a reported area, and MESSAGE rules, with masked placements skipped. */
@RunWith(RobolectricTestRunner::class)
class AdTriggerTest {
    private fun shown() = AdPlayState.showRecords().map { it.key }

    @Test
    fun silenceAreaTapAndMessagesPlayTheirAdsAndMaskedOnesDoNot() {
        val app = ApplicationProvider.getApplicationContext<App>()
        val server = TestServer.withSettings {
            val other = it.getAsJsonObject("OtherInfoSetting")
            other.addProperty("LoopInterstitialAd", "SilentPunishment:6")
            other.addProperty("AutoTriggerInterval", "5")
            other.addProperty("HeatZoneAd", "发现:6")
            other.addProperty("MaskAdTrackPosition_LoopRewardAd", "Yes")
        }
        TestServer.loadSettings(app, server)
        runBlocking { SpecialSdkStep.execute(app) }
        val started = System.currentTimeMillis()
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        // Nothing happened for five seconds since the start: the silence check plays the loop interstitial, not sooner.
        awaitMain(20_000) { draw(home); "SilentPunishment定时检测" in shown() }
        assertTrue(System.currentTimeMillis() - started >= 5000)
        awaitMain { !AdPlayState.isPlaying() }

        // A tap inside the 发现 tab, whose bounds the tab reported, plays that hot zone's ad.
        tapNode(home, textNodes(home).first { it.first == "发现" }.second)
        awaitMain(20_000) { draw(home); "发现热区" in shown() }
        awaitMain { !AdPlayState.isPlaying() }

        // A MESSAGE for a masked placement plays nothing; the next one, for a shown placement, plays.
        EventBus.post(UserEvent(EventType.MESSAGE, "sale", "push", mapOf("Key" to "k", "CodeMap" to "k:7")))
        EventBus.post(UserEvent(EventType.MESSAGE, "news", "push", mapOf("Key" to "k", "CodeMap" to "k:6", "AdCount" to "1")))
        awaitMain(20_000) { draw(home); "kMESSAGE_push_news" in shown() }
        assertFalse("kMESSAGE_push_sale" in shown())
        assertTrue(server.records("/app/report_ecpm").none { (it as JsonObject)["AdTrackPosition"].asString == "LoopRewardAd" })
        server.stop()
    }
}
