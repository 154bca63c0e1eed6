/*
 * Two prize triggers, Share and Comment, each holding its own name as the string value; getEntries
 * returns both from a list built once.
 */
package com.miroto.newapi.cashback.gen.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PrizeType {
    Share("Share"),
    Comment("Comment");

    private static final EnumEntries<PrizeType> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    PrizeType(String value) {
        this.value = value;
    }

    public static EnumEntries<PrizeType> getEntries() {
        return ENTRIES;
    }

    public final String getValue() {
        return value;
    }
}
