/*
 * Holds the text, icon resource and MainType for one tool entry.
 */
package app.flight.ui

import com.miroto.flygo.data.MainType

data class ToolItem(
    val title: String,
    val subTitle: String,
    val iconRes: Int,
    val mainType: MainType
)
