/*
 * Builds a Compose flight-search screen as one lazy column: a query panel with departure and
 * arrival city buttons, a swap icon, a date row, a search button and a history strip, followed by
 * a fixed list of popular city pairs. Departure and arrival are two MutableState<String> values
 * created in QueryScreen and passed down, so the panel, the history chips and the popular-route
 * rows all write the same state. City picking goes to SecondMainActivity through an
 * activity-result launcher. A search saves the pair to a JSON history kept behind a preference
 * delegate, then opens the flight list with both cities and the chosen date.
 */
package com.miroto.flygo.views

import android.app.Activity
import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.device.composeWith
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.gson.reflect.TypeToken
import com.miroto.flygo.R
import com.miroto.flygo.activity.SecondMainActivity
import com.miroto.flygo.data.CityPair
import com.miroto.flygo.data.MainType
import app.support.PreferenceDelegate
import app.support.SafeStrings
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.device.AppUiUtils
import app.ad.trigger.HotZoneLoader

/**
 * A single-line grey pill with a fixed 20dp height, so long labels are cut with an ellipsis
 * instead of growing the chip. The clip comes before background and clickable, so both the fill
 * and the click ripple follow the rounded shape.
 */
@Composable
private fun historyChip(label: String, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .height(20.dp)
            .clip(RoundedCornerShape(10.dp))
            .background(Color(0xFFD8D8D8))
            .clickable { onClick() }
            .padding(horizontal = 8.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = label,
            color = Color.White,
            fontSize = 12.sp,
            lineHeight = 10.sp,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

/**
 * historySection shows this only when the history is non-empty; the onClick it receives wipes both
 * the in-memory list and the stored string.
 */
@Composable
private fun clearHistoryButton(onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(10.dp))
            .clickable { onClick() }
            .padding(vertical = 6.dp)
            .padding(start = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Image(
            painter = painterResource(id = R.mipmap.ic_history_clear),
            contentDescription = "清除历史"
        )
        Spacer(modifier = Modifier.width(4.dp))
        Text(
            text = "清除历史",
            color = Color(0xFF000000),
            fontSize = 12.sp
        )
    }
}

/**
 * The Box stacks its children, so the arrow image is drawn centred over the row. The two 80dp city
 * texts are pushed to the left and right ends by SpaceBetween, leaving the middle free for the
 * arrow.
 */
@Composable
private fun cityPairRow(pair: CityPair, onSelect: (CityPair) -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(60.dp)
            .clip(RoundedCornerShape(13.dp))
            .background(Color.White)
            .clickable { onSelect(pair) },
        contentAlignment = Alignment.Center
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = pair.from,
                color = Color.Black,
                fontSize = 18.sp,
                modifier = Modifier.width(80.dp),
                textAlign = TextAlign.Center
            )
            Text(
                text = pair.to,
                color = Color.Black,
                fontSize = 18.sp,
                modifier = Modifier.width(80.dp),
                textAlign = TextAlign.Center
            )
        }
        Image(
            painter = painterResource(id = R.mipmap.ic_popcity_arrow),
            contentDescription = null
        )
    }
}

@Composable
private fun popularRoutesTitle() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = "热门航线",
            color = Color.Black,
            fontSize = 18.sp,
            fontWeight = FontWeight.SemiBold,
            modifier = Modifier.padding(top = 6.dp, bottom = 6.dp)
        )
    }
}

