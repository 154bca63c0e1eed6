/*
 * Maps each ad placement one-to-one onto the protocol's tracking-position enum. The `when` has no
 * else branch, so adding a placement fails compilation until a mapping is added here.
 */
package app.device

import app.ad.AdPlacement
import com.miroto.newapi.cashback.gen.enums.AdTrackPosition

/**
 * 将广告投放位 [AdPlacement] 转换为协议枚举 [AdTrackPosition]。
 */
fun AdPlacement.toAdTrackPosition(): AdTrackPosition = when (this) {
    // Names match case by case apart from casing; for example, NOV_UNLOCK becomes NovUnlock.
    AdPlacement.OPEN_SCREEN -> AdTrackPosition.OpenScreen
    AdPlacement.VIDEO_REWARD -> AdTrackPosition.VideoReward
    AdPlacement.DRAMA_UNLOCK -> AdTrackPosition.DramaUnlock
    AdPlacement.HOME_DRAW_FEED -> AdTrackPosition.HomeDrawFeed
    AdPlacement.DETAIL_DRAW_FEED -> AdTrackPosition.DetailDrawFeed
    AdPlacement.LOOP_FULL_SCREEN -> AdTrackPosition.LoopFullScreen
    AdPlacement.LOOP_REWARD_AD -> AdTrackPosition.LoopRewardAd
    AdPlacement.EARN_BANNER -> AdTrackPosition.EarnBanner
    AdPlacement.MINE_BANNER -> AdTrackPosition.MineBanner
    AdPlacement.DOUBLE_SHORT_REWARD -> AdTrackPosition.DoubleShortReward
    AdPlacement.NOV_UNLOCK -> AdTrackPosition.NovUnlock
}
