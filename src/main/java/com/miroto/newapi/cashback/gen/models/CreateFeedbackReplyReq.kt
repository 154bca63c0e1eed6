/*
 * Pairs the Long FeedbackId being answered with nullable reply Content.
 */
package com.miroto.newapi.cashback.gen.models

data class CreateFeedbackReplyReq (
  val FeedbackId: Long, 
  val Content: String? // 反馈内容
)
