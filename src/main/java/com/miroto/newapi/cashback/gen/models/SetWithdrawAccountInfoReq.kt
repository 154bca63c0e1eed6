package com.miroto.newapi.cashback.gen.models

import com.miroto.newapi.cashback.gen.enums.WithdrawAccountType

/**
 * 提现设置
 */
data class SetWithdrawAccountInfoReq(
    val WithdrawType: WithdrawAccountType,
    val Account: String?,
    val NickName: String?,
    val RealName: String?,
    val IdentityNum: String?
)
