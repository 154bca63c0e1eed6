/*
 * Declares the drama endpoints for Retrofit. Every method POSTs its argument and returns an RxJava
 * Observable that runs the request on subscription. Browse, recommend, search, watch-history and
 * favor-history lists all return paged JxDramaDTO through BasePageRsp. Detail and lock-status
 * lookups return plain lists keyed by a drama id. Unlocking, watching and favoring are
 * fire-and-check calls whose payload is typed Any.
 */
package com.miroto.newapi.cashback.gen.service

import com.miroto.newapi.cashback.gen.models.BasePageRsp
import com.miroto.newapi.cashback.gen.models.BaseRsp
import com.miroto.newapi.cashback.gen.models.FavorDramaReq
import com.miroto.newapi.cashback.gen.models.JxDramaByCategoryReq
import com.miroto.newapi.cashback.gen.models.JxDramaByRecomandReq
import com.miroto.newapi.cashback.gen.models.JxDramaBySearchReq
import com.miroto.newapi.cashback.gen.models.JxDramaDTO
import com.miroto.newapi.cashback.gen.models.JxDramaDetailDTO
import com.miroto.newapi.cashback.gen.models.JxDramaLockStatus
import com.miroto.newapi.cashback.gen.models.JxDramaReq
import com.miroto.newapi.cashback.gen.models.JxTagMap
import com.miroto.newapi.cashback.gen.models.PageFavorDramaReq
import com.miroto.newapi.cashback.gen.models.PageWatchDramaReq
import com.miroto.newapi.cashback.gen.models.UnlockDramaReq
import com.miroto.newapi.cashback.gen.models.WatchDramaReq
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface JxService{

    @POST("/jx/drama_by_category")
    fun requestDramaByCategory(@Body request: JxDramaByCategoryReq):Observable<BasePageRsp<JxDramaDTO>>

    @POST("/jx/drama")
    fun requestDrama(@Body request: JxDramaReq):Observable<BasePageRsp<JxDramaDTO>>

    @POST("/jx/drama_by_recommend")
    fun requestRecommendDrama(@Body request: JxDramaByRecomandReq):Observable<BasePageRsp<JxDramaDTO>>

    /**
     * The bare Long id is the whole body rather than a request object, so its encoding rests on
     * the converter. getDramaLockStatuses sends its id the same way.
     */
    @POST("/jx/drama_detail")
    fun requestDramaDetail(@Body dramaId:Long):Observable<BaseRsp<List<JxDramaDetailDTO>>>

    @POST("/jx/drama_by_search")
    fun searchDrama(@Body request: JxDramaBySearchReq):Observable<BasePageRsp<JxDramaDTO>>

    /**
     * The result is typed Any, so only the BaseRsp wrapper is read. Fresh lock state comes from
     * getDramaLockStatuses.
     */
    @POST("/jx/drama_unlock")
    fun setUnlockDrama(@Body request: UnlockDramaReq):Observable<BaseRsp<Any>>

    @POST("/jx/drama_watch")
    fun watchDrama(@Body request: WatchDramaReq):Observable<BaseRsp<Any>>

    @POST("/jx/drama_favor")
    fun favorDrama(@Body request: FavorDramaReq):Observable<BaseRsp<Any>>


    /**
     * Watch and favor history return the same paged JxDramaDTO type as the browse calls.
     */
    @POST("/jx/drama_watch_list")
    fun pageWatchDrama(@Body request: PageWatchDramaReq):Observable<BasePageRsp<JxDramaDTO>>

    @POST("/jx/drama_favor_list")
    fun pageFavorDrama(@Body request: PageFavorDramaReq):Observable<BasePageRsp<JxDramaDTO>>

    @POST("/jx/drama_lock_status")
    fun getDramaLockStatuses(@Body dramaId:Long): Observable<BaseRsp<List<JxDramaLockStatus>>>

    /**
     * The tag map takes no input and arrives as an unpaged list.
     */
    @POST("/jx/tag_map")
    fun getJxTagMapConfig(@Body body:String=""): Observable<BaseRsp<List<JxTagMap>>>


}
