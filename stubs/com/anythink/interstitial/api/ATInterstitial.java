/*
 * Stand-in for the AnyThink (Taku) ad SDK, which is not served on any reachable registry. Ads
 * "load" at once and "show" as a plain panel on the activity, calling the listeners in the order
 * the SDK documents; no ad network is contacted.
 */
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.StandInAd;
import java.util.Map;

public class ATInterstitial {
    private final String placementId;
    private Map<String, Object> localExtra;
    private ATInterstitialListener listener;
    private String scenario;
    private boolean ready;

    public ATInterstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setLocalExtra(Map<String, Object> localExtra) { this.localExtra = localExtra; }
    public void setAdListener(ATInterstitialListener listener) { this.listener = listener; }
    public void entryAdScenario(String scenarioId) { this.scenario = scenarioId; }
    public boolean isAdReady() { return ready; }

    public void load() {
        StandInAd.post(() -> {
            ready = true;
            if (listener != null) listener.onInterstitialAdLoaded();
        });
    }

    public void show(Activity activity, String scenarioId) {
        if (!ready) return;
        ready = false;
        ATAdInfo info = new ATAdInfo(placementId, "Interstitial", scenarioId != null ? scenarioId : scenario, localExtra);
        ATInterstitialListener l = listener;
        StandInAd.show(activity, null, "插屏广告", () -> {
            if (l != null) { l.onInterstitialAdVideoEnd(info); l.onInterstitialAdClose(info); }
        });
        if (l != null) { l.onInterstitialAdShow(info); l.onInterstitialAdVideoStart(info); }
    }
}
