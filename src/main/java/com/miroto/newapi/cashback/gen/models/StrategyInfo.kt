package com.miroto.newapi.cashback.gen.models

import com.google.gson.annotations.SerializedName

/**
 * 攻略
 */
data class StrategyInfo(
    @SerializedName("CoverImgUrl") val coverImgUrl: String?,
    @SerializedName("ContentUrl") val contentUrl: String?,
    @SerializedName("Title") val title: String?,
    @SerializedName("Content") val content: String?
)
