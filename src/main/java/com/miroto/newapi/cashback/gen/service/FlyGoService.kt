/*
 * Declares travel endpoints for Retrofit: strategies, flight search, translation and currency
 * exchange. Each POSTs a typed request body and returns an RxJava Observable that fires the call
 * on subscription. Exchange comes in two forms, one conversion per call or a batch of rates in one
 * call.
 */
package com.miroto.newapi.cashback.gen.service

import com.miroto.newapi.cashback.gen.models.AiTranslateRequestDto
import com.miroto.newapi.cashback.gen.models.AiTranslateResultDto
import com.miroto.newapi.cashback.gen.models.BaseRsp
import com.miroto.newapi.cashback.gen.models.FlightInfo
import com.miroto.newapi.cashback.gen.models.FxBatchRatesRequestDto
import com.miroto.newapi.cashback.gen.models.FxBatchRatesResultDto
import com.miroto.newapi.cashback.gen.models.FxExchangeRequestDto
import com.miroto.newapi.cashback.gen.models.FxExchangeResultDto
import com.miroto.newapi.cashback.gen.models.SearchFlightsReq
import com.miroto.newapi.cashback.gen.models.StrategyInfo
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface FlyGoService {
    /**
     * The list is wrapped directly in BaseRsp, not BasePageRsp, so the results carry no paging.
     */
    @POST("/flygo/strategy")
    fun getStrategy(@Body body:String=""): Observable<BaseRsp<List<StrategyInfo>>>


    /**
     * Results are a plain list in BaseRsp, so the full match set arrives in one response.
     */
    @POST("/flygo/search_flights")
    fun searchFlights(@Body request: SearchFlightsReq): Observable<BaseRsp<List<FlightInfo>>>

    /**
     * AI自动翻译
     */
    @POST("/flygo/translate")
    fun aiAutoTranslate(@Body body: AiTranslateRequestDto): Observable<BaseRsp<AiTranslateResultDto>>

    /**
     * 货币换算
     */
    @POST("/flygo/exchange/convert")
    fun getLiveExchange(@Body body: FxExchangeRequestDto): Observable<BaseRsp<FxExchangeResultDto>>

    /**
     * 批量货币汇率获取
     */
    @POST("/flygo/exchange/batch")
    fun getBatchRates(@Body body: FxBatchRatesRequestDto): Observable<BaseRsp<FxBatchRatesResultDto>>

}
