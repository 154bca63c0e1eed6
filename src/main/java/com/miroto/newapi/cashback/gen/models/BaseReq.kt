package com.miroto.newapi.cashback.gen.models

import com.google.gson.annotations.SerializedName

/**
 * 基础请求消息
 *  @param BusinessParam 请求体类型
 */
data class BaseReq<BusinessParam>(
    //应用名称
    @SerializedName("AppName") val appName: String,
    //应用版本
    @SerializedName("AppVer") val appVer: Int,
    // 设备号
    @SerializedName("DeviceNo") val deviceNo: String,
    // 设备系统版本
    @SerializedName("DeviceOsVer") val deviceOsVer: String,
    // 设备品牌
    @SerializedName("DeviceBrand") val deviceBrand: String,
    // 渠道
    @SerializedName("Channel") val channel: Int,
    // 客户端发送请求时间
    @SerializedName("ReqTime") val reqTime: String,
    // 身份认证TOKEN
    @SerializedName("AuthToken") val authToken: String,
    // 身份判断
    @SerializedName("Level") val level: Int,
    // 请求消息
    @SerializedName("BusParam") var busParam: BusinessParam? = null
)
