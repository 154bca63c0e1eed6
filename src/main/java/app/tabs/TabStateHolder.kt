/*
 * Tracks the selected tab, starting from TabEventLocals.tabStyle at construction, and emits each
 * selection to collectors. tryEmit with one buffer slot never suspends.
 */
package app.tabs

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class TabStateHolder {
    private val events = MutableSharedFlow<String>(
        extraBufferCapacity = 1
    )
    val tabState: SharedFlow<String> = events.asSharedFlow()

    var currentTab: String = TabEventLocals.tabStyle

    fun selectTab(tabKey: String) {
        currentTab = tabKey
        events.tryEmit(tabKey)
    }
}
