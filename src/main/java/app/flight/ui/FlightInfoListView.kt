/*
 * Runs the flight search screen. The departure, arrival and date arguments seed remembered Compose
 * state. A LaunchedEffect keyed on from, to and queryDate calls FlightInfoViewModel.searchFlights
 * when the screen opens and again whenever any of them changes, using the airport code whenever
 * getFlyGoCity knows the city. The view model's stateFlow decides between the loading,
 * error-with-retry, empty and list views. The favourites flow supplies the set of saved keys that
 * each row's star reads. Choosing a day rewrites selectedDate and queryDate, which restarts the
 * effect. launchFlightQuery makes those writes and also loads the hot zone.
 */
package app.flight.ui

import android.app.Activity
import android.content.Context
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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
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
import com.miroto.flygo.data.getFlyGoCity
import com.miroto.flygo.db.entity.FavoriteFlightEntity
import com.miroto.flygo.db.toFavoriteEntity
import com.miroto.flygo.viewmodel.FavoriteFlightViewModel
import com.miroto.newapi.cashback.gen.models.FlightInfo
import com.miroto.simpledata.viewmodel.FlightInfoViewModel
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.CoroutineScope
import model.FlightItem
import app.ad.trigger.HotZoneLoader

/** The route and day the flight list shows. */
data class QueryUiState(val departure: String, val arrival: String, val date: String)

/**
 * The single M and d neither pad when formatting nor need padding when parsing: month 3, day 5
 * format as "3" and "5", and input written with "03" and "05" still parses.
 */
private val queryDateFormat: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-M-d")

/**
 * The flights from [departure] to [arrival] on [date] ("yyyy-M-d"): a strip of the next seven days,
 * the route with its swap, and the list with a favourite star on each flight.
 */
@Composable
fun FlightInfoListView(departure: String, arrival: String, date: String) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val viewModel: FlightInfoViewModel = viewModel()
    val favoriteViewModel: FavoriteFlightViewModel = viewModel()
    val flights by viewModel.stateFlow.collectAsState()
    val favorites by favoriteViewModel.favorites.collectAsState()
    /**
     * remember has no key, so these read the arguments only once. Later arguments do not reset a
     * route the user has already changed.
     */
    val from = remember { mutableStateOf(departure) }
    val to = remember { mutableStateOf(arrival) }
    /**
     * Input that cannot be parsed falls back to today. Either way the value is fixed for the life
     * of the screen and stays the first day of the strip.
     */
    val firstDay = remember { runCatching { LocalDate.parse(date, queryDateFormat) }.getOrElse { LocalDate.now() } }
    val selectedDate = remember { mutableStateOf(firstDay) }
    /**
     * The date is reformatted here, so queryDate always holds the unpadded form even when the
     * argument was padded.
     */
    val queryDate = remember { mutableStateOf(queryDateFormat.format(firstDay)) }
    /**
     * Replaced by the effect below on every search. The rows read their date line from it.
     */
    val uiState = remember { mutableStateOf(QueryUiState(departure, arrival, queryDate.value)) }

    // A new route or day searches again; cities go to the API by their airport codes.
    LaunchedEffect(from.value, to.value, queryDate.value) {
        // The date is written before the search starts, so if the view model keeps its previous
        // list while loading, those rows already show the new date.
        uiState.value = QueryUiState(from.value, to.value, queryDate.value)
        // A city that getFlyGoCity does not know is sent exactly as it was entered, in place of an
        // airport code.
        viewModel.searchFlights(
            getFlyGoCity(from.value)?.airportCode ?: from.value,
            getFlyGoCity(to.value)?.airportCode ?: to.value,
            queryDate.value
        )
    }

    Column(modifier = Modifier.fillMaxSize().background(Color(0xFFF6F6F6))) {
        CenterViewTopBar(onBackClick = { (context as? Activity)?.finish() }) {
            // ExchangeRowContent receives the from and to states themselves, so any value it
            // writes into them restarts the search effect.
            ExchangeRowContent(scope, context, from, to).Content()
        }
        LazyRow(
            modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // The strip always starts at firstDay and covers offsets 0 to 6. Picking a later day
            // moves the highlight but never shifts the strip.
            items((0L until 7L).map { firstDay.plusDays(it) }) { day ->
                val selected = day == selectedDate.value
                // The highlight compares LocalDate values, so exactly one chip is selected,
                // matching selectedDate.
                Text(
                    text = "${day.monthValue}月${day.dayOfMonth}日",
                    color = if (selected) Color.White else Color.Black,
                    fontSize = 14.sp,
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .background(
                            if (selected) colorResource(R.color.subject) else Color.White,
                            RoundedCornerShape(8.dp)
                        )
                        .clickable(onClick = { DateFieldFunction(scope, context, day, selectedDate, queryDateFormat, queryDate).invoke() })
                        .padding(horizontal = 12.dp, vertical = 6.dp)
                )
            }
        }
        // A set makes each row's favourite check a lookup instead of a scan. It is rebuilt
        // whenever favorites or flights recompose the screen.
        val keys = favorites.map { it.favoriteKey }.toSet()
        // The order matters. The loading view appears only while the list is empty, so a reload
        // keeps showing the previous rows. An error wins over an empty result. A state that is
        // neither loading nor loaded, with an empty list, reaches the else branch and shows an
        // empty list.
        when {
            flights.isLoading && flights.list.isEmpty() ->
                CommonLoadingView(Modifier.padding(top = 80.dp), "正在查询航班\n请稍候")
            // Retry calls the search directly because from, to and queryDate are unchanged, so the
            // effect would not run again. It repeats the same code lookup.
            flights.error -> ShowStateView(R.mipmap.icon_errordata, "加载失败\n点击重试") {
                viewModel.searchFlights(
                    getFlyGoCity(from.value)?.airportCode ?: from.value,
                    getFlyGoCity(to.value)?.airportCode ?: to.value,
                    queryDate.value
                )
            }
            flights.loaded && flights.list.isEmpty() -> ShowStateView(R.mipmap.icon_nodata, "暂无航班") {}
            else -> LazyColumn(modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
                // The invoke takes the LazyListScope as its receiver, so the rows are added to
                // this LazyColumn.
                FavoriteListContentFunction(flights, uiState, keys, favoriteViewModel, context).invoke(this)
            }
        }
    }
}

