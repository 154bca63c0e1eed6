/*
 * Pairs an activity lifecycle event with the time it was recorded.
 */
package com.miroto.flygo.data

/**
 * The timestamp defaults to the wall-clock milliseconds at construction, unless the caller passes
 * one.
 */
data class TimedLifecycleEvent(
    val event: ActivityLifecycleEvent,
    val timestamp: Long = System.currentTimeMillis()
)
