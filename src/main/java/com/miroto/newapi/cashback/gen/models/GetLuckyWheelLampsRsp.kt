/*
 * Immutable value wrapping one list of strings named PrizeMarquee.
 */
package com.miroto.newapi.cashback.gen.models

data class GetLuckyWheelLampsRsp(val PrizeMarquee: List<String>)
