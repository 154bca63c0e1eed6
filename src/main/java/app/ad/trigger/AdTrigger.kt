/*
 * Turns user activity into full-screen ad requests while the app launches and runs. Two coroutines
 * run side by side: one reads every bus event, and the other checks once a second whether the user
 * has gone quiet. Both feed tryTrigger, which checks the play state, then the per-key cooldown,
 * then the placement, before it asks SdkManager for an ad. The two coroutines share eventCollect,
 * a list of every event seen since the last silence trigger. The cooldownTimes map is written only
 * when an ad is actually shown.
 */
package app.ad.trigger

import android.content.Context
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import app.ad.state.AdPlayState
import app.config.OtherInfoConfig
import app.device.AppUiUtils
import app.area.AreaResolver
import app.event.EventBus
import app.event.UserEvent
import app.ad.AdPlacement
import app.event.model.EventType
import app.sdk.SdkManager
import app.support.show
import app.device.parseNamedMap
import app.device.parseNumberedMap
import step.LaunchStep
import com.miroto.base2.extentions.newArrayMap
import com.miroto.flygo.data.AdShowData
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

object AdTrigger : LaunchStep {
    /**
     * The step name means "loop interstitial check".
     */
    override fun getName(): String = "循环插屏检测"

    // 触发间隔，防止频繁广告，单位：毫秒 (例如 2分钟 = 120000L)
    private val cooldownMs: Long
        get() = (OtherInfoConfig.getLoopAdCoolDownMinute() ?: 300) * 1000L

    //循环插屏广告 静默惩罚检测 每秒检测一次
    private val silentLimitMs: Long
        get() = (OtherInfoConfig.getAutoTriggerInterval() ?: 300) * 1000L // 无操作间隔，默认 5 分钟

    // 状态缓存：key = 广告位 + 描述的特征 （广告 id 会有相同的），value = 上次触发时间戳
    private val cooldownTimes = mutableMapOf<String, Long>()

    override suspend fun execute(context: Context): Boolean {
        val eventCollect = mutableListOf<UserEvent>()
        // coroutineScope suspends execute until both child coroutines below have finished.
        coroutineScope {
            launch {
                EventBus.events.collect { event ->
                    // 所有的事件都需要统计，用于用户活动中检测
                    eventCollect.add(event)
                    // 业务数据各自处理
                    when (event.type) {
                        EventType.CLICK -> {
                            // The value must be exactly two comma-separated numbers, such as
                            // "12.5,40.1", giving lat 12.5 and lon 40.1. A non-numeric part makes
                            // toFloat throw inside the collector.
                            val parts = event.value.split(',')
                            if (parts.size == 2) {
                                val lat = parts[0].toFloat()
                                val lon = parts[1].toFloat()
                                val area = AreaResolver.resolveArea(lat, lon)
                                // 热区点击广告
                                if (area != null) {
                                    // The resolved area is the lookup key and part of the cooldown
                                    // key. Its count comes from a per-area map and falls back to 1
                                    // when the area is absent.
                                    tryTrigger(context, area, OtherInfoConfig.getHeatZoneAd(), OtherInfoConfig.getHeatZoneAdToast(), { OtherInfoConfig.getHeatZoneAdCount2()[area] ?: 1 }, "热区")
                                }
                            }
                        }
                        // 上滑 广告
                        EventType.SWIPE_UP -> {
                            // Each swipe direction uses the event position as its key, so the
                            // cooldown key is, for example, the position followed by "上滑".
                            tryTrigger(context, event.position, OtherInfoConfig.getSwipeUpAd(), OtherInfoConfig.getSwipeUpAdToast(), { OtherInfoConfig.getSwipeUpAdCount() }, "上滑")
                        }
                        // 下滑 广告
                        EventType.SWIPE_DOWN -> {
                            tryTrigger(context, event.position, OtherInfoConfig.getSwipeDownAd(), OtherInfoConfig.getSwipeDownAdToast(), { OtherInfoConfig.getSwipeDownAdCount() }, "下滑")
                        }
                        // 左滑 广告
                        EventType.SWIPE_LEFT -> {
                            tryTrigger(context, event.position, OtherInfoConfig.getSwipeLeftAd(), OtherInfoConfig.getSwipeLeftAdToast(), { OtherInfoConfig.getSwipeLeftAdCount() }, "左滑")
                        }
                        // 右滑 广告
                        EventType.SWIPE_RIGHT -> {
                            tryTrigger(context, event.position, OtherInfoConfig.getSwipeRightAd(), OtherInfoConfig.getSwipeRightAdToast(), { OtherInfoConfig.getSwipeRightAdCount() }, "右滑")
                        }
                        // 文本 广告
                        EventType.MESSAGE -> {
                            val extras = event.extras
                            if (extras != null) {
                                // The ad code map and the toast map are keyed by this same Key,
                                // and both arrive as serialized strings in the extras.
                                val key = extras["Key"] ?: ""
                                val codeMap = extras["CodeMap"]?.parseNumberedMap() ?: newArrayMap<String, Int>()
                                val toastMap = extras["ToastMap"]?.parseNamedMap() ?: newArrayMap<String, String>()
                                val adCount = extras["AdCount"]?.toIntOrNull()
                                // Position and value go into desc, so each distinct message keeps
                                // its own cooldown entry.
                                val desc = "MESSAGE_${event.position}_${event.value}"
                                // A missing or non-numeric AdCount gives null, and tryTrigger then
                                // uses 1.
                                tryTrigger(context, key, codeMap, toastMap, { adCount }, desc)
                            }
                        }
                    }
                    Log.d("ClickEvent", "${event.type} ${event.position} ${event.value} ${event.extras}")
                }
            }
            // === 循环主任务：只检测用户是否静默，静默超时则触发循环插屏 ===
            launch {
                // Silence is counted from the start, or from the last check that fired.
                var silentSince = System.currentTimeMillis()
                while (isActive) {
                    delay(1000) // 每秒检查

                    // With a 300 s limit and the latest event at T, the first check at or after
                    // T+300000 ms fires.
                    val now = System.currentTimeMillis()
                    // With nothing arrived since start or since the last clear, the silence runs
                    // from that start or clear.
                    val lastEventTime = eventCollect.maxByOrNull { it.timestamp }?.timestamp ?: silentSince

                    if (now - lastEventTime >= silentLimitMs) {
                        Log.d("LoopInterstitialAd", "用户已静默超过 ${silentLimitMs / 1000}s，自动触发广告")
                        // "SilentPunishment" is the key looked up in the loop interstitial policy
                        // and toast maps.
                        tryTrigger(context, "SilentPunishment", OtherInfoConfig.getLoopInterstitialAd(), OtherInfoConfig.getLoopInterstitialAdToast(), { OtherInfoConfig.getLoopInterstitialAdCount() }, "定时检测")
                        // Clearing the list and moving silentSince to now means the next silence
                        // trigger needs another full limit of quiet.
                        eventCollect.clear()
                        silentSince = now
                    } else {
                        Log.d("LoopInterstitialAd", "用户活跃中，不触发广告")
                    }
                }
            }
        }
        return true
    }

