/*
 * Five sign-in methods, from Custom and Phone to third-party accounts, whose getValue string is
 * identical to the constant name; getEntries returns them in declaration order.
 */
package com.miroto.newapi.cashback.gen.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LoginType {
    Custom("Custom"),
    Phone("Phone"),
    TaoBao("TaoBao"),
    WeChat("WeChat"),
    Apple("Apple");

    private static final EnumEntries<LoginType> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    LoginType(String value) {
        this.value = value;
    }

    public static EnumEntries<LoginType> getEntries() {
        return ENTRIES;
    }

    public final String getValue() {
        return value;
    }
}
