/*
 * Stand-in for the AnyThink (Taku) ad SDK, which is not served on any reachable registry. Ads
 * "load" at once and "show" as a plain panel on the activity, calling the listeners in the order
 * the SDK documents; no ad network is contacted.
 */
package com.anythink.splashad.api;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

public interface ATSplashAdListener {
    void onAdLoaded(boolean isTimeout);
    void onNoAdError(AdError adError);
    void onAdLoadTimeout();
    void onAdShow(ATAdInfo entity);
    void onAdClick(ATAdInfo entity);
    void onAdDismiss(ATAdInfo entity, ATSplashAdExtraInfo splashAdExtraInfo);
}
