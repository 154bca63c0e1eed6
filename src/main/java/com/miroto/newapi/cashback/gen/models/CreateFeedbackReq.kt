/*
 * Pairs a FAQType feedback category with nullable feedback Content text.
 */
package com.miroto.newapi.cashback.gen.models

import com.miroto.newapi.cashback.gen.enums.FAQType

data class CreateFeedbackReq (
  val FeedbackType: FAQType, // 反馈类型
  val Content: String? // 反馈内容
)
