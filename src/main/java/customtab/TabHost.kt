package customtab

import androidx.compose.runtime.MutableState
import app.tabs.TabStateHolder

/** An activity that hosts tab pages: the tab key flow and the pages' full-screen state. */
interface TabHost {
    fun tabStateHolder(): TabStateHolder
    fun tabState(): MutableState<Boolean>
}

/** A TabHost that keeps both as properties. */
interface TabNavOwner : TabHost {
    val navController: TabStateHolder
    val navEnabled: MutableState<Boolean>

    override fun tabStateHolder(): TabStateHolder = navController
    override fun tabState(): MutableState<Boolean> = navEnabled
}
