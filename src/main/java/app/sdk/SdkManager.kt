/*
 * Connects the app to its ad, analytics and device-identifier libraries from one singleton.
 * initSdk registers an ad-info callback that sends each reported ad impression through
 * sendEcpmReport, which builds an EcpmReq and hands it to the global view model for upload.
 * loadFullScreenAd shows full-screen ads one after another, suspending on each until that ad
 * closes or errors, while getSplashAdScreen wraps the splash composable. fetchOaid lets
 * initDeviceIds run only after privacy consent, and on OAID helper failure a fallback identifier
 * is cached.
 */
package app.sdk

import ads.taku.AdManager
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ad.AdPlacement
import app.config.OtherInfoConfig
import app.device.AppUiUtils
import app.device.ChannelInfo
import app.device.DeviceIdProvider
import app.device.cacheImei
import app.device.cacheOaid
import app.device.toAdTrackPosition
import app.ecpm.TakuEcpmShowPayload
import app.init.SdkBuilder
import app.sdk.OaidCallback
import app.oaid.OaidHelper
import app.widget.LoadingHelper
import com.google.gson.Gson
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.miroto.ad2.views.SplashAdScreen
import com.miroto.base2.extentions.dpToPx
import com.miroto.base2.manager.ActivityStackManager
import com.miroto.flygo.R
import com.miroto.newapi.cashback.gen.enums.AdTrackPosition
import com.miroto.newapi.cashback.gen.models.EcpmReq
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.Lazy

object SdkManager {

    // 懒加载 + 安全发布
    private val gsonHolder: Lazy<Gson> = lazy { createGson() }

    val gson: Gson by gsonHolder


    private fun createGson(): Gson {
        return Gson()
    }

    /**
     * 动态执行 ECPM 数据上报。
     */
    fun sendEcpmReport(
        context: Context,
        adPosition: Int,
        payload: TakuEcpmShowPayload,
        extra: String,
        tempRequestId: String
    ) {
        // An adPosition that AdPlacement.fromId does not map yields null, and then no report is
        // sent at all.
        AdPlacement.fromId(adPosition)?.let { placement ->
            // 映射 placement
            val adTrackPosition: AdTrackPosition = placement.toAdTrackPosition()
            // slotId prefers payload.adsourceId and falls back to tempRequestId only when
            // adsourceId is null; if the chosen value is blank, a random UUID is used. For
            // example, adsourceId null and tempRequestId "" gives a fresh UUID.
            AppUiUtils.getGlobalViewModel(context).uploadEcpm(
                EcpmReq(
                    adTrackPosition = adTrackPosition,
                    slotId = (payload.adsourceId ?: tempRequestId).ifBlank { UUID.randomUUID().toString() },
                    sdkName = payload.networkName,
                    requestId = payload.showId,
                    ecpm = payload.ecpmTimes100,
                    reqBiddingType = payload.bidType,
                    extra = extra,
                    data = gson.toJson(payload.cleanInfo),
                    tempDeviceNo = DeviceIdProvider.getOrCreateDeviceId(context)
                )
            )

        }
    }

    /**
     * Returns a composable lambda rather than composing directly, so callers decide where it is
     * placed. The 60 dp bottom padding matches slotOffset, and loadAttempts falls back to 1 when
     * the config returns null.
     */
    fun getSplashAdScreen(
        onShow: () -> Unit,
        onFinish: () -> Unit,
    ): @Composable () -> Unit = {
        SplashAdScreen(
            modifier = Modifier.padding(bottom = 60.dp),
            slotOffset = dpToPx(60F),
            slotId = AdPlacement.OPEN_SCREEN.id,
            loadAttempts = OtherInfoConfig.getSplashCount() ?: 1,
            allowSkip = true,
            immediateLoad = true,
            onAdShown = onShow,
            onFinished = onFinish
        )

    }

    /**
     * 设置 SDK 动态执行 ECPM 数据上报请求回调
     */
    fun initSdk(context: Context, csjInit: () -> Unit) {
        // The callback is registered before csjInit runs, so impressions from ads started by that
        // init are already routed to sendEcpmReport. The context captured here is the one used for
        // every later report.
        AdManager.setAdInfoCallback { adPosition: Int, payload: TakuEcpmShowPayload, extra: String, tempRequestId: String ->
            sendEcpmReport(context, adPosition, payload, extra, tempRequestId)
        }
        // csjInit is supplied by the caller, so its work always happens after the callback
        // registration above.
        csjInit()

    }

    fun fetchOaid(context: Context, isPrivacyApproved: Boolean) {
        // The log line is written even when consent is missing, because the consent check only
        // comes after it.
        Log.d("my_oaid", "开始获取OAID")
        // Without the user's consent no device identifier is read.
        if (!isPrivacyApproved) {
            // Returning here means initDeviceIds is never reached, so OaidHelper is not
            // initialised and no identifier is cached.
            return
        }
        initDeviceIds(context)

    }

    fun initUmeng(context: Context) {
        // The channel code is converted with toString, so a null channel code is passed as the
        // text "null".
        UMConfigure.init(
            context, context.getString(R.string.umeng_appkey),
            ChannelInfo.getChannelCode().toString(), UMConfigure.DEVICE_TYPE_PHONE, null
        )
        UMConfigure.setLogEnabled(SdkBuilder.isDebug())

//普通统计场景类型设置
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.LEGACY_AUTO);

