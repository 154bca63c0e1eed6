package com.miroto.newapi.cashback.gen.models

import com.miroto.newapi.cashback.gen.enums.FeedBackTopicType

// 用户添加反馈
data class AddFeelBackReq(
        val TopicType: FeedBackTopicType, // 反馈类型
        val TopicContent: String?,
        val TopicImg1: String?,
        val TopicImg2: String?,
        val TopicImg3: String?
)
