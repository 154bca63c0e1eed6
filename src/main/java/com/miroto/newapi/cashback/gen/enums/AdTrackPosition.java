/*
 * Eleven ad placement identifiers, each carrying a string value identical to its constant name,
 * with the constants cached once as a Kotlin EnumEntries list for iteration.
 */
package com.miroto.newapi.cashback.gen.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AdTrackPosition {
    OpenScreen("OpenScreen"),
    VideoReward("VideoReward"),
    DramaUnlock("DramaUnlock"),
    HomeDrawFeed("HomeDrawFeed"),
    DetailDrawFeed("DetailDrawFeed"),
    LoopFullScreen("LoopFullScreen"),
    LoopRewardAd("LoopRewardAd"),
    EarnBanner("EarnBanner"),
    MineBanner("MineBanner"),
    DoubleShortReward("DoubleShortReward"),
    NovUnlock("NovUnlock");

    private static final EnumEntries<AdTrackPosition> ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Equals name() for all eleven constants, so valueOf(getValue()) returns the same constant.
     */
    private final String value;

    AdTrackPosition(String value) {
        this.value = value;
    }

    public static EnumEntries<AdTrackPosition> getEntries() {
        return ENTRIES;
    }

    public final String getValue() {
        return value;
    }
}
