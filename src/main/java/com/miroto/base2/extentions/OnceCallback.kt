/*
 * Adapts a value callback into a nullable ConsumableEvent consumer that runs it once per event and
 * ignores null.
 */
package com.miroto.base2.extentions

import app.support.ConsumableEvent

class OnceCallback<T>(
    private val callback: (T) -> Unit,
) : (ConsumableEvent<T>?) -> Unit {
    fun invokeOnce(event: ConsumableEvent<T>?) {
        if (event != null && !event.consumed) {
            event.consumed = true
            callback(event.value)
        }
    }

    override fun invoke(event: ConsumableEvent<T>?) {
        invokeOnce(event)
    }
}
