package app.tabs2

import androidx.compose.runtime.MutableState

/** What a tab shows. */
sealed class TabSpec {
    /** A Compose page, handed the host's full-screen state. */
    class Composable(val content: @androidx.compose.runtime.Composable (MutableState<Boolean>) -> Unit) : TabSpec()
}
