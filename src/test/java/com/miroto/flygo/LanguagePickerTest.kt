/*
 * Opens the translate page, types text and waits for one /flygo/translate request. It then taps
 * the source side's 切换 and answers the picker that starts with 法语 through answerPicker. It checks
 * the asking intent's FROM_KEY, the labels shown, the next request's From code, and that blank
 * input adds no request.
 */
package com.miroto.flygo

import com.google.gson.JsonObject
import com.miroto.flygo.data.MainType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The language picker answers the translate screen's side that asked; blank text is not sent. */
@RunWith(RobolectricTestRunner::class)
class LanguagePickerTest : HomeBase() {
    @Test
    fun pickedLanguageTakesTheAskingSideAndBlankTextIsNotSent() {
        val screen = openPage(MainType.TRANSLATE)
        awaitMain { shows(screen, "英语") }
        setText(screen, "bonjour")
        fun sent() = TestServer.server.records("/flygo/translate")
        awaitMain { sent().size == 1 && shows(screen, "bonjour") }

        tapText(screen, "切换") // the source side's
        val ask = answerPicker(screen) { picker ->
            awaitMain { shows(picker, "法语") }
            tapText(picker, "法语")
        }
        assertEquals("from", ask.getStringExtra("FROM_KEY"))
        awaitMain { shows(screen, "hello") }
        // In tree order the source side's labels come first, so two 法语 followed by two 英语 show
        // that the pick landed on the asking side only.
        assertEquals(listOf("法语", "法语", "英语", "英语"), texts(screen).filter { it == "英语" || it == "法语" })

        assertEquals("fr", (sent().last() as JsonObject)["From"].asString)
        setText(screen, " ")
        awaitMain { !shows(screen, "hello") }
        assertEquals(2, sent().size)
    }
}
