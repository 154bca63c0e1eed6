/*
 * Request body pairing a ShortId with an Int Duration; neither field is nullable.
 */
package com.miroto.newapi.cashback.gen.models

data class ShortTimerReq(
    val ShortId: Long,
    val Duration: Int
)
