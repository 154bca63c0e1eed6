package com.miroto.flygo

import com.miroto.flygo.data.MainType
import com.miroto.flygo.db.DbProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Translation: typed text goes to the server (zh to en), and the star keeps the pair. */
@RunWith(RobolectricTestRunner::class)
class TranslateTest : HomeBase() {
    @Test
    fun typedTextIsTranslatedAndTheStarKeepsThePair() {
        val screen = openPage(MainType.TRANSLATE)
        awaitMain { shows(screen, "多语言翻译") }
        setText(screen, "我要去机场")
        awaitMain { shows(screen, "I want to go to the airport") }
        tapText(screen, "收藏")
        awaitMain { runBlocking { DbProvider.get(app).translateFavoriteDao().getAll() }.isNotEmpty() }
        val saved = runBlocking { DbProvider.get(app).translateFavoriteDao().getAll() }.single()
        assertEquals("zh|en|我要去机场", saved.favoriteKey)
    }
}
