package app.tabs

import androidx.compose.runtime.ProvidableCompositionLocal
import app.locals.TabLocals
import app.locals.SheetStateHolder

/** What happens on the home tab bar beyond choosing a tab. */
sealed interface TabEvent {
    object RedPacketClicked : TabEvent
}

/** The home screen's sheet holder, as the tab bar reads it. */
val LocalSheetStateHolder: ProvidableCompositionLocal<SheetStateHolder>
    get() = TabLocals.localSheetStateHolder()
