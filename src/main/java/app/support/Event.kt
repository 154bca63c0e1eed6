package app.support

/**
 * Equality and hashCode compare both value and consumed, since both are constructor properties.
 */
data class Event(val value: Any?, var consumed: Boolean = false)
