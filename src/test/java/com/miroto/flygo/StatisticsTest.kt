package com.miroto.flygo

import android.content.Intent
import com.miroto.flygo.activity.SecondMainActivity
import com.miroto.flygo.data.MainType
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A real watch's statistics, computed from the flights the server returns. */
@RunWith(RobolectricTestRunner::class)
class StatisticsTest : HomeBase() {
    @Test
    fun aRealWatchsStatisticsComeFromTheServersFlights() {
        // 2026-12-23 is a Wednesday: PEK to SHA has 1260, 980, 860 and 720; the
        // cheapest, CZ3906 at 19:45, puts the evening slot first.
        val intent = Intent(app, SecondMainActivity::class.java)
            .putExtra("MAIN_TYPE", MainType.FLIGHT_STATISTICS)
            .putStringArrayListExtra("PARAMS_KEY", arrayListOf("北京", "上海", "2026-12-23", "北京 - 上海", "2026年12月23日", "2026-12-16"))
        val screen = Robolectric.buildActivity(SecondMainActivity::class.java, intent).setup().get()
        awaitMain { shows(screen, "CZ3906") }
        assertTrue(texts(screen).toString(), shows(screen, "¥720"))
        assertTrue(texts(screen).toString(), shows(screen, "晚间 价格更有优势"))
    }
}
