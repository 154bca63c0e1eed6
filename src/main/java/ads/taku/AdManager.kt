/*
 * Wraps the ATSDK ad SDK for three formats (interstitial, rewarded video and splash), holding one
 * ad object per format and its state in a process-wide singleton. init must run first, because it
 * stores the application context that the interstitial and rewarded constructors use. The
 * interstitial and rewarded flows share a pattern: preload attaches a listener that only logs,
 * while show records the activity, scenario, position, extra and request id in fields and attaches
 * a listener that reports to a StateListener and shows the ad once it loads. Splash reports
 * through settable callbacks instead. Each interstitial show and rewarded play start passes
 * through logAdInfo, which logs bid details and forwards a payload to the ad info callback.
 */
package ads.taku

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.ViewGroup
import app.ecpm.TakuEcpmShowPayload
import app.ecpm.toShowPayload
import app.ecpm.StateListener
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATSDK
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitial
import com.anythink.interstitial.api.ATInterstitialListener
import com.anythink.rewardvideo.api.ATRewardVideoAd
import com.anythink.rewardvideo.api.ATRewardVideoListener
import com.anythink.splashad.api.ATSplashAd
import com.anythink.splashad.api.ATSplashAdExtraInfo
import com.anythink.splashad.api.ATSplashAdListener
import com.miroto.ad2.R

object AdManager {
    /**
     * Set only by init to the application context; as a lateinit property, reading it before init
     * throws UninitializedPropertyAccessException, so createInterstitial and createRewardVideo
     * depend on init having run.
     */
    private lateinit var context: Context

    // Callback for Ad information
    private var adInfoCallback: ((position: Int, info: TakuEcpmShowPayload, extra: String, tempRequestId: String) -> Unit)? = null

    /**
     * Replaces any earlier callback, and null turns forwarding off; the callback is invoked only
     * from logAdInfo, with the position, extra and request id stored by the show call that
     * produced the impression.
     */
    fun setAdInfoCallback(callback: ((position: Int, info: TakuEcpmShowPayload, extra: String, tempRequestId: String) -> Unit)?) {
        adInfoCallback = callback
    }

    // Interstitial State
    private var interstitialAd: ATInterstitial? = null
    /**
     * Placement of the current interstitialAd; createInterstitial compares against it to decide
     * whether to reuse the object.
     */
    private var interstitialPlacementId: String? = null
    private var lastInterstitialPlacementId: String? = null
    /**
     * True while any interstitial load is in flight; interstitialPreloading is also true only when
     * preloadInterstitial started that load. Each listener clears both when a load ends.
     */
    private var interstitialLoading = false
    private var interstitialPreloading = false
    
    // Interstitial pending action
    private var interstitialActivity: Activity? = null
    /**
     * The pending-show fields below are written by showInterstitial and read later by
     * InterstitialListener when the load finishes or the ad shows; resetInterstitialState clears
     * them.
     */
    private var interstitialScenarioId: String? = null
    private var interstitialPosition: Int = 0
    private var interstitialExtra: String = ""
    private var interstitialTempRequestId: String = ""

    // Reward State
    private var rewardVideoAd: ATRewardVideoAd? = null
    /**
     * Readable from outside but set only by createRewardVideo; a null or blank value makes the
     * show paths take the load branch or report an error instead of showing.
     */
    var rewardPlacementId: String? = null
        private set
    private var rewardLoading = false
    /**
     * Set by onReward during a show and reported by onAdClosed; cleared when a show or preload
     * starts, not by resetRewardState.
     */
    private var rewardRewarded = false
    private var rewardPreloading = false
    
    // Reward pending action
    private var rewardActivity: Activity? = null
    private var rewardScenarioId: String? = null
    private var rewardPosition: Int = 0
    private var rewardExtra: String = ""
    private var rewardTempRequestId: String = ""

    // Splash State
    private var splashAd: ATSplashAd? = null
    private var splashPlacementId: String? = null
    private var splashLoading = false
    private var splashShowing = false
    /**
     * The splash callbacks are read by SplashListener at event time, so a callback set after
     * createSplashAd still receives events; resetSplashState clears all of them together.
     */
    private var splashLoadedCallback: ((Boolean) -> Unit)? = null
    private var splashErrorCallback: ((String) -> Unit)? = null
    private var splashShowCallback: ((ATAdInfo) -> Unit)? = null
    private var splashDismissCallback: ((ATAdInfo, ATSplashAdExtraInfo) -> Unit)? = null
    private var splashTimeoutCallback: (() -> Unit)? = null

