package com.miroto.newapi.cashback.gen.models

/**
 * 刮刮卡奖励项
 */
data class ScratchTicketRewardLog(
    val Id: Long,
    val Type: Int,
    val Amount: Double,
    val CreatedAt: String?
)
