/*
 * Models a user's base profile from the service. Gson's @SerializedName ties each capitalized JSON
 * key to a camelCase property. The IDs and the parent user link are non-null Long values. Sex,
 * state and personalization use the imported enums. The remaining text fields, including dates and
 * the auth token, are nullable Strings.
 */
package com.miroto.newapi.cashback.gen.models

import com.google.gson.annotations.SerializedName

import com.miroto.newapi.cashback.gen.enums.PersonalizedType
import com.miroto.newapi.cashback.gen.enums.UserInfoState
import com.miroto.newapi.cashback.gen.enums.UserSexType

/**
 * Renaming a property leaves its JSON key unchanged, since only the annotation sets the key.
 */
data class UserBaseInfoRsp(
    @SerializedName("Id") val id: Long,
    @SerializedName("ChannelId") val channelId :Long,
    @SerializedName("AppId") val appId :Long,
    @SerializedName("NickName") val nickName: String?,
    @SerializedName("UserHead") val userHead: String?,
    @SerializedName("UserSex") val userSex: UserSexType,
    @SerializedName("UserJob") val userJob: String?,
    @SerializedName("UserEducationBackground") val userEducationBackground: String?,
    @SerializedName("UserHobby") val userHobby: String?,
    @SerializedName("UserBirthday") val userBirthday: String?,
    @SerializedName("RegisterTime") val registerTime: String?,
    @SerializedName("State") val state: UserInfoState,
    @SerializedName("InvitationCode") val invitationCode :String?,
    @SerializedName("ParentUserId") val parentUserId :Long,
    @SerializedName("PersonalizedRecommend") val personalizedRecommend: PersonalizedType,
    @SerializedName("AuthToken") val authToken: String?
)
