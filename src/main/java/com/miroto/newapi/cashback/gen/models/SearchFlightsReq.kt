package com.miroto.newapi.cashback.gen.models

/**
 * All three fields are nullable, so a request may leave any of them out.
 */
data class SearchFlightsReq(
    val Departure: String?,
    val Arrival: String?,
    val DepartureDate: String?
)
