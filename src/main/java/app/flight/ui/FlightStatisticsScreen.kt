/*
 * Renders a price-watch detail screen for one route and date, showing either mock statistics or
 * statistics computed from a live flight search. FlightStatisticsScreen chooses between the two,
 * starts the search through FlightInfoViewModel, and turns the view model's flight list into a
 * FlightStatisticsUiState with buildStatisticsState. That builder relies on groupByTimeSlot,
 * parseDateOrNull, buildRecentDateLabels and findCheapestSlotHint. The resulting state object is
 * passed read-only to the card composables, two of which host MPAndroidChart views through
 * AndroidView. The internal show* functions at the end expose the private cards to other callers.
 */
package app.flight.ui

import android.app.Activity

import androidx.compose.foundation.background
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewmodel.compose.viewModel

import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.miroto.base2.extentions.Log
import com.miroto.flygo.R
import com.miroto.flygo.data.AircraftMappings
import com.miroto.flygo.data.FlightPricePoint
import com.miroto.flygo.data.FlightStatisticsMock
import com.miroto.flygo.data.FlightStatisticsUiState
import com.miroto.flygo.data.FlightTimeSlotStat
import com.miroto.flygo.data.getFlyGoCity
import com.miroto.flygo.data.LowestFlightInfo
import com.miroto.flygo.views.dashDivider
import com.miroto.newapi.cashback.gen.models.FlightInfo
import com.miroto.simpledata.viewmodel.FlightInfoViewModel

import java.time.LocalDate
import java.time.format.DateTimeFormatter

import app.device.screenBackground

/**
 * Entry point of the screen. The default arguments describe a demo route, so calling it with no
 * arguments shows mock data. Real data is used only when isDemo is false and depCity, arrCity and
 * searchDate are all non-blank. onBack, when given, replaces the default close behaviour.
 */
