/*
 * Defines a Room table row that stores a saved flight. The row holds the airline, the route, the
 * times, the price and the segment list, with one row for each favoriteKey.
 */
package com.miroto.flygo.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.miroto.newapi.cashback.gen.models.FlightSegment

/**
 * Room can persist the segments list only through a registered type converter. If no createdAt is
 * passed, it takes the system clock time when the object is built.
 */
@Entity(tableName = "favorite_flight")
data class FavoriteFlightEntity(
    @PrimaryKey val favoriteKey: String,
    val airline: String?,
    val airlineName: String?,
    val flightNo: String?,
    val isCodeShare: Boolean,
    val equipment: String?,
    val departure: String?,
    val departureName: String?,
    val departureDate: String?,
    val departureTime: String?,
    val arrival: String?,
    val arrivalName: String?,
    val arrivalDate: String?,
    val arrivalTime: String?,
    val duration: String?,
    val transferNum: Int,
    val ticketPrice: Double,
    val segments: List<FlightSegment>,
    val createdAt: Long = System.currentTimeMillis()
)
