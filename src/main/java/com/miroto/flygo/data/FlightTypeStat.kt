/*
 * Pairs a label with a Float percent value.
 */
package com.miroto.flygo.data

data class FlightTypeStat(
    val label: String,
    val percent: Float
)
