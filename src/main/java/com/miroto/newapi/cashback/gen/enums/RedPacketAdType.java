/*
 * Three red-packet ad choices, None, FullScreenAd and RewardAd, each storing its name as the
 * getValue string, and cached in declaration order by getEntries.
 */
package com.miroto.newapi.cashback.gen.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RedPacketAdType {
    None("None"),
    FullScreenAd("FullScreenAd"),
    RewardAd("RewardAd");

    private static final EnumEntries<RedPacketAdType> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    RedPacketAdType(String value) {
        this.value = value;
    }

    public static EnumEntries<RedPacketAdType> getEntries() {
        return ENTRIES;
    }

    public final String getValue() {
        return value;
    }
}
