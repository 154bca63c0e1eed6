package app.tabs

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

/**
 * One bottom tab: its key, the page colours when it is shown (normal, and active for a tab that
 * can take the whole page), its icons and its label.
 */
data class AppTabConfig(
    val key: String,
    @ColorRes val normalColorRes: Int,
    @ColorRes val activeColorRes: Int,
    val isActivatable: Boolean,
    @DrawableRes val iconRes: Int,
    @DrawableRes val selectedIconRes: Int,
    val text: String
)
