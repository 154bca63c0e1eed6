/*
 * Immutable record: Id, Price, PriceCondition, AdType, AdCount, Index, nullable ShowTips and
 * Toast, plus two Boolean flags.
 */
package com.miroto.newapi.cashback.gen.models

import com.miroto.newapi.cashback.gen.enums.RedPacketAdType

data class InstantRedPacketInfo(val Id: Long, val Price: Double, val IsMaskPrice: Boolean, val ShowTips: String?, val PriceCondition: Double, val AdType: RedPacketAdType, val AdCount: Int, val Toast: String?, val Index: Int, val IsReceive: Boolean)
