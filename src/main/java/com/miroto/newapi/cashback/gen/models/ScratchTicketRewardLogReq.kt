package com.miroto.newapi.cashback.gen.models

/**
 * 刮刮卡奖励
 */
data class ScratchTicketRewardLogReq(
    val PageSize: Int,
    val PageNum: Int
)
