/*
 * Four feedback topic types, Task, Withdraw, Invitation and a catch-all Other, whose getValue
 * string equals the constant name; getEntries lists them in declaration order.
 */
package com.miroto.newapi.cashback.gen.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FeedBackTopicType {
    Task("Task"),
    Withdraw("Withdraw"),
    Invitation("Invitation"),
    Other("Other");

    private static final EnumEntries<FeedBackTopicType> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    FeedBackTopicType(String value) {
        this.value = value;
    }

    public static EnumEntries<FeedBackTopicType> getEntries() {
        return ENTRIES;
    }

    public final String getValue() {
        return value;
    }
}
