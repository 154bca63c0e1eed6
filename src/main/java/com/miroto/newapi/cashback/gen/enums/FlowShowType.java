/*
 * Two directions for a flow entry, Expend and Income, each returning its own name from getValue,
 * with getEntries listing both in that order.
 */
package com.miroto.newapi.cashback.gen.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FlowShowType {
    Expend("Expend"),
    Income("Income");

    private static final EnumEntries<FlowShowType> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    FlowShowType(String value) {
        this.value = value;
    }

    public static EnumEntries<FlowShowType> getEntries() {
        return ENTRIES;
    }

    public final String getValue() {
        return value;
    }
}
