package app.platform

import app.suppress.ThrowableSuppressor

object Platform {
    /** The implementations for the platform the app runs on. */
    val current: PlatformBase = object : ThrowableSuppressor() {}
}
