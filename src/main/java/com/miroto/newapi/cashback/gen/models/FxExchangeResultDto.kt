package com.miroto.newapi.cashback.gen.models

import com.miroto.newapi.cashback.gen.enums.CurrencyCode

/**
 * 货币兑换结果
 */
data class FxExchangeResultDto(
	/** 源货币 */
	val FromCurrency: CurrencyCode,
	/** 目标货币 */
	val ToCurrency: CurrencyCode,
	/** 原始金额 */
	val Amount: Double,
	/** 汇率 */
	val Rate: Double,
	/** 兑换后金额 */
	val ConvertedAmount: Double,
	/** 更新时间 */
	val UpdatedAt: String?,
)
