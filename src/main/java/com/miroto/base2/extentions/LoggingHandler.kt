/*
 * A coroutine exception handler that prints every exception it receives and reports all but
 * cancellations through mock. Off the main thread, it also swaps the current thread's
 * uncaught-exception handler for a one-shot replacement.
 */
package com.miroto.base2.extentions

import androidx.annotation.Keep
import app.support.isMainThread
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import java.util.concurrent.CancellationException

@Keep
class LoggingHandler :
    AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    override fun handleException(
        context: CoroutineContext,
        exception: Throwable,
    ) {
        exception.printStackTrace()
        if (exception !is CancellationException) {
            mock(exception)
        }
        val thread = Thread.currentThread()
        if (!isMainThread()) {
            val uncaughtExceptionHandler = thread.uncaughtExceptionHandler
            // The replacement absorbs the next uncaught exception on this thread and restores the
            // previous handler. If there was none, it clears the handler to null, so the
            // ThreadGroup handles later ones.
            thread.uncaughtExceptionHandler =
                uncaughtExceptionHandler?.let {
                    Thread.UncaughtExceptionHandler { t, e -> t.uncaughtExceptionHandler = it }
                } ?: ResetUncaughtHandler
        }
    }

    object ResetUncaughtHandler : Thread.UncaughtExceptionHandler {
        override fun uncaughtException(
            t: Thread,
            e: Throwable,
        ) {
            t.uncaughtExceptionHandler = null
        }
    }
}
