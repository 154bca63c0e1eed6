package com.miroto.newapi.cashback.gen.models

import com.google.gson.annotations.SerializedName

import com.miroto.newapi.cashback.gen.enums.CurrencyCode

/**
 * 批量获取汇率请求
 */
data class FxBatchRatesRequestDto(
	/** 基础货币 */
	@SerializedName("BaseCurrency") val baseCurrency: CurrencyCode,
	/** 目标货币列表 */
	@SerializedName("TargetCurrencies") val targetCurrencies: List<CurrencyCode>,
)