@Composable
fun FlightStatisticsScreen(
    routeText: String = "北京 - 上海",
    dateText: String = "2026年3月20日",
    isDemo: Boolean = true,
    depCity: String? = null,
    arrCity: String? = null,
    searchDate: String? = null,
    targetDateText: String? = null,
    onBack: (() -> Unit)? = null
) {
    val context = LocalContext.current

    // Prefers the caller's onBack. Otherwise it finishes the host Activity, but only if the
    // composition's context is an Activity; in any other context closing does nothing.
    val closeScreen: () -> Unit = {
        if (onBack != null) {
            onBack.invoke()
        } else {
            (context as? Activity)?.finish()
        }
    }

    // Scoped to the nearest ViewModelStoreOwner, so the search result survives recomposition and
    // configuration changes. collectAsState recomposes the screen whenever stateFlow emits a new
    // loading, error or items value.
    val flightInfoViewModel: FlightInfoViewModel = viewModel()
    val flightState by flightInfoViewModel.stateFlow.collectAsState()

    // Keyed on routeText and dateText, so the mock state is rebuilt only when one of them changes.
    // Note that dateText is what the mock receives as its targetDateText.
    val demoState = remember(routeText, dateText) {
        FlightStatisticsMock.create(
            routeText = routeText,
            targetDateText = dateText
        )
    }

    // Example: isDemo = false, depCity = "北京", arrCity = "上海" and searchDate = "" gives false,
    // because a blank date also forces the demo path.
    val useRealData = !isDemo && !depCity.isNullOrBlank() && !arrCity.isNullOrBlank() && !searchDate.isNullOrBlank()

    // Restarts whenever any key changes, cancelling a search launch still in progress for the old
    // keys. With useRealData false the effect exits at once and no request is made.
    LaunchedEffect(useRealData, depCity, arrCity, searchDate) {
        if (!useRealData) return@LaunchedEffect

        val departure = getFlyGoCity(depCity!!)
        val arrival = getFlyGoCity(arrCity!!)
        // If either city name does not resolve, the failure is only logged and no search starts,
        // so flightState keeps whatever items it already held.
        if (departure == null || arrival == null) {
            "FlightStatisticsScreen 城市未找到 dep=$depCity arr=$arrCity".Log()
            return@LaunchedEffect
        }

        flightInfoViewModel.searchFlights(departure.airportCode, arrival.airportCode, searchDate!!)
    }

    // flightState.items is a key, so the statistics are recomputed every time the view model
    // publishes a new flight list, and also whenever the route, the dates or the target date text
    // change.
    val realState = remember(
        routeText,
        dateText,
        searchDate,
        targetDateText,
        flightState.items
    ) {
        buildStatisticsState(
            routeText = routeText,
            dateText = dateText,
            searchDate = searchDate,
            targetDateText = targetDateText,
            rawFlights = flightState.items,
        )
    }

    // In demo mode, or when the real inputs are incomplete, the mock state wins even if
    // flightState holds results from an earlier search.
    val uiState = if (useRealData && realState != null) realState else demoState

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFFF6F6F6))
    ) {
        // Full-size layer drawn above the flat grey colour and beneath the content column.
        Box(modifier = Modifier.fillMaxSize().screenBackground())

        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            CenterViewTopBar({ closeScreen() }, true) {
                Text(text = "盯价详情")
            }

            // The hint line reflects only useRealData, not whether the search has succeeded yet.
            if (!useRealData) {
                Text(
                    text = "本页面为演示数据，真实数据请添加盯价",
                    color = Color.White.copy(alpha = 0.51f),
                    fontSize = 12.sp,
                    modifier = Modifier.padding(bottom = 6.dp)
                )
            } else {
                Text(
                    text = "以下数据基于当前盯价日期实时生成",
                    color = Color.White.copy(alpha = 0.51f),
                    fontSize = 12.sp,
                    modifier = Modifier.padding(bottom = 6.dp)
                )
            }

            // The spinner shows only while the first page is loading. Once any items exist, the
            // list is rendered even if loading is still true, so a refresh does not blank the
            // screen.
            if (useRealData && flightState.loading && flightState.items.isEmpty()) {
                Box(
                    modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Column(
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.spacedBy(10.dp)
                    ) {
                        CircularProgressIndicator(color = colorResource(R.color.subject), strokeWidth = 3.dp)
                        Text("正在生成盯价详情", color = Color(0xFF8A8A8E), fontSize = 14.sp)
                    }
                }
            } else if (useRealData && flightState.error && flightState.items.isEmpty()) {
                Box(
                    modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Column(
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.spacedBy(10.dp)
                    ) {
                        Text("获取真实盯价数据失败", color = Color.White, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
                        Text("当前先展示演示数据", color = Color.White.copy(alpha = 0.7f), fontSize = 12.sp)
                    }
                }
            } else {
                // Card order in the list: overview, bar chart, line chart, the two metric cards,
                // suggestion, then a bottom spacer.
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(
                        start = 16.dp,
                        top = 0.dp,
                        end = 16.dp,
                        bottom = 24.dp
                    ),
                    verticalArrangement = Arrangement.spacedBy(14.dp)
                ) {
                    item {
                        PriceOverviewCard(uiState)
                    }

                    item {
                        BarChartCard(uiState)
                    }

                    item {
                        LineChartCard(uiState)
                    }

                    item {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(12.dp)
                        ) {
                            // weight(1f) on both cards splits the row width equally after the
                            // 12.dp gap.
                            MetricCard(
                                modifier = Modifier.weight(1f),
                                title = "当日最低价",
                                value = "¥${uiState.currentLowestPrice}",
                                subtitle = uiState.fluctuationText,
                                bg = Color(0xFFFF7A59)
                            )

                            // The subtitle here is a fixed string and does not depend on uiState.
                            MetricCard(
                                modifier = Modifier.weight(1f),
                                title = "当日平均价",
                                value = "¥${uiState.avgPrice}",
                                subtitle = "节假日上浮 100%",
                                bg = Color(0xFF36C2B4)
                            )
                        }
                    }

                    item {
                        SuggestionCard(uiState)
                    }

                    item {
                        // Adds the navigation bar height at the end of the list so the last card
                        // can scroll clear of the system bar.
                        Spacer(modifier = Modifier.navigationBarsPadding())
                    }
                }
            }
        }

    }
}

/**
 * Header card showing the route ends, the departure date text and the cheapest flight's times,
 * duration, stop type and price.
 */
