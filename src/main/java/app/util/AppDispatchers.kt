/*
 * Helpers for moving work onto Android's main thread. The default parent is a lazily built
 * GlobalScope named "background" with a LoggingHandler in its context, and launches on it switch
 * to Dispatchers.Main.
 */
package app.util

import android.os.Looper
import com.miroto.newapi.infrastructure.LoggingHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus

private val loggingHandler by lazy { createLoggingHandler() }
private val backgroundScope by lazy { createBackgroundScope() }
private val mainDispatcher by lazy { createMainDispatcher() }

private fun createBackgroundScope(): CoroutineScope {
    return GlobalScope + CoroutineName("background") + loggingHandler
}

private fun createMainDispatcher(): MainCoroutineDispatcher {
    return Dispatchers.Main
}

private fun createLoggingHandler(): LoggingHandler {
    return LoggingHandler()
}

fun isOffMainThread(): Boolean {
    // A thread with no Looper gets null here, so it counts as off the main thread.
    return Looper.myLooper() != Looper.getMainLooper()
}

fun isMainThread(): Boolean {
    return Looper.myLooper() == Looper.getMainLooper()
}

fun launchOnMain(scope: CoroutineScope = backgroundScope,
                 block: suspend CoroutineScope.() -> Unit): Job {
    return scope.launch(mainDispatcher, block = block)
}

fun runOnMainThread(runnable: Runnable) {
    // 其他线程经主调度器派发，在主线程时直接执行
    if (isOffMainThread()) {
        launchOnMain { runnable.run() }
    } else {
        runnable.run()
    }
}

/**
 * Behaves exactly like runOnMainThread, so on the main thread the lambda runs immediately.
 */
fun postOnMain(runnable: () -> Unit) {
    runOnMainThread(runnable)
}
