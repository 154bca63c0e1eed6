/*
 * Header list item: renders showPriceOverviewCard with the statistics state passed at
 * construction.
 */
package app.flight.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.miroto.flygo.data.FlightStatisticsUiState

class FlightStatsHeaderItem(private val state: FlightStatisticsUiState) {

    @Composable
    fun render(scope: LazyItemScope) {
        showPriceOverviewCard(state)
    }
}
