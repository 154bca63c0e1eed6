/*
 * Builds a fixed FlightStatisticsUiState from hard-coded seven-day price points, one cheapest
 * flight and four time-slot prices; only the route and date text come from the caller. The
 * average, seven-day minimum and fluctuation are derived from those lists. The tip and
 * line-comment texts are picked by comparing the current lowest price with the average, and the
 * result is flagged as demo data.
 */
package com.miroto.flygo.data

object FlightStatisticsMock {

    fun create(
        routeText: String = "北京 - 上海",
        targetDateText: String = "2026年3月20日"
    ): FlightStatisticsUiState {
        val pricePoints = listOf(
            FlightPricePoint("03-14", 620),
            FlightPricePoint("03-15", 598),
            FlightPricePoint("03-16", 610),
            FlightPricePoint("03-17", 588),
            FlightPricePoint("03-18", 580),
            FlightPricePoint("03-19", 592),
            FlightPricePoint("03-20", 588)
        )

        val lowestFlight = LowestFlightInfo(
            flightNo = "MU5101",
            airlineName = "东方航空",
            depTime = "08:35",
            arrTime = "10:50",
            isDirect = true,
            price = 588,
            aircraft = "空客A320",
            durationText = "2h15m"
        )

        // The current price comes from the flight record, not from pricePoints, so it can differ
        // from sevenDayLowestPrice (588 versus 580 here).
        val currentLowestPrice = lowestFlight.price
        // The seven prices sum to 4176, and 4176 / 7 ≈ 596.57; toInt() truncates this to 596.
        val avgPrice = pricePoints.map { it.price }.average().toInt()
        val sevenDayLowestPrice = pricePoints.minOf { it.price }
        // Integer division truncates toward zero, so (588 - 596) * 100 / 596 = -800 / 596 = -1,
        // rendered as "-1%"; the zero guard avoids dividing by zero.
        val fluctuationPercent = if (avgPrice == 0) 0 else ((currentLowestPrice - avgPrice) * 100 / avgPrice)

        val timeSlotStats = listOf(
            FlightTimeSlotStat("早班", 588),
            FlightTimeSlotStat("上午", 605),
            FlightTimeSlotStat("下午", 648),
            FlightTimeSlotStat("晚间", 626)
        )

        return FlightStatisticsUiState(
            routeText = routeText,
            targetDateText = targetDateText,
            currentLowestPrice = currentLowestPrice,
            avgPrice = avgPrice,
            sevenDayLowestPrice = sevenDayLowestPrice,
            fluctuationText = "${if (fluctuationPercent >= 0) "+" else ""}$fluctuationPercent%",
            trendTips = if (currentLowestPrice <= avgPrice) {
                "该价格低于近7日均价，可重点关注当前最低价航班"
            } else {
                "该价格略高于近7日均价，建议继续观察"
            },
            lineComment = if (currentLowestPrice <= avgPrice) {
                "你关注日期的当前最低价低于近7日均价，适合优先考虑"
            } else {
                "你关注日期的价格略高于最近均价，可继续等待更低价格"
            },
            barComment = "早班航班价格更有优势，当前最低价航班位于上午时段",
            suggestionComment = "当前最低价航班为 MU5101，若未来1-2天价格无明显回落，可考虑下单",
            lowestFlightInfo = lowestFlight,
            pricePoints = pricePoints,
            timeSlotStats = timeSlotStats,
            isDemoData = true
        )
    }
}
