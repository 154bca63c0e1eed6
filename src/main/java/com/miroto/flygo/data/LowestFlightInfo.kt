/*
 * Describes one flight; times and duration are display strings, and the price is an Int.
 */
package com.miroto.flygo.data

data class LowestFlightInfo(
    val flightNo: String,
    val airlineName: String,
    val depTime: String,
    val arrTime: String,
    val isDirect: Boolean,
    val price: Int,
    val aircraft: String,
    val durationText: String
)
