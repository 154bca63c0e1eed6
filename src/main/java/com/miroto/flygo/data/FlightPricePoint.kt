package com.miroto.flygo.data

/**
 * 价格点
 */
data class FlightPricePoint(
    val dateLabel: String,
    val price: Int
)
