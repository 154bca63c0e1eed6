/*
 * Two reply origins, User and Admin, whose getValue string is identical to the constant name;
 * getEntries lists them in that order.
 */
package com.miroto.newapi.cashback.gen.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ReplySource {
    User("User"),
    Admin("Admin");

    private static final EnumEntries<ReplySource> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    ReplySource(String value) {
        this.value = value;
    }

    public static EnumEntries<ReplySource> getEntries() {
        return ENTRIES;
    }

    public final String getValue() {
        return value;
    }
}
