/*
 * Requests a prize by integer type, round number and a nullable creation date string.
 */
package com.miroto.newapi.cashback.gen.models

data class GetChengyuPrizeReq(
	val Type: Int,
	val Round: Int, // 轮数
	val CreatedAt: String?, // 创建日期
)
