/*
 * Ten reward categories covering daily check-in, sharing, commenting and watch-based prizes
 * measured by duration, count or circle, each storing its constant name as its string value.
 */
package com.miroto.newapi.cashback.gen.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RewardCategory {
    DailyCheck("DailyCheck"),
    WatchVideoRedPacket("WatchVideoRedPacket"),
    WatchDramaDuration("WatchDramaDuration"),
    WatchDramaCount("WatchDramaCount"),
    DailyShare("DailyShare"),
    Comment("Comment"),
    WatchDramaCirclePrize("WatchDramaCirclePrize"),
    WatchShortCirclePrize("WatchShortCirclePrize"),
    WatchShortDuration("WatchShortDuration"),
    WatchShortCircleCount("WatchShortCircleCount");

    private static final EnumEntries<RewardCategory> ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Equals name() for all ten constants; Comment also appears in PrizeType, so two enums share
     * that string.
     */
    private final String value;

    RewardCategory(String value) {
        this.value = value;
    }

    public static EnumEntries<RewardCategory> getEntries() {
        return ENTRIES;
    }

    public final String getValue() {
        return value;
    }
}
