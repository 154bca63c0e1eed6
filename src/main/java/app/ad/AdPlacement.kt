package app.ad

/**
 * The ad placements. [id] is the number the server's settings and the ad calls use for a
 * placement (also read as [code]); [key] names it in the MaskAdTrackPosition_ settings.
 */
enum class AdPlacement(val id: Int, val key: String) {
    OPEN_SCREEN(1, "OpenScreen"),
    VIDEO_REWARD(2, "VideoReward"),
    DRAMA_UNLOCK(3, "DramaUnlock"),
    HOME_DRAW_FEED(4, "HomeDrawFeed"),
    DETAIL_DRAW_FEED(5, "DetailDrawFeed"),
    LOOP_FULL_SCREEN(6, "LoopFullScreen"),
    LOOP_REWARD_AD(7, "LoopRewardAd"),
    EARN_BANNER(8, "EarnBanner"),
    MINE_BANNER(9, "MineBanner"),
    DOUBLE_SHORT_REWARD(10, "DoubleShortReward"),
    NOV_UNLOCK(11, "NovUnlock");

    val code: Int get() = id

    companion object {
        fun fromId(id: Int): AdPlacement? = entries.firstOrNull { it.id == id }

        fun fromPosition(position: Int): AdPlacement? = fromId(position)

        fun getAdvertisingType(code: Int): AdPlacement? = fromId(code)
    }
}
