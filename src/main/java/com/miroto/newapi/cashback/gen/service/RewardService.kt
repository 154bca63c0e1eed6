/*
 * Declares the reward endpoints of the cashback server as a Retrofit interface. A Retrofit
 * instance turns each method into an HTTP POST to the path in its annotation and sends the
 * parameter as the request body. Many features come in pairs: one method returns a status object
 * such as BaseRsp<CommonPrizeResult>, and another returns a BaseRsp<Double> amount. Nearly every
 * method returns an RxJava Observable, which needs an RxJava call adapter registered on the
 * Retrofit builder. The two short-timer methods return a plain Retrofit Call instead. The
 * interface itself holds no state and imposes no order between calls.
 */
package com.miroto.newapi.cashback.gen.service

import com.miroto.newapi.cashback.gen.enums.PrizeType
import com.miroto.newapi.cashback.gen.models.BasePageRsp
import com.miroto.newapi.cashback.gen.models.BaseRsp
import com.miroto.newapi.cashback.gen.models.CommonPrizeResult
import com.miroto.newapi.cashback.gen.models.DoubleChengyuPrizeReq
import com.miroto.newapi.cashback.gen.models.EarnCenterTaskInfo
import com.miroto.newapi.cashback.gen.models.EcpmInfoReq
import com.miroto.newapi.cashback.gen.models.ForeknowScratchTicketResultReq
import com.miroto.newapi.cashback.gen.models.ForeknowScratchTicketResultRsp
import com.miroto.newapi.cashback.gen.models.GetChengyuPrizeReq
import com.miroto.newapi.cashback.gen.models.GetChengyuPrizeRsp
import com.miroto.newapi.cashback.gen.models.GetLuckyWheelLampsRsp
import com.miroto.newapi.cashback.gen.models.GetRankRsp
import com.miroto.newapi.cashback.gen.models.GetRedPacketInfoReq
import com.miroto.newapi.cashback.gen.models.GetRedPacketPrizeReq
import com.miroto.newapi.cashback.gen.models.GetScratchTicketListReq
import com.miroto.newapi.cashback.gen.models.InstantRedPacketInfo
import com.miroto.newapi.cashback.gen.models.LuckyWheelLogReq
import com.miroto.newapi.cashback.gen.models.LuckyWheelPrizeDto
import com.miroto.newapi.cashback.gen.models.LuckyWheelRsp
import com.miroto.newapi.cashback.gen.models.LuckyWheelUserInfo
import com.miroto.newapi.cashback.gen.models.OpenScratchTicketReq
import com.miroto.newapi.cashback.gen.models.OpenScratchTicketRsp
import com.miroto.newapi.cashback.gen.models.PlayAgainInfo
import com.miroto.newapi.cashback.gen.models.RedpacktInfo
import com.miroto.newapi.cashback.gen.models.ScratchTicketItemRsp
import com.miroto.newapi.cashback.gen.models.ScratchTicketRewardLog
import com.miroto.newapi.cashback.gen.models.ScratchTicketRewardLogReq
import com.miroto.newapi.cashback.gen.models.ShortTimerReq
import com.miroto.newapi.cashback.gen.models.ShortTimerRsp
import com.miroto.newapi.cashback.gen.models.TimerRewardReq
import com.miroto.newapi.cashback.gen.models.WatchDJTimerRewardReq

import io.reactivex.Observable

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Every path starts with a slash, so Retrofit resolves it against the host of the base URL and
 * does not keep any path prefix the base URL carries. Methods whose body parameter defaults to an
 * empty string can be called with no argument, because Kotlin fills in the default at the call
 * site before the Retrofit proxy sees the call.
 */
interface RewardService {
    /**
     * 获取奖励列表
     */
    @POST("/reward/daily_check_info")
    fun getDailyCheckInfoList(@Body body: String = ""): Observable<BaseRsp<CommonPrizeResult>>

    /**
     * 每日签到
     */
    @POST("/reward/daily_check_in")
    fun dailyCheckIn(@Body body: String = ""): Observable<BaseRsp<Double>>


    /**
     * 实时看剧领取金额
     */
    @POST("/reward/timer")
    fun watchDJTimerReward(@Body body: TimerRewardReq): Observable<BaseRsp<Double>>


    /**
     * 当天累积看剧领取金额
     */
    @POST("/reward/dj_duration_prize")
    fun getWatchDJDurationPrize(@Body body: String = ""): Observable<BaseRsp<Double>>


    /**
     * 看剧累积时长奖励信息
     */
    @POST("/reward/dj_duration_prize_info")
    fun getWatchDJDurationPrizeInfo(@Body body: String = ""): Observable<BaseRsp<CommonPrizeResult>>


