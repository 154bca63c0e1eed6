/*
 * Immutable holder of three nullable strings, NickName, Header and OpenId, none checked here.
 */
package com.miroto.newapi.cashback.gen.models

data class QQUserInfoReq(
    val NickName: String?,
    val Header: String?,
    val OpenId: String?
)
