package com.miroto.newapi.cashback.gen.models

import com.google.gson.annotations.SerializedName

import com.miroto.newapi.cashback.gen.enums.CurrencyCode

/**
 * 批量获取汇率结果
 */
data class FxBatchRatesResultDto(
	/** 基础货币 */
	@SerializedName("BaseCurrency") val baseCurrency: CurrencyCode,
	/** 更新时间 */
	@SerializedName("UpdatedAt") val updatedAt: String?,
	/** 汇率列表 */
	@SerializedName("Rates") val rates: List<FxCurrencyRateDto>,
)