    fun setSplashLoadedCallback(callback: ((Boolean) -> Unit)?) {
        splashLoadedCallback = callback
    }

    fun setSplashErrorCallback(callback: ((String) -> Unit)?) {
        splashErrorCallback = callback
    }

    fun setSplashShowCallback(callback: ((ATAdInfo) -> Unit)?) {
        splashShowCallback = callback
    }

    fun setSplashDismissCallback(callback: ((ATAdInfo, ATSplashAdExtraInfo) -> Unit)?) {
        splashDismissCallback = callback
    }

    fun setSplashTimeoutCallback(callback: (() -> Unit)?) {
        splashTimeoutCallback = callback
    }

    /**
     * Keeping only the application context means the singleton holds no activity; the SDK itself
     * is initialised with the given context and the app id and key from string resources.
     */
    fun init(context: Context) {
        this.context = context.applicationContext
        ATSDK.init(context, context.getString(R.string.taku_app_id), context.getString(R.string.taku_app_key))
    }

    fun startSdk() {
        ATSDK.start()
    }

    /**
     * The existing object is reused only for the same placement. For example, "A" then "A" keeps
     * one object, while "A" then "B" builds a new one, and the old object, its listener and any
     * cache it holds are no longer reachable from here.
     */
    private fun createInterstitial(placementId: String) {
        if (interstitialAd != null && interstitialPlacementId == placementId) {
            return
        }
        interstitialPlacementId = placementId
        lastInterstitialPlacementId = placementId
        interstitialAd = ATInterstitial(context, placementId)
    }

    /**
     * Ignored while any interstitial load is pending, whether it came from a preload or a show, so
     * two loads never run on the same state. It does not touch the pending-show fields.
     */
    fun preloadInterstitial(placementId: String) {
        if (interstitialLoading || interstitialPreloading) {
            Log.d("TakuManager", "插屏广告正在加载中/预加载中，忽略本次预加载")
            return
        }
        createInterstitial(placementId)
        val ad = interstitialAd
        if (ad == null) {
            Log.e("TakuManager", "预加载失败：插屏广告对象为空")
            return
        }

        // A ready ad is already cached, so no load is started and the current listener stays
        // attached.
        if (ad.isAdReady) {
            Log.d("TakuManager", "插屏广告已缓存，无需重复预加载")
            return
        }

        // Both flags are raised before load() so that a showInterstitial arriving during the load
        // sees interstitialLoading and knows it is in flight.
        interstitialPreloading = true
        interstitialLoading = true
        ad.setLocalExtra(HashMap())
        // This listener only clears the flags and logs, because no StateListener exists during a
        // preload. Attaching it replaces any InterstitialListener left from an earlier show.
        ad.setAdListener(object : ATInterstitialListener {
            override fun onInterstitialAdLoaded() {
                interstitialLoading = false
                interstitialPreloading = false
                Log.d("TakuManager", "插屏广告预加载成功")
            }

            override fun onInterstitialAdLoadFail(adError: AdError) {
                interstitialLoading = false
                interstitialPreloading = false
                Log.e(
                    "TakuManager",
                    "插屏广告预加载失败: ${adError.fullErrorInfo ?: "unknown interstitial load error"}"
                )
            }

            override fun onInterstitialAdClicked(adInfo: ATAdInfo) {}
            override fun onInterstitialAdShow(adInfo: ATAdInfo) {}
            override fun onInterstitialAdClose(adInfo: ATAdInfo) {}
            override fun onInterstitialAdVideoStart(adInfo: ATAdInfo) {}
            override fun onInterstitialAdVideoEnd(adInfo: ATAdInfo) {}
            override fun onInterstitialAdVideoError(adError: AdError) {}
        })
        ad.load()
    }

