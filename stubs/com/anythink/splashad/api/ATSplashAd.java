/*
 * Stand-in for the AnyThink (Taku) ad SDK, which is not served on any reachable registry. Ads
 * "load" at once and "show" as a plain panel on the activity, calling the listeners in the order
 * the SDK documents; no ad network is contacted.
 */
package com.anythink.splashad.api;

import android.app.Activity;
import android.view.ViewGroup;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.StandInAd;
import java.util.Map;

public class ATSplashAd {
    private final String placementId;
    private final ATSplashAdListener listener;
    private Map<String, Object> localExtra;
    private String scenario;
    private boolean ready;

    public ATSplashAd(Activity activity, String placementId, ATSplashAdListener listener, int timeToWaitForLoad) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> localExtra) { this.localExtra = localExtra; }
    public void entryAdScenario(String scenarioId) { this.scenario = scenarioId; }
    public boolean isAdReady() { return ready; }

    public void loadAd() {
        StandInAd.post(() -> {
            ready = true;
            listener.onAdLoaded(false);
        });
    }

    public void show(Activity activity, ViewGroup container) {
        show(activity, container, scenario);
    }

    public void show(Activity activity, ViewGroup container, String scenarioId) {
        if (!ready) return;
        ready = false;
        ATAdInfo info = new ATAdInfo(placementId, "Splash", scenarioId, localExtra);
        StandInAd.show(activity, container, "开屏广告", () ->
                listener.onAdDismiss(info, new ATSplashAdExtraInfo(ATSplashAdExtraInfo.DISMISS_TYPE_TIMEOVER)));
        listener.onAdShow(info);
    }
}
