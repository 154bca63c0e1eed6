package com.miroto.newapi.cashback.gen.models

import com.miroto.newapi.cashback.gen.enums.CurrencyCode

/**
 * 货币兑换请求
 */
data class FxExchangeRequestDto(
	/** 源货币 */
	val FromCurrency: CurrencyCode,
	/** 目标货币 */
	val ToCurrency: CurrencyCode,
	/** 兑换金额 */
	val Amount: Double,
)
