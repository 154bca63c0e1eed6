/*
 * Shows the user's flight price watches as a swipeable list, and lets them add a watch from a
 * bottom sheet or delete one after a confirmation dialog. FlightPriceWatchScreen merges the
 * watches emitted by PriceWatchViewModel with one demo entry, whose removal is kept in a
 * preference, and gives each entry to PriceWatchListItem. A left swipe only records a pending
 * deletion. The dialog then drops the demo entry or asks the view model to remove the watch, and a
 * cancel bumps a token that rearms swiping. AddPriceWatchSheet gathers two cities and a date and
 * passes them to onSave.
 */
@file:JvmName("FlightPriceWatchScreenFile")

package app.flight.ui

import android.app.Activity
import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import app.device.composeWith
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.miroto.flygo.R
import com.miroto.flygo.activity.SecondMainActivity
import com.miroto.flygo.data.MainType
import com.miroto.flygo.viewmodel.PriceWatchViewModel
import com.miroto.flygo.views.cityButton
import com.miroto.flygo.views.dashDivider
import app.support.PreferenceDelegate
import app.support.showToast
import app.device.screenBackground
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FlightPriceWatchScreen(
    tabKey: String,
    isFullScreenState: MutableState<Boolean>
) {
    // Used only by the click action built for real rows.
    val scope = rememberCoroutineScope()
    val ctx = LocalContext.current
    // viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so the same view
    // model survives recomposition and configuration changes of that owner.
    val priceWatchViewModel: PriceWatchViewModel = viewModel()
    // Every new emission of watches recomposes the screen and, through the remember keys below,
    // rebuilds the list.
    val watchesState by priceWatchViewModel.watches.collectAsState()
    // 演示数据是否已删除：持久化值同步到 Compose 状态，状态变化时写回
    var demoRemovedSp by PreferenceDelegate({ "PRICE_WATCH_DEMO_REMOVED" }, Boolean::class.javaObjectType, false)
    // The preference is read once, on first composition. After that this state, not the
    // preference, decides whether the demo entry is shown.
    val isDemoRemovedState = remember { mutableStateOf(demoRemovedSp) }
    // This also runs on first composition, writing back the value just read, and then again each
    // time the flag flips.
    LaunchedEffect(isDemoRemovedState.value) {
        demoRemovedSp = isDemoRemovedState.value
    }

    val watchItems = watchesState
    // The list is rebuilt only when the watch list instance or the demo flag changes. The demo
    // entry, while present, comes first, followed by the watches in the order the view model emits
    // them.
    val flightItems = remember(watchItems, isDemoRemovedState.value) {
        buildList<FlightWatch> {
            if (!isDemoRemovedState.value) {
                add(FlightWatch.Demo("北京", "上海", "2026-3-20"))
            }
            // Each stored watch becomes a Real entry carrying its watchKey, which later serves as
            // both the list key and the removal handle.
            addAll(watchItems.map { watch -> FlightWatch.Real(watch.watchKey, watch.depCity, watch.arrCity, watch.departureDate) })
        }
    }

    // Drives ModalBottomSheet. It is set by the header pill and cleared when the sheet is
    // dismissed or when addWatch reports back.
    var showAddSheet by remember { mutableStateOf(false) }
    // Non-null while the confirmation dialog is shown; it holds the entry that the swipe asked to
    // delete.
    var pendingDelete by remember { mutableStateOf<WatchSource?>(null) }
    // Passed to every row. Each increment makes every row clear its swipe latch and snap back, so
    // rows can be swiped again after a cancelled deletion.
    var pendingReloadToken by remember { mutableIntStateOf(0) }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFFF6F6F6))
    ) {
        // Drawn over the grey fill and under the content, covering the whole screen.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .screenBackground()
        )
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 63.dp)
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 18.dp)
            ) {
                Image(
                    painter = painterResource(R.mipmap.ic_watch_price_logo),
                    contentDescription = null
                )

                Spacer(modifier = Modifier.weight(1f))

                // clickable comes after clip and background and before the inner padding. The
                // ripple therefore follows the rounded pill, and the whole pill, padding included,
                // opens the sheet.
                Row(
                    modifier = Modifier
                        .padding(top = 10.dp)
                        .height(40.dp)
                        .clip(RoundedCornerShape(20.dp))
                        .background(Color.White)
                        .clickable { showAddSheet = true }
                        .padding(horizontal = 27.dp, vertical = 10.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "新建盯价",
                        color = Color(0xFF3192F2),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold,
                        lineHeight = 10.sp
                    )
                }
            }

            // Reached only when the demo entry has been removed and the view model holds no
            // watches.
            if (flightItems.isEmpty()) {
                // 无数据时展示空态
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = 16.dp),
                    contentAlignment = Alignment.Center
                ) {
                    ShowStateView(
                        iconRes = R.mipmap.icon_nodata,
                        text = "暂无盯价记录\n点击右上角新建盯价",
                        onClick = {
                            showToast("点击右上角新建盯价")
                        }
                    )
                }
            } else {
                // The 16 dp top padding separates the list from the header; rows are 14 dp apart,
                // and the last row has 24 dp below it.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(top = 16.dp),
                    contentPadding = PaddingValues(start = 16.dp, end = 16.dp, bottom = 24.dp),
                    verticalArrangement = Arrangement.spacedBy(14.dp)
                ) {
                    // LazyColumn needs unique keys, so watch keys must differ from each other and
                    // from the literal "demo". Stable keys also keep each row's remembered swipe
                    // state attached to the same entry when other entries are removed.
                    items(
                        items = flightItems,
                        key = { item ->
                            when (item) {
                                is FlightWatch.Demo -> "demo"
                                is FlightWatch.Real -> item.watchKey
                            }
                        }
                    ) { flight ->
                        when (flight) {
                            is FlightWatch.Demo -> PriceWatchListItem(
                                from = flight.depCity,
                                to = flight.arrCity,
                                departureDate = flight.departureDate,
                                recommendFallback = true,
                                resetToken = pendingReloadToken,
                                onClick = FlightPriceWatchListItems.OpenStatisticsAction(ctx, flight),
                                onDelete = {
                                    pendingDelete = WatchSource.Demo
                                }
                            )

                            is FlightWatch.Real -> PriceWatchListItem(
                                from = flight.depCity,
                                to = flight.arrCity,
                                departureDate = flight.departureDate,
                                recommendFallback = false,
                                resetToken = pendingReloadToken,
                                onClick = FlightPriceWatchListItems.RecordFlightStatsAction(scope, ctx, flight),
                                onDelete = {
                                    pendingDelete = WatchSource.Real(flight.watchKey)
                                }
                            )
                        }
                    }
                }
            }
        }


        // The sheet stays open until the user dismisses it or addWatch invokes its callback; a
        // save rejected for matching cities leaves it open.
        if (showAddSheet) {
            ModalBottomSheet(
                onDismissRequest = { showAddSheet = false },
                containerColor = Color.Transparent,
                dragHandle = null
            ) {
                // The save callback picks the toast by the inserted flag (true for a new watch,
                // false when a matching watch already existed and was updated) and then closes the
                // sheet.
                AddPriceWatchSheet(
                    onSave = { departureCity, arrivalCity, departureDate ->
                        priceWatchViewModel.addWatch(departureCity, arrivalCity, departureDate) { inserted ->
                            showToast(if (inserted) "已添加盯价" else "该盯价已存在，已为你更新")
                            showAddSheet = false
                        }
                    }
                )
            }
        }

        // Confirming clears pendingDelete without bumping the token, because a deleted row leaves
        // the list. Dismissing or cancelling bumps the token, so the swiped row becomes swipeable
        // again.
        pendingDelete?.let { src ->
            AlertDialog(
                onDismissRequest = {
                    pendingDelete = null
                    pendingReloadToken += 1
                },
                title = { },
                text = {
                    Text(
                        text = if (src is WatchSource.Demo) "确定删除这条演示数据吗？" else "确定删除这条盯价记录吗？",
                        fontSize = 14.sp,
                        color = Color(0xFF5E5E5E)
                    )
                },
                confirmButton = {
                    Button(
                        onClick = {
                            when (src) {
                                is WatchSource.Demo -> {
                                    // The guard stops a repeated confirm from toasting again once
                                    // the flag is set. Setting the flag drops the demo entry
                                    // through flightItems and persists the change through the
                                    // effect above.
                                    if (!isDemoRemovedState.value) {
                                        isDemoRemovedState.value = true
                                        showToast("已删除演示数据")
                                    }
                                }
                                is WatchSource.Real -> {
                                    // The row disappears only once the view model's watches flow
                                    // emits a list without this key.
                                    priceWatchViewModel.removeWatch(src.watchKey)
                                    showToast("已删除盯价")
                                }
                            }
                            pendingDelete = null
                        }
                    ) {
                        Text("确定")
                    }
                },
                dismissButton = {
                    OutlinedButton(
                        onClick = {
                            pendingDelete = null
                            pendingReloadToken += 1
                        }
                    ) {
                        Text("取消")
                    }
                }
            )
        }
    }
}

