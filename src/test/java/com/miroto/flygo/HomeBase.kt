package com.miroto.flygo

import androidx.test.core.app.ApplicationProvider
import app.launch.SpecialSdkStep
import com.miroto.flygo.activity.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.annotation.Config

/** The home page as the launch leaves it (the server's settings loaded, the ad SDK started), on a phone-sized screen. */
@Config(qualifiers = "w360dp-h800dp")
abstract class HomeBase {
    protected val app = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun settings() {
        TestServer.loadSettings(app)
        // The launch's ad SDK step, which the home page's ads rely on.
        runBlocking { SpecialSdkStep.execute(app) }
    }

    protected fun home() = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { home ->
        awaitMain { shows(home, "查询机票") }
    }
}