@Composable
private fun PriceOverviewCard(uiState: FlightStatisticsUiState) {
    val lowest = uiState.lowestFlightInfo
    // Splits routeText on " - " exactly. For "广州 - 成都" this gives 广州 and 成都; for a text without
    // the separator, such as "广州", the first part is the whole text and the arrival falls back to
    // 上海.
    val mid = uiState.routeText.split(" - ").getOrElse(0) { "北京" }
    val arrival = uiState.routeText.split(" - ").getOrElse(1) { "上海" }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White, RoundedCornerShape(13.dp))
            .padding(start = 30.dp, top = 20.dp, end = 30.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // 顶部标题
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            Text(text = mid, color = Color.Black, fontSize = 24.sp, fontWeight = FontWeight.SemiBold)
            // Equal-weight spacers on both sides keep the arrow-and-date column centred between
            // the two city names.
            Spacer(modifier = Modifier.weight(1f))
            Column(modifier = Modifier, horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(6.dp)) {
                Image(
                    painter = painterResource(R.mipmap.icon_arrive),
                    modifier = Modifier,
                    contentDescription = null,
                )
                Text(
                    text = "${uiState.targetDateText}出发",
                    color = Color(0xFF5E5E5E),
                    fontSize = 12.sp
                )
            }
            Spacer(modifier = Modifier.weight(1f))
            Text(text = arrival, color = Color.Black, fontSize = 24.sp, fontWeight = FontWeight.SemiBold)
        }

        dashDivider(Modifier.padding(top = 13.dp), Color(0xFFD5D5D5), thickness = 1f)

        // 航班信息
        Text(modifier = Modifier.padding(top = 13.dp),text = "当前最便宜航班：${lowest.flightNo}", fontSize = 10.sp, color = Color(0xFF3192F2))
        Row(modifier = Modifier.fillMaxWidth().padding(top = 10.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically,){
            // 出发时间
            Column(modifier = Modifier, horizontalAlignment = Alignment.Start, verticalArrangement = Arrangement.Top) {
                Text(text = lowest.depTime, color = Color.Black, fontSize = 20.sp, fontWeight = FontWeight.SemiBold)
                Text(text = lowest.aircraft, color = Color(0xFF5E5E5E), fontSize = 12.sp, modifier = Modifier.padding(top = 4.dp))
            }
            Spacer(modifier = Modifier.weight(1f))
            // 经停信息
            Column(modifier = Modifier, horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Top) {
                Text(text = lowest.durationText, color = Color(0xFF5E5E5E), fontSize = 12.sp,)
                // isDirect is already decided in buildStatisticsState; this only maps it to a
                // label.
                Text(text = if (lowest.isDirect) "直飞" else "经停", color = Color(0xFF3192F2), fontSize = 12.sp, modifier = Modifier.padding(top = 4.dp))
            }
            Spacer(modifier = Modifier.weight(1f))
            Column(modifier = Modifier, horizontalAlignment = Alignment.End, verticalArrangement = Arrangement.Top,) {
                Text(text = lowest.arrTime, color = Color.Black, fontSize = 20.sp, fontWeight = FontWeight.SemiBold)
                // Always shows one decimal, so an Int price of 850 becomes "¥850.0", and the
                // empty-state price of 0 becomes "¥0.0".
                Text(text = "¥${"%.1f".format(lowest.price.toDouble())}", color = Color.Red, fontSize = 16.sp, fontWeight = FontWeight.Medium, modifier = Modifier.padding(top = 4.dp))
            }
        }
    }
}

/**
 * Coloured tile with a title, a large value line and a small subtitle; the caller sizes it through
 * modifier, for example with weight.
 */
@Composable
private fun MetricCard(
    modifier: Modifier = Modifier,
    title: String,
    value: String,
    subtitle: String,
    bg: Color
) {
    Column(
        modifier = modifier
            .background(bg, RoundedCornerShape(18.dp))
            .padding(16.dp)
    ) {
        Text(
            text = title,
            color = Color.White,
            fontSize = 16.sp
        )
        Text(
            text = value,
            color = Color.White,
            fontSize = 22.sp,
            fontWeight = FontWeight.Bold,
            modifier = Modifier.padding(top = 18.dp)
        )
        Text(
            text = subtitle,
            color = Color.White.copy(alpha = 0.95f),
            fontSize = 12.sp,
            modifier = Modifier.padding(top = 8.dp)
        )
    }
}

/**
 * Wraps the time-slot bar chart and its comment text in a StatisticsCard.
 */
