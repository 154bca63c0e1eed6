/*
 * Request value made of an integer Id and Type plus a nullable WinningCode string.
 */
package com.miroto.newapi.cashback.gen.models

data class OpenScratchTicketReq(
    val Id: Int,
    val Type: Int,
    val WinningCode: String?
)
