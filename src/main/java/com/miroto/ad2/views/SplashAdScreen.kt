/*
 * Shows a splash ad inside a Compose screen by hosting a FrameLayout through AndroidView and
 * driving AdManager's callback-based splash API from a coroutine. The AndroidView factory and
 * update write the container into shared state. A LaunchedEffect waits for that container, then
 * calls loadAndShowSplashAd once per attempt. Each call registers callbacks, creates the ad and
 * suspends until a dismiss, error, timeout or not-ready load resumes it. finishOnce lets
 * onFinished fire at most once, and disposal clears the callbacks and the splash state.
 */
package com.miroto.ad2.views

import ads.taku.AdManager
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.util.DisplayMetrics
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import com.miroto.ad2.R
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

@Composable
fun SplashAdScreen(
    modifier: Modifier = Modifier,
    slotOffset: Int = 0,
    slotId: Int,
    loadAttempts: Int = 1,
    allowSkip: Boolean = true,
    immediateLoad: Boolean = false,
    onAdShown: (() -> Unit)? = null,
    onFinished: (() -> Unit)? = null
) {
    val context = LocalContext.current
    val activity = remember(context) { context.findActivity() }
    val screenSize = remember(context) { context.getScreenSize() }
    val screenWidth = screenSize.first
    val screenHeight = screenSize.second
    // 默认高度为屏幕高度减去偏移量，但不低于屏幕的3/4
    val realScreenHeight = remember(screenHeight, slotOffset) {
        // For a 2400-pixel screen with offset 300 this gives max(2100, 1800) = 2100; with offset
        // 800 it gives max(1600, 1800) = 1800.
        val availableHeight = screenHeight - slotOffset
        val minHeight = screenHeight * 3 / 4 // 3/4的屏幕高度
        availableHeight.coerceAtLeast(minHeight) // 取两者中的较大值
    }
    
    val finished = remember { mutableStateOf(false) }
    // Stays 0 until the view reports a height, and 0 makes the effect fall back to
    // realScreenHeight.
    val containerHeight = remember { mutableIntStateOf(0) }
    val containerRef = remember { mutableStateOf<FrameLayout?>(null) }
    
    // Several paths call this, so the flag stops onFinished from running twice.
    fun finishOnce() {
        if (finished.value) return
        finished.value = true
        onFinished?.invoke()
    }
    
    // Keyed on Unit, so the cleanup runs only when the composable leaves composition, even if an
    // attempt is still suspended.
    DisposableEffect(Unit) {
        onDispose {
            // 清除所有回调
            AdManager.setSplashLoadedCallback(null)
            AdManager.setSplashErrorCallback(null)
            AdManager.setSplashTimeoutCallback(null)
            AdManager.setSplashShowCallback(null)
            AdManager.setSplashDismissCallback(null)
            AdManager.resetSplashState()
            containerRef.value?.removeAllViews()
        }
    }
    
    // Restarts when any key changes, and the finished check at the top stops a restart once the
    // flow has ended.
    LaunchedEffect(activity, screenWidth, realScreenHeight, loadAttempts) {
        if (finished.value) return@LaunchedEffect
        if (activity == null) {
            finishOnce()
            return@LaunchedEffect
        }
        
        // 等待容器创建，最多10秒
        val container = withTimeoutOrNull(10000L) {
            // snapshotFlow re-reads containerRef whenever the factory or update writes it, and
            // first() returns the first non-null container.
            snapshotFlow { containerRef.value }.filterNotNull().first()
        }
        if (container == null) {
            finishOnce()
            return@LaunchedEffect
        }
        
        // Read once before the loop, so every attempt uses this height; a measured 2200 wins over
        // realScreenHeight.
        val actualContainerHeight = if (containerHeight.intValue > 0) containerHeight.intValue else realScreenHeight
        
        // Attempts run one after another because each suspends until its result. A failure does
        // not stop the loop, and a success before the last attempt also goes on to the next one.
        repeat(loadAttempts) { attemptIndex ->
            container.removeAllViews()
            
            val success = loadAndShowSplashAd(
                context = context,
                activity = activity,
                container = container,
                slotId = slotId,
                screenWidth = screenWidth,
                screenHeight = actualContainerHeight,
                onAdShown = onAdShown
            )
            
            // 只有在成功显示广告时才考虑结束
            if (success) {
                // 如果这是最后一次尝试，或者没有设置重试次数（默认为1），则结束
                if (attemptIndex == loadAttempts - 1) {
                    finishOnce()
                }
            }
        }
        
        // 若流程尚未结束，则结束流程
        if (!finished.value) {
            finishOnce()
        }
    }
    
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(Color.Black),
        contentAlignment = Alignment.Center
    ) {
        AndroidView(
            factory = { ctx ->
                createSplashContainer(containerRef, containerHeight, ctx)
            },
            modifier = Modifier.fillMaxSize(),
            update = { container ->
                handleContainerUpdate(containerRef, containerHeight, container)
            }
        )
    }
}

