/*
 * Shows a tool menu screen: a grey backdrop with a gradient layer, a logo, a three-column grid of
 * tool tiles and a footer line. ToolScreen builds a fixed list of ToolItem entries, each pairing a
 * title and icon with a MainType. It hands that list to addToolItems, which emits one grid cell
 * per entry. Tapping a cell starts SecondMainActivity with that entry's MainType, so the MainType
 * chooses which tool opens.
 */
package app.flight.ui

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.device.AppUiUtils
import com.miroto.flygo.R
import com.miroto.flygo.activity.SecondMainActivity
import com.miroto.flygo.data.MainType

@Composable
fun ToolScreen(tabKey: String, isFullScreenState: MutableState<*>) {
    // The context is read here, during composition, because the click lambdas run later, outside
    // composition, where LocalContext cannot be read.
    val context = LocalContext.current
    // List order is grid order: three entries in three fixed columns fill exactly one row, and a
    // fourth would start a second row.
    val toolList = listOf(
        ToolItem(
            title = "多语言翻译",
            subTitle = "",
            iconRes = R.mipmap.ic_translate,
            mainType = MainType.TRANSLATE
        ),
        ToolItem(
            title = "汇率兑换",
            subTitle = "",
            iconRes = R.mipmap.ic_currency_converter,
            mainType = MainType.CURRENCY_CONVERTER
        ),
        ToolItem(
            title = "乘机攻略",
            subTitle = "",
            iconRes = R.mipmap.ic_flight_strategy,
            mainType = MainType.STRATEGY_LIST
        )
    )

    // Box children stack in declaration order, so the grey fill is at the bottom, then the
    // gradient layer, then the content column on top.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFFF6F6F6)),
        contentAlignment = Alignment.TopStart
    ) {
        // Declared before the Column, so the modifier from AppUiUtils.applyOrangeGradient draws
        // beneath all content and spans the whole screen.
        Box(modifier = AppUiUtils.applyOrangeGradient(Modifier.fillMaxSize()))

        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 63.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Image(
                painter = painterResource(id = R.mipmap.ic_travel_tool_logo),
                contentDescription = null,
                modifier = Modifier.padding(horizontal = 18.dp)
            )

            // weight(1f) gives the grid all height left over after the logo and footer, which
            // keeps the footer pinned at the bottom. Each cell is (width minus 32dp padding minus
            // 2 × 12dp spacing) / 3 wide.
            LazyVerticalGrid(
                columns = GridCells.Fixed(3),
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(start = 16.dp, top = 22.dp, end = 16.dp),
                contentPadding = PaddingValues(bottom = 16.dp),
                verticalArrangement = Arrangement.spacedBy(18.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // Passes the grid's own scope so the helper can add items to this grid.
                addToolItems(toolList, context, this)
            }

            // navigationBarsPadding lifts the footer text above the system navigation bar.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .navigationBarsPadding()
                    .padding(vertical = 13.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = "更多功能敬请期待",
                    color = Color(0xFF5E5E5E),
                    fontSize = 14.sp
                )
            }
        }
    }
}

/**
 * Not itself composable; it only registers item content on the given scope, and that content is
 * composed later by the grid.
 */
fun addToolItems(
    list: List<ToolItem>,
    context: Context,
    gridScope: LazyGridScope
) {
    // One cell per list element; an empty list adds no cells.
    gridScope.items(list) { item ->
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 120.dp)
                .clip(RoundedCornerShape(16.dp))
                .clickable {
                    // Uses the context captured in ToolScreen, since this lambda runs on tap
                    // rather than during composition.
                    SecondMainActivity.start(context, item.mainType)
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = item.iconRes),
                contentDescription = item.title,
                modifier = Modifier.size(80.dp)
            )

            // Titles longer than two lines are cut off with an ellipsis, and the 6dp side padding
            // narrows the text inside the cell.
            Text(
                text = item.title,
                modifier = Modifier
                    .padding(top = 10.dp)
                    .padding(horizontal = 6.dp),
                color = Color(0xFFFF3B93),
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        }
    }
}
