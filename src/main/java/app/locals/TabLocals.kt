package app.locals

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

object TabLocals {
    private val localTabStateHolder = staticCompositionLocalOf<TabStateHolder> {
        error("No TabStateHolder provided")
    }

    fun localTabStateHolder(): ProvidableCompositionLocal<TabStateHolder> = localTabStateHolder
}
