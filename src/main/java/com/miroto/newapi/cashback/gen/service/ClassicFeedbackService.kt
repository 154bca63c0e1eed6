/*
 * Declares the feedback endpoints for Retrofit as POST calls returning RxJava Observables. A
 * caller adds feedback, pages through the list, opens one item by FeedBackDetailReq, then marks it
 * read with that same request type. The unread count is fetched separately with no input.
 */
package com.miroto.newapi.cashback.gen.service

import com.miroto.newapi.cashback.gen.models.AddFeelBackReq
import com.miroto.newapi.cashback.gen.models.BasePageRsp
import com.miroto.newapi.cashback.gen.models.BaseRsp
import com.miroto.newapi.cashback.gen.models.FeedBackDetailReq
import com.miroto.newapi.cashback.gen.models.FeedBackDetailRsp
import com.miroto.newapi.cashback.gen.models.FeedBackListReq
import com.miroto.newapi.cashback.gen.models.FeedBackListRsp
import com.miroto.newapi.cashback.gen.models.FeedBackNotReadCountRsp
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface ClassicFeedbackService{
    @POST("/feedback/add")
    fun addFeedBack(@Body request: AddFeelBackReq): Observable<BaseRsp<Any>>

    /**
     * The list comes back in BasePageRsp, the paged wrapper, while the single-item calls use
     * BaseRsp.
     */
    @POST("/feedback/list")
    fun getFeedBackList(@Body request:FeedBackListReq): Observable<BasePageRsp<FeedBackListRsp>>

    @POST("/feedback/detail")
    fun getFeedBackDetail(@Body request: FeedBackDetailReq): Observable<BaseRsp<FeedBackDetailRsp>>

    /**
     * Takes the same FeedBackDetailReq as getFeedBackDetail, so one request object can load an
     * item and then mark it read.
     */
    @POST("/feedback/set_read")
    fun setFeedBackRead(@Body request: FeedBackDetailReq): Observable<BaseRsp<Any>>

    @POST("/feedback/read_count")
    fun getFeedBackNotReadCount(@Body body: String=""): Observable<BaseRsp<FeedBackNotReadCountRsp>>
}
