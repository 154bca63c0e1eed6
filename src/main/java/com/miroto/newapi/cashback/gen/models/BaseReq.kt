package com.miroto.newapi.cashback.gen.models

/**
 * 基础请求消息
 *  @param BusinessParam 请求体类型
 */
data class BaseReq<BusinessParam>(
    //应用名称
    val AppName: String,
    //应用版本
    val AppVer: Int,
    // 设备号
    val DeviceNo: String,
    // 设备系统版本
    val DeviceOsVer: String,
    // 设备品牌
    val DeviceBrand: String,
    // 渠道
    val Channel: Int,
    // 客户端发送请求时间
    val ReqTime: String,
    // 身份认证TOKEN
    val AuthToken: String,
    // 身份判断
    val Level: Int,
    // 请求消息
    var BusParam: BusinessParam? = null
)
