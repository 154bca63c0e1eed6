/*
 * Pluggable reporting hooks. The event and throwable handlers default to functions that only log
 * an error and can be replaced through the setters. mock passes each report to the matching
 * handler with the application context, and catches and prints anything that call throws.
 */
@file:JvmName("MockKt")

package com.miroto.base2.extentions

import android.content.Context
import android.util.Log
import androidx.annotation.Keep
import com.miroto.base2.manager.ActivityStackManager

// 定义两个函数，作为变量
var eventHandler: (Context, String) -> Unit = ::defaultMockEvent
    /**
     * Setter is private, so replacements go through setEventHandler.
     */
    private set
var throwableHandler: (Context, Throwable) -> Unit = ::defaultMockThrowable
    private set

private fun defaultMockEvent(
    context: Context,
    s: String,
) {
    Log.e("Mock", "mockEvent 没有实现")
}

private fun defaultMockThrowable(
    context: Context,
    throwable: Throwable,
) {
    Log.e("Mock", "mockThrowableEvent 没有实现")
}

@Keep
fun mock(msg: String) {
    try {
        Log.d("mock", "enter event $msg")
        eventHandler(ActivityStackManager.getApplicationContext(), msg)
    } catch (e: Throwable) {
        e.printStackTrace()
    }
}

@Keep
fun mock(error: Throwable) {
    try {
        error.printStackTrace()
        throwableHandler(ActivityStackManager.getApplicationContext(), error)
    } catch (e: Throwable) {
        e.printStackTrace()
    }
}

fun setEventHandler(event: (Context, String) -> Unit) {
    eventHandler = event
}

fun setThrowableHandler(throwable: (Context, Throwable) -> Unit) {
    throwableHandler = throwable
}

/**
 * Fully qualified because android.util.Log is imported here and would otherwise take precedence
 * over the package's Log.
 */
fun Throwable.logError() = com.miroto.base2.extentions.Log.loge(message, this)

fun Throwable.alsoLog() = com.miroto.base2.extentions.Log.loge(message, this)

/** Logs this text at debug level through the app's Log. */
fun String.Log() = com.miroto.base2.extentions.Log.logd(this)
