package com.miroto.newapi.cashback.gen.models

import com.google.gson.annotations.SerializedName

import com.miroto.newapi.cashback.gen.enums.CurrencyCode

/**
 * 货币兑换结果
 */
data class FxExchangeResultDto(
	/** 源货币 */
	@SerializedName("FromCurrency") val fromCurrency: CurrencyCode,
	/** 目标货币 */
	@SerializedName("ToCurrency") val toCurrency: CurrencyCode,
	/** 原始金额 */
	@SerializedName("Amount") val amount: Double,
	/** 汇率 */
	@SerializedName("Rate") val rate: Double,
	/** 兑换后金额 */
	@SerializedName("ConvertedAmount") val convertedAmount: Double,
	/** 更新时间 */
	@SerializedName("UpdatedAt") val updatedAt: String?,
)