    /**
     * Reports a blank placement as an error. Otherwise it records the pending show and attaches a
     * fresh InterstitialListener before checking the load state. If a preload is still in flight,
     * this call gets onError, but that preload now finishes through the new listener, which shows
     * the ad using the fields recorded here. A ready ad is shown at once; otherwise the method
     * starts its own load, and the ad is shown when it arrives.
     */
    fun showInterstitial(
        activity: Activity,
        placementId: String,
        scenarioId: String,
        position: Int,
        extra: String,
        tempRequestId: String,
        callback: StateListener
    ) {
        if (placementId.isBlank()) {
            callback.onError("-1", "placementId为空")
            return
        }
        createInterstitial(placementId)
        val ad = interstitialAd ?: run {
            callback.onError("-1", "插屏广告对象初始化失败")
            return
        }

        interstitialActivity = activity
        interstitialScenarioId = scenarioId
        interstitialPosition = position
        interstitialExtra = extra
        interstitialTempRequestId = tempRequestId
        setInterstitialListener(ad, callback)

        if (interstitialLoading && !ad.isAdReady) {
            callback.onError("-1", "插屏广告正在加载中")
            return
        }

        if (ad.isAdReady) {
            // The scenario is entered before show, matching the order used in the listener's load
            // path.
            ad.entryAdScenario(scenarioId)
            ad.show(activity, scenarioId)
        } else {
            // Clearing interstitialPreloading marks this load as started by a show;
            // InterstitialListener then shows the ad using the stored activity and scenario.
            callback.onLoadingStart()
            interstitialLoading = true
            interstitialPreloading = false
            ad.setLocalExtra(HashMap())
            ad.load()
        }
    }

    /**
     * Clears the pending show and both load flags but keeps the ad object and its listener, so the
     * next show for the same placement reuses the object.
     */
    private fun resetInterstitialState() {
        interstitialActivity = null
        interstitialScenarioId = null
        interstitialPosition = 0
        interstitialExtra = ""
        interstitialTempRequestId = ""
        interstitialLoading = false
        interstitialPreloading = false
    }

    /**
     * A nested class inside the object, so it reads and writes AdManager's private fields
     * directly. It keeps the StateListener and ad from the show call that attached it.
     */
    private class InterstitialListener(
        private val callback: StateListener,
        private val interstitial: ATInterstitial
    ) : ATInterstitialListener {
        override fun onInterstitialAdLoaded() {
            interstitialLoading = false
            interstitialPreloading = false
            // This is also sent when the load came from a preload that this show took over, where
            // no matching onLoadingStart was sent.
            callback.onLoadingEnd()

            val activity = interstitialActivity
            val scenarioId = interstitialScenarioId
            // Both activity and a non-blank scenario are required. After resetInterstitialState
            // these fields are null, so a later load that still reaches this listener sends
            // onError instead of showing.
            if (activity != null && scenarioId != null && scenarioId.isNotBlank()) {
                interstitial.entryAdScenario(scenarioId)
                if (interstitial.isAdReady) {
                    interstitial.show(activity, scenarioId)
                } else {
                    // No message is sent on this path; the caller only receives onLoadingEnd.
                    resetInterstitialState()
                }
            } else {
                callback.onError("-1", "插屏展示参数为空")
                resetInterstitialState()
            }
        }

        override fun onInterstitialAdLoadFail(adError: AdError) {
            interstitialLoading = false
            interstitialPreloading = false
            callback.onLoadingEnd()
            // The numeric SDK error code is passed as a string; a null fullErrorInfo falls back to
            // a fixed message.
            callback.onError(adError.code.toString(), adError.fullErrorInfo ?: "插屏广告加载失败")
            resetInterstitialState()
        }

        override fun onInterstitialAdClicked(adInfo: ATAdInfo) {}

        override fun onInterstitialAdShow(adInfo: ATAdInfo) {
            // The ad info is logged and forwarded to adInfoCallback before the caller hears of the
            // show.
            logAdInfo(interstitialPosition, adInfo, interstitialExtra, interstitialTempRequestId)
            // Reports the shown ad's eCPM as a string through onAdShow; position, extra and request
            // id come from the pending show fields.
            callback.onAdShow(adInfo.ecpm.toString())
        }

        override fun onInterstitialAdClose(adInfo: ATAdInfo) {
            // An interstitial always reports false here, because this format never grants a
            // reward.
            callback.onAdClosed(false)
            resetInterstitialState()
        }

        override fun onInterstitialAdVideoStart(adInfo: ATAdInfo) {}
        override fun onInterstitialAdVideoEnd(adInfo: ATAdInfo) {}
        override fun onInterstitialAdVideoError(adError: AdError) {
            // After a video error the pending show is dropped, and a later show must start again.
            callback.onError(adError.code.toString(), adError.fullErrorInfo)
            resetInterstitialState()
        }
    }

