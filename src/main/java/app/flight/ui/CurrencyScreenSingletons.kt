/*
 * Keeps one prebuilt composable lambda that fills its slot with a rounded, colored box and a
 * right-aligned 删除 (delete) label. As an object property, every caller shares the same lambda
 * instance.
 */
package app.flight.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal object CurrencyScreenSingletons {
    /**
     * The RowScope receiver means this can only be invoked inside a Row's content block.
     */
    val deleteActionContent: @Composable RowScope.() -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 1.dp, vertical = 1.dp)
                .clip(RoundedCornerShape(14.dp))
                .background(Color(0xFFFF4D4F))
                .padding(start = 0.dp, end = 18.dp),
            contentAlignment = Alignment.CenterEnd
        ) {
            // The 1dp padding comes before clip and background, so the colored area is inset. The
            // 18dp end padding comes after them, so it only moves this label away from the right
            // edge.
            Text(
                text = "删除",
                color = Color.White,
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium
            )
        }
    }
}
