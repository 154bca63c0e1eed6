/*
 * Holds one result with a nullable item name, a type code, an amount and a video flag.
 */
package com.miroto.newapi.cashback.gen.models

data class LuckyWheelRsp(
    val WinItemName: String?,
    val WinItemType: Int,
    val WinItemAmount: Double,
    val CanWatchVideo: Boolean
)
