package com.miroto.flygo

import android.app.Activity
import android.content.Intent
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import com.miroto.base2.bus.LiveEventBus
import com.miroto.base2.manager.ActivityStackManager
import com.miroto.flygo.activity.SecondMainActivity
import com.miroto.flygo.activity.WebViewActivity
import com.miroto.flygo.data.MainType
import org.junit.Assert.assertEquals
import param.ValueType
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The activity stack and the event bus: live activities are tracked, announced and finished by class; back in a web page goes back a page first; broadcast events reach the bus, each one. */
@RunWith(RobolectricTestRunner::class)
class ActivityStackTest {
    @Test
    fun finishingByClassClosesOnlyThatActivity() {
        val app = ApplicationProvider.getApplicationContext<App>()
        val created = mutableListOf<Any?>()
        LiveEventBus.get().with("activity_create_default", Activity::class.java).observeForever { created += it }
        val web = Robolectric.buildActivity(WebViewActivity::class.java).setup().get()
        val about = Robolectric.buildActivity(
            SecondMainActivity::class.java,
            Intent(app, SecondMainActivity::class.java).putExtra("MAIN_TYPE", MainType.ABOUT)
        ).setup().get()
        awaitMain { created.size == 2 }
        assertEquals(about, ActivityStackManager.getTopActivity())

        ActivityStackManager.finishActivity(WebViewActivity::class.java)
        assertTrue(web.isFinishing)
        assertFalse(about.isFinishing)

        // Back in a web page steps back through its pages before it closes the page.
        val page = Robolectric.buildActivity(
            WebViewActivity::class.java,
            Intent(app, WebViewActivity::class.java).putExtra("key_url", "https://docs.example/a")
        ).setup().get()
        val view = shadowOf(page.findViewById<WebView>(R.id.webView)!!)
        // The page loaded, then the user followed a link: its history holds two pages.
        view.pushEntryToHistory("https://docs.example/a")
        view.pushEntryToHistory("https://docs.example/b")
        page.onBackPressed()
        assertFalse(page.isFinishing)
        assertEquals(1, view.goBackInvocations)
        page.onBackPressed()
        assertTrue(page.isFinishing)

        // Events from another process arrive as broadcasts and reach the bus, each one, in order.
        val received = mutableListOf<Any?>()
        LiveEventBus.get().getLiveEvent("ipc_key").observeForever { received += it }
        for (value in listOf("hi", "there")) app.sendBroadcast(
            Intent("intent.action.ACTION_LEB_IPC").setPackage(app.packageName)
                .putExtra("key", "ipc_key").putExtra("value_type", ValueType.STRING.ordinal).putExtra("value", value)
        )
        awaitMain { received.size == 2 }
        assertEquals(listOf<Any?>("hi", "there"), received)
    }
}
