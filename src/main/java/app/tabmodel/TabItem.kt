package app.tabmodel

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import app.tabs2.TabSpec

/** One tab of the registry: its key, label, icons, label colour and page. */
data class TabItem(
    val key: String,
    val title: String,
    @DrawableRes val iconId: Int,
    @DrawableRes val selectedIconId: Int,
    @ColorRes val textColorId: Int,
    val content: TabSpec
) {
    fun spec(): TabSpec = content
}
