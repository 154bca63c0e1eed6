package app.platform

import app.suppress.ThrowableSuppressor
import w3.PlatformBase

object Platform {
    /** The implementations for the platform the app runs on. */
    val current: PlatformBase = object : ThrowableSuppressor() {}
}
