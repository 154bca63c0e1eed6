package com.miroto.newapi.cashback.gen.models

import com.miroto.newapi.cashback.gen.enums.CurrencyCode

/**
 * 批量获取汇率请求
 */
data class FxBatchRatesRequestDto(
	/** 基础货币 */
	val BaseCurrency: CurrencyCode,
	/** 目标货币列表 */
	val TargetCurrencies: List<CurrencyCode>,
)
