/*
 * Seven message layouts, from plain text through image and link combinations to withdrawal and
 * balance-change notices, each holding a string value equal to its name.
 */
package com.miroto.newapi.cashback.gen.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MessageTemplateType {
    TextMessage("TextMessage"),
    TextWithLink("TextWithLink"),
    ImageMessage("ImageMessage"),
    ImageWithLink("ImageWithLink"),
    ImageTextWithLink("ImageTextWithLink"),
    WithdrawalMessage("WithdrawalMessage"),
    BalanceChangeMessage("BalanceChangeMessage");

    private static final EnumEntries<MessageTemplateType> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    MessageTemplateType(String value) {
        this.value = value;
    }

    /**
     * Returns the seven constants in declaration order from a list built once at class load.
     */
    public static EnumEntries<MessageTemplateType> getEntries() {
        return ENTRIES;
    }

    public final String getValue() {
        return value;
    }
}
