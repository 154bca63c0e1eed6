/*
 * Bundles the user's withdrawal count for today and daily limit with the list of threshold tiers.
 */
package com.miroto.newapi.cashback.gen.models

/**
 * The tier list is non-null, so having no tiers shows up as an empty list.
 */
data class WithdrawThresholdResult(
    /**
     * 用户今日已提现次数
     */
    val TodayWithdrawCount: Int,

    /**
     * 用户每日最大提现次数
     */
    val DailyWithdrawLimit: Int,

    /**
     * 提现信息表
     */
    val ThresholdInfos :List<WithdrawThresholdInfo>
)
