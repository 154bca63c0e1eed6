/*
 * Groups a Long id, Double price, Level, Index and LoginType value.
 */
package com.miroto.newapi.cashback.gen.models

import com.miroto.newapi.cashback.gen.enums.LoginType

data class GetRedPacketPrizeReq(val Id: Long, val Price: Double, val Level: Int, val Index: Int, val AuthType: LoginType)
