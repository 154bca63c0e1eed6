/*
 * Draws one bottom-bar tab as a centered column showing either a label alone or an icon above a
 * smaller label, both colored by the selected flag. A tap starts a coroutine that drops a scale
 * target to 0.8, waits 80 ms, restores it to 1 and only then calls onClick. A spring animation
 * follows that target, and graphicsLayer applies the animated value, so the bounce changes only
 * drawing, never layout size.
 */
package customtab

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.miroto.flygo.R

import app.device.bindPositionReport

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 自定义底部导航栏 Tab 项。
 *
 * 点击后先缩小再恢复，随后触发点击回调。
 *
 * @param selected 当前 Tab 是否处于选中状态
 * @param unselectedIcon 未选中状态的图标资源 ID
 * @param selectedIcon 选中状态的图标资源 ID
 * @param label Tab 文字标签
 * @param onClick 点击回调
 * @param modifier 修饰符
 * @param iconSize 图标尺寸
 * @param selectedColor 选中状态文字颜色
 * @param unselectedColor 未选中状态文字颜色
 */
@Composable
fun CustomTabItem(
    selected: Boolean,
    unselectedIcon: Int,
    selectedIcon: Int,
    label: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    iconSize: Dp = 24.dp,
    selectedColor: Color = colorResource(id = R.color.subject),
    unselectedColor: Color = Color(0xFF999999)
) {
    // Paired with indication = null below, so a press shows no ripple and the scale bounce is the
    // only visual feedback.
    val interactionSource = remember { MutableInteractionSource() }
    // This scope belongs to the composition, so if the tab leaves composition during the 80 ms
    // wait, the coroutine is cancelled and onClick never runs.
    val scope = rememberCoroutineScope()

    // 点击缩放动画：缩小到 0.8，随后恢复到 1.0 弹回
    var scale by remember { mutableFloatStateOf(1f) }
    // Medium bouncy damping makes the value overshoot past 1.0 on the way back, which gives the
    // elastic rebound.
    val animatedScale by animateFloatAsState(
        targetValue = scale,
        animationSpec = spring(
            dampingRatio = Spring.DampingRatioMediumBouncy,
            stiffness = Spring.StiffnessMedium
        ),
        label = "TabSpringScale"
    )

    Column(
        modifier = modifier
            .bindPositionReport(label)
            .clickable(
                interactionSource = interactionSource,
                indication = null
            ) {
                // 缩小，延迟恢复，触发点击回调
                scope.launch {
                    // Each tap launches its own coroutine, so rapid taps can overlap, and each one
                    // still calls onClick once.
                    scale = 0.8f
                    delay(80)
                    scale = 1f
                    // The callback fires about 80 ms after the tap, once the target is already
                    // back at 1, not at the moment of the press.
                    onClick()
                }
            }
            .height(60.dp)
            .padding(vertical = 8.dp)
            .graphicsLayer {
                // Scaling happens around the center of the area left inside the 8 dp padding,
                // about 44 dp tall, so at 0.8 it draws about 35 dp tall while the 60 dp slot stays
                // fixed.
                scaleX = animatedScale
                scaleY = animatedScale
            },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Either id equal to -1 selects text-only mode with a larger 16 sp label; icon mode needs
        // both ids to be real resources.
        if (unselectedIcon == -1 || selectedIcon == -1) {
            // 文本模式 - text-only
            Text(
                text = label,
                style = TextStyle(
                    color = if (selected) selectedColor else unselectedColor,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium
                )
            )
        } else {
            // 图标模式 - icon mode
            Image(
                painter = painterResource(id = if (selected) selectedIcon else unselectedIcon),
                contentDescription = null,
                modifier = Modifier
                    .size(iconSize)
                    .padding(bottom = 5.dp)
            )
            // The 10 sp label sits under the icon, whose 5 dp bottom padding is inside iconSize,
            // so a 24 dp icon draws in a 19 dp tall area.
            Text(
                text = label,
                style = TextStyle(
                    color = if (selected) selectedColor else unselectedColor,
                    fontSize = 10.sp
                )
            )
        }
    }
}
