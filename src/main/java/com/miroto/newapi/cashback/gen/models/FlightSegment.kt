/*
 * Gson-mapped model of one leg inside FlightInfo.segments, read from the same capitalized JSON
 * keys.
 */
package com.miroto.newapi.cashback.gen.models

import com.google.gson.annotations.SerializedName

/**
 * isCodeShare is the only non-null field and reads false when IsCodeShare is absent; dates, times
 * and flightTime remain unparsed strings.
 */
data class FlightSegment(
    @SerializedName("Airline") val airline: String?,
    @SerializedName("FlightNo") val flightNo: String?,
    @SerializedName("IsCodeShare") val isCodeShare: Boolean,
    @SerializedName("OpAirline") val opAirline: String?,
    @SerializedName("OpFlightNo") val opFlightNo: String?,
    @SerializedName("Equipment") val equipment: String?,
    @SerializedName("Departure") val departure: String?,
    @SerializedName("DepartureDate") val departureDate: String?,
    @SerializedName("DepartureTime") val departureTime: String?,
    @SerializedName("Arrival") val arrival: String?,
    @SerializedName("ArrivalDate") val arrivalDate: String?,
    @SerializedName("ArrivalTime") val arrivalTime: String?,
    @SerializedName("FlightTime") val flightTime: String?,
    @SerializedName("AirlineName") val airlineName: String?,
    @SerializedName("DepartureName") val departureName: String?,
    @SerializedName("ArrivalName") val arrivalName: String?
)
