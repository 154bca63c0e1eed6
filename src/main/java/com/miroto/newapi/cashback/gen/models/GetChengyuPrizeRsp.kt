package com.miroto.newapi.cashback.gen.models

/**
 * Amount is a whole Int here, unlike the Double amounts in other models.
 */
data class GetChengyuPrizeRsp(
	val Code: Int, // 状态码
	val TaskId: Long, // 任务ID
	val Amount: Int, // 奖励金额
)
