package com.miroto.newapi.cashback.gen.models

/**
 * 微信用户信息请求参数
 * @property NickName 用户昵称
 * @property Header 用户头像
 * @property OpenId 微信用户唯一标识符
 */
data class WechatUserInfoReq(
    /**
     * 微信用户昵称
     */
    val NickName: String?,
    /**
     * 微信用户头像
     */
    val Header: String?,
    /**
     * 微信用户唯一标识
     */
    val OpenId: String?

)
