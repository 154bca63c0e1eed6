package com.miroto.flygo

import android.app.Activity
import com.miroto.flygo.data.MainType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The city picker answers the city tapped, for the field that asked. */
@RunWith(RobolectricTestRunner::class)
class CityPickerTest : HomeBase() {
    @Test
    fun tappedCityComesBackForTheAskingField() {
        val picker = openPage(MainType.SELECT_CITY) { putExtra("FROM_KEY", "到达") }
        awaitMain { shows(picker, "重庆") }
        tapText(picker, "重庆")
        awaitMain { picker.isFinishing }
        val result = shadowOf(picker)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        assertEquals("重庆", result.resultIntent.getStringExtra("select_city"))
        assertEquals("到达", result.resultIntent.getStringExtra("select_city_from"))
    }
}
