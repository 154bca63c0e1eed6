/*
 * Carries a scratch ticket outcome: award flag, nullable winning code, reward type and reward
 * amount.
 */
package com.miroto.newapi.cashback.gen.models

data class ForeknowScratchTicketResultRsp(
	val IsAward: Boolean,
	val WinningCode: String?,
	val RewardType: Int, // 奖励类型
	val RewardAmount: Double, // 奖励金额
)
