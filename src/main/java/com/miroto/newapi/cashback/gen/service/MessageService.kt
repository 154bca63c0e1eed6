/*
 * Declares the user-message endpoints for Retrofit, each a POST returning an RxJava Observable.
 * Messages come in pages; marking read and checking unread take no input.
 */
package com.miroto.newapi.cashback.gen.service

import com.miroto.newapi.cashback.gen.models.BasePageRsp
import com.miroto.newapi.cashback.gen.models.BaseRsp
import com.miroto.newapi.cashback.gen.models.GetUserMessagesReq
import com.miroto.newapi.cashback.gen.models.UserMessage
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface MessageService {

    @POST("/msg/list")
    fun getUserMessages(@Body request: GetUserMessagesReq): Observable<BasePageRsp<UserMessage>>

    @POST("/msg/set_read")
    fun setUserMessagesRead(@Body body:String=""): Observable<BaseRsp<Any>>

    /**
     * The payload is a plain Boolean inside BaseRsp.
     */
    @POST("/msg/unread_check")
    fun checkUserMessagesUnread(@Body body:String=""): Observable<BaseRsp<Boolean>>
}
