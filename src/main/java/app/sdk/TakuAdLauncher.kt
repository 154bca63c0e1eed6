/*
 * Routes a numbered ad position to either a rewarded video or an interstitial shown through
 * AdManager. Both loaders resolve the position to an AdPlacement, require the context to be an
 * Activity, read the placement id from string resources, make a fresh random UUID, and pass a
 * listener from listenerFor that relays each event to the caller's AdCallback. A failed check
 * reports onError with code "-1" and shows nothing. No state is kept between calls.
 */
package app.sdk

import android.app.Activity
import android.content.Context
import app.ecpm.StateListener
import com.miroto.flygo.R
import app.ad.AdPlacement
import ads.taku.AdManager
import java.util.UUID

/**
 * Taku广告启动器
 */
object TakuAdLauncher {

    /**
     * Gets the same events as StateListener through listenerFor, except that onError can also come
     * straight from a loader's checks before any ad call.
     */
    interface AdCallback {
        fun onLoadingStart()
        fun onRewardGranted(rewarded: Boolean)
        fun onError(code: String, msg: String?)
        fun onLoadingEnd()
        fun onAdClosed(rewarded: Boolean)
        fun onAdShow(ecpm: String)
    }

    /**
     * 加载广告
     */
    fun loadAd(
        reward: Boolean,
        context: Context,
        position: Int,
        extra: String,
        callback: AdCallback
    ) {
        // Both branches run the same checks and differ only in the placement id resource and the
        // AdManager call.
        if (reward) {
            loadReward(context, position, extra, callback)
        } else {
            loadFullScreen(context, position, extra, callback)
        }
    }

    /**
     * 加载激励广告
     */
    fun loadReward(
        context: Context,
        position: Int,
        extra: String,
        callback: AdCallback
    ) {
        val placement = AdPlacement.fromPosition(position)
        // The position is checked before the context, so a bad position yields one onError and no
        // loading events.
        if (placement == null) {
            callback.onError("-1", "position非法错误")
            return
        }
        // AdManager takes an Activity, so a non-Activity context such as the application context
        // ends here.
        val activity = context as? Activity ?: run {
            callback.onError("-1", "context 不是 Activity")
            return
        }
        val placementId = context.getString(R.string.taku_reward_placement_id)
        // A new UUID is made on every call, so two loads of the same placement carry different
        // ids.
        val uuid = UUID.randomUUID().toString()

        val listener = listenerFor(callback)

        // The placement's name is passed lowercased together with its code and the caller's extra
        // string.
        AdManager.showRewardVideo(
            activity,
            placementId,
            placement.name.lowercase(),
            placement.code,
            extra,
            uuid,
            listener
        )
    }

    /**
     * 加载全屏广告
     */
    fun loadFullScreen(
        context: Context,
        position: Int,
        extra: String,
        callback: AdCallback
    ) {
        val placement = AdPlacement.fromPosition(position)
        if (placement == null) {
            callback.onError("-1", "position非法错误")
            return
        }
        val activity = context as? Activity ?: run {
            callback.onError("-1", "context 不是 Activity")
            return
        }
        // 获取广告位ID
        val placementId = context.getString(R.string.taku_full_placement_id)
        val uuid = UUID.randomUUID().toString()
        val listener = listenerFor(callback)
        // Receives the same arguments as the rewarded path, apart from the full-screen placement
        // id.
        AdManager.showInterstitial(
            activity,
            placementId,
            placement.name.lowercase(),
            placement.code,
            extra,
            uuid,
            listener
        )
    }

    /**
     * The show listener that hands each report on to [callback] unchanged. Interstitials forward
     * onRewardGranted too, so callers can receive it for non-reward ads.
     */
    private fun listenerFor(callback: AdCallback) = object : StateListener {
        override fun onLoadingStart() {
            callback.onLoadingStart()
        }
        override fun onLoadingEnd() {
            callback.onLoadingEnd()
        }
        override fun onAdClosed(rewarded: Boolean) {
            callback.onAdClosed(rewarded)
        }
        override fun onRewardGranted(rewarded: Boolean) {
            callback.onRewardGranted(rewarded)
        }
        override fun onError(code: String, message: String?) {
            callback.onError(code, message)
        }
        override fun onAdShow(ecpm: String) {
            callback.onAdShow(ecpm)
        }
    }
}
