/*
 * Draws a tappable tab icon with a label beneath it. The icon wiggles on a repeating cycle and the
 * whole item bounces when tapped. An effect that starts once shakes the icon's rotation and then
 * waits three seconds. It holds off while the current tab is "query" and the last tap was under
 * five seconds ago. A tap records the time and dips the scale target to 0.85 for 80 ms before
 * restoring it, and only then calls onClick, so the callback fires about 80 ms after the tap.
 */
package customtab

import androidx.annotation.DrawableRes
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun FixedTabItem(
    currentTab: String,
    @DrawableRes iconRes: Int,
    label: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    iconSize: Dp = 28.dp,
    textColor: Color = Color(0xFFFF5E5E)
) {
    val interactionSource = remember { MutableInteractionSource() }
    val scope = rememberCoroutineScope()
    val scale = remember { mutableFloatStateOf(1f) }
    // The bouncy spring chases the target, so the switch from 0.85 back to 1 overshoots past 1
    // briefly before settling.
    val animatedScale by animateFloatAsState(
        targetValue = scale.floatValue,
        animationSpec = spring(dampingRatio = Spring.DampingRatioMediumBouncy, stiffness = Spring.StiffnessMedium),
        label = "FixedTabSpringScale"
    )

    // 抖动动画(rotationZ)
    val shakeRotation = remember { Animatable(0f) }
    // The LaunchedEffect below starts once, so it reads the latest tab and the last click time
    // (the first display until a tap) through state.
    var lastClickTime by remember { mutableLongStateOf(System.currentTimeMillis()) }
    val latestTab by rememberUpdatedState(currentTab)

    // Keyed on Unit, this loop lives as long as the item stays in composition and is cancelled
    // when it leaves.
    LaunchedEffect(Unit) {
        while (true) {
            val now = System.currentTimeMillis()
            // The check runs only at the top of each cycle, so a tap during a shake or the 3 s
            // wait does not cut it short. For example, on "query" with a tap 2000 ms ago, the loop
            // polls every 10 ms for about 3000 ms more before shaking.
            if (latestTab == "query" && now - lastClickTime < 5000) {
                delay(10)
                continue
            }
            val shakeTimes = 4
            // Four pairs of 80 ms legs plus the 100 ms return take 740 ms, so a full cycle with
            // the delay lasts about 3.74 s.
            repeat(shakeTimes) {
                shakeRotation.animateTo(-8f, tween(80, easing = LinearEasing))
                shakeRotation.animateTo(8f, tween(80, easing = LinearEasing))
            }
            shakeRotation.animateTo(0f, tween(100))
            delay(3000) // 3秒抖一次
        }
    }

    Box(
        modifier = modifier
            .clickable(
                indication = null,
                interactionSource = interactionSource
            ) {
                // 点击时执行跳动动画
                lastClickTime = System.currentTimeMillis()
                // A coroutine lets the 80 ms delay run outside composition. Taps less than 80 ms
                // apart each launch their own coroutine, and each of those calls onClick.
                scope.launch {
                    scale.floatValue = 0.85f
                    delay(80)
                    scale.floatValue = 1f
                    onClick()
                }
            }
            .graphicsLayer {
                // Reading the animated values inside the graphicsLayer lambda updates only the
                // layer, without recomposing the item on every frame.
                scaleX = animatedScale
                scaleY = animatedScale
            },
        contentAlignment = Alignment.Center
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = iconRes),
                contentDescription = null,
                modifier = Modifier
                    .size(iconSize)
                    .graphicsLayer {
                        rotationZ = shakeRotation.value
                    }
            )
            // The spacer reserves 16 dp below the icon. The label is aligned to the box's bottom
            // and shifted 8 dp lower by an offset, which does not change the measured size, so the
            // label can draw outside the box.
            Spacer(modifier = Modifier.height(16.dp))
        }
        // 文字绝对定位在下方
        Text(
            text = label,
            fontSize = 10.sp,
            color = textColor,
            modifier = Modifier.align(Alignment.BottomCenter).offset(y = 8.dp)
        )
    }
}
