/*
 * Keeps the sheet-holder composition local private behind a getter; reading it where none is
 * provided throws IllegalStateException.
 */
package app.locals

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

object TabLocals {
    private val localSheetStateHolder = staticCompositionLocalOf<SheetStateHolder> {
        error("No SheetStateHolder provided")
    }

    fun localSheetStateHolder(): ProvidableCompositionLocal<SheetStateHolder> = localSheetStateHolder
}
