package com.miroto.newapi.cashback.gen.models

import com.google.gson.annotations.SerializedName

/**
 * 基础响应消息
 *  @param BusinessParam 响应体类型
 */
open class BaseRsp<BusinessParam>(
    // 响应编码
    @SerializedName("Code") val code: String,
    // 响应消息内容
    @SerializedName("Msg") val msg: String,
    // 是否成功
    @SerializedName("IsSuccess") val isSuccess: Boolean,
    // 发送响应时间
    @SerializedName("RspTime") val rspTime: String,
    // API请求流水号
    @SerializedName("ReqId") val reqId: String,
    // 返回数据实体
    @SerializedName("BusParam") var busParam: BusinessParam? = null
)
