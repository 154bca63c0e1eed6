/*
 * Declares app-level report endpoints for Retrofit. Each method POSTs its argument as the body and
 * returns an RxJava Observable that makes the request on subscription.
 */
package com.miroto.newapi.cashback.gen.service

import com.miroto.newapi.cashback.gen.models.AppGlobalSettingDTO
import com.miroto.newapi.cashback.gen.models.BaseRsp
import com.miroto.newapi.cashback.gen.models.EcpmReq
import com.miroto.newapi.cashback.gen.models.IpApiData
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface AppSettingService {

    @POST("/app/report")
    fun getAppGlobalSetting(@Body body:String):Observable<BaseRsp<AppGlobalSettingDTO>>

    @POST("/app/report_ecpm")
    fun insertEcpm(@Body request:EcpmReq):Observable<BaseRsp<Any>>

    @POST("/app/report_ip")
    fun insertIpInfo(@Body request:IpApiData):Observable<BaseRsp<Any>>

    /**
     * Unlike insertIpInfo, this call carries no IP data of its own, and callers may omit the body.
     */
    @POST("/app/report_ask_ip")
    fun askServerInsertIpInfo(@Body body:String=""):Observable<BaseRsp<Any>>
}
