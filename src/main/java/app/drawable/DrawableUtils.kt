/*
 * Offers two Drawable helpers: a main-thread Handler that is created lazily, and a reader that
 * turns a drawable's intrinsic dimensions into a Compose Size.
 */
package app.drawable

import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import androidx.compose.ui.geometry.Size

internal object DrawableUtils {
    private val mainHandler: Lazy<Handler> = lazy(LazyThreadSafetyMode.NONE) {
        Handler(Looper.getMainLooper())
    }

    fun getIntrinsicSize(drawable: Drawable): Size = drawable.computeIntrinsicSize()

    fun getMainHandler(): Handler = mainHandler.value

    private fun Drawable.computeIntrinsicSize(): Size {
        // A drawable with no intrinsic size reports -1, which maps to Size.Unspecified.
        return if (intrinsicWidth >= 0 && intrinsicHeight >= 0) {
            Size(intrinsicWidth.toFloat(), intrinsicHeight.toFloat())
        } else {
            Size.Unspecified
        }
    }
}