    // Reward Video Methods
    fun createRewardVideo(placementId: String) {
        // Same reuse rule as createInterstitial: a new placement replaces the object, and the
        // earlier one's listener and cache are dropped.
        if (rewardVideoAd != null && rewardPlacementId == placementId) {
            return
        }
        rewardPlacementId = placementId
        rewardVideoAd = ATRewardVideoAd(context, placementId)
    }

    /**
     * The scenario, position, extra and request id are only logged here; they are not stored, so a
     * later showRewardVideo must supply them again.
     */
    fun preloadRewardVideo(placementId: String, scenarioId: String? = null, position: Int = 0, extra: String = "", tempRequestId: String = "") {
        // A pending show (its activity set until it closes or fails) keeps its listener and reward.
        if (rewardLoading || rewardPreloading || rewardActivity != null) {
            Log.d("TakuManager", "激励视频正在加载或展示中，忽略本次预加载")
            return
        }
        createRewardVideo(placementId)
        val ad = rewardVideoAd ?: run {
            Log.e("TakuManager", "预加载失败：激励视频对象为空")
            return
        }

        // A ready cache means nothing is loaded, and the listener already attached is left in
        // place.
        if (ad.isAdReady) {
            Log.d("TakuManager", "激励视频已缓存，无需重复预加载")
            return
        }

        // The flags are raised before load() so that showRewardVideo sees the load in flight; the
        // reward flag is cleared so no earlier reward carries into the next show.
        rewardPreloading = true
        rewardLoading = true
        rewardRewarded = false
        ad.setLocalExtra(HashMap())
        // Replacing the listener is acceptable here only because the check above rules out a
        // pending show whose RewardVideoListener would be lost.
        setRewardPreloadListener(ad)
        Log.d("TakuManager", "开始预加载激励视频 placementId=$placementId scenarioId=$scenarioId position=$position extra=$extra tempRequestId=$tempRequestId")
        ad.load()
    }

    /**
     * The preload listener only clears the load flags and logs; it forwards no play, close or
     * reward events, because a preload has no StateListener.
     */
    private fun setRewardPreloadListener(ad: ATRewardVideoAd) {
        ad.setAdListener(object : ATRewardVideoListener {
            override fun onRewardedVideoAdLoaded() {
                rewardLoading = false
                rewardPreloading = false
                Log.d("TakuManager", "激励视频预加载成功")
            }

            override fun onRewardedVideoAdFailed(adError: AdError) {
                rewardLoading = false
                rewardPreloading = false
                Log.e("TakuManager", "激励视频预加载失败: ${adError.fullErrorInfo}")
            }

            override fun onRewardedVideoAdPlayStart(adInfo: ATAdInfo) {}
            override fun onRewardedVideoAdPlayEnd(adInfo: ATAdInfo) {}
            override fun onRewardedVideoAdPlayFailed(adError: AdError, adInfo: ATAdInfo) {}
            override fun onRewardedVideoAdClosed(adInfo: ATAdInfo) {}
            override fun onRewardedVideoAdPlayClicked(adInfo: ATAdInfo) {}
            override fun onReward(adInfo: ATAdInfo) {}
        })
    }