    /**
     * 当天累积看剧部数领取金额
     */
    @POST("/reward/dj_count_prize")
    fun getWatchDJCountPrize(@Body body: String = ""): Observable<BaseRsp<Double>>

    /**
     * 看剧累积集数奖励信息
     */
    @POST("/reward/dj_count_prize_info")
    fun getWatchDJCountPrizeInfo(@Body body: String = ""): Observable<BaseRsp<CommonPrizeResult>>


    /**
     * 领取完成任务奖励
     */
    @POST("/reward/other_prize")
    fun getOtherPrize(@Body body: PrizeType): Observable<BaseRsp<Double>>

    /**
     * 完成任务信息
     */
    @POST("/reward/other_prize_info")
    fun getOtherPrizeInfo(@Body body: PrizeType): Observable<BaseRsp<CommonPrizeResult>>


    /**
     * 抽取雷达卡ID
     */
    @POST("/reward/dj_index")
    fun getWatchDJTimerRewardIndex(@Body dramaId: Long): Observable<BaseRsp<List<Int>>>

    /**
     * Second form of the index draw above, with the same List<Int> result. It takes a
     * WatchDJTimerRewardReq object in place of the bare Long dramaId, so its body is serialized as
     * that model rather than as a lone number.
     */
    @POST("/reward/dj_index2")
    fun getWatchDJTimerRewardIndex2(@Body body: WatchDJTimerRewardReq): Observable<BaseRsp<List<Int>>>


    /**
     * 看短视频累积时长领取金额
     */
    @POST("/reward/short_duration_prize")
    fun getWatchShortDurationPrize(@Body body: String = ""): Observable<BaseRsp<Double>>


    /**
     * 看短视频累积时长奖励信息
     */
    @POST("/reward/short_duration_prize_info")
    fun getWatchShortDurationPrizeInfo(@Body body: String = ""): Observable<BaseRsp<CommonPrizeResult>>


    /**
     * 当天累积看短视频部数领取金额
     */
    @POST("/reward/short_count_prize")
    fun getWatchShortCountPrize(@Body body: String = ""): Observable<BaseRsp<Double>>


    /**
     * 看短视频累积集数奖励信息
     */
    @POST("/reward/short_count_prize_info")
    fun getWatchShortCountPrizeInfo(@Body body: String = ""): Observable<BaseRsp<CommonPrizeResult>>


    /**
     * 获取秒赚中心的任务状态
     */
    @POST("/reward/earn_center")
    fun getEarnCenterInfo(@Body body: String = ""): Observable<BaseRsp<List<EarnCenterTaskInfo>>>


    /**
     * 获取待兑奖的成语列表
     */
    @POST("/reward/chengyu_prize")
    fun getChengyuPrize(@Body body: GetChengyuPrizeReq): Observable<BaseRsp<GetChengyuPrizeRsp>>

    /**
     * 成语兑奖排名
     */
    @POST("/reward/chengyu_rank")
    fun getChengyuRank(@Body body: String = ""): Observable<BaseRsp<GetRankRsp>>

    /**
     * 成语双倍奖励
     */
    @POST("/reward/double_chengyu_prize")
    fun doubleChengyuPrize(@Body body: DoubleChengyuPrizeReq): Observable<BaseRsp<Any>>

    /**
     * 抽取已经看过的剧
     */
    @POST("/reward/watched")
    fun getMyWatchedDramaId(@Body body: String = ""): Observable<BaseRsp<List<Int>>>

    /**
     * 今天已抽取看剧的奖励
     */
    @POST("/reward/redpacket_info")
    fun getTodayRedPacketInfo(@Body body: String = ""): Observable<BaseRsp<CommonPrizeResult>>

    /**
     * Returns a Double amount for the red packet, unlike redpacket_info just above, which returns
     * a CommonPrizeResult status object.
     */
    @POST("/reward/open_redpacket")
    fun watchVideoOpenRedPacket(@Body body: String = ""): Observable<BaseRsp<Double>>


    /**
     * 幸运大转盘用户信息 luckywheel_userinfo
     */
    @POST("/reward/luckywheel_userinfo")
    fun getLuckyWheelUserInfo(@Body body: String = ""): Observable<BaseRsp<LuckyWheelUserInfo>>

    /**
     * Reads the lucky wheel prize history as a BasePageRsp of LuckyWheelPrizeDto rather than a
     * BaseRsp, so callers unwrap it through the paging wrapper, not the single-result one.
     */
    @POST("/reward/luckywheel_logs")
    fun getLuckyWheelRewardLog(@Body body: LuckyWheelLogReq): Observable<BasePageRsp<LuckyWheelPrizeDto>>

