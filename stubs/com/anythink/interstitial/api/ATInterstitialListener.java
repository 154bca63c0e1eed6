/*
 * Stand-in for the AnyThink (Taku) ad SDK, which is not served on any reachable registry. Ads
 * "load" at once and "show" as a plain panel on the activity, calling the listeners in the order
 * the SDK documents; no ad network is contacted.
 */
package com.anythink.interstitial.api;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

public interface ATInterstitialListener {
    void onInterstitialAdLoaded();
    void onInterstitialAdLoadFail(AdError adError);
    void onInterstitialAdClicked(ATAdInfo adInfo);
    void onInterstitialAdShow(ATAdInfo adInfo);
    void onInterstitialAdClose(ATAdInfo adInfo);
    void onInterstitialAdVideoStart(ATAdInfo adInfo);
    void onInterstitialAdVideoEnd(ATAdInfo adInfo);
    void onInterstitialAdVideoError(AdError adError);
}
