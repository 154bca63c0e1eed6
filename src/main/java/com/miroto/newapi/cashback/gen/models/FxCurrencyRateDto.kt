package com.miroto.newapi.cashback.gen.models

import com.google.gson.annotations.SerializedName

import com.miroto.newapi.cashback.gen.enums.CurrencyCode

/**
 * 币种汇率
 */
data class FxCurrencyRateDto(
	/** 货币代码 */
	@SerializedName("CurrencyCode") val currencyCode: CurrencyCode,
	/** 货币名称 */
	@SerializedName("CurrencyName") val currencyName: String?,
	/** 汇率 */
	@SerializedName("Rate") val rate: Double,
)
