/*
 * Stand-in for the AnyThink (Taku) ad SDK, which is not served on any reachable registry. Ads
 * "load" at once and "show" as a plain panel on the activity, calling the listeners in the order
 * the SDK documents; no ad network is contacted.
 */
package com.anythink.core.api;

public class AdError {
    private final String code;
    private final String desc;

    public AdError(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getFullErrorInfo() {
        return "code[" + code + "] desc[" + desc + "]";
    }

    @Override
    public String toString() {
        return getFullErrorInfo();
    }
}