    /**
     * Unlike the interstitial flow, this method checks the load state before touching any fields.
     * An in-flight load that is not ready returns an error and leaves the current listener and
     * pending show in place. Otherwise it records the show, resets the reward flag and attaches
     * RewardVideoListener, which either shows a cached ad at once or shows it after the load.
     */
    fun showRewardVideo(
        activity: Activity,
        placementId: String,
        scenarioId: String,
        position: Int,
        extra: String,
        tempRequestId: String,
        callback: StateListener
    ) {
        if (rewardLoading && isRewardVideoReady().not()) {
            callback.onError("-1", "激励视频正在加载中")
            return
        }
        createRewardVideo(placementId)
        val ad = rewardVideoAd ?: run {
            callback.onError("-1", "激励视频对象初始化失败")
            return
        }

        rewardActivity = activity
        rewardScenarioId = scenarioId
        rewardPosition = position
        rewardExtra = extra
        rewardTempRequestId = tempRequestId
        rewardRewarded = false
        // Clearing rewardPreloading marks any load from here on as started by a show.
        rewardPreloading = false
        setRewardVideoListener(ad, callback)

        // A ready cache is shown directly. Otherwise onLoadingStart is sent and a load begins, and
        // RewardVideoListener.onRewardedVideoAdLoaded shows the ad afterward.
        if (ad.isAdReady && !rewardPlacementId.isNullOrBlank()) {
            Log.d("TakuManager", "激励视频已有缓存，直接展示")
            ad.entryAdScenario(scenarioId)
            ad.show(activity, scenarioId)
        } else {
            callback.onLoadingStart()
            rewardLoading = true
            ad.setLocalExtra(HashMap())
            ad.load()
        }
    }

    /**
     * Only the pending-show fields are cleared. The load flags and rewardRewarded keep their
     * values until the next show or preload sets them.
     */
    private fun resetRewardState() {
        rewardActivity = null
        rewardScenarioId = null
        rewardPosition = 0
        rewardExtra = ""
        rewardTempRequestId = ""
    }

    /**
     * Nested in the object, so it shares the reward fields. It is the single path by which play,
     * reward, close and error events reach the caller's StateListener.
     */
    private class RewardVideoListener(
        private val callback: StateListener,
        private val ad: ATRewardVideoAd
    ) : ATRewardVideoListener {
        override fun onRewardedVideoAdLoaded() {
            rewardLoading = false
            rewardPreloading = false
            Log.d("TakuManager", "激励视频加载成功")
            callback.onLoadingEnd()

            val activity = rewardActivity
            val scenarioId = rewardScenarioId
            val placementId = rewardPlacementId
            // The show needs an activity and a non-blank placement. A null scenario enters the
            // empty scenario but is passed to show as null.
            if (activity != null && !placementId.isNullOrBlank()) {
                ad.entryAdScenario(scenarioId ?: "")
                if (ad.isAdReady) {
                    Log.d("TakuManager", "激励视频加载完成后立即展示")
                    ad.show(activity, scenarioId)
                } else {
                    callback.onError("-1", "广告未准备好")
                    // Nothing is shown, so no close follows either.
                    resetRewardState()
                }
            } else {
                callback.onError("-1", "展示参数为空")
            }
        }

        override fun onRewardedVideoAdFailed(adError: AdError) {
            rewardLoading = false
            rewardPreloading = false
            val msg = adError.fullErrorInfo ?: "激励视频加载失败"
            Log.e("TakuManager", msg)
            callback.onLoadingEnd()
            callback.onError(adError.code, msg)
            // No close follows a failed load, so the pending show is dropped here.
            resetRewardState()
        }

        /**
         * A play start counts as the impression: it is logged and forwarded through logAdInfo, and
         * its eCPM is reported as a string.
         */
        override fun onRewardedVideoAdPlayStart(adInfo: ATAdInfo) {
            Log.d("TakuManager", "激励视频开始播放")
            logAdInfo(rewardPosition, adInfo, rewardExtra, rewardTempRequestId)
            callback.onAdShow(adInfo.ecpm.toString())
        }

        override fun onRewardedVideoAdPlayEnd(adInfo: ATAdInfo) {
            Log.d("TakuManager", "激励视频播放结束")
        }

        override fun onRewardedVideoAdPlayFailed(adError: AdError, adInfo: ATAdInfo) {
            val msg = adError.fullErrorInfo ?: "激励视频播放失败"
            Log.e("TakuManager", msg)
            // A failed play reports "no reward" only if onReward has not already fired. For
            // example, onReward followed by a play failure sends only the error, not a second
            // grant with false.
            if (rewardRewarded.not()) {
                callback.onRewardGranted(false)
            }
            callback.onError(adError.code, msg)
            // A close may not follow a failed play, so the pending show is dropped here.
            resetRewardState()
        }

        override fun onRewardedVideoAdClosed(adInfo: ATAdInfo) {
            Log.d("TakuManager", "激励视频关闭")
            // The closed flag tells the caller whether onReward fired during this show, for
            // example true after a completed reward and false after an early close.
            callback.onAdClosed(rewardRewarded)
            resetRewardState()
        }

        override fun onRewardedVideoAdPlayClicked(adInfo: ATAdInfo) {
            Log.d("TakuManager", "激励视频点击")
        }

        /**
         * Setting the flag before notifying means the later close reports true for this show.
         */
        override fun onReward(adInfo: ATAdInfo) {
            Log.d("TakuManager", "激励视频发放奖励")
            rewardRewarded = true
            callback.onRewardGranted(true)
        }
    }

