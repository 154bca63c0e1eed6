/*
 * Immutable record holding a topic's fields and its reply's fields side by side, each with three
 * nullable image strings.
 */
package com.miroto.newapi.cashback.gen.models

import com.miroto.newapi.cashback.gen.enums.FeedBackTopicState
import com.miroto.newapi.cashback.gen.enums.FeedBackTopicType

data class FeedBackDetailRsp(
    val Id: Long,
    val UserId: Long,
    val TopicType: FeedBackTopicType,
    val TopicContent: String?,
    val AddTime: String?,
    val TopicImg1: String?,
    val TopicImg2: String?,
    val TopicImg3: String?,
    val TopicState: FeedBackTopicState,
    val ReplySysName: String?,
    val ReplySysId: Long,
    val ReplyContent: String?,
    val ReplyTime: String?,
    val ReplyImg1: String?,
    val ReplyImg2: String?,
    val ReplyImg3: String?,
    val IsRead: Boolean
)
