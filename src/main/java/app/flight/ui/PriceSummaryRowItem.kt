/*
 * Renders two equal-width metric cards side by side as one list item. The first card shows the
 * average price, labeled according to isDemoData. The second shows the current lowest price.
 */
package app.flight.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.miroto.flygo.data.FlightStatisticsUiState

class PriceSummaryRowItem(private val state: FlightStatisticsUiState) {

    @Composable
    fun render(scope: LazyItemScope) {
        // Top alignment keeps both cards level at their tops when their subtitles wrap to
        // different heights.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.Top
        ) {
            // With demo data, the average is labeled as a 7-day reference; otherwise it is labeled
            // as the day's average over available flights.
            showMetricCard(
                modifier = Modifier.weight(1f),
                title = if (state.isDemoData) "近7日均价" else "当日均价",
                value = "¥${state.avgPrice}",
                subtitle = if (state.isDemoData) "近7天价格参考" else "基于当日可用航班计算",
                accent = Color(0xFF60A4F8)
            )
            // A lowest price of 0 or less gets a "no price available" subtitle, but the value
            // still shows, e.g. ¥0.
            showMetricCard(
                modifier = Modifier.weight(1f),
                title = "当日最低价",
                value = "¥${state.currentLowestPrice}",
                subtitle = if (state.currentLowestPrice > 0) "当前监测结果 ${state.fluctuationText}" else "当前暂无可用价格",
                accent = Color(0xFF9F7DFF)
            )
        }

    }
}
