/*
 * Draws a clickable 160dp square, centered in its parent, holding an icon above a small grey
 * centered caption; the marker comment calls it the data-state view. Surface's onClick makes the
 * whole square the tap target, and its transparent, shadowless surface leaves only the icon and
 * text visible. The caption text is also used as the image's content description.
 */
package app.flight.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

//数据状态
@Composable
fun ShowStateView(iconRes: Int,text:String, onClick: () -> Unit){
    // The Box fills the parent, so the centered square sits in the middle of all the space it is
    // given.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center   // 一条参数：居中
    ) {
        Surface(
            onClick = onClick,
            // 固定 160dp 见方，最小高度不强制
            modifier = Modifier
                .height(160.dp).width(160.dp)
                .defaultMinSize(minHeight = 0.dp)
                .padding(0.dp),            // 可加外边距
            shape = RoundedCornerShape(24.dp),    // 圆角，可随意改
            color = Color.Transparent,            // 透明背景，如需底色自行改
            shadowElevation = 0.dp                // 无阴影，可调
        ) {

            // Stacks icon, a 12dp gap and then the caption from the top of the square, each
            // centered horizontally.
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
                Image( painter = painterResource(iconRes), contentDescription = text)
                Spacer(modifier = Modifier.height(12.dp))
                Text(
                    text = text,
                    color = Color(0xFF8A8A8E),
                    fontSize = 12.sp,
                    textAlign = TextAlign.Center  // 居中对齐
                )
            }
        }
    }
}
