package app.event

import app.event.model.EventType

/**
 * One user action on a page ([position]). For a CLICK, [value] is the window point "x,y"; a
 * MESSAGE carries its rule in [extras] (Key, CodeMap, ToastMap, AdCount).
 */
data class UserEvent(
    val type: EventType,
    val value: String,
    val position: String,
    val extras: Map<String, String>? = null,
    val timestamp: Long = System.currentTimeMillis()
)
