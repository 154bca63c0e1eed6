/*
 * Holds one prize record with an id, an integer type code, an amount and an optional creation
 * string.
 */
package com.miroto.newapi.cashback.gen.models

data class LuckyWheelPrizeDto(
    val Id: Long,
    val Type: Int,
    val Amount: Double,
    val CreatedAt: String?
)
