/*
 * Lays out a full-screen tab page with a bottom tab bar. It looks up the config whose key matches
 * currentTab, then uses it to pick the background colour and decide whether the page is active.
 * The content's bottom padding animates between zero and the bar height plus the navigation-bar
 * inset. The bottom row draws one CustomTabItem per config and, when showFixedItem is true,
 * inserts a FixedTabItem before the tab at the middle index. The navigation-bar height is also
 * pushed into BottomInsetHolder whenever it changes.
 */
package app.mytab

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.tabs.AppTabConfig
import app.tabs.BottomInsetHolder
import app.tabs.LocalSheetStateHolder
import app.tabs.TabEvent
import com.miroto.flygo.R
import customtab.CustomTabItem
import customtab.FixedTabItem

@Composable
fun MainTabPage(
    appTabConfigs: List<AppTabConfig>,
    currentTab: String,
    onTabChanged: (String) -> Unit,
    enabled: Boolean? = null, // 默认为 null
    showFixedItem: MutableState<Boolean>,
    content: @Composable () -> Unit
) {
    // 获取 navBar 高度并传递给 BottomInsetHolder
    val density = LocalDensity.current
    val insets = WindowInsets.navigationBars
    // getBottom returns pixels; the value is converted to Dp before it is stored.
    val navBarHeightPx = insets.getBottom(density)

    // Keyed on the pixel height, so BottomInsetHolder is updated only when the inset changes, not
    // on every recomposition.
    LaunchedEffect(navBarHeightPx) {
        BottomInsetHolder.setHeight(with(density) { navBarHeightPx.toDp() })
    }

    // Null when no config matches currentTab; then both colours fall back to R.color.white and
    // shouldActive is false.
    val currentTabConfig = appTabConfigs.find { it.key == currentTab }

    val normalColor = colorResource(currentTabConfig?.normalColorRes ?: R.color.white)
    val activeColor = colorResource(currentTabConfig?.activeColorRes ?: R.color.white)

    // 判断是否应该使用 active 样式：
    // 当前页存在并可激活，且 enabled 未显式为 false（null 或 true 都视为 true）
    val shouldActive = currentTabConfig?.let { tab ->
        (tab.isActivatable) && (enabled != false)
    } ?: false

    // 背景色
    val backgroundColor = if (shouldActive) activeColor else normalColor

    // 底部占位高度（TabBar 高度 + navBar 高度）
    val bottomPadding = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
    // 56.dp matches the Row height below; with a 24dp inset the content keeps 80dp free at the
    // bottom.
    val extraSpace = 56.dp + bottomPadding

    // 底部占位高度在 shouldActive 改变时以动画过渡
    val targetBottomHeight = if (shouldActive) 0.dp else extraSpace
    // When shouldActive turns true, the padding animates from extraSpace to 0 over 250 ms, so the
    // content extends under the tab bar.
    val animatedBottomHeight by animateDpAsState(
        targetValue = targetBottomHeight,
        animationSpec = tween(durationMillis = 250)
    )

    // The content is drawn before the Row, so the bar is layered above it.
    Box(modifier = Modifier
        .fillMaxSize()
        .background(backgroundColor)) {

        // 内容区（动画控制在底部保留的空间）
        Box(modifier = Modifier
            .fillMaxSize()
            .padding(bottom = animatedBottomHeight)) {
            content()
        }

        // 底部导航栏
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp + bottomPadding)
                .align(Alignment.BottomCenter)
                .navigationBarsPadding(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            val totalTabCount = appTabConfigs.size
            // Integer division: with 4 configs centerIndex is 2, so the fixed item sits between
            // the second and third tab; with 5 it precedes the third.
            val centerIndex = totalTabCount / 2

            // Every item has weight 1f, so when the fixed item shows, the width is split among
            // size + 1 items.
            appTabConfigs.forEachIndexed { index, tab ->
                val sheetStateHolder = LocalSheetStateHolder.current
                if (showFixedItem.value && index == centerIndex) {
                    // Its click sets the sheet tab index to 1 and sends RedPacketClicked; it never
                    // calls onTabChanged.
                    FixedTabItem(
                        currentTab = currentTab,
                        iconRes = R.mipmap.ic_tab_redpacket,
                        label = "秒到账",
                        onClick = {
                            sheetStateHolder.setTabIndex(1)
                            sheetStateHolder.onEvent(TabEvent.RedPacketClicked)
                        },
                        modifier = Modifier.weight(1f)
                    )
                }

                // selected is true only for the config whose key equals currentTab.
                CustomTabItem(
                    selected = currentTab == tab.key,
                    unselectedIcon = tab.iconRes,
                    selectedIcon = tab.selectedIconRes,
                    label = tab.text,
                    onClick = { onTabChanged(tab.key) },
                    modifier = Modifier.weight(1f)
                )
            }
        }

    }
}
