/*
 * Broadcasts tab keys app-wide with no replay: only current collectors receive a key, and tryEmit
 * drops it when the single buffer slot is full.
 */
package app.tabs

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * 轻量事件总线：用于传递 tabKey
 */
object TabEventBus {
    private val tabKeys = MutableSharedFlow<String>(
        replay = 0,
        extraBufferCapacity = 1
    )

    val tabKeyState: SharedFlow<String> = tabKeys.asSharedFlow()

    fun emitTabKey(key: String) {
        tabKeys.tryEmit(key)
    }
}
