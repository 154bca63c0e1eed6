/*
 * Shows one web page inside the activity, taking its title and address from the launching intent
 * and keeping that title fixed while pages load. onCreate binds the views, configures the WebView
 * and its clients, then either loads the address or shows the error panel. The progress bar, the
 * WebView and the error panel share visibility: page start and retry show the WebView and the bar,
 * a finished load hides the bar, and a main-frame error replaces everything with the error panel.
 * Back, from either the on-screen button or the system key, steps through the WebView history
 * before the activity closes.
 */
package com.miroto.flygo.activity

import android.graphics.Bitmap
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.miroto.flygo.R

class WebViewActivity : BaseFragmentActivity() {
    private lateinit var backButton: ImageView
    private lateinit var titleView: TextView
    private lateinit var progressBar: ProgressBar
    private lateinit var webView: WebView
    private lateinit var errorLayout: LinearLayout
    private lateinit var retryButton: TextView

    /**
     * Set once in onCreate from the intent extras, and left empty when an extra is absent.
     */
    private var pageTitle: String = ""
    private var pageUrl: String = ""

    companion object {
        /**
         * Returns false so the WebView still receives and handles every event itself; only the
         * parent's interception is switched, so drags inside the page scroll the page instead of
         * an enclosing container.
         */
        private fun handleWebViewTouch(view: View, event: MotionEvent): Boolean {
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                    // 按下或滑动时，禁止父容器拦截触摸事件
                    view.parent?.requestDisallowInterceptTouchEvent(true)
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // 手指离开后，恢复父容器对事件的拦截
                    view.parent?.requestDisallowInterceptTouchEvent(false)
                }
            }
            return false
        }

        private fun getErrorLayout(activity: WebViewActivity): LinearLayout = activity.errorLayout

        private fun getProgressBar(activity: WebViewActivity): ProgressBar = activity.progressBar

        private fun getWebView(activity: WebViewActivity): WebView = activity.webView

        private fun showErrorState(activity: WebViewActivity) {
            activity.showErrorLayout()
        }

        private fun onBackClick(activity: WebViewActivity, view: View) {
            activity.goBackOrFinish()
        }

        /**
         * Restores the same visibility that onPageStarted sets, then reloads the WebView's current
         * page rather than reading pageUrl again.
         */
        private fun onRetryClick(activity: WebViewActivity, view: View) {
            activity.errorLayout.visibility = View.GONE
            activity.webView.visibility = View.VISIBLE
            activity.progressBar.visibility = View.VISIBLE
            activity.webView.reload()
        }
    }

    // Back steps through the page history first; goBackOrFinish finishes only when there is none.
    override fun onBackPressed() {
        goBackOrFinish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_webview)

        pageTitle = intent.getStringExtra("key_title") ?: ""
        pageUrl = intent.getStringExtra("key_url") ?: ""

        // Order matters: the lateinit views must be bound before configureWebView and
        // bindClickListeners use them, or those calls throw UninitializedPropertyAccessException.
        bindViews()
        configureWebView()
        bindClickListeners()

        titleView.text = pageTitle

        // A missing, empty or whitespace-only URL never reaches loadUrl and shows the error panel
        // at once.
        if (pageUrl.isNotBlank()) {
            webView.loadUrl(pageUrl)
        } else {
            showErrorLayout()
        }
    }

    override fun onDestroy() {
        // Stops loading and blanks the page, then drops the history and child views before
        // destroy; any exception is swallowed so that super.onDestroy still runs.
        try {
            webView.stopLoading()
            webView.loadUrl("about:blank")
            webView.clearHistory()
            webView.removeAllViews()
            webView.destroy()
        } catch (e: Exception) {
            // ignore
        }
        super.onDestroy()
    }

    private fun bindViews() {
        backButton = findViewById<ImageView>(R.id.ivBack)!!
        titleView = findViewById<TextView>(R.id.tvTitle)!!
        progressBar = findViewById<ProgressBar>(R.id.progressBar)!!
        webView = findViewById<WebView>(R.id.webView)!!
        errorLayout = findViewById<LinearLayout>(R.id.errorLayout)!!
        retryButton = findViewById<TextView>(R.id.tvRetry)!!
    }

    private fun showErrorLayout() {
        progressBar.visibility = View.GONE
        webView.visibility = View.GONE
        errorLayout.visibility = View.VISIBLE
    }

    private fun bindClickListeners() {
        backButton.setOnClickListener { onBackClick(this, it) }
        retryButton.setOnClickListener { onRetryClick(this, it) }
    }

    /**
     * Shared by the back button and the system back key, so both behave the same way.
     */
    private fun goBackOrFinish() {
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            finish()
        }
    }

    private fun configureWebView() {
        webView.isFocusable = true
        webView.isFocusableInTouchMode = true
        webView.requestFocus()

        val settings = webView.settings
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.databaseEnabled = true
        settings.loadsImagesAutomatically = true

        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true

        settings.builtInZoomControls = false
        settings.displayZoomControls = false

        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

        settings.cacheMode = WebSettings.LOAD_DEFAULT
        settings.mediaPlaybackRequiresUserGesture = false

        settings.setSupportZoom(false)

        // 防止与父容器的嵌套滑动冲突
        webView.setOnTouchListener { v, event ->
            handleWebViewTouch(v, event)
        }

        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                // Values 1 to 99 show the bar, so 45 sets it to 45; 0 and 100 fall to the else
                // branch, which fills the bar and hides it.
                if (newProgress in 1..99) {
                    getProgressBar(this@WebViewActivity).visibility = View.VISIBLE
                    getProgressBar(this@WebViewActivity).progress = newProgress
                } else {
                    getProgressBar(this@WebViewActivity).progress = 100
                    getProgressBar(this@WebViewActivity).visibility = View.GONE
                }
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                // 保留由 Intent 传入的标题
            }
        }

        webView.webViewClient = object : WebViewClient() {
            // Returning false keeps each navigation inside this WebView, so it adds to the history
            // that goBackOrFinish walks.
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // 一切交给 WebView 自身加载
                return false
            }

            // Clears any earlier error panel, so a later navigation that loads replaces it with
            // the page.
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                getErrorLayout(this@WebViewActivity).visibility = View.GONE
                getWebView(this@WebViewActivity).visibility = View.VISIBLE
                getProgressBar(this@WebViewActivity).visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                getProgressBar(this@WebViewActivity).visibility = View.GONE
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                // Only main-frame failures show the error panel; a failed image or script inside a
                // page that otherwise loaded is ignored.
                if (request?.isForMainFrame == true) {
                    showErrorState(this@WebViewActivity)
                }
            }
        }
    }
}
