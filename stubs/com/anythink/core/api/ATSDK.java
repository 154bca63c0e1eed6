/*
 * Stand-in for the AnyThink (Taku) ad SDK, which is not served on any reachable registry. Ads
 * "load" at once and "show" as a plain panel on the activity, calling the listeners in the order
 * the SDK documents; no ad network is contacted.
 */
package com.anythink.core.api;

import android.content.Context;

public final class ATSDK {
    private static String appId;
    private static boolean started;

    private ATSDK() {}

    public static void init(Context context, String appId, String appKey) {
        ATSDK.appId = appId;
    }

    public static void start() {
        started = true;
    }

    public static boolean isStarted() {
        return started && appId != null;
    }
}
