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

    interface AdCallback {
        fun onLoaded()
        fun onRewardGranted(rewarded: Boolean)
        fun onError(code: String, msg: String?)
        fun onAdShown()
        fun onAdClosed(exit: Boolean)
        fun onEcpmReceived(ecpm: String)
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
        // True routes to a reward video and false to an interstitial. Both paths map the listener
        // onto the callback the same way.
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
        // An unknown position is reported before the context is checked. Both failures use code
        // "-1" and show nothing.
        val placement = AdPlacement.fromPosition(position)
        if (placement == null) {
            callback.onError("-1", "position非法错误")
            return
        }
        // The show call needs an Activity. Any other Context stops here with an error callback.
        val activity = context as? Activity ?: run {
            callback.onError("-1", "context 不是 Activity")
            return
        }
        val placementId = context.getString(R.string.taku_reward_placement_id)
        // Each call gets a new random id, which is passed with the request.
        val uuid = UUID.randomUUID().toString()

        // The listener names do not match the callbacks. setMuted carries the close flag,
        // setActive the reward flag, onMessage the error, and onError the eCPM string.
        val listener = object : StateListener {
            override fun onStart() {
                callback.onLoaded()
            }
            override fun onStop() {
                callback.onAdShown()
            }
            override fun setMuted(isMuted: Boolean) {
                callback.onAdClosed(isMuted)
            }
            override fun setActive(isActive: Boolean) {
                callback.onRewardGranted(isActive)
            }
            override fun onMessage(code: String, description: String?) {
                callback.onError(code, description)
            }
            override fun onError(ecpm: String) {
                callback.onEcpmReceived(ecpm)
            }
        }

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
        val listener = object : StateListener {
            override fun onStart() {
                callback.onLoaded()
            }
            override fun onStop() {
                callback.onAdShown()
            }
            override fun setMuted(isMuted: Boolean) {
                callback.onAdClosed(isMuted)
            }
            // Interstitials also forward setActive to onRewardGranted, so callers can receive it
            // for non-reward ads.
            override fun setActive(isActive: Boolean) {
                callback.onRewardGranted(isActive)
            }
            override fun onMessage(code: String, description: String?) {
                callback.onError(code, description)
            }
            override fun onError(ecpm: String) {
                callback.onEcpmReceived(ecpm)
            }
        }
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
}
