package com.miroto.flygo

import androidx.test.core.app.ApplicationProvider
import com.miroto.flygo.activity.MainActivity
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.annotation.Config

/** The home page with the server's settings loaded, on a phone-sized screen. */
@Config(qualifiers = "w360dp-h800dp")
abstract class HomeBase {
    protected val app = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun settings() {
        TestServer.loadSettings(app)
    }

    protected fun home() = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { home ->
        awaitMain { shows(home, "查询机票") }
    }
}