/**
 * Holds the panel's own state: the parsed history, the chosen date and the dialog flag. The city
 * values come from the caller, so every write here is seen by QueryScreen and by the popular-route
 * rows.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun queryPanel(departCity: MutableState<String>, arriveCity: MutableState<String>) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Both city buttons share this one launcher. The returned "select_city_from" extra decides
    // which state receives the city: "出发" sets departure and "到达" sets arrival. Any other value,
    // or a result code other than RESULT_OK, changes nothing.
    val selectCityLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val from = result.data?.getStringExtra("select_city_from")
            // If no "select_city" extra comes back, the callback returns early and neither city
            // changes.
            val city = result.data?.getStringExtra("select_city") ?: return@rememberLauncherForActivityResult
            if (from == "出发") {
                departCity.value = city
            } else if (from == "到达") {
                arriveCity.value = city
            }
        }
    }

    // A delegated property under the key "query_history" with default "[]". Each read and
    // assignment goes through PreferenceDelegate, and the stored text is the JSON form of the list
    // of CityPair.
    var queryHistory by PreferenceDelegate({ "query_history" }, String::class.java, "[]")
    // Parsed only on first composition, inside remember. Every later change writes both this list
    // and queryHistory, so the two stay in step. A null parse result falls back to an empty list.
    var historyList by remember {
        mutableStateOf(
            SafeStrings.fromJson(queryHistory, List::class.java, object : TypeToken<List<CityPair>>() {}.type)
                as List<CityPair>? ?: emptyList()
        )
    }
    val zoneId = ZoneId.systemDefault()
    // Remembered so the pattern is not rebuilt on every recomposition. Month and day are not
    // zero-padded here.
    val dateFormatter = remember { DateTimeFormatter.ofPattern("yyyy年M月d日") }
    // Defaults to today in the system zone, the same zone used for the day labels; the picker's
    // answer is read in UTC.
    var selectedDate by remember { mutableStateOf(LocalDate.now(zoneId)) }
    var showDatePicker by remember { mutableStateOf(false) }
    // Recomputed only when selectedDate changes. The relative label from dayLabel is measured
    // against today at the moment of recomputation.
    val dateText = remember(selectedDate) {
        dateFormatter.format(selectedDate) + dayLabel(zoneId, selectedDate)
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White, RoundedCornerShape(24.dp))
            .padding(horizontal = 16.dp)
            .padding(top = 28.dp, bottom = 16.dp)
    ) {
        // Both city buttons carry weight 1f, so they split evenly whatever width the swap icon
        // leaves.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            cityButton(
                modifier = Modifier.weight(1f),
                title = "出发",
                city = departCity.value,
                callback = {
                    val intent = Intent(context, SecondMainActivity::class.java)
                    intent.putExtra("MAIN_TYPE", MainType.SELECT_CITY)
                    intent.putExtra("FROM_KEY", "出发")
                    selectCityLauncher.launch(intent)
                }
            )
            Image(
                painter = painterResource(id = R.mipmap.ic_query_fly),
                contentDescription = "交换出发/到达",
                modifier = Modifier
                    .padding(top = 37.dp)
                    .padding(horizontal = 30.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .clickable {
                        // The temp copy is needed because the next line overwrites departCity:
                        // with 北京→上海, departure becomes 上海 and arrival gets the saved 北京.
                        val temp = departCity.value
                        departCity.value = arriveCity.value
                        arriveCity.value = temp
                    }
            )
            cityButton(
                modifier = Modifier.weight(1f),
                title = "到达",
                city = arriveCity.value,
                callback = {
                    val intent = Intent(context, SecondMainActivity::class.java)
                    intent.putExtra("MAIN_TYPE", MainType.SELECT_CITY)
                    intent.putExtra("FROM_KEY", "到达")
                    selectCityLauncher.launch(intent)
                }
            )
        }

        // Tapping only raises the dialog flag; the dialog itself is composed at the bottom of this
        // Column.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp)
                .height(34.dp)
                .clip(RoundedCornerShape(10.dp))
                .background(Color(0xFFEFEFEF))
                .clickable { showDatePicker = true },
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = dateText,
                color = Color.Black,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium
            )
        }

        dashDivider(modifier = Modifier.padding(vertical = 23.dp))

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 4.dp)
                .height(44.dp)
                .clip(RoundedCornerShape(22.dp))
                .background(colorResource(id = R.color.subject))
                .clickable {
                    // Called with the scope and context before the history is updated and before
                    // the flight list is started.
                    HotZoneLoader.loadHotZone(
                        scope,
                        context,
                        "机票-查询机票"
                    )
                    val newRecord = CityPair(departCity.value, arriveCity.value)
                    // Newest query first, earlier duplicates removed, at most 20 entries kept
                    val combined = buildList {
                        add(newRecord)
                        // Worked example: with history [A→B, C→D], searching C→D gives [C→D, A→B].
                        // With 20 entries and a new pair, the last (oldest) entry is dropped by
                        // take(20).
                        addAll(historyList.filterNot { it.from == newRecord.from && it.to == newRecord.to })
                    }.take(20)
                    // The list drives the chips on screen, and the preference keeps the same list
                    // as JSON for the next time the panel is composed.
                    historyList = combined
                    queryHistory = SafeStrings.safeToString(combined)
                    // A hyphenated, unpadded pattern separate from the display formatter; this
                    // string is what the flight list receives.
                    val formattedDate = DateTimeFormatter.ofPattern("yyyy-M-d").format(selectedDate)
                    // Parameters are passed in a fixed order: departure, arrival, then the date
                    // string.
                    SecondMainActivity.startWithParams(
                        context,
                        MainType.FLIGHT_LIST,
                        listOf(departCity.value, arriveCity.value, formattedDate),
                    )
                },
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "查询机票",
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium
            )
        }

        // Picking a chip only fills both city fields and does not search. Clearing resets the list
        // and writes "[]", the same text as the preference default.
        historySection(
            list = historyList,
            onSelect = { pair ->
                departCity.value = pair.from
                arriveCity.value = pair.to
            },
            onClear = {
                historyList = emptyList()
                queryHistory = "[]"
            }
        )

        // The dialog is composed only while the flag is true, so its picker state is created fresh
        // on each opening and seeded from the current selectedDate.
        if (showDatePicker) {
            val initialMillis = remember(selectedDate) {
                // Noon in the system zone maps to the same calendar day in UTC for any zone within
                // twelve hours. For example, noon at UTC+8 is 04:00 UTC on the same day, so the
                // picker highlights the intended day.
                selectedDate.atTime(12, 0).atZone(zoneId).toInstant().toEpochMilli()
            }
            // initialSelectedDateMillis only seeds the state; later changes to initialMillis do
            // not move an existing picker state.
            val datePickerState = rememberDatePickerState(initialSelectedDateMillis = initialMillis)
            // Only confirm with a non-null selection updates the date. Dismissing or cancelling
            // just closes the dialog and keeps the previous date.
            DatePickerDialog(
                onDismissRequest = { showDatePicker = false },
                confirmButton = {
                    TextButton(
                        onClick = {
                            // The picker answers the day's UTC midnight, so it is read in UTC.
                            datePickerState.selectedDateMillis?.let { millis ->
                                selectedDate = Instant.ofEpochMilli(millis).atZone(ZoneOffset.UTC).toLocalDate()
                            }
                            showDatePicker = false
                        }
                    ) { Text("确定") }
                },
                dismissButton = {
                    TextButton(onClick = { showDatePicker = false }) { Text("取消") }
                }
            ) {
                DatePicker(
                    state = datePickerState,
                    colors = DatePickerDefaults.colors(
                        selectedDayContainerColor = colorResource(id = R.color.subject),
                        selectedDayContentColor = Color.White,
                        todayDateBorderColor = colorResource(id = R.color.subject),
                        todayContentColor = colorResource(id = R.color.subject),
                        dayInSelectionRangeContainerColor = colorResource(id = R.color.subject)
                    )
                )
            }
        }
    }
}

/**
 * Draws a dashed horizontal rule across the full width in a 1dp-tall canvas. The caller's modifier
 * is applied first, so vertical padding adds space around the line.
 */
