/*
 * Converts an API flight record into a database favorite row, deriving the row's primary key from
 * identifying flight fields.
 */
package com.miroto.flygo.db

import com.miroto.flygo.db.entity.FavoriteFlightEntity
import com.miroto.newapi.cashback.gen.models.FlightInfo

/**
 * Joins airline, flight number, departure, arrival, departure date and time with underscores. A
 * null field becomes empty, so airline "CA", flightNo "981" and a null departure give "CA_981_"
 * followed by the remaining parts. A null field and an empty field therefore produce the same key.
 */
fun FlightInfo.buildFavoriteKey(): String {
    return listOf(
        airline.orEmpty(),
        flightNo.orEmpty(),
        departure.orEmpty(),
        arrival.orEmpty(),
        departureDate.orEmpty(),
        departureTime.orEmpty()
    ).joinToString("_")
}

/**
 * Copies the fields one to one, plus the derived key. Saving the same flight twice yields the same
 * favoriteKey, which is the table's primary key.
 */
fun FlightInfo.toFavoriteEntity(): FavoriteFlightEntity {
    return FavoriteFlightEntity(
        favoriteKey = buildFavoriteKey(),
        airline = airline,
        airlineName = airlineName,
        flightNo = flightNo,
        isCodeShare = isCodeShare,
        equipment = equipment,
        departure = departure,
        departureName = departureName,
        departureDate = departureDate,
        departureTime = departureTime,
        arrival = arrival,
        arrivalName = arrivalName,
        arrivalDate = arrivalDate,
        arrivalTime = arrivalTime,
        duration = duration,
        transferNum = transferNum,
        ticketPrice = ticketPrice,
        segments = segments
    )
}
