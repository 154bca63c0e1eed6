package com.miroto.newapi.cashback.gen.models

import com.google.gson.annotations.SerializedName

import com.miroto.newapi.cashback.gen.enums.DataState

/**
 * APP 全局 信息
 */
data class AppSettingRsp(
        @SerializedName("EnName") val enName: String?,
        @SerializedName("PackageName") val packageName: String?,
        @SerializedName("MobAppId") val mobAppId: String?,
        @SerializedName("MobAppSecret") val mobAppSecret: String?,
        @SerializedName("WeChatAppId") val weChatAppId: String?,
        @SerializedName("WeChatAppSecret") val weChatAppSecret: String?,
        @SerializedName("QQAppId") val qqAppId: String?,
        @SerializedName("QQAppSecret") val qqAppSecret: String?,
        @SerializedName("TbAppKey") val tbAppKey: String?,
        @SerializedName("SMSTemplateNo") val sMSTemplateNo: String?,
        @SerializedName("State") val state: DataState
)
