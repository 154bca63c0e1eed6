/*
 * Declares the withdrawal endpoints of the cashback server as a Retrofit interface. Account
 * details can be read and set, and an apply call and a threshold apply call both return
 * SubmitWithdrawRsp. A threshold info call returns WithdrawThresholdResult. Every method returns
 * an RxJava Observable, so a request goes out only when it is subscribed.
 */
package com.miroto.newapi.cashback.gen.service

import com.miroto.newapi.cashback.gen.models.BaseRsp
import com.miroto.newapi.cashback.gen.models.SetWithdrawAccountInfoReq
import com.miroto.newapi.cashback.gen.models.SubmitWithdrawReq
import com.miroto.newapi.cashback.gen.models.SubmitWithdrawRsp
import com.miroto.newapi.cashback.gen.models.SubmitWithdrawThresholdReq
import com.miroto.newapi.cashback.gen.models.WithdrawAccountInfo
import com.miroto.newapi.cashback.gen.models.WithdrawThresholdResult

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * As with the reward endpoints, each path begins with a slash and resolves against the host root
 * of the base URL. getWithdrawAccountInfo and getWithdrawThresholdInfo can be called with no
 * argument because their body parameter has a default.
 */
interface WithdrawService {
    /**
     * 获取提现账户信息
     */
    @POST("/withdraw/acount_info")
    fun getWithdrawAccountInfo(@Body body: String = ""): Observable<BaseRsp<WithdrawAccountInfo>>

    /**
     * 设置提现账户信息
     */
    @POST("/withdraw/set_acount_info")
    fun setWithdrawAccountInfo(@Body body: SetWithdrawAccountInfoReq): Observable<BaseRsp<Any>>

    /**
     * 提交申请
     */
    @POST("/withdraw/apply")
    fun submitWithdrawApply(@Body body: SubmitWithdrawReq): Observable<BaseRsp<SubmitWithdrawRsp>>


    /**
     * 提现门槛获得的红包，提交并开卡
     */
    @POST("/withdraw/threshold_apply")
    fun submitWithdrawThresholdApply(@Body body: SubmitWithdrawThresholdReq): Observable<BaseRsp<SubmitWithdrawRsp>>

    /**
     * 获取打开提现门槛的红包
     */
    @POST("/withdraw/threshold_info")
    fun getWithdrawThresholdInfo(@Body body: String = ""): Observable<BaseRsp<WithdrawThresholdResult>>


}
