/*
 * Pairs a time-slot label with its integer price.
 */
package com.miroto.flygo.data

data class FlightTimeSlotStat(
    val label: String,
    val price: Int
)