@Composable
private fun BarChartCard(uiState: FlightStatisticsUiState) {
    StatisticsCard(
        title = "当天航班价格分布",
        subtitle = "你关注日期内，不同时段航班的价格参考",
    ) {
        FlightBarChart(
            uiState = uiState,
            modifier = Modifier
                .fillMaxWidth()
                .height(220.dp)
        )
        Text(
            text = uiState.barComment,
            color = Color(0xFF333333),
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            modifier = Modifier.padding(top = 10.dp)
        )
    }
}

/**
 * Wraps the seven-day line chart and its comment text in a StatisticsCard.
 */
@Composable
private fun LineChartCard(uiState: FlightStatisticsUiState) {
    StatisticsCard(
        title = "近7天盯价走势",
        subtitle = "用于判断你关注日期的价格处于高位还是低位"
    ) {
        FlightLineChart(
            uiState = uiState,
            modifier = Modifier
                .fillMaxWidth()
                .height(220.dp)
        )
        Text(
            text = uiState.lineComment,
            color = Color(0xFF333333),
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            modifier = Modifier.padding(top = 10.dp)
        )
    }
}

/**
 * The factory block runs once to create the BarChart and apply its fixed styling. The update block
 * runs after creation and again whenever the uiState it reads changes, rebuilding the data set
 * each time.
 */
@Composable
private fun FlightBarChart(
    uiState: FlightStatisticsUiState,
    modifier: Modifier = Modifier,
) {
    AndroidView(
        modifier = modifier,
        factory = { context ->
            BarChart(context).apply {
                // Touch, scaling and pinch are all disabled, so the chart is a static picture and
                // never consumes the list's scroll gestures.
                setTouchEnabled(false)
                setScaleEnabled(false)
                setPinchZoom(false)
                setDrawGridBackground(false)
                setNoDataText("暂无数据")

                val desc = Description()
                // An empty description text keeps the chart from drawing its default description
                // label.
                desc.text = ""
                description = desc

                legend.isEnabled = false
                axisRight.isEnabled = false
                xAxis.position = XAxis.XAxisPosition.BOTTOM
                xAxis.setDrawGridLines(false)
                xAxis.textColor = android.graphics.Color.BLACK
                xAxis.textSize = 10f

                axisLeft.setDrawAxisLine(false)
                axisLeft.gridColor = android.graphics.Color.parseColor("#E8E8E8")
                axisLeft.enableGridDashedLine(10f, 10f, 0f)
                axisLeft.textColor = android.graphics.Color.BLACK
                // Pinning the minimum at 0 makes bar heights proportional to price. The maximum is
                // set per update, and six labels are requested without being forced.
                axisLeft.axisMinimum = 0f
                axisLeft.setLabelCount(6, false)

            }
        },
        update = { chart ->
            val entries = uiState.timeSlotStats.mapIndexed { index, stat ->
                BarEntry(index.toFloat(), stat.price.toFloat())
            }
            val maxValue = uiState.timeSlotStats.maxOfOrNull { it.price } ?: 0
            val yMax = if (maxValue <= 0) 100f else (maxValue * 1.2f)
            val dataSet = BarDataSet(entries, "").apply {
                color = android.graphics.Color.parseColor("#7A8CFF")
                valueTextSize = 9f
                valueTextColor = android.graphics.Color.parseColor("#7A8CFF")
                // Each bar's value label goes through YenAxisLabelFormatter.
                valueFormatter = YenAxisLabelFormatter()
            }
            chart.xAxis.valueFormatter = TimeSlotLabelFormatter(uiState)
            chart.axisLeft.axisMaximum = yMax
            chart.data = BarData(dataSet).apply {
                // Bars sit one x unit apart, so a width of 0.55 leaves a 0.45 gap between
                // neighbours.
                barWidth = 0.55f
            }
            chart.animateY(800)
            chart.invalidate()
        })
}

/**
 * Same structure as FlightBarChart but plots uiState.pricePoints as a line. For real data only the
 * first point can be non-zero, so the line usually drops to 0 after the first day.
 */
