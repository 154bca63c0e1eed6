/*
 * Wraps a value with a mutable consumed flag, which is false by default.
 */
package app.support

data class ConsumableEvent<T>(val value: T, var consumed: Boolean = false)