/**
 * 可左滑删除的单条盯价记录
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun PriceWatchListItem(
    from: String,
    to: String,
    departureDate: String,
    recommendFallback: Boolean,
    resetToken: Int,
    onClick: () -> Unit,
    onDelete: () -> Unit
) {
    // A latch, so one swipe calls onDelete once even if confirmValueChange is asked about
    // EndToStart more than once. It stays set until resetToken changes, which blocks further
    // delete swipes on this row until then.
    var swipeDeleteTriggered by remember { mutableStateOf(false) }
    // A swipe must pass 35% of the total anchor distance to count; for example, on a 300 px
    // distance the threshold is 105 px.
    val dismissState = rememberSwipeToDismissBoxState(
        positionalThreshold = { it * 0.35f },
        confirmValueChange = { value ->
            if (value == SwipeToDismissBoxValue.EndToStart && !swipeDeleteTriggered) {
                swipeDeleteTriggered = true
                onDelete()
            }
            // 左滑只触发删除确认，条目本身不被移除
            false
        }
    )
    // Runs on first composition, where it changes nothing, and again on each new token value;
    // reset() snaps the box back to Settled.
    LaunchedEffect(resetToken) {
        swipeDeleteTriggered = false
        dismissState.reset()
    }

    // Only right-to-left swipes are allowed, and nothing is drawn behind the sliding card.
    SwipeToDismissBox(
        state = dismissState,
        enableDismissFromStartToEnd = false,
        enableDismissFromEndToStart = true,
        backgroundContent = {}
    ) {

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(13.dp))
                .background(Color.White)
                .clickable { onClick() }
                .padding(start = 30.dp, top = 20.dp, end = 30.dp, bottom = 16.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = from,
                    color = Color.Black,
                    fontSize = 24.sp,
                    fontWeight = FontWeight.SemiBold
                )
                Spacer(modifier = Modifier.weight(1f))
                Column(
                    verticalArrangement = Arrangement.spacedBy(6.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Image(
                        painter = painterResource(R.mipmap.icon_arrive),
                        contentDescription = null
                    )
                    // When the date string parses, the date is shown as year, month and day with
                    // unpadded numbers; otherwise the raw string is shown. Either way it is
                    // followed by the departure suffix.
                    Text(
                        text = "${departureDate.formatDateLabel()}出发",
                        fontSize = 12.sp,
                        color = Color(0xFF5E5E5E)
                    )
                }
                Spacer(modifier = Modifier.weight(1f))
                Text(
                    text = to,
                    color = Color.Black,
                    fontSize = 24.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }

            dashDivider(
                modifier = Modifier.padding(top = 13.dp),
                color = Color(0xFFD5D5D5),
                thickness = 1f,
            )



            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 13.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // recommendFallback, true only for the demo entry, selects fixed flight details
                // here and in the rows below. Real entries show asterisk masks in the same layout.
                Text(
                    text = if (recommendFallback) "当前最便宜航班：MU5101" else "当前最便宜航班：****",
                    color = Color(0xFF3192F2),
                    fontSize = 10.sp
                )

                Spacer(modifier = Modifier.weight(1f))

                // Marks the demo row with a red label.
                if (recommendFallback) {
                    Text(
                        text = "演示数据",
                        color = Color.Red,
                        fontSize = 16.sp
                    )
                }
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column {
                    Text(
                        text = if (recommendFallback) "08:35" else "**:**",
                        color = Color.Black,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                    Text(
                        text = if (recommendFallback) "空客A320" else "*******",
                        color = Color(0xFF5E5E5E),
                        fontSize = 12.sp,
                        modifier = Modifier.padding(top = 4.dp)
                    )
                }

                Spacer(modifier = Modifier.weight(1f))

                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(
                        text = if (recommendFallback) "2h15m" else "**h**m",
                        color = Color(0xFF5E5E5E),
                        fontSize = 12.sp,
                    )
                    Text(
                        text = if (recommendFallback) "直飞" else "**",
                        color = Color(0xFF3192F2),
                        fontSize = 12.sp,
                        modifier = Modifier.padding(top = 4.dp)
                    )
                }

                Spacer(modifier = Modifier.weight(1f))

                Column(horizontalAlignment = Alignment.End) {
                    Text(
                        text = if (recommendFallback) "10:50" else "**:**",
                        color = Color.Black,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                    Text(
                        text = if (recommendFallback) "¥588.0" else "¥***.*",
                        color = Color.Red,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium,
                        modifier = Modifier.padding(top = 4.dp)
                    )
                }
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun AddPriceWatchSheet(
    onSave: (departureCity: String, arrivalCity: String, departureDate: String) -> Unit
) {
    val ctx = LocalContext.current
    // The initial city pair is shown each time the sheet is composed anew.
    var departureCity by remember { mutableStateOf("北京") }
    var arrivalCity by remember { mutableStateOf("上海") }

    // A result is accepted only when resultCode is RESULT_OK and a select_city extra exists. The
    // returned select_city_from must equal one of the two labels sent as FROM_KEY; any other value
    // leaves both cities unchanged.
    val pickCityLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            val from = result.data?.getStringExtra("select_city_from")
            val city = result.data?.getStringExtra("select_city") ?: return@rememberLauncherForActivityResult
            when (from) {
                "出发" -> departureCity = city
                "到达" -> arrivalCity = city
            }
        }
    }

    // Display pattern with Chinese year, month and day markers and unpadded month and day. It is
    // remembered so the formatter is built only once.
    val formatter = remember { DateTimeFormatter.ofPattern("yyyy年M月d日") }
    val zoneId = ZoneId.systemDefault()
    // Defaults to tomorrow in the device's zone, computed once when the sheet is first composed.
    var departureDate by remember { mutableStateOf(LocalDate.now(zoneId).plusDays(1)) }
    // Appends a relative-day word from the day count between today and the chosen date: 0 gives
    // today, 1 gives tomorrow and 2 gives the day after. A count of 3 or more, or any past date,
    // gives no suffix. The label is recomputed only when departureDate changes.
    val displayDate = remember(departureDate) {
        formatter.format(departureDate) + departureDate.let { date ->
            val max = LocalDate.now(zoneId)
            val days = ChronoUnit.DAYS.between(max, date).toInt()
            when (days) {
                0 -> " 今天"
                1 -> " 明天"
                2 -> " 后天"
                else -> ""
            }
        }
    }
    var datePickerOpen by remember { mutableStateOf(false) }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .navigationBarsPadding()
            .background(Color.White, RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
            .padding(horizontal = 16.dp)
            .padding(top = 20.dp, bottom = 24.dp),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp),
            verticalAlignment = Alignment.CenterVertically
        )
        {
            // Both city callbacks launch the same activity in city-select mode. They differ only
            // in the label passed as FROM_KEY, which the result handler uses to pick which field
            // to fill.
            cityButton(
                modifier = Modifier.weight(1f),
                title = "出发",
                city = departureCity,
                callback = {
                    val intent = Intent(ctx, SecondMainActivity::class.java).apply {
                        putExtra("MAIN_TYPE", MainType.SELECT_CITY)
                        putExtra("FROM_KEY", "出发")
                    }
                    pickCityLauncher.launch(intent)
                }
            )

            Image(
                modifier = Modifier
                    .padding(top = 37.dp)
                    .padding(horizontal = 30.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .clickable {
                        // Swaps the cities in three steps through tmp. A save straight after
                        // swapping two equal cities is still rejected below.
                        val tmp = departureCity
                        departureCity = arrivalCity
                        arrivalCity = tmp
                    },
                painter = painterResource(R.mipmap.ic_query_fly),
                contentDescription = "交换出发/到达"
            )

            cityButton(
                modifier = Modifier.weight(1f),
                title = "到达",
                city = arrivalCity,
                callback = {
                    val intent = Intent(ctx, SecondMainActivity::class.java).apply {
                        putExtra("MAIN_TYPE", MainType.SELECT_CITY)
                        putExtra("FROM_KEY", "到达")
                    }
                    pickCityLauncher.launch(intent)
                }
            )
        }

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp)
                .height(34.dp)
                .clip(RoundedCornerShape(10.dp))
                .background(Color(0xFFEFEFEF))
                .clickable { datePickerOpen = true },
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = displayDate,
                color = Color.Black,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium
            )
        }
        dashDivider(
            modifier = Modifier.padding(vertical = 23.dp),
        )

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(44.dp)
                .clip(RoundedCornerShape(22.dp))
                .background(colorResource(R.color.subject))
                .clickable {
                    // Uses exact string comparison, so only identical city names are rejected. The
                    // sheet stays open and shows a toast.
                    if (departureCity == arrivalCity) {
                        showToast("出发地和目的地不能相同")
                    } else {
                        // The date is saved as yyyy-M-d, unpadded, the same shape as the demo
                        // entry and the first pattern formatDateLabel tries. The sheet is not
                        // closed here; the caller closes it.
                        val dateString = DateTimeFormatter.ofPattern("yyyy-M-d").format(departureDate)
                        onSave(departureCity, arrivalCity, dateString)
                    }
                },
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "保存",
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium
            )
        }

        if (datePickerOpen) {
            // Noon local time converts to an instant on the same UTC calendar day for any offset
            // above -12 and up to +12 hours; for example, UTC+8 noon is 04:00 UTC. Midnight would
            // land on the previous UTC day for any positive offset.
            val initialMillis = remember(departureDate) {
                departureDate.atTime(12, 0).atZone(zoneId).toInstant().toEpochMilli()
            }
            // This state exists only while the dialog is open, so every opening starts from the
            // current departureDate rather than from an earlier choice that was never confirmed.
            val pickerState = rememberDatePickerState(initialSelectedDateMillis = initialMillis)
            DatePickerDialog(
                onDismissRequest = { datePickerOpen = false },
                confirmButton = {
                    TextButton(
                        onClick = {
                            val millis = pickerState.selectedDateMillis
                            if (millis != null) {
                                // A null selection means nothing was picked, so the previous
                                // departureDate is kept. The picker answers the day's UTC midnight,
                                // so it is read in UTC.
                                departureDate = Instant.ofEpochMilli(millis).atZone(ZoneOffset.UTC).toLocalDate()
                            }
                            datePickerOpen = false
                        }
                    ) {
                        Text("确定")
                    }
                },
                dismissButton = {
                    TextButton(onClick = { datePickerOpen = false }) {
                        Text("取消")
                    }
                }
            ) {
                // The app's subject color marks the selected day and today's border and text.
                DatePicker(
                    state = pickerState,
                    colors = DatePickerDefaults.colors(
                        selectedDayContainerColor = colorResource(R.color.subject),
                        selectedDayContentColor = Color.White,
                        todayDateBorderColor = colorResource(R.color.subject),
                        todayContentColor = colorResource(R.color.subject),
                        dayInSelectionRangeContainerColor = colorResource(R.color.subject),
                    )
                )
            }
        }
    }
}

/**
 * Tries each pattern in order and returns the first successful parse as year, month and day with
 * unpadded numbers. A single M or d reads one or more digits, so zero-padded input already matches
 * the first pattern. Input that neither pattern parses is returned unchanged, because every
 * exception is swallowed.
 */