@Composable
private fun FlightLineChart(
    uiState: FlightStatisticsUiState,
    modifier: Modifier = Modifier,
) {
    AndroidView(
        modifier = modifier,
        factory = { context ->
            LineChart(context).apply {
                // Touch and zoom are disabled so the chart stays static inside the scrolling list.
                setTouchEnabled(false)
                setScaleEnabled(false)
                setPinchZoom(false)
                setDrawGridBackground(false)
                setNoDataText("暂无数据")

                val desc = Description()
                desc.text = ""
                description = desc

                legend.isEnabled = false
                axisRight.isEnabled = false
                xAxis.position = XAxis.XAxisPosition.BOTTOM
                xAxis.setDrawGridLines(false)
                xAxis.textColor = android.graphics.Color.BLACK
                xAxis.textSize = 10f

                axisLeft.setDrawAxisLine(false)
                axisLeft.gridColor = android.graphics.Color.parseColor("#E8E8E8")
                axisLeft.enableGridDashedLine(10f, 10f, 0f)
                axisLeft.textColor = android.graphics.Color.BLACK
                axisLeft.axisMinimum = 0f
                axisLeft.setLabelCount(6, false)

            }
        },
        update = { chart ->
            val entries = uiState.pricePoints.mapIndexed { index, point ->
                Entry(index.toFloat(), point.price.toFloat())
            }
            val maxValue = uiState.pricePoints.maxOfOrNull { it.price } ?: 0
            val yMax = if (maxValue <= 0) 100f else (maxValue * 1.2f)
            val dataSet = LineDataSet(entries, "").apply {
                color = android.graphics.Color.parseColor("#5E8BFF")
                lineWidth = 2f
                setCircleColor(android.graphics.Color.parseColor("#5E8BFF"))
                circleRadius = 4f
                setDrawCircleHole(true)
                // HORIZONTAL_BEZIER draws smoothed curves between the points instead of straight
                // segments.
                mode = LineDataSet.Mode.HORIZONTAL_BEZIER
                circleHoleColor = android.graphics.Color.parseColor("#DCE7FF")
                valueTextSize = 9f
                valueTextColor = android.graphics.Color.parseColor("#5E8BFF")
                valueFormatter = YenAxisLabelFormatter()
            }
            chart.xAxis.valueFormatter = DateAxisLabelFormatter(uiState)
            chart.axisLeft.axisMaximum = yMax
            chart.data = LineData(dataSet)
            chart.animateY(800)
            chart.invalidate()
        }
    )
}

/**
 * Shared white card shell with a title, an optional subtitle and caller-supplied content below
 * them.
 */
@Composable
private fun StatisticsCard(
    title: String,
    subtitle: String? = null,
    content: @Composable () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White, RoundedCornerShape(18.dp))
            .padding(16.dp)
    ) {
        Text(
            text = title,
            color = Color.Black,
            fontSize = 17.sp,
            fontWeight = FontWeight.SemiBold
        )
        // A null or empty subtitle skips the text entirely, so no blank line or padding is left
        // behind.
        if (!subtitle.isNullOrEmpty()) {
            Text(
                text = subtitle,
                color = Color(0xFF777777),
                fontSize = 12.sp,
                modifier = Modifier.padding(top = 8.dp)
            )
        }
        content()
    }
}

/**
 * Text-only card summarising the cheapest flight and a price-threshold hint taken from the same
 * uiState.
 */
@Composable
private fun SuggestionCard(uiState: FlightStatisticsUiState) {
    val lowest = uiState.lowestFlightInfo
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White, RoundedCornerShape(18.dp))
            .padding(16.dp)
    ) {
        Text(
            text = "购票建议",
            color = Color.Black,
            fontSize = 17.sp,
            fontWeight = FontWeight.SemiBold
        )
        Text(
            text = "当前最低价航班：${lowest.flightNo}",
            color = Color(0xFF333333),
            fontSize = 14.sp,
            modifier = Modifier.padding(top = 12.dp)
        )
        Text(
            text = "航班信息：${lowest.depTime} - ${lowest.arrTime} · ${lowest.airlineName} · ${if (lowest.isDirect) "直飞" else "经停"}",
            color = Color(0xFF333333),
            fontSize = 14.sp,
            modifier = Modifier.padding(top = 8.dp)
        )
        Text(
            text = "建议说明：${uiState.suggestionComment}",
            color = Color(0xFF333333),
            fontSize = 14.sp,
            modifier = Modifier.padding(top = 8.dp)
        )
        // Demo data always shows the average-price threshold. Real data shows it only when both
        // the lowest and the average price are positive; otherwise it shows the no-price message.
        Text(
            text = if (uiState.isDemoData) {
                "心理价位参考：低于 ¥${uiState.avgPrice} 更值得优先考虑"
            } else {
                if (uiState.currentLowestPrice > 0 && uiState.avgPrice > 0) {
                    "价格参考：低于当日均价 ¥${uiState.avgPrice} 可优先考虑"
                } else {
                    "价格参考：当前暂无可用价格，建议后续继续观察"
                }
            },
            color = Color(0xFF666666),
            fontSize = 12.sp,
            modifier = Modifier.padding(top = 10.dp)
        )
    }
}

