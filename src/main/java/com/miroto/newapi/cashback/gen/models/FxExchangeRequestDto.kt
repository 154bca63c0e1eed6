package com.miroto.newapi.cashback.gen.models

import com.google.gson.annotations.SerializedName

import com.miroto.newapi.cashback.gen.enums.CurrencyCode

/**
 * 货币兑换请求
 */
data class FxExchangeRequestDto(
	/** 源货币 */
	@SerializedName("FromCurrency") val fromCurrency: CurrencyCode,
	/** 目标货币 */
	@SerializedName("ToCurrency") val toCurrency: CurrencyCode,
	/** 兑换金额 */
	@SerializedName("Amount") val amount: Double,
)