/**
 * Resumes with true when the ad is dismissed and false on error, timeout or a load that leaves the
 * ad not ready; every resume goes through complete.
 */
private suspend fun loadAndShowSplashAd(
    context: Context,
    activity: Activity,
    container: FrameLayout,
    slotId: Int,
    screenWidth: Int,
    screenHeight: Int,
    onAdShown: (() -> Unit)?
): Boolean = suspendCancellableCoroutine { continuation ->
    val done = Ref.BooleanRef()
    // When the caller is cancelled, for example on disposal, the callbacks and splash state are
    // cleared without resuming.
    continuation.invokeOnCancellation {
        clearSplashCallbacks()
        AdManager.resetSplashState()
    }
    
    AdManager.resetSplashState()
    AdManager.setSplashLoadedCallback {
        // The show callback never resumes, so after showing, the call keeps waiting for the
        // dismiss callback.
        if (AdManager.isSplashReady()) {
            AdManager.showSplash(activity, container, "open_screen")
        } else complete(done, continuation, false)
    }
    
    AdManager.setSplashErrorCallback { complete(done, continuation, false) }
    AdManager.setSplashTimeoutCallback { complete(done, continuation, false) }
    AdManager.setSplashShowCallback {
        onAdShown?.invoke()
        it?.let { info -> AdManager.logAdInfo(slotId, info, "taku_open_screen") }
    }

    // A dismiss counts as success, and its stage argument is ignored.
    AdManager.setSplashDismissCallback { stage, _ -> complete(done, continuation, true) }

    val splashId = context.getString(R.string.taku_splash_placement_id)
    // 使用计算得到的实际高度
    AdManager.createSplashAd(activity, splashId, screenWidth, screenHeight, 5000)

    // An ad that is already ready is shown at once; otherwise loadSplash runs and the loaded
    // callback shows it.
    if (AdManager.isSplashReady()) AdManager.showSplash(
        activity,
        container,
        "open_screen"
    ) else AdManager.loadSplash()
}

private fun clearSplashCallbacks() {
    // 清除所有回调
    AdManager.setSplashLoadedCallback(null)
    AdManager.setSplashErrorCallback(null)
    AdManager.setSplashTimeoutCallback(null)
    AdManager.setSplashShowCallback(null)
    AdManager.setSplashDismissCallback(null)
}

/**
 * The first caller wins. Callbacks are cleared before resuming, so later callbacks from this ad no
 * longer reach the continuation.
 */
private fun complete(
    done: Ref.BooleanRef,
    continuation: CancellableContinuation<Boolean>,
    success: Boolean
) {
    if (done.element) return
    done.element = true
    clearSplashCallbacks()
    continuation.resume(success)
}

private fun createSplashContainer(
    containerRef: MutableState<FrameLayout?>,
    containerHeight: MutableIntState,
    context: Context
): FrameLayout {
    val container = FrameLayout(context).apply {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }
    containerRef.value = container
    // The posted read runs on a later main-thread pass. If the view is still unmeasured it stores
    // 0, which keeps the fallback height.
    container.post {
        containerHeight.intValue = container.height
    }
    return container
}

private fun handleContainerUpdate(
    containerRef: MutableState<FrameLayout?>,
    containerHeight: MutableIntState,
    view: FrameLayout
) {
    containerRef.value = view
    // Heights of 0 before layout are skipped so they do not overwrite a measured value.
    if (view.height > 0) {
        containerHeight.intValue = view.height
    }
}

private fun Context.findActivity(): Activity? {
    var ctx = this
    // Unwraps base contexts until it finds an Activity or reaches a context that is not a wrapper,
    // which gives null.
    while (ctx is ContextWrapper) {
        if (ctx is Activity) return ctx
        ctx = ctx.baseContext
    }
    return null
}

private fun Context.getScreenSize(): Pair<Int, Int> {
    val wm = getSystemService(Context.WINDOW_SERVICE) as? WindowManager
    wm?.let {
        // API 30 and above read the window bounds, while older versions read the real display
        // metrics. A zero or negative size from either falls through to resources.displayMetrics.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val bounds = it.currentWindowMetrics.bounds
            if (bounds.width() > 0 && bounds.height() > 0) return bounds.width() to bounds.height()
        } else {
            val display = it.defaultDisplay
            val metrics = DisplayMetrics()
            display?.getRealMetrics(metrics)
            if (metrics.widthPixels > 0 && metrics.heightPixels > 0) return metrics.widthPixels to metrics.heightPixels
        }
    }
    val metrics = resources.displayMetrics
    return metrics.widthPixels to metrics.heightPixels
}