/**
 * Returns seven MM-dd labels for base day D through D+6, day D first. A null target falls back to
 * today.
 */
private fun buildRecentDateLabels(targetDate: LocalDate?): List<String> {
    val base = targetDate ?: LocalDate.now()
    val formatter = DateTimeFormatter.ofPattern("MM-dd")
    return (0..6).map { index -> base.plusDays(index.toLong()).format(formatter) }
}

/**
 * Builds the bar-chart hint. Slots with price 0 mean no valid fare and are ignored. If every slot
 * is 0, the no-price message is returned.
 */
private fun findCheapestSlotHint(
    timeSlotStats: List<FlightTimeSlotStat>,
    bestFlight: LowestFlightInfo
): String {
    val validStats = timeSlotStats.filter { it.price > 0 }
    if (validStats.isEmpty()) return "当前日期暂未查询到有效价格，后续将逐步补充时段分布"
    // On a tie, minByOrNull keeps the first match, so the earlier slot in groupByTimeSlot's fixed
    // order wins.
    val cheap = validStats.minByOrNull { it.price }
    return "${cheap?.label ?: "当前时段"} 价格更有优势，当前最低价航班 ${bestFlight.flightNo} 可优先关注"
}

/**
 * Derives all real-mode statistics from a raw flight list. Flights with a non-positive ticketPrice
 * are dropped first, so an empty or fully unpriced list yields zero prices, placeholder flight
 * fields and the no-data comments instead of failing.
 */
private fun buildStatisticsState(
    routeText: String,
    dateText: String,
    searchDate: String?,
    targetDateText: String?,
    rawFlights: List<FlightInfo>
): FlightStatisticsUiState {
    val validFlights = rawFlights.filter { it.ticketPrice > 0 }
    val bestFlight = validFlights.minByOrNull { it.ticketPrice }

    // The mean of the valid fares is truncated to Int; fares of 900 and 1001 give 950.5, shown as
    // 950.
    val avgPrice = if (validFlights.isEmpty()) {
        0
    } else {
        validFlights.map { it.ticketPrice }.average().toInt()
    }
    val currentLowestPrice = if (bestFlight == null) {
        0
    } else {
        bestFlight.ticketPrice.toInt()
    }

    // Integer arithmetic truncates toward zero: lowest 800 and average 1000 give (−200 × 100) /
    // 1000 = −20, shown as "-20%". The lowest valid fare never exceeds the mean, so a positive
    // pair gives either a negative ratio or "+0%" when every fare is equal.
    val comparePercentText = if (avgPrice <= 0 || currentLowestPrice <= 0) {
        "0%"
    } else {
        val ratio = ((currentLowestPrice - avgPrice) * 100 / avgPrice)
        if (ratio >= 0) "+$ratio%" else "$ratio%"
    }

    // An unparseable or missing targetDateText silently anchors the seven labels on today.
    val parsedDate = parseDateOrNull(targetDateText)
    val dateLabels = buildRecentDateLabels(parsedDate ?: LocalDate.now())
    // Only the first day gets a value, the current lowest price when one exists. The other six
    // points are 0, because the builder has only this one search to draw on.
    val pricePoints = dateLabels.mapIndexed { index, label ->
        FlightPricePoint(dateLabel = label, price = if (index == 0 && currentLowestPrice > 0) currentLowestPrice else 0)
    }

    // Receives only the priced flights, so slot minimums ignore zero-price entries.
    val timeSlots = groupByTimeSlot(validFlights)

    // Every field falls back to a placeholder when there is no priced flight. A missing
    // transferNum defaults to 1, and any value of 1 or less is marked direct.
    val bestInfo = LowestFlightInfo(
        flightNo = bestFlight?.flightNo ?: "--",
        airlineName = bestFlight?.airlineName ?: "暂无可用航班",
        depTime = bestFlight?.departureTime ?: "--:--",
        arrTime = bestFlight?.arrivalTime ?: "--:--",
        isDirect = (bestFlight?.transferNum ?: 1) <= 1,
        price = currentLowestPrice,
        aircraft = AircraftMappings.displayName(bestFlight?.equipment),
        durationText = bestFlight?.duration ?: "--"
    )

    val barComment = if (currentLowestPrice > 0 && avgPrice > 0 && currentLowestPrice <= avgPrice) {
        "当前最低价低于当日航班均价，可重点关注该航班"
    } else if (currentLowestPrice > 0) {
        "当前最低价略高于当日均价，建议继续观察"
    } else {
        "当前日期暂未查询到可用价格，后续可继续关注价格变化"
    }

    val lineComment = if (currentLowestPrice > 0) {
        "当前已记录首日盯价数据，未来日期价格将随着持续盯价逐步补充"
    } else {
        "当前尚未记录到有效价格，后续开始盯价后将逐步形成趋势参考"
    }

    val suggestionComment = if (currentLowestPrice > 0) {
        "当前最低价航班为 ${bestInfo.flightNo}，可先按此价格作为心理预期继续观察"
    } else {
        "当前暂无可参考最低价，建议后续持续盯价后再观察价格变化"
    }

    // The arguments are positional, so their order must match FlightStatisticsUiState's parameter
    // order. currentLowestPrice fills two positions, and the final false marks the state as not
    // demo data.
    return FlightStatisticsUiState(
        routeText,
        dateText,
        currentLowestPrice,
        avgPrice,
        currentLowestPrice,
        comparePercentText,
        barComment,
        lineComment,
        findCheapestSlotHint(timeSlots, bestInfo),
        suggestionComment,
        bestInfo,
        pricePoints,
        timeSlots,
        false
    )
}

