package com.miroto.flygo

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs the main looper (and its clock, so frames come) until [done] holds (Room and the network answer on other threads), or fails after [timeoutMs]. */
fun awaitMain(timeoutMs: Long = 10_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(20)
    }
}
