package util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

object ContextUtils {
    /** The activity a context is or wraps, or null for any other context. */
    fun findActivity(context: Context?): Activity? {
        var current = context
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        return null
    }
}
