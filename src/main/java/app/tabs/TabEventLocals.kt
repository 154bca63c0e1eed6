/*
 * Holds a mutable default tab style, plus a composition local that throws unless provided.
 */
package app.tabs

import androidx.compose.runtime.staticCompositionLocalOf

object TabEventLocals {
    var tabStyle = "short"

    val LocalTabEventCenter = staticCompositionLocalOf<TabStateHolder> {
        error("No TabEventCenter provided")
    }
}
