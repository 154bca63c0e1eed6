/*
 * Shows the saved flights from FavoriteFlightViewModel's favorites flow. The flow is collected as
 * Compose state, so each emission recomposes the screen. An empty list shows the no-data state.
 * Otherwise a lazy list, sorted newest first, shows one card per flight: tapping the card runs a
 * remembered detail action, and tapping its star asks the view model to remove that favoriteKey.
 * The back arrow calls onBack when it is given, and otherwise finishes the hosting Activity.
 */
package app.flight.ui

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.miroto.flygo.R
import com.miroto.flygo.db.entity.FavoriteFlightEntity
import com.miroto.flygo.viewmodel.FavoriteFlightViewModel

/** The saved flights, newest first; a flight opens its detail, its star removes it. */
@Composable
fun FavoriteScreen(onBack: (() -> Unit)? = null) {
    val context = LocalContext.current
    // viewModel() resolves against the nearest ViewModelStoreOwner, so recompositions keep the
    // same instance and the same favorites flow.
    val viewModel: FavoriteFlightViewModel = viewModel()
    val favorites by viewModel.favorites.collectAsState()
    // Keyed on context, so the same action instance survives recompositions and is rebuilt only
    // when the context object changes.
    val openDetail = remember(context) { OpenDetailAction(context) }
    Column(modifier = Modifier.fillMaxSize().background(Color(0xFFF6F6F6))) {
        // The Elvis branch runs only when onBack is null, because a non-null onBack returns Unit.
        // If the context is not an Activity either, the tap does nothing.
        CenterViewTopBar(onBackClick = { onBack?.invoke() ?: (context as? Activity)?.finish() }) {
            FavoriteTitleText()
        }
        if (favorites.isEmpty()) {
            // The empty lambda makes a tap on the no-data state do nothing.
            ShowStateView(R.mipmap.icon_nodata, "暂无收藏的航班") {}
        } else {
            LazyColumn(modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
                // The sort runs again on each recomposition; createdAt values 300, 100 and 200
                // come out as 300, 200, 100. Items are keyed by favoriteKey, so a row keeps its
                // identity when others are removed, and the keys must be unique within the list.
                items(favorites.sortedByDescending { it.createdAt }, key = { it.favoriteKey }) { flight ->
                    FavoriteFlightRow(flight, onOpen = { openDetail(flight) }, onRemove = { viewModel.removeFavorite(flight.favoriteKey) })
                }
            }
        }
    }
}

/**
 * One white card per saved flight, with text on the left, then the price, then the remove star.
 */
@Composable
private fun FavoriteFlightRow(flight: FavoriteFlightEntity, onOpen: () -> Unit, onRemove: () -> Unit) {
    // The outer vertical padding comes before the background, leaving gaps between cards. The
    // inner 14dp padding comes after clickable, so the whole card, padding included, takes the
    // tap.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 6.dp)
            .background(Color.White, RoundedCornerShape(12.dp))
            .clickable(onClick = onOpen)
            .padding(14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text column all the width left after the price and the star.
        Column(modifier = Modifier.weight(1f)) {
            // orEmpty turns missing fields into empty text, so a flight without times still shows
            // the dash.
            Text("${flight.departureTime.orEmpty()} — ${flight.arrivalTime.orEmpty()}", fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
            Text("${flight.departureName.orEmpty()} - ${flight.arrivalName.orEmpty()}", fontSize = 12.sp, color = Color(0xFF666666))
            Text("${flight.airlineName.orEmpty()} ${flight.flightNo.orEmpty()} · ${flight.departureDate.orEmpty()}", fontSize = 12.sp, color = Color(0xFF999999))
        }
        // toInt drops any fraction rather than rounding, so a price of 1299.9 shows as ¥1299.
        Text("¥${flight.ticketPrice.toInt()}", color = colorResource(R.color.subject), fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
        Spacer(modifier = Modifier.width(10.dp))
        // The star has its own clickable, which takes the tap, so removing a flight does not also
        // open its detail.
        Image(
            painter = painterResource(R.mipmap.ic_favorite),
            contentDescription = "取消收藏",
            modifier = Modifier.size(24.dp).clickable(onClick = onRemove)
        )
    }
}

/** The screen title of the favourites page. */
@Composable
fun FavoriteTitleText() {
    Text("航班收藏", color = Color.Black, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
}
