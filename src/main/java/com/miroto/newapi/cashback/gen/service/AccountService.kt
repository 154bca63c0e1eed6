/*
 * Declares the account endpoints as a Retrofit interface. Retrofit builds the implementation at
 * runtime, and each method sends an HTTP POST whose body is its single argument, serialized by
 * whatever converter the Retrofit instance uses. Each call returns a cold RxJava Observable, so
 * the request runs only when it is subscribed to, and its result or error arrives through that
 * stream. The six login methods differ only in request type and all yield UserBaseInfoRsp inside
 * BaseRsp, while the account flow list comes back in the paged BasePageRsp.
 */
package com.miroto.newapi.cashback.gen.service

import com.miroto.newapi.cashback.gen.enums.LoginType
import com.miroto.newapi.cashback.gen.enums.PersonalizedType
import com.miroto.newapi.cashback.gen.enums.UserSexType
import com.miroto.newapi.cashback.gen.models.AppleUserInfoReq
import com.miroto.newapi.cashback.gen.models.BasePageRsp
import com.miroto.newapi.cashback.gen.models.BaseRsp
import com.miroto.newapi.cashback.gen.models.CheckPhoneValidReq
import com.miroto.newapi.cashback.gen.models.CheckPhoneValidRsp
import com.miroto.newapi.cashback.gen.models.CustomUserInfoReq
import com.miroto.newapi.cashback.gen.models.FlyVerifyUserInfoReq
import com.miroto.newapi.cashback.gen.models.GetUserAccountFlowReq
import com.miroto.newapi.cashback.gen.models.ModifyUserInfoReq
import com.miroto.newapi.cashback.gen.models.QQUserInfoReq
import com.miroto.newapi.cashback.gen.models.SMSUserInfoReq
import com.miroto.newapi.cashback.gen.models.UserAccountFlowRsp
import com.miroto.newapi.cashback.gen.models.UserAccountInfoRsp
import com.miroto.newapi.cashback.gen.models.UserAuthorizedInfo
import com.miroto.newapi.cashback.gen.models.UserBaseInfoRsp
import com.miroto.newapi.cashback.gen.models.WechatUserInfoReq
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface AccountService {

    /**
     * Every path here begins with a slash, so Retrofit resolves it from the host root of the base
     * URL. A base URL whose path is /v1/ would still send this call to /account/login_by_sms, not
     * under /v1.
     */
    @POST("/account/login_by_sms")
    fun getUserBaseInfoBySMS(@Body request: SMSUserInfoReq): Observable<BaseRsp<UserBaseInfoRsp>>

    @POST("/account/login_by_custom")
    fun getUserBaseInfoByCustom(@Body request: CustomUserInfoReq): Observable<BaseRsp<UserBaseInfoRsp>>

    @POST("/account/login_by_wechat")
    fun getUserBaseInfoByWechat(@Body request: WechatUserInfoReq): Observable<BaseRsp<UserBaseInfoRsp>>

    @POST("/account/login_by_apple")
    fun getUserBaseInfoByApple(@Body request: AppleUserInfoReq): Observable<BaseRsp<UserBaseInfoRsp>>

    @POST("/account/login_by_qq")
    fun getUserBaseInfoByQQ(@Body request: QQUserInfoReq): Observable<BaseRsp<UserBaseInfoRsp>>

    /**
     * The empty-string default lets callers write getUserBaseInfo() with no argument. The other
     * calls here that take no request data follow the same pattern.
     */
    @POST("/account/base_info")
    fun getUserBaseInfo(@Body body:String=""): Observable<BaseRsp<UserBaseInfoRsp>>

    @POST("/account/account_info")
    fun getUserAccountInfo(@Body body:String=""): Observable<BaseRsp<UserAccountInfoRsp>>

    @POST("/account/check_phone")
    fun checkPhoneValid(@Body request: CheckPhoneValidReq): Observable<BaseRsp<CheckPhoneValidRsp>>

    @POST("/account/edit_profile")
    fun modifyUserInfo(@Body request: ModifyUserInfoReq): Observable<BaseRsp<Any>>

    /**
     * Takes a bare String as the whole body rather than a request object, so its encoding depends
     * on the converter; modifyUserHead does the same.
     */
    @POST("/account/modify_usernick")
    fun modifyUserNick(@Body body: String): Observable<BaseRsp<Any>>

    @POST("/account/modify_userhead")
    fun modifyUserHead(@Body body: String): Observable<BaseRsp<Any>>

    /**
     * The enum value itself is the entire body, so how it is written on the wire depends on the
     * converter, not on this interface. modifyPersonalizedRecommend and emptyUserAuthorizedInfo
     * follow the same pattern.
     */
    @POST("/account/modify_usersextype")
    fun modifyUserSex(@Body userSexType: UserSexType): Observable<BaseRsp<Any>>

    /**
     * Uses BasePageRsp, the paged wrapper, unlike every other call in this interface.
     */
    @POST("/account/flow")
    fun getUserAccountFlow(@Body request: GetUserAccountFlowReq): Observable<BasePageRsp<UserAccountFlowRsp>>

    @POST("/account/unregister_userinfo")
    fun unRegisterUserInfo(@Body body:String=""): Observable<BaseRsp<Any>>

    @POST("/account/login_by_flyverify")
    fun getUserBaseInfoByFlyVerify(@Body request: FlyVerifyUserInfoReq): Observable<BaseRsp<UserBaseInfoRsp>>

    @POST("/account/modify_personalized_recommend")
    fun modifyPersonalizedRecommend(@Body personalizedType: PersonalizedType): Observable<BaseRsp<Any>>

    @POST("/account/authorized_info")
    fun getUserAuthorizedInfo(@Body body:String=""): Observable<BaseRsp<UserAuthorizedInfo>>

    /**
     * Sends the same UserAuthorizedInfo type that getUserAuthorizedInfo returns, so a fetched
     * value can be edited and posted back.
     */
    @POST("/account/modify_authorized_info")
    fun modifyUserAuthorizedInfo(@Body request: UserAuthorizedInfo):Observable<BaseRsp<Any>>

    @POST("/account/empty_authorized_info")
    fun emptyUserAuthorizedInfo(@Body loginType: LoginType):Observable<BaseRsp<Any>>


}
