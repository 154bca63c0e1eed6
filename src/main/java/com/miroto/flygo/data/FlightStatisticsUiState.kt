/*
 * Holds everything the flight statistics view shows: summary prices, preformatted texts, the
 * cheapest flight, the price and time-slot series, and a demo-data flag.
 */
package com.miroto.flygo.data

data class FlightStatisticsUiState(
    val routeText: String,
    val targetDateText: String,
    val currentLowestPrice: Int,
    val avgPrice: Int,
    val sevenDayLowestPrice: Int,
    val fluctuationText: String,
    val trendTips: String,
    val lineComment: String,
    val barComment: String,
    val suggestionComment: String,
    val lowestFlightInfo: LowestFlightInfo,
    val pricePoints: List<FlightPricePoint>,
    val timeSlotStats: List<FlightTimeSlotStat>,
    val isDemoData: Boolean
)