/**
 * Tries each pattern in order and returns the first successful parse. runCatching swallows the
 * parse exceptions, so unparseable text yields null instead of throwing. Null or blank input
 * returns null immediately.
 */
private fun parseDateOrNull(dateText: String?): LocalDate? {
    if (dateText.isNullOrBlank()) return null
    val patterns = listOf("yyyy-M-d", "yyyy-MM-dd")
    patterns.forEach { pattern ->
        val parsed = runCatching { LocalDate.parse(dateText, DateTimeFormatter.ofPattern(pattern)) }.getOrNull()
        if (parsed != null) return parsed
    }
    return null
}

/**
 * Always returns exactly four stats in the fixed label order, even for an empty input, and a slot
 * with no priced flight gets price 0.
 */
private fun groupByTimeSlot(flights: List<FlightInfo>): List<FlightTimeSlotStat> {
    val labels = listOf("早班", "上午", "下午", "晚间")
    val grouped = flights.groupBy { flight ->
        val hour = flight.departureTime?.substringBefore(":")?.toIntOrNull() ?: -1
        when (hour) {
            in 0..7 -> "早班"
            in 8..11 -> "上午"
            in 12..17 -> "下午"
            else -> "晚间"
        }
    }
    // Looks up each slot by label rather than iterating the groups, so the result order stays
    // fixed and empty slots still appear.
    return labels.map { label ->
        val minPrice = grouped[label]
            ?.filter { it.ticketPrice > 0 }
            ?.minOfOrNull { it.ticketPrice.toInt() }
            ?: 0
        FlightTimeSlotStat(label = label, price = minPrice)
    }
}

// The cards, for the item renderers of the statistics list.
@Composable
internal fun showPriceOverviewCard(uiState: FlightStatisticsUiState) = PriceOverviewCard(uiState)

/**
 * Thin internal wrapper so code outside this file can render the private line-chart card.
 */
@Composable
internal fun showLineChartCard(uiState: FlightStatisticsUiState) = LineChartCard(uiState)

/**
 * Thin internal wrapper that exposes the private bar-chart card.
 */
@Composable
internal fun showBarChartCard(uiState: FlightStatisticsUiState) = BarChartCard(uiState)

/**
 * Thin internal wrapper that exposes the private suggestion card.
 */
@Composable
internal fun showSuggestionCard(uiState: FlightStatisticsUiState) = SuggestionCard(uiState)

/**
 * Forwards its arguments positionally to MetricCard; accent becomes MetricCard's bg background
 * colour.
 */
@Composable
internal fun showMetricCard(modifier: Modifier, title: String, value: String, subtitle: String, accent: Color) =
    MetricCard(modifier, title, value, subtitle, accent)
