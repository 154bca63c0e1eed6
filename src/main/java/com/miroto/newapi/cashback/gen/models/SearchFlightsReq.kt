/*
 * Holds flight search criteria for a request; Gson writes each nullable property under its
 * capitalized JSON key.
 */
package com.miroto.newapi.cashback.gen.models

import com.google.gson.annotations.SerializedName

data class SearchFlightsReq(
    @SerializedName("Departure") val departure: String?,
    @SerializedName("Arrival") val arrival: String?,
    @SerializedName("DepartureDate") val departureDate: String?
)
