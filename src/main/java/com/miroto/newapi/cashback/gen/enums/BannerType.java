/*
 * Three banner kinds (ImageOnly, ImageWithLink, ImageWithAppLink), each storing its own name as
 * the string that getValue returns; getEntries lists them in that order.
 */
package com.miroto.newapi.cashback.gen.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BannerType {
    ImageOnly("ImageOnly"),
    ImageWithLink("ImageWithLink"),
    ImageWithAppLink("ImageWithAppLink");

    private static final EnumEntries<BannerType> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    BannerType(String value) {
        this.value = value;
    }

    public static EnumEntries<BannerType> getEntries() {
        return ENTRIES;
    }

    public final String getValue() {
        return value;
    }
}
