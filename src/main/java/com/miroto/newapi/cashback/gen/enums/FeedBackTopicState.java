/*
 * Three feedback topic states, WaitingForReply, Replied and Deleted, each storing its name as the
 * string that getValue returns, and cached in declaration order by getEntries.
 */
package com.miroto.newapi.cashback.gen.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FeedBackTopicState {
    WaitingForReply("WaitingForReply"),
    Replied("Replied"),
    Deleted("Deleted");

    private static final EnumEntries<FeedBackTopicState> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    FeedBackTopicState(String value) {
        this.value = value;
    }

    public static EnumEntries<FeedBackTopicState> getEntries() {
        return ENTRIES;
    }

    public final String getValue() {
        return value;
    }
}
