/*
 * Renders one flight's detail from a FavoriteFlightEntity. Whether it is saved is not read from
 * the entity. It is worked out on each emission of the view model's favorites by matching
 * favoriteKey, and that result picks the star's icon, its description and whether a tap adds or
 * removes. The body scrolls vertically and holds the flight card followed by the notice tabs. The
 * back arrow only finishes the hosting Activity.
 */
package app.flight.ui

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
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
import com.miroto.flygo.data.AircraftMappings
import com.miroto.flygo.db.entity.FavoriteFlightEntity
import com.miroto.flygo.viewmodel.FavoriteFlightViewModel

/** One flight: airline and number, times and airports, aircraft, price, its favourite star and the travel notes. */
@Composable
fun FlightDetailView(flight: FavoriteFlightEntity) {
    val context = LocalContext.current
    // Taken from the nearest ViewModelStoreOwner, so recompositions reuse one instance and keep
    // collecting the same favorites flow.
    val viewModel: FavoriteFlightViewModel = viewModel()
    val favorites by viewModel.favorites.collectAsState()
    // The match goes by favoriteKey alone, so a saved entry with the same key counts even if its
    // other fields differ from this flight's. The scan runs over the whole list on each
    // recomposition.
    val isFavorite = favorites.any { it.favoriteKey == flight.favoriteKey }
    Column(modifier = Modifier.fillMaxSize().background(Color(0xFFF6F6F6))) {
        // When the context is not an Activity, the back tap has no effect.
        CenterViewTopBar(onBackClick = { (context as? Activity)?.finish() }) {
            // With airline and number both null, the title is a single space.
            Text("${flight.airlineName.orEmpty()} ${flight.flightNo.orEmpty()}", fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
        }
        // verticalScroll comes before padding, so the 16dp margin scrolls with the content instead
        // of staying fixed around it.
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // The flight card: white, rounded, with 8dp between its rows.
            Column(
                modifier = Modifier.fillMaxWidth().background(Color.White, RoundedCornerShape(13.dp)).padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Image(painterResource(R.mipmap.ic_detail_flight), contentDescription = null, modifier = Modifier.size(20.dp))
                    // weight(1f) lets the date take up the free width, which pushes the star to
                    // the right edge.
                    Text("  ${flight.departureDate.orEmpty()}", fontSize = 14.sp, color = Color(0xFF666666), modifier = Modifier.weight(1f))
                    Image(
                        painter = painterResource(if (isFavorite) R.mipmap.ic_favorite else R.mipmap.ic_favorite_gray),
                        contentDescription = if (isFavorite) "取消收藏" else "收藏",
                        modifier = Modifier.size(24.dp).clickable {
                            // The choice uses isFavorite from the latest composition. The icon and
                            // the next action flip only once the favorites flow emits the change,
                            // so two taps before that emission repeat the same call.
                            if (isFavorite) viewModel.removeFavorite(flight.favoriteKey) else viewModel.addFavorite(flight)
                        }
                    )
                }
                // The departure and arrival columns have equal weight, so the duration sits
                // between them, centred on the card.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Column(modifier = Modifier.weight(1f)) {
                        Text(flight.departureTime.orEmpty(), fontSize = 24.sp, fontWeight = FontWeight.SemiBold)
                        Text(flight.departureName.orEmpty(), fontSize = 12.sp, color = Color(0xFF666666))
                    }
                    Text(flight.duration.orEmpty(), fontSize = 12.sp, color = Color(0xFF999999))
                    // End alignment puts the arrival time and airport flush against the card's
                    // right edge.
                    Column(modifier = Modifier.weight(1f), horizontalAlignment = Alignment.End) {
                        Text(flight.arrivalTime.orEmpty(), fontSize = 24.sp, fontWeight = FontWeight.SemiBold)
                        Text(flight.arrivalName.orEmpty(), fontSize = 12.sp, color = Color(0xFF666666))
                    }
                }
                // The 机型 label is fixed text, and what follows it is whatever displayName returns
                // for the equipment field.
                Text("机型：${AircraftMappings.displayName(flight.equipment)}", fontSize = 13.sp, color = Color(0xFF666666))
                // The fraction is cut off rather than rounded, the same as in the lists.
                Text("¥${flight.ticketPrice.toInt()}", color = colorResource(R.color.subject), fontSize = 22.sp, fontWeight = FontWeight.SemiBold)
            }
            // The notice tabs sit below the card inside the same scrolling column, 12dp apart.
            NoticeTabView()
        }
    }
}
