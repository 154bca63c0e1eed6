/*
 * Eight message categories, three general and five question-and-answer topics, each storing its
 * constant name as its string value.
 */
package com.miroto.newapi.cashback.gen.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MessageCategory {
    SystemMessage("SystemMessage"),
    HotEvent("HotEvent"),
    OtherCategory("OtherCategory"),
    OrderQa("OrderQa"),
    CashbackQa("CashbackQa"),
    WithdrawQa("WithdrawQa"),
    AccountQa("AccountQa"),
    GoldQa("GoldQa");

    private static final EnumEntries<MessageCategory> ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Matches name() for every constant, so valueOf(getValue()) returns the same constant.
     */
    private final String value;

    MessageCategory(String value) {
        this.value = value;
    }

    public static EnumEntries<MessageCategory> getEntries() {
        return ENTRIES;
    }

    public final String getValue() {
        return value;
    }
}
