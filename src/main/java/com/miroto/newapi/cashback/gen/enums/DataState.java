/*
 * Two record states, Normal and Deleted, each exposing its own name as the string value;
 * getEntries returns both from a list cached in declaration order.
 */
package com.miroto.newapi.cashback.gen.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DataState {
    Normal("Normal"),
    Deleted("Deleted");

    private static final EnumEntries<DataState> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    DataState(String value) {
        this.value = value;
    }

    public static EnumEntries<DataState> getEntries() {
        return ENTRIES;
    }

    public final String getValue() {
        return value;
    }
}