    // === 核心触发逻辑 ===
    suspend fun tryTrigger(
        context: Context,
        eventPos: String,            // 触发事件名
        policyMap: Map<String, Int?>,      // 触发位置 -> 广告位 code
        toastMap: Map<String, String>,
        countResolver: (() -> Int?),  // 某些场景不是从 policyMap 直接取，比如热区取二级策略
        desc: String // 描述
    ) {
        val placement: AdPlacement?
        val adCount: Int
        // The key joins position and description, so the same position gets separate cooldowns for
        // different trigger kinds.
        val cooldownKey = eventPos + desc
        //检查是否有广告正在播放中
        if (AdPlayState.isPlaying()) {
            Log.d("AdTrigger", "广告正在播放中，忽略触发：$desc [$cooldownKey]")
            return
        }
        // 检查冷却
        val lastTime = cooldownTimes[cooldownKey] ?: 0
        Log.d("AdTrigger", "cooldownKey:$cooldownKey lastTime:$lastTime")
        val now = System.currentTimeMillis()
        // With lastTime 1000, a cooldown of 300000 and now 200000, remain is 101000, so the log
        // reports 101 s and the trigger is skipped.
        val remain = (lastTime + cooldownMs) - now
        if (remain > 0) {
            Log.d("AdTrigger", "$desc [$cooldownKey] 正在冷却中，剩余 ${remain / 1000}s，不触发广告")
            return
        }

        val adIdInt = policyMap[eventPos]
        // placement is null when the policy has no code for this key or when the code maps to no
        // placement.
        placement = if (adIdInt != null) AdPlacement.getAdvertisingType(adIdInt) else null
        val toastMsg = toastMap[eventPos]

        // 使用 lifecycleScope 延迟3s提示
        // 获取 ComponentActivity 上下文
        if (!toastMsg.isNullOrBlank()) {
            val componentActivity = context as? ComponentActivity
            componentActivity?.lifecycleScope?.launch {
                delay(3000)
                show(toastMsg)
            }
        }

        if (placement == null) {
            Log.d("AdTrigger", "$desc [$cooldownKey] 未匹配到合法广告位 code=$adIdInt")
            return
        }
        // countResolver is called only after every check has passed.
        adCount = countResolver.invoke() ?: 1
        try {
            // begin stores all trigger arguments in AdPlayState, and the finally block calls end
            // even if the load throws.
            AdPlayState.begin(context, eventPos, policyMap, toastMap, countResolver, desc)
            // The cooldown timestamp and the show record are set only in onShow, so a load that
            // never shows leaves this key free to fire again.
            SdkManager.loadFullScreenAd(context, placement.code, codeId = cooldownKey, loopCountLoad = adCount, onShow = {
                AdPlayState.showRecords().add(AdShowData(cooldownKey))
                cooldownTimes[cooldownKey] = System.currentTimeMillis()
            }, onFinished = {
            })
        } finally {
            AdPlayState.end()
        }
    }

}
