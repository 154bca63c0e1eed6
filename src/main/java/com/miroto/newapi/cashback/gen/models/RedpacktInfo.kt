/*
 * Immutable record with Long Id, Double prices, RedPacketAdType AdType, integer AdCount and
 * nullable texts.
 */
package com.miroto.newapi.cashback.gen.models

import com.miroto.newapi.cashback.gen.enums.RedPacketAdType

data class RedpacktInfo(
    val Id: Long,
    val Price: Double,
    val IsMaskPrice: Boolean,
    val ShowTips: String?,
    val PriceCondition: Double,
    val AdType: RedPacketAdType,
    val AdCount: Int,
    val Toast: String?
)
