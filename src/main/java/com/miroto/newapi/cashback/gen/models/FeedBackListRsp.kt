/*
 * One feedback topic row, with enum type and state and nullable text fields.
 */
package com.miroto.newapi.cashback.gen.models

import com.miroto.newapi.cashback.gen.enums.FeedBackTopicState
import com.miroto.newapi.cashback.gen.enums.FeedBackTopicType

data class FeedBackListRsp(
    val Id: Long,
    val TopicType: FeedBackTopicType,
    val TopicContent: String?,
    val AddTime: String?,
    val State: FeedBackTopicState
)
