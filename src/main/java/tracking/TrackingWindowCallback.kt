package tracking

import android.view.MotionEvent
import android.view.Window
import app.event.EventBus
import app.event.UserEvent
import app.event.model.EventType
import kotlin.math.abs

/**
 * Passes every call on to the window's own callback and turns its touches into user events for
 * [pageName]: a tap as CLICK at its window point, a longer move as a swipe in its main direction.
 */
class TrackingWindowCallback(
    private val pageName: String,
    private val original: Window.Callback
) : Window.Callback by original {
    private var downX = 0f
    private var downY = 0f

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.rawX
                downY = event.rawY
            }
            MotionEvent.ACTION_UP -> EventBus.post(toEvent(event.rawX - downX, event.rawY - downY))
        }
        return original.dispatchTouchEvent(event)
    }

    private fun toEvent(dx: Float, dy: Float): UserEvent {
        val type = when {
            abs(dx) < SWIPE_PX && abs(dy) < SWIPE_PX -> EventType.CLICK
            abs(dx) > abs(dy) -> if (dx > 0) EventType.SWIPE_RIGHT else EventType.SWIPE_LEFT
            else -> if (dy > 0) EventType.SWIPE_DOWN else EventType.SWIPE_UP
        }
        return UserEvent(type, "$downX,$downY", pageName)
    }

    private companion object {
        const val SWIPE_PX = 48f
    }
}
