/*
 * Carries one user's withdrawal account details for both Alipay and WeChat in a single immutable
 * value.
 */
package com.miroto.newapi.cashback.gen.models

/**
 * Every field is nullable, so either channel may be missing or only partly filled in.
 */
data class WithdrawAccountInfo(
    /**
     * 阿里支付宝
     */
    val AliPayAccount: String?,
    /**
     * 阿里支付宝真实姓名
     */
    val AliPayRealName: String?,
    /**
     * 阿里支付宝身份证号
     */
    val AliPayIdentityNum: String?,

    /**
     * 微信微信昵称
     */
    val WeChatNickName: String?,
    /**
     * 微信微信账号
     */
    val WeChatAccount: String?,
    /**
     * 微信微信真实姓名
     */
    val WeChatRealName: String?,
    /**
     * 微信微信身份证号
     */
    val WeChatIdentityNum: String?
)
