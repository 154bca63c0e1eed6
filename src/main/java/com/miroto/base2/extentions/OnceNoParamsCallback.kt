/*
 * Adapts a no-argument callback into a ConsumableEvent<Unit> consumer that runs it once per event,
 * ignoring null.
 */
package com.miroto.base2.extentions

import app.support.ConsumableEvent

class OnceNoParamsCallback(
    private val callback: () -> Unit,
) : (ConsumableEvent<Unit>?) -> Unit {
    fun invokeOnce(event: ConsumableEvent<Unit>?) {
        if (event != null && !event.consumed) {
            event.consumed = true
            callback()
        }
    }

    override fun invoke(event: ConsumableEvent<Unit>?) {
        invokeOnce(event)
    }
}