@Composable
fun dashDivider(
    modifier: Modifier = Modifier,
    color: Color = Color(0xFFE0E0E0),
    intervals: FloatArray = floatArrayOf(10f, 10f),
    thickness: Float = 1f,
) {
    Canvas(modifier = modifier
        .fillMaxWidth()
        .height(1.dp)) {
        drawDashLine(color, thickness, intervals, this)
    }
}

/**
 * The line runs along the vertical centre of the canvas. Thickness is treated as dp and converted
 * with the draw scope's density, so 1f means 1dp. The intervals go to dashPathEffect as they are,
 * so the default 10f on, 10f off is measured in pixels.
 */
private fun drawDashLine(
        color: Color,
        thickness: Float,
        intervals: FloatArray,
        drawScope: DrawScope
    ) {
        val centerY = drawScope.size.height / 2
        drawScope.drawLine(
            color = color,
            start = Offset(0f, centerY),
            end = Offset(drawScope.size.width, centerY),
            strokeWidth = with(drawScope) { thickness.dp.toPx() },
            pathEffect = PathEffect.dashPathEffect(intervals)
        )
    }

/**
 * The modifier parameter is where the caller passes the Row weight. Only the 60dp box responds to
 * taps; the title above it does not.
 */
@Composable
fun cityButton(
    modifier: Modifier = Modifier,
    title: String,
    city: String,
    callback: () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = title,
            color = Color.Black,
            fontSize = 14.sp
        )
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(60.dp)
                .clip(RoundedCornerShape(10.dp))
                .background(Color(0xFFEFEFEF))
                .clickable { callback() },
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = city,
                color = Color.Black,
                fontSize = 22.sp,
                fontWeight = FontWeight.SemiBold
            )
        }
    }
}

