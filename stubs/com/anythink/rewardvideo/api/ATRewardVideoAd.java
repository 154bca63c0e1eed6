/*
 * Stand-in for the AnyThink (Taku) ad SDK, which is not served on any reachable registry. Ads
 * "load" at once and "show" as a plain panel on the activity, calling the listeners in the order
 * the SDK documents; no ad network is contacted.
 */
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.StandInAd;
import java.util.Map;

public class ATRewardVideoAd {
    private final String placementId;
    private Map<String, Object> localExtra;
    private ATRewardVideoListener listener;
    private String scenario;
    private boolean ready;

    public ATRewardVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setLocalExtra(Map<String, Object> localExtra) { this.localExtra = localExtra; }
    public void setAdListener(ATRewardVideoListener listener) { this.listener = listener; }
    public void entryAdScenario(String scenarioId) { this.scenario = scenarioId; }
    public boolean isAdReady() { return ready; }

    public void load() {
        StandInAd.post(() -> {
            ready = true;
            if (listener != null) listener.onRewardedVideoAdLoaded();
        });
    }

    public void show(Activity activity, String scenarioId) {
        if (!ready) return;
        ready = false;
        ATAdInfo info = new ATAdInfo(placementId, "RewardedVideo", scenarioId != null ? scenarioId : scenario, localExtra);
        ATRewardVideoListener l = listener;
        StandInAd.show(activity, null, "激励视频广告", () -> {
            if (l != null) { l.onRewardedVideoAdPlayEnd(info); l.onReward(info); l.onRewardedVideoAdClosed(info); }
        });
        if (l != null) l.onRewardedVideoAdPlayStart(info);
    }
}
