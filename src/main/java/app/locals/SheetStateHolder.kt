package app.locals

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.sheet.SheetState
import app.tabs.TabEvent

/** The home screen's sheet: its state, and showing or hiding it; the fixed tab's events open it. */
class SheetStateHolder(
    private val current: MutableState<SheetState>,
    private val show: (SheetState) -> Unit,
    private val hide: () -> Unit
) {
    var tabIndex = 0
        private set

    fun tabState(): State<SheetState> = current

    fun setTabIndex(index: Int) {
        tabIndex = index
    }

    fun onEvent(event: TabEvent) {
        when (event) {
            TabEvent.RedPacketClicked -> show(SheetState.Visible("red_packet"))
        }
    }

    fun dismiss() = hide()
}
