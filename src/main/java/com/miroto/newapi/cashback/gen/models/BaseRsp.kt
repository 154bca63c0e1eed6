package com.miroto.newapi.cashback.gen.models

/**
 * 基础响应消息
 *  @param BusinessParam 响应体类型
 */
open class BaseRsp<BusinessParam>(
    // 响应编码
    val Code: String,
    // 响应消息内容
    val Msg: String,
    // 是否成功
    val IsSuccess: Boolean,
    // 发送响应时间
    val RspTime: String,
    // API请求流水号
    val ReqId: String,
    // 返回数据实体
    var BusParam: BusinessParam? = null
)
