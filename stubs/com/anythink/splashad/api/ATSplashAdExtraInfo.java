/*
 * Stand-in for the AnyThink (Taku) ad SDK, which is not served on any reachable registry. Ads
 * "load" at once and "show" as a plain panel on the activity, calling the listeners in the order
 * the SDK documents; no ad network is contacted.
 */
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {
    /** The splash went away by itself when its time was up. */
    public static final int DISMISS_TYPE_TIMEOVER = 2;
    /** The user skipped (tapped) it. */
    public static final int DISMISS_TYPE_SKIP = 3;

    private final int dismissType;

    public ATSplashAdExtraInfo(int dismissType) {
        this.dismissType = dismissType;
    }

    public int getDismissType() {
        return dismissType;
    }
}
