/*
 * Shows a tappable row with the "from" value, an exchange icon and the "to" value, and swaps the
 * two values when the row is tapped. Both values are MutableState objects owned by the caller, so
 * the swap writes into shared state, and every composable that reads them redraws, including this
 * row. Each tap first calls HotZoneLoader.loadHotZone with the stored scope, context and a fixed
 * label, and then does the swap.
 */
package app.flight.ui

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ripple
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.miroto.flygo.R
import kotlinx.coroutines.CoroutineScope
import app.ad.trigger.HotZoneLoader

/**
 * The four constructor fields are only read, never reassigned; from and to must be the same state
 * objects the screen uses elsewhere, or the swap will not show up there.
 */
class ExchangeRowContent(
    private var scope:CoroutineScope,
    private var context: Context,
    private var from:MutableState<String>,
    private var to:MutableState<String>,
) {
    /* 交换卡片 */
    @Composable
    fun Content() {
        // 点击带默认水波效果
        val interaction = remember { MutableInteractionSource() }
        Row(
            modifier = Modifier
                .clip(RoundedCornerShape(12.dp))  // 给元素裁出圆角
                .clickable(
                    interactionSource = interaction,
                    indication = ripple(),
                    onClick = {
                       queryAndSwap(scope,context,from,to)
                    })
                .padding(horizontal = 6.dp, vertical = 2.dp), // 点击区域留白
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(22.dp) // 子项横向间距
        ) {
            Text(
                text = from.value,
                color = Color.Black,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold
            )
            Image(
                painter = painterResource(R.mipmap.ic_flight_exchange),
                contentDescription = "交换"
            )
            Text(
                text = to.value,
                color = Color.Black,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold
            )
        }
    }


    /* 交换点击 */
    private fun queryAndSwap(
        scope:CoroutineScope,
        context: Context,
        from:MutableState<String>,
        to:MutableState<String>
    ) {
        HotZoneLoader.loadHotZone(scope,context,"机票-查询机票")
        // A swap through a temporary value, for example from "A" and to "B" become from "B" and to
        // "A"; tapping twice restores the original order.
        val swap = from.value
        from.value = to.value
        to.value = swap
    }
}
