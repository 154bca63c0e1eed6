package com.miroto.newapi.cashback.gen.models

/**
 * Both fields are nullable, so this type requires neither name nor identifier.
 */
data class AppleUserInfoReq(

        val FullName: String?, // Apple 用户姓名
        val UserIdentifier: String? // Apple 用户标识符
)
