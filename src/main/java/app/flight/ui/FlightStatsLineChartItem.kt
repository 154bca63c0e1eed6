/*
 * Line chart list item: renders showLineChartCard with the statistics state passed at
 * construction.
 */
package app.flight.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.miroto.flygo.data.FlightStatisticsUiState

class FlightStatsLineChartItem(private val state: FlightStatisticsUiState) {

    @Composable
    fun render(scope: LazyItemScope) {
        showLineChartCard(state)
    }



}
