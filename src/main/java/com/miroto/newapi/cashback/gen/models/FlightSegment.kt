package com.miroto.newapi.cashback.gen.models

/**
 * IsCodeShare is the only required value; any text field may be null.
 */
data class FlightSegment(
    val Airline: String?,
    val FlightNo: String?,
    val IsCodeShare: Boolean,
    val OpAirline: String?,
    val OpFlightNo: String?,
    val Equipment: String?,
    val Departure: String?,
    val DepartureDate: String?,
    val DepartureTime: String?,
    val Arrival: String?,
    val ArrivalDate: String?,
    val ArrivalTime: String?,
    val FlightTime: String?,
    val AirlineName: String?,
    val DepartureName: String?,
    val ArrivalName: String?
)
