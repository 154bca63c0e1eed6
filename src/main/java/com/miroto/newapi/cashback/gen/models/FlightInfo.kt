package com.miroto.newapi.cashback.gen.models

/**
 * Only IsCodeShare, TransferNum, TicketPrice and Segments must be set; every text field may be
 * null, and Segments may be empty.
 */
data class FlightInfo(
    val Airline: String?,
    val AirlineName: String?,
    val FlightNo: String?,
    val IsCodeShare: Boolean,
    val Equipment: String?,
    val Departure: String?,
    val DepartureName: String?,
    val DepartureDate: String?,
    val DepartureTime: String?,
    val ArrivalDate: String?,
    val ArrivalTime: String?,
    val Arrival: String?,
    val ArrivalName: String?,
    val Duration: String?,
    val TransferNum: Int,
    val TicketPrice: Double,
    val Segments: List<FlightSegment>
)
