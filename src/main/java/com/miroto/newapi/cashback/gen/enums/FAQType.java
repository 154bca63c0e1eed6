/*
 * Five FAQ categories covering orders, rebates, withdrawals, accounts and gold, each carrying a
 * string value identical to its constant name, and all listed once via getEntries.
 */
package com.miroto.newapi.cashback.gen.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FAQType {
    OrderIssue("OrderIssue"),
    RebateIssue("RebateIssue"),
    WithdrawalIssue("WithdrawalIssue"),
    AccountIssue("AccountIssue"),
    GoldIssue("GoldIssue");

    private static final EnumEntries<FAQType> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    FAQType(String value) {
        this.value = value;
    }

    public static EnumEntries<FAQType> getEntries() {
        return ENTRIES;
    }

    public final String getValue() {
        return value;
    }
}