    /**
     * Checks only the current object, so it reflects the most recently created placement and is
     * false when no object exists.
     */
    fun isRewardVideoReady(): Boolean = rewardVideoAd?.isAdReady == true

    // Splash Methods
    fun createSplashAd(activity: Activity, placementId: String, width: Int, height: Int, timeToWaitForLoad: Int) {
        // The placement is recorded on every call, but the ATSplashAd is built only while splashAd
        // is null. Later calls only refresh the size extra, until resetSplashState clears the
        // object. timeToWaitForLoad goes to the constructor.
        splashPlacementId = placementId
        if (splashAd == null) {
            splashAd = ATSplashAd(activity, placementId, SplashListener(), timeToWaitForLoad)
        }
        // The width and height are passed to the SDK as local extra under these keys before any
        // load.
        val settings = hashMapOf<String, Any>(
            "key_width" to width,
            "key_height" to height
        )
        splashAd?.setLocalExtra(settings)
    }

    fun loadSplash() {
        // Duplicate requests are dropped while a load is pending; each SplashListener load outcome
        // (loaded, error or timeout) clears the flag.
        if (splashLoading) {
            Log.d("TakuManager", "开屏广告正在加载中，忽略重复请求")
            return
        }

        splashLoading = true
        splashAd?.loadAd()
    }

    fun isSplashReady(): Boolean = splashAd?.isAdReady == true

    /**
     * Clears the ad object, placement and every callback, so createSplashAd and the callback
     * setters must be called again before the next load.
     */
    fun resetSplashState() {
        splashLoading = false
        splashShowing = false
        splashLoadedCallback = null
        splashErrorCallback = null
        splashShowCallback = null
        splashDismissCallback = null
        splashTimeoutCallback = null
        splashAd = null
        splashPlacementId = null
    }

    /**
     * Shows only when a placement is recorded and the ad is ready; nothing is reported to the
     * caller when it is not ready. The scenario is entered first, with the empty scenario when
     * none is given.
     */
    fun showSplash(activity: Activity, container: ViewGroup, scenarioId: String?) {
        val placementId = splashPlacementId
        if (placementId.isNullOrBlank()) {
            Log.e("TakuManager", "showSplash failed: placementId is null")
            return
        }

        // 展示前先进入广告场景
        splashAd?.entryAdScenario(scenarioId ?: "")

        // 判断是否准备好，不能展示未准备好的广告
        if (splashAd?.isAdReady == true) {
            Log.d("TakuManager", "开始展示开屏广告")
            // 未传 scenarioId 时不带场景展示
            if (scenarioId.isNullOrBlank().not()) {
                // The non-null assertion relies on the blank check just above, which also rules
                // out null.
                splashAd?.show(activity, container, scenarioId!!)
            } else {
                splashAd?.show(activity, container)
            }
        } else {
            Log.d("TakuManager", "开屏广告未准备好")
        }
    }

    // Helper Methods
    private fun setInterstitialListener(interstitial: ATInterstitial, callback: StateListener) {
        // Attaching replaces whatever listener the object had, including a preload listener still
        // waiting on an in-flight load.
        interstitial.setAdListener(InterstitialListener(callback, interstitial))
    }

    /**
     * Same replacement rule as for interstitials; a preload listener on this object stops
     * receiving events.
     */
    private fun setRewardVideoListener(ad: ATRewardVideoAd, callback: StateListener) {
        ad.setAdListener(RewardVideoListener(callback, ad))
    }

