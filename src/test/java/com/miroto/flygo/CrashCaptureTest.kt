package com.miroto.flygo

import android.os.Process
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowProcess
import java.security.Permission

/** An uncaught exception goes through the app's crash handler, which ends the process. */
@RunWith(RobolectricTestRunner::class)
class CrashCaptureTest {
    @Test
    fun uncaughtExceptionEndsTheProcessThroughTheCrashHandler() {
        ApplicationProvider.getApplicationContext<App>() // started, so its crash handler is installed
        val exits = mutableListOf<Int>()
        // The handler's exit would end the test run too: it is refused here and only recorded.
        @Suppress("DEPRECATION", "removal")
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(status: Int) {
                exits += status
                throw SecurityException("exit $status")
            }
        })
        try {
            Thread { throw IllegalStateException("boom") }.apply { start(); join() }
        } finally {
            @Suppress("DEPRECATION", "removal")
            System.setSecurityManager(null)
        }
        assertTrue(ShadowProcess.wasKilled(Process.myPid()))
        assertEquals(listOf(0), exits)
    }
}
