/*
 * Shows a full-width, rounded panel with one rotating caption above a half-width indeterminate
 * progress bar. The caption is picked through a shuffled order of message indices kept in
 * remembered state. A coroutine keyed on the messages list moves the position forward every
 * durationMillis and draws a new shuffle once the order is used up. Each state change recomposes
 * the panel, which maps the position through the order into messages.
 */
package app.flight.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.miroto.flygo.R
import kotlinx.coroutines.delay

/**
 * 底部加载面板（Compose 实现）
 *
 * 在指定时间间隔内以随机顺序循环展示一组文案，并显示一个线性进度条用于指示加载状态。
 *
 * 参数：
 * @param messages 要展示的文案列表。
 * @param durationMillis 每条文案展示的毫秒数。
 * @param textColor 文案与进度条的颜色。
 * @param backgroundColor 底部面板背景颜色。
 * @param cornerRadius 底部面板圆角半径。
 */
@Composable
fun BottomLoadingPanel(
    modifier: Modifier = Modifier,
    messages: List<String> = listOf(
        "下一站，会是哪里呢？", "飞往海边还是山城？价格马上揭晓…", "特价航班正在靠近…", "一张机票，一次远行…",
        "远方不远，价格已在路上…", "为你打开新的航线地图…", "低价航班正在起飞…", "旅行计划即将成型…",
        "世界很大，先看看机票价…", "下一次出发，也许就在今天…"
    ),
    durationMillis: Long = 1500L,
    textColor: Color = colorResource(R.color.subject),
    backgroundColor: Color = colorResource(R.color.white_222222),
    cornerRadius: Dp = 8.dp,
) {
    // Position within messageOrder, not an index into messages.
    var index by remember { mutableIntStateOf(0) }
    // 文案下标的随机展示顺序
    var messageOrder by remember { mutableStateOf(messages.indices.shuffled()) }
    // 轮播消息
    LaunchedEffect(messages) {
        // The loop ends only when the panel leaves composition or messages changes, since
        // LaunchedEffect then cancels the coroutine at delay.
        while (true) {
            delay(durationMillis)
            index++
            if (index >= messageOrder.size) {
                // Each message appears once per cycle, so 10 messages at 1500 ms give a 15000 ms
                // cycle. A new shuffle may start with the message just shown.
                messageOrder = messages.indices.shuffled()
                // Resetting after the reshuffle keeps index within the new order. With empty
                // messages, the order stays empty and index returns to 0 on every tick.
                index = 0
            }
        }
    }
    // Both getOrNull calls fall back, so an empty or stale order shows an empty string instead of
    // throwing.
    val currentMessage = messages.getOrNull(messageOrder.getOrNull(index) ?: 0) ?: ""
    // 面板布局
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(backgroundColor, RoundedCornerShape(cornerRadius)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = currentMessage,
            modifier = Modifier.padding(vertical = 15.dp),
            color = textColor,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium
        )
        // With no progress value given, the bar animates continuously.
        LinearProgressIndicator(
            modifier = Modifier
                .fillMaxWidth(0.5f),
            color = textColor
        )

    }
}
