/*
 * Describes one withdrawal threshold tier: its reward category, the required threshold, how often
 * the user has reached it, and the amount.
 */
package com.miroto.newapi.cashback.gen.models

import com.miroto.newapi.cashback.gen.enums.RewardCategory

data class WithdrawThresholdInfo(
    /**
     * 唯一标识符
     */
    val Id: Int,
    /**
     * 奖励类别
     */
    val ThresholdType:RewardCategory,
    /**
     * 提现门槛
     */
    val Threshold: Int,
    /**
     * 提现门槛用户已达成次数
     */
    val ReachCount: Int,
    /**
     * 金额
     */
    val Amount: Double
)