/** One row per flight of [data], each with its favourite state from [keys]. */
fun populateFlightList(
    data: FlightItem<FlightInfo>,
    state: MutableState<QueryUiState>,
    keys: Set<String>,
    model: FavoriteFlightViewModel,
    context: Context,
    scope: LazyListScope
) {
    // The content object is built once per call, and every row reads from it by index.
    val content = FlightItemContent(data.list, state, keys, model, context)
    // Items have no key, so each row is tied to its position, not to a flight.
    scope.items(data.list.size) { index -> with(content) { Content(index) } }
}

/** Chooses [date] on the strip: it becomes the searched day (in [formatter]'s form), and the hot zone fires. */
fun launchFlightQuery(
    scope: CoroutineScope,
    context: Context,
    date: LocalDate,
    selectedDate: MutableState<LocalDate>,
    formatter: DateTimeFormatter,
    queryDate: MutableState<String>
) {
    // Both states are written before the hot zone loads. If the day was already selected, the
    // values are equal, the default structural-equality policy sends no change, and the search
    // does not rerun; the hot zone still loads.
    selectedDate.value = date
    queryDate.value = formatter.format(date)
    HotZoneLoader.loadHotZone(scope, context, "机票-查询机票")
}

/** A listed flight: times and airports, airline and number, price, and the star; a tap opens its detail. */
@Composable
fun showFlightItem(
    state: MutableState<QueryUiState>,
    info: FlightInfo,
    isFavorite: Boolean,
    onToggleFavorite: () -> Unit,
    onOpen: (FavoriteFlightEntity) -> Unit
) {
    // The FlightInfo is converted to a FavoriteFlightEntity at tap time, and the detail receives
    // that entity.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 6.dp)
            .background(Color.White, RoundedCornerShape(12.dp))
            .clickable { onOpen(info.toFavoriteEntity()) }
            .padding(14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(info.departureTime.orEmpty(), fontSize = 20.sp, fontWeight = FontWeight.SemiBold)
                Text("  —  ", color = Color.Gray)
                Text(info.arrivalTime.orEmpty(), fontSize = 20.sp, fontWeight = FontWeight.SemiBold)
            }
            Text(
                "${info.departureName.orEmpty()} - ${info.arrivalName.orEmpty()}",
                fontSize = 12.sp, color = Color(0xFF666666)
            )
            // The date comes from the shared query state, not from info, so every row shows the
            // day that was searched.
            Text(
                "${info.airlineName.orEmpty()} ${info.flightNo.orEmpty()} · ${state.value.date}",
                fontSize = 12.sp, color = Color(0xFF999999)
            )
        }
        // toInt cuts the fraction off the price instead of rounding it.
        Text("¥${info.ticketPrice.toInt()}", color = colorResource(R.color.subject), fontSize = 20.sp, fontWeight = FontWeight.SemiBold)
        Spacer(modifier = Modifier.width(10.dp))
        // The star's own clickable takes its taps, so toggling the favourite does not also open
        // the detail. isFavorite picks both the icon and the spoken description.
        Image(
            painter = painterResource(if (isFavorite) R.mipmap.ic_favorite else R.mipmap.ic_favorite_gray),
            contentDescription = if (isFavorite) "取消收藏" else "收藏",
            modifier = Modifier.size(24.dp).clickable(onClick = onToggleFavorite)
        )
    }
}
