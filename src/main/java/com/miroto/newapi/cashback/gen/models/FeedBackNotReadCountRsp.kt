/*
 * Carries a single count of unread feedback.
 */
package com.miroto.newapi.cashback.gen.models

data class FeedBackNotReadCountRsp(
    val NotReadCount: Int
)
