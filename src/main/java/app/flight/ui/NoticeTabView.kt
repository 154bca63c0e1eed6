/*
 * Renders a white rounded card with a two-tab header and swaps the content below it to match the
 * selected tab. One remembered int is the only state: each tab's click writes its position into
 * it, and reading it both styles the headers and picks the branch of the when below. Index 0 shows
 * two NoticeLuggageItem rows, each an icon beside three text lines, and index 1 shows three
 * NoticeDotText bullet paragraphs. Because the index is held with remember, it survives
 * recomposition but goes back to 0 when the card leaves composition.
 */
package app.flight.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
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

@Composable
fun NoticeTabView() {
    // Each title's position is the value stored in selectedIndex and matched by the when branches,
    // so reordering or adding titles needs matching changes there.
    val tabs = listOf("行李规定参考", "乘机时间安排")
    // Starts at 0 so the first tab shows on first composition, and reading intValue makes this
    // composable recompose when a click changes it.
    val selectedIndex = remember { mutableIntStateOf(0) }
    // Clip comes before background so the white fill gets rounded corners, and padding after
    // background keeps the padded area white.
    Box(
        modifier = Modifier
            .clip(shape = RoundedCornerShape(size = 13.dp))
            .background(color = Color.White).padding(horizontal = 16.dp, vertical = 14.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                // Each tab derives isSelected from the shared index. For example, with
                // selectedIndex at 1 the second title is semibold black with the underline, and
                // the first is grey medium with a spacer.
                tabs.forEachIndexed { index, title1 ->
                    val isSelected: Boolean = selectedIndex.intValue == index
                    // This remember sits inside the loop, so each tab keeps its own source by call
                    // position, which stays stable because the tabs list is fixed.
                    val interactionSource = remember { MutableInteractionSource() }
                    // The padding is applied before clickable, so the 11dp side margins are
                    // outside the tap area. indication = null removes any visual press feedback.
                    Box(
                        modifier = Modifier
                            .padding(horizontal = 11.dp).clickable(
                                interactionSource = interactionSource,
                                indication = null,
                                onClick = { selectedIndex.intValue = index }
                            ),
                        contentAlignment = Alignment.TopCenter
                    ) {
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Text(
                                title1,
                                fontSize = 14.sp,
                                fontWeight = if (isSelected) FontWeight.SemiBold else FontWeight.Medium,
                                color = if (isSelected) Color.Black else Color(color = 0xFF9B9B9B)
                            )
                            // The underline takes 6dp of top padding plus 6dp of height, which
                            // makes 12dp. This matches the 12dp Spacer in the else branch, so both
                            // tab states have the same height and the titles don't jump when the
                            // selection changes.
                            if (isSelected) {
                                // Underline marking the selected tab
                                Box(
                                    modifier = Modifier
                                        .padding(top = 6.dp)
                                        .size(width = 28.dp, height = 6.dp)
                                        .background(
                                            color = Color(color = 0xFF3192F2),
                                            shape = RoundedCornerShape(size = 3.dp)
                                        )
                                )
                            } else {
                                Spacer(modifier = Modifier.height(12.dp))
                            }
                        }
                    }
                }
            }
            // Fixed gap between the tab header row and the selected tab's content.
            Spacer(modifier = Modifier.height(32.dp))

            // Any value other than 0 or 1 falls into the empty else branch and shows no content.
            // The two-entry tabs list never produces such a value.
            when (selectedIndex.intValue) {
                0 -> {
                    // Stacks the two luggage entries 16dp apart.
                    Column(verticalArrangement = Arrangement.spacedBy(16.dp), horizontalAlignment = Alignment.Start) {
                        NoticeLuggageItem(
                            icon = R.mipmap.ic_package,
                            title = "托运行李",
                            subtitle = "免费托运：20KG",
                            content = "单件托运行李尺寸不超过100*60*40"
                        )
                        NoticeLuggageItem(
                            icon = R.mipmap.ic_package2,
                            title = "手提行李",
                            subtitle = "免费手提行李额：8KG，1件",
                            content = "单件手提行李尺寸不超过50*40*20cm"
                        )
                    }
                }
                1 -> {
                    // Stacks the tips 14dp apart, slightly tighter than the luggage entries.
                    Column(verticalArrangement = Arrangement.spacedBy(14.dp), horizontalAlignment = Alignment.Start) {
                        NoticeDotText(
                            text = "建议提前1.5-2小时从家出发（国际航班提前2-3小时），预留出堵车、找路的时间，宁愿早到休息，也别卡点赶飞机！"
                        )
                        NoticeDotText(
                            text = "超过20寸的行李箱必须托运，记得提前称好重量，避免超重加钱，托运后拿好凭证防止丢失"
                        )
                        NoticeDotText(
                            text = "安检前提前把身份证、登机牌拿在手里，外套脱下来、首饰摘下来，手机、电脑等电子产品单独拿出来，和随身行李一起放进安检筐，配合工作人员检查，很快就能通过。"
                        )
                    }
                }
                else -> {}
            }
        }
    }
}

/**
 * Lays out the icon, then a 12dp gap, then a 4dp-spaced column of a semibold black title and two
 * smaller grey lines. The icon is a drawable resource id resolved through painterResource, and its
 * null contentDescription leaves the image out of accessibility announcements.
 */
@Composable
fun NoticeLuggageItem(icon: Int, title: String, subtitle: String, content: String) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Image(painter = painterResource(id = icon), contentDescription = null)
        Spacer(modifier = Modifier.width(12.dp))
        Column(verticalArrangement = Arrangement.spacedBy(4.dp), horizontalAlignment = Alignment.Start) {
            Text(
                title,
                color = Color.Black,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold
            )
            Text(
                subtitle,
                color = Color(color = 0xFF5E5E5E),
                fontSize = 12.sp
            )
            Text(
                content,
                color = Color(color = 0xFF5E5E5E),
                fontSize = 12.sp
            )
        }
    }
}

@Composable
fun NoticeDotText(text: String) {
    // Top alignment plus the dot's 3dp top padding keeps the bullet beside the first line of
    // wrapped text instead of centring it on the whole paragraph.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Round bullet dot before the text
        Box(
            modifier = Modifier
                .padding(top = 3.dp)
                .size(10.dp)
                .background(
                    color = Color(color = 0xFF3192F2),
                    shape = RoundedCornerShape(size = 5.dp)
                )
        )
        // After the 10dp dot and this 10dp gap, the Text gets the rest of the row's width and
        // wraps onto new lines at an 18sp line height.
        Spacer(modifier = Modifier.width(10.dp))
        Text(
            text,
            color = Color(color = 0xFF5E5E5E),
            fontSize = 12.sp,
            lineHeight = 18.sp
        )
    }
}
