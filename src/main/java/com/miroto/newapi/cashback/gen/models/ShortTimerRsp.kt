package com.miroto.newapi.cashback.gen.models

/**
 * 计时结果
 */
data class ShortTimerRsp(
    val RewardPrice: Double,
    val IsContinuousTiming: Boolean,
    val SingleDuration: Int,
    val CycleDuration: Int,
    val HasNextReward: Boolean,
    val HasTodayReward: Boolean
)
