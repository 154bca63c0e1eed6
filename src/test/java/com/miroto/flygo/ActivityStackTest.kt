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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The activity stack: live activities are tracked, announced on the event bus, and finished by class. */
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
    }
}
