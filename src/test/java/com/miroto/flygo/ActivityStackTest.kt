package com.miroto.flygo

import android.app.Activity
import android.content.Intent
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

/** The activity stack and the event bus: live activities are tracked, announced and finished by class; broadcast events reach the bus. */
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

        // An event from another process arrives as a broadcast and reaches the bus.
        val received = mutableListOf<Any?>()
        LiveEventBus.get().getLiveEvent("ipc_key").observeForever { received += it }
        app.sendBroadcast(
            Intent("intent.action.ACTION_LEB_IPC").setPackage(app.packageName)
                .putExtra("key", "ipc_key").putExtra("value_type", ValueType.STRING.ordinal).putExtra("value", "hi")
        )
        awaitMain { received.isNotEmpty() }
        assertEquals(listOf<Any?>("hi"), received)
    }
}
