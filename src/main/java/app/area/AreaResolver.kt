package app.area

import android.graphics.RectF
import java.util.concurrent.ConcurrentHashMap

/** The hot zones on screen: each named area's bounds in the window, as layout last reported them. */
object AreaResolver {
    private val areas = ConcurrentHashMap<String, RectF>()

    fun updateArea(name: String, bounds: RectF) {
        areas[name] = bounds
    }

    /** The name of the area that holds the window point (x, y), or null outside all of them. */
    fun resolveArea(x: Float, y: Float): String? =
        areas.entries.firstOrNull { it.value.contains(x, y) }?.key
}
