/*
 * Forwards suppressed-exception recording to Platform.current's addSuppressed.
 */
package app.exceptions

import app.platform.Platform

object SuppressionHelper {
    @JvmStatic
    fun addSuppressed(cause: Throwable, exception: Throwable) = Platform.current.addSuppressed(cause, exception)
}
