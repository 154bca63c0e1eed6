package com.miroto.newapi.cashback.gen.models

/**
 * 基础分页信息
 */
class BasePageRsp<BusinessParam>(
    //总数
    var Total: Long,
    //是否还有下一页
    var HasNext: Boolean,
    //返回的数据
    var Rows: Array<BusinessParam>? = null
) : BaseRsp<BusinessParam>("", "", false,"","")
