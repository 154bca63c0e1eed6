/*
 * Runs work on the Android main thread, inline when the caller is already on it, otherwise posted
 * to a Handler on the main Looper that is created on first use.
 */
package app.support

import android.os.Handler
import android.os.Looper

val mainHandler by lazy { createMainHandler() }

fun isMainThread(): Boolean {
    return Looper.myLooper() == Looper.getMainLooper()
}


fun createMainHandler(): Handler {
    return Handler(Looper.getMainLooper())
}


fun runOnMain(runnable: Runnable): Runnable {
    if (isMainThread()) runnable.run() else mainHandler.post(runnable)
    return runnable
}

fun runOnMainOrPost(runnable: () -> Unit): Runnable {
    if (isMainThread()) {
        return Runnable { runnable() }.also { it.run() }
    }
    return runOnMain(Runnable { runnable() })
}
