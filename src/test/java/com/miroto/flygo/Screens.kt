package com.miroto.flygo

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import com.miroto.flygo.activity.SecondMainActivity
import com.miroto.flygo.data.MainType
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.util.TimeZone

/** Starts the second page on [type] with [extras], as the app's callers start it. */
fun openPage(type: MainType, extras: Intent.() -> Unit = {}): SecondMainActivity {
    val intent = Intent(ApplicationProvider.getApplicationContext(), SecondMainActivity::class.java).putExtra("MAIN_TYPE", type)
    return Robolectric.buildActivity(SecondMainActivity::class.java, intent.apply(extras)).setup().get()
}

/**
 * Answers the picker that [asker] has just started for a result, as the system would: starts it
 * with the asking intent, lets [choose] tap in it, and hands its result back. Returns that intent.
 */
fun answerPicker(asker: Activity, choose: (Activity) -> Unit): Intent {
    awaitMain { shadowOf(asker).peekNextStartedActivityForResult() != null }
    val ask = shadowOf(asker).nextStartedActivityForResult.intent
    val picker = Robolectric.buildActivity(SecondMainActivity::class.java, ask).setup().get()
    choose(picker)
    awaitMain { picker.isFinishing }
    shadowOf(asker).receiveResult(ask, Activity.RESULT_OK, shadowOf(picker).resultIntent)
    return ask
}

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

/** Taps the first node showing exactly [text] (only in a dialog's or sheet's window if [inSheet]) through the real pointer path. */
fun tapText(activity: Activity, text: String, inSheet: Boolean = false) = drag(activity, text, 0f, inSheet)

/** Presses the first node showing exactly [text], moves the finger [dx] pixels across in steps, and lifts it. */
fun drag(activity: Activity, text: String, dx: Float, inSheet: Boolean = false) {
    val (_, node, view) = textNodes(activity).first {
        it.first == text && (!inSheet || it.third.rootView !== activity.window.decorView)
    }
    val b = node.boundsInWindow
    val loc = IntArray(2).also { view.getLocationInWindow(it) }
    val x = b.center.x - loc[0]
    val y = b.center.y - loc[1]
    val t = SystemClock.uptimeMillis()
    view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
    val steps = if (dx == 0f) 0 else 10
    for (i in 1..steps) view.dispatchTouchEvent(MotionEvent.obtain(t, t + 16L * i, MotionEvent.ACTION_MOVE, x + dx * i / steps, y, 0))
    view.dispatchTouchEvent(MotionEvent.obtain(t, t + 16L * steps + 50, MotionEvent.ACTION_UP, x + dx, y, 0))
}

/** Taps the centre of [node] in the activity's window, for nodes that [tapText] can't single out by text. */
fun tapNode(activity: Activity, node: SemanticsNode) {
    val at = node.boundsInWindow.center
    val t = SystemClock.uptimeMillis()
    activity.window.callback.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at.x, at.y, 0))
    activity.window.callback.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, at.x, at.y, 0))
}

/** Lets a second of animations run (a sheet sliding in) with the windows drawn as they go. */
fun settle(activity: Activity) = repeat(10) {
    draw(activity)
    org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
}

/** Types [text] into the first text field on screen, as the keyboard would. */
fun setText(activity: Activity, text: String) {
    draw(activity)
    val field = composeRoots(activity).flatMap { root ->
        generateSequence(listOf(root.semanticsOwner.unmergedRootSemanticsNode)) { level -> level.flatMap { it.children }.ifEmpty { null } }.flatten()
    }.first { it.config.getOrNull(SemanticsActions.SetText) != null }
    field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
}

/** Runs [block] with the device's time zone set to [zone], then puts the old one back. */
fun inTimeZone(zone: String, block: () -> Unit) {
    val before = TimeZone.getDefault()
    TimeZone.setDefault(TimeZone.getTimeZone(zone))
    try {
        block()
    } finally {
        TimeZone.setDefault(before)
    }
}
