/*
 * Draws a top bar that reaches under the status bar, with a back button at the start and the
 * caller's title slot centered over the full width. The status-bar inset is added to the 56dp bar
 * height and also applied as top padding, so the content sits below the status bar. The
 * transparent flag switches both the background (transparent or white) and the back icon (white
 * variant when transparent).
 */
package app.flight.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.miroto.flygo.R

@Composable
fun CenterViewTopBar(
    onBackClick: () -> Unit,
    transparent: Boolean = false,
    title: @Composable () -> Unit,
) {
    // The inset is read once and used for both height and padding. For example, a 24dp status bar
    // gives an 80dp box with 24dp top padding, leaving 56dp for the content.
    val statusBarTop = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(if (transparent) Color.Transparent else Color.White)
            .height(56.dp + statusBarTop)
            .padding(top = statusBarTop),
        contentAlignment = Alignment.TopStart
    ) {
        // 左侧返回按钮
        Row(
            modifier = Modifier.align(Alignment.CenterStart),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The whole tap target calls onBackClick; the caller decides what back means.
            IconButton(onClick = onBackClick) {
                Image(
                    painter = painterResource(
                        id = if (transparent) R.mipmap.ic_back_topbar_white else R.mipmap.ic_back_topbar
                    ),
                    contentDescription = "返回"
                )
            }
        }

        // 居中标题
        Box(Modifier.align(Alignment.Center)) {
            // The title is centered over the full box width, not the space left after the back
            // button, so a long title can overlap it.
            title()
        }
    }
}
