/*
 * Bundles editable profile fields: every text field may be null, but UserSex always needs a
 * UserSexType value.
 */
package com.miroto.newapi.cashback.gen.models

import com.miroto.newapi.cashback.gen.enums.UserSexType

data class ModifyUserInfoReq(
    val UserHead: String?,
    val NickName: String?,
    val UserJob: String?,
    val UserEducationBackground: String?,
    val UserHobby: String?,
    val UserBirthday: String?,
    val UserSex: UserSexType
)
