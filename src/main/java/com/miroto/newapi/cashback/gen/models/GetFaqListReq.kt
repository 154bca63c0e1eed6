/*
 * Asks for the FAQ list of one help center type, given as a FAQType value.
 */
package com.miroto.newapi.cashback.gen.models

import com.miroto.newapi.cashback.gen.enums.FAQType

data class GetFaqListReq(
	val FaqType: FAQType, // 帮助中心类型
)
