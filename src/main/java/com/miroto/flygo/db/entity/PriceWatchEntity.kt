/*
 * Defines a Room table row for one watched route and its departure date.
 */
package com.miroto.flygo.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * watchKey keeps rows unique, and createdAt defaults to the clock time at construction.
 */
@Entity(tableName = "price_watch")
data class PriceWatchEntity(
    @PrimaryKey val watchKey: String,
    val depCity: String,
    val arrCity: String,
    val departureDate: String,
    val createdAt: Long = System.currentTimeMillis()
)
