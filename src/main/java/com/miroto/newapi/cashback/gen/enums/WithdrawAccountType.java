/*
 * Three payout account kinds, Unknown plus two payment services, each storing its name as the
 * getValue string; Unknown is declared first, so it has ordinal 0.
 */
package com.miroto.newapi.cashback.gen.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum WithdrawAccountType {
    Unknown("Unknown"),
    AliPay("AliPay"),
    WeChatPay("WeChatPay");

    private static final EnumEntries<WithdrawAccountType> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    WithdrawAccountType(String value) {
        this.value = value;
    }

    public static EnumEntries<WithdrawAccountType> getEntries() {
        return ENTRIES;
    }

    public final String getValue() {
        return value;
    }
}
