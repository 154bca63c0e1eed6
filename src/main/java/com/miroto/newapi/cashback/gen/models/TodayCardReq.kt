/*
 * Holds one integer limit to send with a request.
 */
package com.miroto.newapi.cashback.gen.models

data class TodayCardReq(
    val Limit: Int
)
