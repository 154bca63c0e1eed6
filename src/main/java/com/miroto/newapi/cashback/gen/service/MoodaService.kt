/*
 * Declares the mood-journal endpoints for Retrofit, each a POST returning an RxJava Observable
 * that sends on subscription. Banners and works come back as unpaged lists, while backup goes up
 * through autoBackUp and comes back down as MoodaBackUpFileRsp. Most calls take no input and
 * default their body to an empty string.
 */
package com.miroto.newapi.cashback.gen.service

import com.miroto.newapi.cashback.gen.models.AutoBackUpReq
import com.miroto.newapi.cashback.gen.models.BannerBean
import com.miroto.newapi.cashback.gen.models.BaseRsp
import com.miroto.newapi.cashback.gen.models.MoodaBackUpFileRsp
import com.miroto.newapi.cashback.gen.models.RecommandWork
import com.miroto.newapi.cashback.gen.models.TodayCardReq
import com.miroto.newapi.cashback.gen.models.UserMoodaInfoRsp
import com.miroto.newapi.cashback.gen.models.TodayCard
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface MoodaService {

    @POST("/mooda/banner")
    fun getBannerList(@Body body:String="") : Observable<BaseRsp<List<BannerBean>>>

    @POST("/mooda/my_works")
    fun getMyRecommandWorks(@Body body: String=""): Observable<BaseRsp<List<RecommandWork>>>

    /**
     * Returns a list of TodayCard wrapped in BaseRsp.
     */
    @POST("/mooda/today_card")
    fun todayCard(@Body request: TodayCardReq): Observable<BaseRsp<List<TodayCard>>>

    /**
     * Uploads through AutoBackUpReq, and the stored data is read back by getUserMoodaBackUpJson.
     */
    @POST("/mooda/auto_back_up")
    fun autoBackUp(@Body request: AutoBackUpReq):Observable<BaseRsp<Any>>

    /**
     * Takes no input, so the server picks the backup for the calling user.
     */
    @POST("/mooda/mooda_backup_json")
    fun getUserMoodaBackUpJson(@Body body:String=""):Observable<BaseRsp<MoodaBackUpFileRsp>>

    @POST("/mooda/mooda_info")
    fun getUserMoodaInfo(@Body body:String=""): Observable<BaseRsp<UserMoodaInfoRsp>>
}
