package com.miroto.newapi.cashback.gen.models

import com.miroto.newapi.cashback.gen.enums.CurrencyCode

/**
 * 批量获取汇率结果
 */
data class FxBatchRatesResultDto(
	/** 基础货币 */
	val BaseCurrency: CurrencyCode,
	/** 更新时间 */
	val UpdatedAt: String?,
	/** 汇率列表 */
	val Rates: List<FxCurrencyRateDto>,
)
