/*
 * Three values, Unknown, Male and Female, each returning its own name from getValue; Unknown is
 * declared first and so has ordinal 0.
 */
package com.miroto.newapi.cashback.gen.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UserSexType {
    Unknown("Unknown"),
    Male("Male"),
    Female("Female");

    private static final EnumEntries<UserSexType> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    UserSexType(String value) {
        this.value = value;
    }

    public static EnumEntries<UserSexType> getEntries() {
        return ENTRIES;
    }

    public final String getValue() {
        return value;
    }
}
