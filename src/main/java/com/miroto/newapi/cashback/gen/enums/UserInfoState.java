/*
 * Four account states, Normal, Abnormal, Freeze and Unsub, each exposing its constant name as the
 * getValue string, with getEntries caching them in declaration order.
 */
package com.miroto.newapi.cashback.gen.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UserInfoState {
    Normal("Normal"),
    Abnormal("Abnormal"),
    Freeze("Freeze"),
    Unsub("Unsub");

    private static final EnumEntries<UserInfoState> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    UserInfoState(String value) {
        this.value = value;
    }

    public static EnumEntries<UserInfoState> getEntries() {
        return ENTRIES;
    }

    public final String getValue() {
        return value;
    }
}
