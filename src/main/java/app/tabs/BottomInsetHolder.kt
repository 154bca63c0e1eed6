package app.tabs

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The navigation bar's height below the tab bar, for pages that lay out above it. */
object BottomInsetHolder {
    var inset by mutableStateOf(0.dp)
        private set

    fun setHeight(height: Dp) {
        inset = height
    }
}