/**
 * The weighted Box takes all width the clear button leaves, so the button keeps its own width at
 * the right end. clipToBounds stops scrolled chips from drawing past that box.
 */
@Composable
private fun historySection(
    list: List<CityPair>,
    onSelect: (CityPair) -> Unit,
    onClear: () -> Unit,
    modifier: Modifier = Modifier
) {
    val isEmpty = list.isEmpty()
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 20.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Box(
            modifier = Modifier
                .weight(1f)
                .clipToBounds(),
            contentAlignment = Alignment.TopStart
        ) {
            if (!isEmpty) {
                LazyRow(
                    contentPadding = PaddingValues(end = 4.dp),
                    horizontalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    populateHistoryItems(
                        list = list,
                        onSelect = onSelect,
                        lazyRowScope = this
                    )
                }
            } else {
                // The 20dp spacer matches the chip height, so the row keeps the same height when
                // the history is empty.
                Spacer(modifier = Modifier.height(20.dp))
            }
        }
        if (!isEmpty) {
            clearHistoryButton(onClick = onClear)
        } else {
            // A zero-width spacer keeps the clear button's slot at 20dp high without taking
            // horizontal space.
            Spacer(modifier = Modifier.width(0.dp).height(20.dp))
        }
    }
}

/**
 * A plain helper rather than a composable: it adds one LazyRow item per entry to the given scope,
 * labelled "from-to". No key is given, so items are identified by position.
 */
private fun populateHistoryItems(
    list: List<CityPair>,
    onSelect: (CityPair) -> Unit,
    lazyRowScope: LazyListScope
) {
    lazyRowScope.items(list) { item ->
        historyChip(
            label = "${item.from}-${item.to}",
            onClick = { onSelect(item) }
        )
    }
}

/**
 * Layers three things: a grey fill, the box built by AppUiUtils.screenBackground over it, and the
 * list starting 63dp from the top. The city states live here, outside the lazy items, so they
 * persist while the list scrolls.
 */
