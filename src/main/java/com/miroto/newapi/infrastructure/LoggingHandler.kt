/*
 * Coroutine exception handler that prints and logs an uncaught coroutine failure. Off the main
 * thread, it also swaps the thread's uncaught-exception handler for one that only restores the
 * previous handler when invoked. ClearingUncaughtHandler covers threads that had no handler by
 * resetting it to null.
 */
package com.miroto.newapi.infrastructure

import android.util.Log
import androidx.annotation.Keep
import app.util.isMainThread
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import java.util.concurrent.CancellationException

@Keep
class LoggingHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {

    object ClearingUncaughtHandler : Thread.UncaughtExceptionHandler {
        override fun uncaughtException(t: Thread, e: Throwable) {
            t.uncaughtExceptionHandler = null
        }
    }

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
        // A cancellation is still printed to the stack trace but is not sent to Log.e.
        if (exception !is CancellationException) {
            Log.e("LoggingHandler", exception.message, exception)
        }
        val threadForTerminate = Thread.currentThread()
        // 非主线程时替换当前线程的未捕获异常处理器
        if (!isMainThread()) {
            val currentUncaughtExceptionHandler = threadForTerminate.uncaughtExceptionHandler
            threadForTerminate.uncaughtExceptionHandler = if (currentUncaughtExceptionHandler == null) {
                ClearingUncaughtHandler
            } else {
                // The wrapper ignores the throwable and only reinstalls the captured handler, so
                // it replaces itself the first time it runs.
                Thread.UncaughtExceptionHandler { thread, _ ->
                    thread.uncaughtExceptionHandler = currentUncaughtExceptionHandler
                }
            }
        }
    }
}
