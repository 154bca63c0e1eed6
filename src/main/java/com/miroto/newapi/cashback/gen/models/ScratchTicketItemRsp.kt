/*
 * Immutable record with Long Id, integer RemainingTimes, nullable Title and ImgSrc, and a Boolean
 * flag.
 */
package com.miroto.newapi.cashback.gen.models

data class ScratchTicketItemRsp(
    val Id: Long,
    val RemainingTimes: Int,
    val Title: String?,
    val ImgSrc: String?,
    val IsPlayIncentiveVideo: Boolean
)
