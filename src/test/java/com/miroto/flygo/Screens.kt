package com.miroto.flygo

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull

/** The activity's windows: its own and those of its dialogs and sheets. */
fun windows(activity: Activity): List<View> {
    val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
    @Suppress("UNCHECKED_CAST")
    val names = global.javaClass.getMethod("getViewRootNames").invoke(global) as Array<String>
    val views = names.map { global.javaClass.getMethod("getRootView", String::class.java).invoke(global, it) as View }
    return listOf(activity.window.decorView) + views.filter {
        it !== activity.window.decorView && util.ContextUtils.findActivity(it.context) === activity
    }
}

/** The Compose roots in an activity's windows, found through their view trees. */
fun composeRoots(activity: Activity): List<ViewRootForTest> {
    val out = mutableListOf<ViewRootForTest>()
    fun walk(v: View) {
        if (v is ViewRootForTest) out += v
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    windows(activity).forEach(::walk)
    return out
}

/** Draws the window once: under Robolectric, Compose measures and places what changed only when drawn. */
fun draw(activity: Activity): Bitmap {
    val decor = activity.window.decorView
    val bitmap = Bitmap.createBitmap(maxOf(1, decor.width), maxOf(1, decor.height), Bitmap.Config.ARGB_8888)
    windows(activity).forEach { it.draw(Canvas(bitmap)) }
    return bitmap
}

/** Every text on screen with the node that shows it and the view it is in. */
fun textNodes(activity: Activity): List<Triple<String, SemanticsNode, View>> {
    draw(activity)
    val out = mutableListOf<Triple<String, SemanticsNode, View>>()
    composeRoots(activity).forEach { root ->
        fun walk(n: SemanticsNode) {
            n.config.getOrNull(SemanticsProperties.Text)?.forEach { out += Triple(it.text, n, root.view) }
            n.config.getOrNull(SemanticsProperties.ContentDescription)?.forEach { out += Triple(it, n, root.view) }
            n.children.forEach(::walk)
        }
        walk(root.semanticsOwner.unmergedRootSemanticsNode)
    }
    return out
}

fun texts(activity: Activity): List<String> = textNodes(activity).map { it.first }

fun shows(activity: Activity, text: String) = texts(activity).any { it.contains(text) }

/** Taps the first node showing exactly [text] through the real pointer path. */
fun tapText(activity: Activity, text: String) {
    val (_, node, view) = textNodes(activity).first { it.first == text }
    val b = node.boundsInWindow
    val loc = IntArray(2).also { view.getLocationInWindow(it) }
    val x = b.center.x - loc[0]
    val y = b.center.y - loc[1]
    val t = SystemClock.uptimeMillis()
    view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
    view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
}

/** Lets a second of animations run (a sheet sliding in) with the windows drawn as they go. */
fun settle(activity: Activity) = repeat(10) {
    draw(activity)
    org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
}
