/*
 * Stand-in for the AnyThink (Taku) ad SDK, which is not served on any reachable registry. Ads
 * "load" at once and "show" as a plain panel on the activity, calling the listeners in the order
 * the SDK documents; no ad network is contacted.
 */
package com.anythink.rewardvideo.api;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

public interface ATRewardVideoListener {
    void onRewardedVideoAdLoaded();
    void onRewardedVideoAdFailed(AdError adError);
    void onRewardedVideoAdPlayStart(ATAdInfo adInfo);
    void onRewardedVideoAdPlayEnd(ATAdInfo adInfo);
    void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo adInfo);
    void onRewardedVideoAdClosed(ATAdInfo adInfo);
    void onRewardedVideoAdPlayClicked(ATAdInfo adInfo);
    void onReward(ATAdInfo adInfo);
}
