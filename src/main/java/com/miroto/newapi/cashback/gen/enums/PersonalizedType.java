/*
 * A two-valued switch, Recommend or NotRecommend, whose getValue string equals the constant name;
 * getEntries caches both in that order from a list built once.
 */
package com.miroto.newapi.cashback.gen.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PersonalizedType {
    Recommend("Recommend"),
    NotRecommend("NotRecommend");

    private static final EnumEntries<PersonalizedType> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    PersonalizedType(String value) {
        this.value = value;
    }

    public static EnumEntries<PersonalizedType> getEntries() {
        return ENTRIES;
    }

    public final String getValue() {
        return value;
    }
}