    /**
     * Returns a LuckyWheelUserInfo, the same type as luckywheel_userinfo, so the caller can
     * replace its stored user state with this result instead of sending a second info request.
     */
    @POST("/reward/luckywheel_watchvideo")
    fun luckyWheelWatchVideo(@Body body: String = ""): Observable<BaseRsp<LuckyWheelUserInfo>>

    /**
     * The spin result comes back from the server as LuckyWheelRsp, and nothing in this call's
     * request lets the client choose the outcome.
     */
    @POST("/reward/luckywheel_run")
    fun runLuckyWheel(@Body body: String = ""): Observable<BaseRsp<LuckyWheelRsp>>

    /**
     * Fetches GetLuckyWheelLampsRsp without any request data. Like the other lucky wheel calls it
     * is an Observable, so nothing is sent until it is subscribed.
     */
    @POST("/reward/luckywheel_lamps")
    fun getLuckyWheelLamps(@Body body: String = ""): Observable<BaseRsp<GetLuckyWheelLampsRsp>>


    /**
     * 奖励再玩一次的情况
     */
    @POST("/reward/reward_play_again_prize")
    fun prizeRewardPlayAgain(@Body body: EcpmInfoReq): Observable<BaseRsp<Any>>

    /**
     * Takes a bare Int as the whole request body and returns PlayAgainInfo. How that number is
     * encoded depends on the converter registered with Retrofit, not on this interface.
     */
    @POST("/reward/reward_play_again_info")
    fun getRewardPlayAgainInfo(@Body body: Int): Observable<BaseRsp<PlayAgainInfo>>


    /**
     * The result is typed BaseRsp<Any>, so the payload has no model type here. A caller must cast
     * or inspect it before using anything beyond the wrapper fields.
     */
    @POST("/reward/double_short_timer_prize")
    fun doubleWatchShortTimerReward(@Body body: String = ""): Observable<BaseRsp<Any>>


    /**
     * Returns a Retrofit Call rather than an Observable, so nothing is sent until execute or
     * enqueue is called. Each Call can run only once, so clone it to retry. On Android, execute
     * blocks the calling thread and cannot run on the main thread.
     */
    @POST("/reward/short_timer_rule")
    fun getShortTimerRule(@Body body: ShortTimerReq): Call<BaseRsp<ShortTimerRsp>>

    /**
     * Shares ShortTimerReq and ShortTimerRsp with the rule call above, so one request object can
     * feed both. It is also a Call and follows the same single-use and threading rules.
     */
    @POST("/reward/short_timer_prize")
    fun watchShortTimerReward(@Body body: ShortTimerReq): Call<BaseRsp<ShortTimerRsp>>


    /**
     * 获取待兑奖列表
     */
    @POST("/reward/scratchticket_list")
    fun getScratchTicketList(@Body body: GetScratchTicketListReq): Observable<BasePageRsp<ScratchTicketItemRsp>>


    /**
     * 获取中奖列表
     */
    @POST("/reward/scratchticket_log")
    fun scratchTicketRewardLog(@Body body: ScratchTicketRewardLogReq): Observable<BasePageRsp<ScratchTicketRewardLog>>

    /**
     * 开包
     */
    @POST("/reward/scratchticket_open")
    fun openScratchTicket(@Body body: OpenScratchTicketReq): Observable<BaseRsp<OpenScratchTicketRsp>>


    /**
     * 刮刮卡预知结果
     */
    @POST("/reward/scratchticket_prereq")
    fun foreknowScratchTicketResult(@Body body: ForeknowScratchTicketResultReq): Observable<BaseRsp<ForeknowScratchTicketResultRsp>>


    /**
     * 获取新手红包信息
     */
    @POST("/reward/redpacket_newbie_info")
    fun getRedPacketNewbieInfo(@Body body: GetRedPacketInfoReq): Observable<BaseRsp<RedpacktInfo>>


    /**
     * 领取新手红包
     */
    @POST("/reward/redpacket_newbie_prize")
    fun getRedPacketNewbiePrice(@Body body: GetRedPacketPrizeReq): Observable<BaseRsp<Any>>


    /**
     * 获取即时红包信息
     */
    @POST("/reward/redpacket_instant_info")
    fun getRedPacketInstantInfo(@Body body: GetRedPacketInfoReq): Observable<BaseRsp<List<InstantRedPacketInfo>>>

    /**
     * 领取即时红包
     */
    @POST("/reward/redpacket_instant_prize")
    fun getRedPacketInstantPrice(@Body body: GetRedPacketPrizeReq): Observable<BaseRsp<Any>>

}
