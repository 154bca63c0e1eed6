/*
 * Gson-mapped model of one flight offer: each property is bound to a capitalized JSON key through
 * @SerializedName, and the nested Segments array deserializes into FlightSegment objects.
 */
package com.miroto.newapi.cashback.gen.models

import com.google.gson.annotations.SerializedName

/**
 * Strings may be null, but isCodeShare, transferNum and ticketPrice are primitives that stay false
 * or zero when their key is missing, and Gson can leave segments null despite its non-null type.
 */
data class FlightInfo(
    @SerializedName("Airline") val airline: String?,
    @SerializedName("AirlineName") val airlineName: String?,
    @SerializedName("FlightNo") val flightNo: String?,
    @SerializedName("IsCodeShare") val isCodeShare: Boolean,
    @SerializedName("Equipment") val equipment: String?,
    @SerializedName("Departure") val departure: String?,
    @SerializedName("DepartureName") val departureName: String?,
    @SerializedName("DepartureDate") val departureDate: String?,
    @SerializedName("DepartureTime") val departureTime: String?,
    @SerializedName("ArrivalDate") val arrivalDate: String?,
    @SerializedName("ArrivalTime") val arrivalTime: String?,
    @SerializedName("Arrival") val arrival: String?,
    @SerializedName("ArrivalName") val arrivalName: String?,
    @SerializedName("Duration") val duration: String?,
    @SerializedName("TransferNum") val transferNum: Int,
    @SerializedName("TicketPrice") val ticketPrice: Double,
    @SerializedName("Segments") val segments: List<FlightSegment>
)