        // Consent is reported to the analytics SDK as granted every time this method runs.
        UMConfigure.submitPolicyGrantResult(context, true)

    }

    fun navigateTo(context: Context, target: Class<*>) {
        startActivityAndFinish(context, target)
    }

    fun startActivityAndFinish(context: Context, target: Class<*>) {
        // A non-Activity context still starts the target, but the transition and finish steps
        // below are skipped because activity is null.
        val activity = context as? Activity
        context.startActivity(Intent(context, target))
        // overridePendingTransition must follow startActivity so that the fade applies to this
        // transition.
        activity?.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        activity?.finish()
    }


    /**
     * 请求全屏广告。
     *
     * @param context 上下文
     * @param slotId 广告位 ID
     * @param onShow 广告展示时的回调
     * @param onFinished 广告流程结束后的回调
     */
    suspend fun loadFullScreenAd(
        context: Context,
        slotId: Int,
        codeId: String,
        loopCountLoad: Int,
        showLoading: Boolean = false,
        onShow: (() -> Unit)? = null,
        onRewarded: ((Boolean) -> Unit)? = null,
        onFinished: (() -> Unit)? = null,
    ) {

        val placement = AdPlacement.fromId(slotId)
        if (placement != null) {
            // Masked placements skip all loading, but onFinished still fires, so callers continue
            // the same way as after shown ads.
            if (OtherInfoConfig.isMaskAdTrackPosition(placement) == true) {
                onFinished?.invoke(); return
            }
        }

        // Only LOOP_REWARD_AD sets isBottom for the launcher.
        val isBottom = (slotId == AdPlacement.LOOP_REWARD_AD.id)
        // With loopCountLoad 3, up to three ads are loaded in sequence. With 0 or less, the loop
        // body never runs and onFinished is called at once.
        var i = 1
        while (i <= loopCountLoad) {
            Log.d("SdkManger", "准备加载第 $i 条全屏广告")
            // Each round suspends until a callback resumes cont. The shared resumed flag is passed
            // to resumeOnce, so a close and an error in the same round act through one guard.
            val shouldContinue =
                suspendCancellableCoroutine<Boolean> { cont ->
                    val resumed = AtomicBoolean(false)

                    TakuAdLauncher.loadAd(isBottom,
                        context = context,
                        position = slotId,
                        extra = codeId,
                        callback = object : TakuAdLauncher.AdCallback {
                            override fun onLoadingStart() {
                                Log.d("SdkManger", "onAdLoadingStart")
                                // The loading dialog is shown only in the first round. Later
                                // rounds load without it.
                                if (showLoading && i == 1) {
                                    LoadingHelper.show(context, "广告加载中…", timeout = 120000L)
                                }
                            }

                            override fun onAdShow(ecpm: String) {
                                Log.d("SdkManger", "onAdShow:${ecpm}")
                                onShow?.invoke()
                            }

                            override fun onLoadingEnd() {
                                Log.d("SdkManger", "onAdLoadingEnd")
                                // Dismissing when loading ends clears the dialog opened in onLoadingStart; the 120
                                // s timeout covers the case where no ad is shown.
                                LoadingHelper.dismiss()
                            }

                            override fun onAdClosed(rewarded: Boolean) {
                                Log.d("SdkManger", "onAdClose:${rewarded}") // 下一轮
                                // Only close and error end a round. onRewardGranted reports the
                                // reward, but the loop stays suspended.
                                AppUiUtils.resumeOnce(cont, true, resumed)
                            }

                            override fun onRewardGranted(rewarded: Boolean) {
                                Log.d("SdkManger", "onAdRewarded:$rewarded")
                                onRewarded?.invoke(rewarded)
                            }

                            override fun onError(code: String, msg: String?) {
                                Log.d("SdkManger", "onError:$code $msg") // 下一轮
                                // An error resumes with true, the same as a close, so a failed ad
                                // moves on to the next round instead of ending the loop.
                                AppUiUtils.resumeOnce(cont, true, resumed)
                            }
                        }
                    )
                }

            // The loop can end early only if the round resumes with false.
            if (!shouldContinue) break
            i++
        }
        // Runs after every round finishes or after an early break.
        onFinished?.invoke()
    }


    /**
     * 初始化设备标识符（OAID）。
     *
     * @param context 上下文
     */
    fun initDeviceIds(context: Context) {
        // Initialisation uses the application from ActivityStackManager, while the fallback reads
        // below use the passed context. Only onFailure is overridden.
        OaidHelper.init(ActivityStackManager.getApplication(), object : OaidCallback {
            override fun onFailure(errorMsg: String, e: Exception) {
                super.onFailure(errorMsg, e)
                // 使用自定义方式获取OAID
                val oaid = OaidHelper.getOaid(context)
                val androidId = OaidHelper.getAndroidId(context)
                val clientId = OaidHelper.getClientId()
                val imei = OaidHelper.getImei(context)
                Log.d(
                    "my_oaid",
                    "自定义获取OAID：$oaid " +
                            "androidId:$androidId " +
                            "clientId:$clientId " +
                            "imei:$imei " +
                            "pseudoID:${OaidHelper.getPseudoId()} " +
                            "guid:${OaidHelper.getGuid(context)}"
                )

                // The first non-blank value wins, in the order OAID, then IMEI, then Android ID.
                // The Android ID is stored with cacheOaid, so with the OAID blank and the IMEI
                // null, the Android ID fills the OAID cache.
                if (!oaid.isNullOrBlank()) cacheOaid(oaid)
                else if (!imei.isNullOrBlank()) cacheImei(imei)
                else if (!androidId.isNullOrBlank()) cacheOaid(androidId)

            }
        })
    }

}