@Composable
fun QueryScreen(
    tabKey: String,
    isFullScreenState: MutableState<Boolean>
) {
    val pairs = arrayOf(
        CityPair("北京", "上海"),
        CityPair("上海", "深圳"),
        CityPair("广州", "上海"),
        CityPair("北京", "深圳"),
        CityPair("广州", "北京"),
        CityPair("成都", "北京"),
        CityPair("成都", "上海"),
        CityPair("深圳", "成都"),
        CityPair("杭州", "深圳"),
        CityPair("重庆", "深圳"),
        CityPair("广州", "杭州"),
        CityPair("成都", "深圳"),
        CityPair("南京", "深圳"),
        CityPair("西安", "深圳"),
        CityPair("武汉", "深圳"),
        CityPair("青岛", "深圳"),
        CityPair("北京", "杭州"),
        CityPair("北京", "南京"),
        CityPair("广州", "南京"),
        CityPair("上海", "重庆"),
        CityPair("上海", "西安"),
        CityPair("成都", "重庆"),
        CityPair("成都", "杭州"),
        CityPair("重庆", "杭州"),
        CityPair("北京", "三亚"),
        CityPair("上海", "三亚"),
        CityPair("广州", "三亚"),
        CityPair("成都", "三亚"),
        CityPair("深圳", "三亚"),
        CityPair("成都", "拉萨"),
        CityPair("重庆", "拉萨"),
        CityPair("上海", "丽江"),
        CityPair("成都", "丽江")
    )
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFFF6F6F6)),
        contentAlignment = Alignment.TopStart,
    ) {
        Box(modifier = AppUiUtils.screenBackground(Modifier.fillMaxSize()))
        val departCity = remember { mutableStateOf("北京") }
        val arriveCity = remember { mutableStateOf("上海") }
        // Shared with populateQueryScreen so that a tap on a popular route can scroll the list
        // back to the top.
        val listState = rememberLazyListState()
        val scope = rememberCoroutineScope()

        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 63.dp),
            state = listState,
            contentPadding = PaddingValues(start = 16.dp, end = 16.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp)
        ) {
            populateQueryScreen(
                pairs = pairs,
                departCity = departCity,
                arriveCity = arriveCity,
                scope = scope,
                listState = listState,
                lazyColumnScope = this
            )
        }
    }

}

/**
 * Adds the items in a fixed order: a zero-height spacer at index 0, the panel, the title, then one
 * row per pair. Because spacedBy applies between items, the spacer places a 14dp gap above the
 * panel.
 */
private fun populateQueryScreen(
    pairs: Array<CityPair>,
    departCity: MutableState<String>,
    arriveCity: MutableState<String>,
    scope: CoroutineScope,
    listState: LazyListState,
    lazyColumnScope: LazyListScope
) {
    lazyColumnScope.item {
        Spacer(modifier = Modifier.height(0.dp))
    }

    lazyColumnScope.item {
        queryPanel(departCity = departCity, arriveCity = arriveCity)
    }

    lazyColumnScope.item {
        popularRoutesTitle()
    }

    val cityPairs = pairs.toList()
    // Tapping a route fills both city fields and scrolls to index 0, which brings the query panel
    // back into view.
    lazyColumnScope.items(cityPairs) { pair ->
        cityPairRow(
            pair = pair,
            onSelect = { selected ->
                departCity.value = selected.from
                arriveCity.value = selected.to
                scope.launch { listState.animateScrollToItem(0) }
            }
        )
    }
}

/**
 * Counts whole days from today in the given zone to date. For example, if today is the 10th and
 * date is the 12th, diffDays is 2 and the label is " 后天". Any difference outside -1..2 gives an
 * empty string, so the date is shown alone.
 */
private fun dayLabel(zoneId: ZoneId, date: LocalDate): String {
    val today = LocalDate.now(zoneId)
    val diffDays = ChronoUnit.DAYS.between(today, date).toInt()
    return when (diffDays) {
        -1 -> " 昨天"
        0 -> " 今天"
        1 -> " 明天"
        2 -> " 后天"
        else -> ""
    }
}

// The panel's pieces, for the item renderers that compose with their own composer.
@Composable
fun popularRoutesTitleEntry() = popularRoutesTitle()

/**
 * Each entry passes its arguments unchanged to the private composable and hands the call to
 * composeWith together with the caller's composer. The changed argument is accepted but not passed
 * on.
 */
fun historyChipEntry(label: String, onClick: () -> Unit, composer: Composer, changed: Int) =
    composeWith(composer) { historyChip(label, onClick) }

fun cityPairRowEntry(pair: CityPair, onSelect: (CityPair) -> Unit, composer: Composer, changed: Int) =
    composeWith(composer) { cityPairRow(pair, onSelect) }

fun queryPanelEntry(departCity: MutableState<String>, arriveCity: MutableState<String>, composer: Composer, changed: Int) =
    composeWith(composer) { queryPanel(departCity, arriveCity) }