private fun String.formatDateLabel(): String {
    val formats = listOf("yyyy-M-d", "yyyy-MM-dd")
    for (pattern in formats) {
        try {
            val date = LocalDate.parse(this, DateTimeFormatter.ofPattern(pattern))
            return "${date.year}年${date.monthValue}月${date.dayOfMonth}日"
        } catch (_: Throwable) {
            // try next pattern
        }
    }
    return this
}

// The list's pieces in the form the item renderer of FlightPriceWatchListItems calls them.
internal fun readReloadCount(state: MutableIntState): Int = state.intValue

/**
 * Inside FlightPriceWatchScreen a local val with the same name shadows this function, so reads
 * there go straight to the local state.
 */
internal fun isDemoRemovedState(state: MutableState<Boolean>): Boolean = state.value

/**
 * When given that screen's pendingDelete state, writing a non-null source here is what opens the
 * confirmation dialog.
 */
internal fun updatePendingDelete(state: MutableState<WatchSource?>, source: WatchSource) {
    state.value = source
}

/**
 * Applies the same parsing and fallback as formatDateLabel, for callers outside this file.
 */
internal fun formatDepartureDate(date: String): String = date.formatDateLabel()

/**
 * Forwards the item arguments unchanged to PriceWatchListItem, run through composeWith with the
 * given composer.
 */
internal fun showPriceWatchListItem(
    from: String,
    to: String,
    departureDate: String,
    recommendFallback: Boolean,
    resetToken: Int,
    onClick: () -> Unit,
    onDelete: () -> Unit,
    composer: Composer,
    changed: Int
) = composeWith(composer) { PriceWatchListItem(from, to, departureDate, recommendFallback, resetToken, onClick, onDelete) }
