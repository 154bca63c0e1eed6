/*
 * A Compose screen that hosts a WebView through AndroidView, under a title bar, with a progress
 * bar and an error view. The WebView's clients write into remembered state: progress comes from
 * the chrome client and from page start, and failed is set by load errors on the main frame. The
 * created WebView is kept so that back can step through the page history before finishing the
 * Activity. Setting failed takes the AndroidView out of composition. A retry clears the flag, so
 * the factory builds a new WebView that loads the url again.
 */
package com.miroto.flygo.views

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Bitmap
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import app.flight.ui.CenterViewTopBar
import app.flight.ui.ShowStateView
import com.miroto.flygo.R

/**
 * A web page inside the app, as WebViewActivity shows it with views: a title bar with back, the
 * page with its loading progress, and an error view that reloads on tap. A blank url is an error.
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun WebViewScreen(title: String, url: String) {
    val context = LocalContext.current
    var progress by remember { mutableIntStateOf(0) }
    // A blank url starts in the error state, so no WebView is ever created for it, and the retry
    // tap does nothing.
    var failed by remember { mutableStateOf(url.isBlank()) }
    var webView by remember { mutableStateOf<WebView?>(null) }
    Column(modifier = Modifier.fillMaxSize().background(Color.White)) {
        CenterViewTopBar(onBackClick = {
            val page = webView
            if (page != null && page.canGoBack()) page.goBack() else (context as? Activity)?.finish()
        }) {
            Text(title, fontSize = 17.sp, fontWeight = FontWeight.SemiBold)
        }
        // Shown only while a page is loading. Both 0, before any page starts, and 100, when
        // loading is done, hide it.
        if (progress in 1..99) {
            LinearProgressIndicator(progress = { progress / 100f }, modifier = Modifier.fillMaxWidth())
        }
        Box(modifier = Modifier.fillMaxSize()) {
            if (!failed) {
                AndroidView(
                    modifier = Modifier.fillMaxSize(),
                    factory = { ctx ->
                        WebView(ctx).apply {
                            settings.javaScriptEnabled = true
                            settings.domStorageEnabled = true
                            webChromeClient = object : WebChromeClient() {
                                override fun onProgressChanged(view: WebView, newProgress: Int) {
                                    progress = newProgress
                                }
                            }
                            webViewClient = object : WebViewClient() {
                                override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                                    // Set to 1 so the bar appears as soon as a page starts, before
                                    // the first progress callback.
                                    progress = 1
                                }

                                override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                                    // Errors for images, scripts and other subresources are
                                    // ignored. Only a failure of the main page switches to the
                                    // error view.
                                    if (request.isForMainFrame) failed = true
                                }
                            }
                            loadUrl(url)
                            // Kept so the back button can call goBack on this page.
                            webView = this
                        }
                    }
                )
            } else {
                ShowStateView(R.mipmap.icon_errordata, "页面加载失败\n点击重试") {
                    // Resetting progress to 0 hides the old bar until the new WebView's page
                    // starts.
                    if (url.isNotBlank()) {
                        failed = false
                        progress = 0
                    }
                }
            }
        }
    }
}
