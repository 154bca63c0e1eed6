package com.miroto.flygo

import com.miroto.flygo.data.MainType
import com.miroto.flygo.db.DbProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Translation: typed text goes to the server (zh to en), the star keeps the pair, and the star follows edits and the favourites sheet. */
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

        // An edit is a new translation, not yet kept, until the star keeps it.
        fun cardSaved() = textNodes(screen).any { it.first == "已收藏" && it.third.rootView === screen.window.decorView }
        awaitMain { cardSaved() }
        setText(screen, "登机口在哪里")
        awaitMain { shows(screen, "where is the boarding gate") && !cardSaved() }
        tapText(screen, "收藏")
        awaitMain { runBlocking { DbProvider.get(app).translateFavoriteDao().getAll() }.size == 2 && cardSaved() }

        // Removing it in the favourites sheet (newest first) clears the card's mark too.
        tapText(screen, "收藏列表")
        settle(screen)
        tapText(screen, "已收藏", inSheet = true)
        awaitMain { runBlocking { DbProvider.get(app).translateFavoriteDao().getAll() }.size == 1 }
        settle(screen)
        assertFalse(cardSaved())
    }
}
