package app.event

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/** Carries the user's actions from the windows to whoever collects them (the ad triggers). */
object EventBus {
    private val flow = MutableSharedFlow<UserEvent>(extraBufferCapacity = 64)
    val events: SharedFlow<UserEvent> = flow.asSharedFlow()

    fun post(event: UserEvent) {
        flow.tryEmit(event)
    }
}
