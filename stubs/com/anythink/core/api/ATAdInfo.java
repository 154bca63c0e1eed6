/*
 * Stand-in for the AnyThink (Taku) ad SDK, which is not served on any reachable registry. Ads
 * "load" at once and "show" as a plain panel on the activity, calling the listeners in the order
 * the SDK documents; no ad network is contacted.
 */
package com.anythink.core.api;

import java.util.Collections;
import java.util.Map;
import java.util.UUID;

/** One shown ad: the stand-in network's values, with a fresh request and show id per ad. */
public class ATAdInfo {
    private final String placementId;
    private final String format;
    private final String scenarioId;
    private final Map<String, Object> localExtra;
    private final String requestId = UUID.randomUUID().toString();
    private final String showId = UUID.randomUUID().toString();

    public ATAdInfo(String placementId, String format, String scenarioId, Map<String, Object> localExtra) {
        this.placementId = placementId;
        this.format = format;
        this.scenarioId = scenarioId == null ? "" : scenarioId;
        this.localExtra = localExtra == null ? Collections.emptyMap() : localExtra;
    }

    public String getNetworkName() { return "StandIn"; }
    public int getNetworkFirmId() { return 0; }
    public String getPlacementId() { return placementId; }
    public String getNetworkPlacementId() { return placementId; }
    public String getAdsourceId() { return "standin-" + format; }
    public int getAdsourceIndex() { return 0; }
    /** The eCPM in the placement's local extra "ecpm" if given, else 1.5. */
    public double getEcpm() {
        Object e = localExtra.get("ecpm");
        return e instanceof Number ? ((Number) e).doubleValue() : 1.5;
    }
    public double getPublisherRevenue() { return getEcpm() / 1000; }
    public String getCurrency() { return "CNY"; }
    public String getEcpmPrecision() { return "estimated"; }
    public double getBidFloor() { return 0; }
    public int getEcpmLevel() { return 1; }
    public String getScenarioId() { return scenarioId; }
    public String getRequestId() { return requestId; }
    public String getShowId() { return showId; }
    public String getFormat() { return format; }
    public int isHeaderBiddingAdsource() { return 0; }
    public int getBidType() { return 0; }
    public String getWaterfallId() { return "standin"; }
    public int getSegmentId() { return 0; }
    public String getChannel() { return ""; }
    public String getSubChannel() { return ""; }
    public String getCountry() { return "CN"; }
    public String getAdNetworkType() { return "Network"; }
    public int getABTestId() { return 0; }
    public Map<String, Object> getExtInfoMap() { return Collections.emptyMap(); }
    public Map<String, Object> getLocalExtra() { return localExtra; }
}
