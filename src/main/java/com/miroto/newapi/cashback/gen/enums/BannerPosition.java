/*
 * Three banner placement constants, each holding a string value equal to its name; getEntries
 * returns a list built once from values() in declaration order.
 */
package com.miroto.newapi.cashback.gen.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BannerPosition {
    HomePage("HomePage"),
    Rebate("Rebate"),
    MyPage("MyPage");

    private static final EnumEntries<BannerPosition> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    BannerPosition(String value) {
        this.value = value;
    }

    public static EnumEntries<BannerPosition> getEntries() {
        return ENTRIES;
    }

    public final String getValue() {
        return value;
    }
}
