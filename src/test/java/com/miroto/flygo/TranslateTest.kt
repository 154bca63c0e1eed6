package com.miroto.flygo

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.miroto.flygo.activity.SecondMainActivity
import com.miroto.flygo.data.MainType
import com.miroto.flygo.db.DbProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Translation: typed text goes to the server (zh to en), and the star keeps the pair. */
@RunWith(RobolectricTestRunner::class)
class TranslateTest : HomeBase() {
    @Test
    fun typedTextIsTranslatedAndTheStarKeepsThePair() {
        val intent = Intent(app, SecondMainActivity::class.java).putExtra("MAIN_TYPE", MainType.TRANSLATE)
        val screen = Robolectric.buildActivity(SecondMainActivity::class.java, intent).setup().get()
        awaitMain { shows(screen, "多语言翻译") }
        draw(screen)
        val input = composeRoots(screen).flatMap { root ->
            generateSequence(listOf(root.semanticsOwner.unmergedRootSemanticsNode)) { level -> level.flatMap { it.children }.ifEmpty { null } }.flatten()
        }.first { it.config.getOrNull(SemanticsActions.SetText) != null }
        input.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("我要去机场"))
        awaitMain { shows(screen, "I want to go to the airport") }
        tapText(screen, "收藏")
        awaitMain { runBlocking { DbProvider.get(app).translateFavoriteDao().getAll() }.isNotEmpty() }
        val saved = runBlocking { DbProvider.get(app).translateFavoriteDao().getAll() }.single()
        assertEquals("zh|en|我要去机场", saved.favoriteKey)
    }
}
