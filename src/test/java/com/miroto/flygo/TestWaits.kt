package com.miroto.flygo

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/** Runs the main looper (and its clock, so frames come) until [done] holds (Room and the network answer on other threads), or fails after [timeoutMs]. */
fun awaitMain(timeoutMs: Long = 10_000, done: () -> Boolean) {
    // Frames wait for the clock instead of advancing it, so an endless animation cannot spin.
    ShadowChoreographer.setPaused(true)
    val end = System.currentTimeMillis() + timeoutMs
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }
}
