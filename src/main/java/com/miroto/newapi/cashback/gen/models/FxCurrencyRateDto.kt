package com.miroto.newapi.cashback.gen.models

import com.miroto.newapi.cashback.gen.enums.CurrencyCode

/**
 * 币种汇率
 */
data class FxCurrencyRateDto(
	/** 货币代码 */
	val CurrencyCode: CurrencyCode,
	/** 货币名称 */
	val CurrencyName: String?,
	/** 汇率 */
	val Rate: Double,
)
