/*
 * Runs IpLocator after loading the shared TestServer's settings, pointing the lookup at a URL
 * given in the flygo.iplocation.url system property. A working lookup must end in a /app/report_ip
 * record carrying the looked-up fields. An unreachable one must still return true and add one
 * /app/report_ask_ip record instead.
 */
package com.miroto.flygo

import app.ad.trigger.IpLocator
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Reporting the device's IP location, with GetLocationByYourSelf "Yes" in the server's settings. */
@RunWith(RobolectricTestRunner::class)
class IpLocatorTest {
    private val app = ApplicationProvider.getApplicationContext<App>()
    private val server = TestServer.server

    @Before
    fun loadSettings() {
        TestServer.loadSettings(app, server)
    }

    /**
     * Runs the locator on the IO dispatcher and polls with awaitMain until the Deferred completes.
     * getCompleted then returns its Boolean or rethrows its exception.
     */
    private fun locate(lookupUrl: String): Boolean {
        System.setProperty("flygo.iplocation.url", lookupUrl)
        val result = CoroutineScope(Dispatchers.IO).async { IpLocator.execute(app) }
        awaitMain { result.isCompleted }
        return result.getCompleted()
    }

    @Test
    fun lookedUpAddressIsReported() {
        // Records are counted before the call, so the new report is read at that index whatever
        // earlier tests left on the shared server.
        val before = server.records("/app/report_ip").size
        assertEquals(true, locate(server.baseUrl() + "json/?lang=zh-CN"))
        val report = server.records("/app/report_ip")[before] as JsonObject
        assertEquals("127.0.0.1", report["query"].asString)
        assertEquals("北京", report["city"].asString)
    }

    @Test
    fun failedLookupAsksTheServerToResolve() {
        val before = server.records("/app/report_ask_ip").size
        assertEquals(true, locate("http://127.0.0.1:9/json/"))
        assertEquals(before + 1, server.records("/app/report_ask_ip").size)
    }
}
