package app.channels

/** A failure of an undelivered-element handler; later failures are added to it as suppressed. */
class UndeliveredElementException(message: String, cause: Throwable) : RuntimeException(message, cause)