    /**
     * Writes the SDK's bid, waterfall, scenario and extension fields to the debug log in one
     * block, then forwards a payload built by toShowPayload. The shown code calls it on each
     * interstitial show and rewarded play start.
     */
    fun logAdInfo(position: Int, info: ATAdInfo, extra: String, tempRequestId: String = "") {
        Log.d("TakuManager", """
        👉 Bidding 展示价格信息：
        
        ====== 基础信息 ======
        Format: ${info.format}
        PlacementId: ${info.placementId}

        ====== 广告源 ======
        NetworkName: ${info.networkName}
        NetworkFirmId: ${info.networkFirmId}
        AdSourceId: ${info.adsourceId}
        NetworkPlacementId: ${info.networkPlacementId}

        ====== 价格信息 ======
        展示eCPM: ${info.ecpm}
        收益(单次): ${info.publisherRevenue}
        货币: ${info.currency}
        eCPM精度: ${info.ecpmPrecision}
        FloorPrice: ${info.bidFloor}

        ====== 竞价信息 ======
        BiddingType: ${info.bidType}
        HeaderBidding: ${info.isHeaderBiddingAdsource()}
        WaterfallIndex: ${info.adsourceIndex}
        EcpmLevel: ${info.ecpmLevel}

        ====== 请求链路 ======
        RequestId: ${info.requestId}
        ShowId: ${info.showId}
        WaterfallId: ${info.waterfallId}

        ====== 场景信息 ======
        ScenarioId: ${info.scenarioId}
        SegmentId: ${info.segmentId}
        Channel: ${info.channel}
        SubChannel: ${info.subChannel}

        ====== 扩展信息 ======
        Country: ${info.country}
        AdNetworkType: ${info.adNetworkType}
        ABTestId: ${info.getABTestId()}
        ExtInfo: ${info.extInfoMap}
        LocalExtra: ${info.localExtra}

        ====== 其他 ======
        extra: $extra
        tempRequestId: $tempRequestId
        
        """.trimIndent())

        // Nothing is forwarded when no callback is set; the log line above is written either way.
        adInfoCallback?.invoke(position, info.toShowPayload(), extra, tempRequestId)
    }

    /**
     * Holds no state of its own. Each event updates the shared splash flags and then calls
     * whichever callback is set when the event arrives.
     */
    private class SplashListener : ATSplashAdListener {
        /**
         * The isTimeout value from the SDK is passed to the loaded callback unchanged, so the
         * caller can tell a load that finished after the wait time.
         */
        override fun onAdLoaded(isTimeout: Boolean) {
            splashLoading = false
            Log.d("TakuManager", "开屏广告加载成功 isTimeout=$isTimeout")
            splashLoadedCallback?.invoke(isTimeout)
        }

        /**
         * A null fullErrorInfo falls back to a fixed message, so the error callback always
         * receives a string.
         */
        override fun onNoAdError(error: AdError) {
            splashLoading = false
            val msg = error.fullErrorInfo ?: "unknown splash load error"
            Log.e("TakuManager", "开屏广告加载失败: $msg")
            splashErrorCallback?.invoke(msg)
        }

        override fun onAdLoadTimeout() {
            splashLoading = false
            Log.d("TakuManager", "开屏广告加载超时")
            splashTimeoutCallback?.invoke()
        }

        override fun onAdShow(entity: ATAdInfo) {
            splashShowing = true
            Log.d("TakuManager", "开屏广告展示")
            splashShowCallback?.invoke(entity)
        }

        override fun onAdClick(entity: ATAdInfo) {
            Log.d("TakuManager", "开屏广告点击")
        }

        /**
         * The dismiss type is logged, and the full extra info is handed to the dismiss callback
         * for the caller to inspect.
         */
        override fun onAdDismiss(entity: ATAdInfo, splashAdExtraInfo: ATSplashAdExtraInfo) {
            splashShowing = false
            Log.d("TakuManager", "开屏广告关闭 dismissType=${splashAdExtraInfo.dismissType}")
            splashDismissCallback?.invoke(entity, splashAdExtraInfo)
        }
    }
}
