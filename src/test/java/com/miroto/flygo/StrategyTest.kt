/*
 * Opens the strategy list on a server copy whose strategy data is missing, then restores the data
 * and retries from the error text. It then taps an article, checks the started intent's type and
 * its title-and-address list, and builds the web page from that intent. A simulated host-lookup
 * error on the page's web view must show the page's error text, and the retry must bring up a new
 * web view on the same address.
 */
package com.miroto.flygo

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.miroto.flygo.activity.SecondMainActivity
import com.miroto.flygo.data.MainType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Strategy articles: a failed load retries on tap, and an article opens in the in-app web page, which retries a failed page. */
@RunWith(RobolectricTestRunner::class)
class StrategyTest {
    /**
     * Depth-first search of the view tree; gives the first WebView met, or null when none is
     * attached yet.
     */
    private fun webView(v: View): WebView? =
        v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webView(g.getChildAt(it)) } }

    @Test
    fun failedListRetriesAndAnArticleOpensInTheWebPage() {
        // Until restore() runs, the server copy answers the strategy request with a 500, since
        // reading the renamed file throws.
        val (server, restore) = TestServer.failing("strategy.json")
        TestServer.use(server)
        val list = openPage(MainType.STRATEGY_LIST)
        awaitMain { shows(list, "加载失败") }
        restore()
        tapText(list, "加载失败\n点击重试")
        awaitMain { shows(list, "值机与选座全攻略") }
        tapText(list, "值机与选座全攻略")
        val open = shadowOf(list).nextStartedActivity
        assertEquals(MainType.WEB_VIEW, open.getSerializableExtra("MAIN_TYPE"))
        assertEquals(listOf("值机与选座全攻略", "https://docs.example/flygo/checkin"), open.getStringArrayListExtra("PARAMS_KEY"))

        val page = Robolectric.buildActivity(SecondMainActivity::class.java, open).setup().get()
        awaitMain { draw(page); webView(page.window.decorView) != null }
        val first = webView(page.window.decorView)!!
        assertEquals("https://docs.example/flygo/checkin", shadowOf(first).lastLoadedUrl)
        val request = object : WebResourceRequest {
            override fun getUrl() = Uri.parse("https://docs.example/flygo/checkin")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        val error = object : WebResourceError() {
            override fun getErrorCode() = android.webkit.WebViewClient.ERROR_HOST_LOOKUP
            override fun getDescription() = "net::ERR_NAME_NOT_RESOLVED"
        }
        // Fires the client's error callback directly, as if the main-frame load had failed.
        shadowOf(first).webViewClient.onReceivedError(first, request, error)
        awaitMain { shows(page, "页面加载失败") }
        tapText(page, "页面加载失败\n点击重试")
        // Identity, not address, tells the retried view from the failed one, since both load the
        // same URL.
        awaitMain { draw(page); webView(page.window.decorView).let { it != null && it !== first } }
        assertEquals("https://docs.example/flygo/checkin", shadowOf(webView(page.window.decorView)!!).lastLoadedUrl)
        server.stop()
    }
}
