package com.miroto.flygo

import android.app.Activity
import com.miroto.flygo.data.MainType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The city picker: a letter of the index bar scrolls its header to the top, and the city tapped comes back for the field that asked. */
@RunWith(RobolectricTestRunner::class)
class CityPickerTest : HomeBase() {
    // A tall screen, so that the whole bar fits as on a phone: Robolectric's text is taller than a real font's.
    @Test
    @Config(qualifiers = "h2000dp")
    fun indexLetterScrollsToItsHeaderAndTheTappedCityComesBack() {
        val picker = openPage(MainType.SELECT_CITY) { putExtra("FROM_KEY", "到达") }
        awaitMain { shows(picker, "三亚") }
        // The bar's "A" is the rightmost of the two "A"s; a press on its centre selects it.
        fun pressBarA() = tapNode(picker, textNodes(picker).filter { it.first == "A" }.maxBy { it.second.boundsInWindow.left }.second)
        pressBarA()
        awaitMain { !shows(picker, "三亚") }
        settle(picker)
        // The hot group has scrolled away and the A header is still there: it heads the list.
        assertFalse(shows(picker, "三亚"))
        assertEquals(2, texts(picker).count { it == "A" })

        // A search gives the bar other letters and the list other positions; A still leads to its header.
        setText(picker, "an")
        settle(picker)
        pressBarA()
        settle(picker)
        assertEquals(2, texts(picker).count { it == "A" })

        tapText(picker, "阿尔山")
        awaitMain { picker.isFinishing }
        val result = shadowOf(picker)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        assertEquals("阿尔山", result.resultIntent.getStringExtra("select_city"))
        assertEquals("到达", result.resultIntent.getStringExtra("select_city_from"))
    }
}
