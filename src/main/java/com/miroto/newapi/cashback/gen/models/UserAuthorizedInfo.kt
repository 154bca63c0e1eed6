/*
 * Holds a user id plus nullable phone, two nick and open-id pairs, and identity fields.
 */
package com.miroto.newapi.cashback.gen.models

data class UserAuthorizedInfo(
    val UserId: Long,
    val UserPhone: String?,
    val TaoBaoNick: String?,
    val TaoBaoOpenId: String?,
    val WeChatNick: String?,
    val WeChatOpenId: String?,
    val RealName: String?,
    val IdentityNum: String?
)
