/*
 * Shows a scrollable list of strategy entries from StrategyInfoViewModel over a gradient
 * background with a logo at the top. StrategyScreen gets the view model, collects its state flow
 * and starts loadStrategies once. It then passes the state to StrategyListArea, which picks a
 * loading, error, empty or list view. Each row is a StrategyItem with a cover from StrategyCover
 * plus a title and content. Tapping a row that has a non-empty contentUrl opens SecondMainActivity
 * in WEB_VIEW mode, and the retry action calls loadStrategies again.
 */
package app.flight.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.AsyncImage
import com.miroto.flygo.R
import com.miroto.flygo.activity.SecondMainActivity
import com.miroto.flygo.data.MainType
import com.miroto.newapi.cashback.gen.models.StrategyInfo
import com.miroto.simpledata.viewmodel.StrategyInfoViewModel
import app.device.applyOrangeGradient
import model.FlightItem

/**
 * Grey fill shown while a cover loads or after it fails, so the 116x88 slot never looks blank.
 */
private val DefaultCoverBg = Color(0xFFD8D8D8)
/**
 * Lighter fill used only when there is no cover URL at all.
 */
private val EmptyCoverBg = Color(0xFFF0F0F0)
private val SecondaryText = Color(0xFF8A8A8A)

@Composable
private fun StrategyCover(coverUrl: String?) {
    // A null, empty or whitespace-only URL goes to the fallback box. Both branches use the same
    // 116x88 size and 10dp corners, so rows line up either way.
    if (!coverUrl.isNullOrBlank()) {
        AsyncImage(
            model = coverUrl,
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .width(116.dp)
                .height(88.dp)
                .clip(RoundedCornerShape(10.dp)),
            placeholder = ColorPainter(DefaultCoverBg),
            error = ColorPainter(DefaultCoverBg)
        )
    } else {
        // 无图片兼容
        Box(
            modifier = Modifier
                .width(116.dp)
                .height(88.dp)
                .clip(RoundedCornerShape(10.dp))
                .background(EmptyCoverBg),
            contentAlignment = Alignment.Center
        ) {
            // Fallback label, kept small so it fits inside the 88dp-tall box.
            Text("暂无封面", color = Color(0xFF999999),
                fontSize = 10.sp)
        }
    }
}

/**
 * 攻略列表项：左侧封面，右侧标题与内容，点击回调 onClick
 */
@Composable
private fun StrategyItem(info: StrategyInfo, onClick: () -> Unit) {
    // Clip comes before background and clickable, so the white fill and the ripple follow the
    // rounded corners. Padding comes after clickable, so the padded edge is also tappable.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(13.dp))
            .background(Color.White)
            .clickable { onClick() }
            .padding(10.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            verticalAlignment = Alignment.Top,   // 使封面和文本顶部对齐
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier.fillMaxWidth()
        ) {

            /** 封面 */
            StrategyCover(coverUrl = info.coverImgUrl)

            // The text column takes the remaining width through weight(1f). Its fixed 88dp height
            // matches the cover, and SpaceBetween keeps the title at the top and the content box
            // at the bottom.
            Spacer(modifier = Modifier.width(8.dp))

            /** 右侧文本（固定高度，与图片一致） */
            Column(modifier = Modifier
                .weight(1f)                 // 占据剩余宽度
                .height(88.dp),             // 与图片高度一致
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.Start
            ) {

                /** 标题 */
                Text(text = info.title ?: "",
                    color = Color.Black,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis
                )

                /** 内容 */
                Box(
                    modifier = Modifier.fillMaxWidth().height(70.dp).clipToBounds()
                ) {
                    // Five lines at a 14sp line height give 70sp, which fills the 70dp box only at
                    // font scale 1. With larger fonts, clipToBounds on the parent cuts off
                    // whatever overflows.
                    Text(
                        text = info.content ?: "",
                        color = SecondaryText,
                        fontSize = 10.sp,
                        maxLines = 5,
                        overflow = TextOverflow.Ellipsis,
                        lineHeight = 14.sp,
                    )
                }
            }
        }
    }
}

/**
 * 根据加载状态显示加载中、失败、空数据或攻略列表
 */
@Composable
private fun StrategyListArea(
    state: FlightItem<StrategyInfo>,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The context is read here during composition because the click lambda below runs outside
    // composition, where LocalContext cannot be read.
    val context = LocalContext.current

    // The first matching branch wins, so order matters. For example, when isLoading=true,
    // isLoaded=true and the list has 3 items, the first branch is false. If showError() is also
    // false, the list stays visible during a reload.
    when {
        state.isLoading && !state.isLoaded -> CommonLoadingView(modifier, "正在加载攻略\n请稍候")

        state.showError() -> ShowStateView(
                R.mipmap.icon_errordata,
                "加载失败\n点击重试",
                onRetry
            )

        // The empty state gets a no-op click, so tapping it does not reload.
        state.isLoaded && !state.isLoading && state.list.isEmpty() -> ShowStateView(
                R.mipmap.icon_nodata,
                "暂无攻略内容"
            ) {}

        state.list.isNotEmpty() -> {
            LazyColumn(modifier = modifier,
                verticalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                // No key is given, so items are tracked by position within state.list.
                items(state.list) { info ->
                    StrategyItem(
                        info = info,
                        onClick = {
                            val url = info.contentUrl
                            if (!url.isNullOrEmpty()) {
                                // The title and then the URL are passed in that order. A null
                                // title becomes an empty string, and rows without a URL ignore
                                // taps.
                                SecondMainActivity.startWithParams(
                                    context, MainType.WEB_VIEW, listOf(
                                        info.title ?: "", url
                                    )
                                )
                            }
                        }
                    )
                }
            }
        }

        else -> CommonLoadingView(modifier, "正在加载攻略\n请稍候")
    }
}

/**
 * 主 UI
 */
@Composable
fun StrategyScreen() {

    // viewModel() returns the instance tied to the nearest ViewModelStoreOwner, so the same state
    // is reused across recompositions.
    val vm: StrategyInfoViewModel = viewModel()
    val state by vm.stateFlow.collectAsState()

    // A Unit key runs this effect only when the screen enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) { vm.loadStrategies() }

    Box(modifier = Modifier.fillMaxSize().background(Color(0xFFF6F6F6)),
        contentAlignment = Alignment.TopStart
    ) {

        /** 背景渐变 */
        Box(modifier = Modifier
                .fillMaxSize()
                .applyOrangeGradient()
        )

        // Later children of a Box draw on top, so this column sits above the gradient layer.
        Column(modifier = Modifier
                .fillMaxSize()
                .padding(top = 63.dp),
            verticalArrangement = Arrangement.Top,  // ★ 顶部开始
            horizontalAlignment = Alignment.Start   // ★ 左侧开始
        ) {

            /** 标题图片 */
            Image(painter = painterResource(id = R.mipmap.ic_strategy_logo),
                contentDescription = null,
                modifier = Modifier.padding(horizontal = 18.dp)
            )

            // The arguments are positional: state, then the retry callback, then a modifier that
            // fills the space below the logo.
            StrategyListArea(
                state,
                { vm.loadStrategies() },
                Modifier.fillMaxSize()
                    .padding(start = 16.dp, top = 22.dp, end = 16.dp)
            )
        }
    }
}
