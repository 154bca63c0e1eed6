/*
 * Immutable value with a reward flag, integer type, Double amount and nullable description.
 */
package com.miroto.newapi.cashback.gen.models

data class OpenScratchTicketRsp(
    val IsReward: Boolean,
    val RewardType: Int,
    val RewardAmount: Double,
    val RewardDes: String?
)
