package com.miroto.newapi.cashback.gen.models

import com.miroto.newapi.cashback.gen.enums.PersonalizedType
import com.miroto.newapi.cashback.gen.enums.UserInfoState
import com.miroto.newapi.cashback.gen.enums.UserSexType

/**
 * Equality and toString cover every field, AuthToken included, so two otherwise equal responses
 * differ by token alone and printing one shows it.
 */
data class UserBaseInfoRsp(
    val Id: Long,
    val ChannelId :Long,
    val AppId :Long,
    val NickName: String?,
    val UserHead: String?,
    val UserSex: UserSexType,
    val UserJob: String?,
    val UserEducationBackground: String?,
    val UserHobby: String?,
    val UserBirthday: String?,
    val RegisterTime: String?,
    val State: UserInfoState,
    val InvitationCode :String?,
    val ParentUserId :Long,
    val PersonalizedRecommend: PersonalizedType,
    val AuthToken: String?
)
