/*
 * Converts the ads SDK's ad-info object into plain data classes. toShowPayload builds its result
 * on top of the toCleanInfo copy.
 */
package app.ecpm

import com.anythink.core.api.ATAdInfo

public fun ATAdInfo?.toCleanInfo(): CleanTakuEcpmInfo {
    // A null receiver still returns an object, with every field null and isBidding false, so
    // callers need no null check.
    if (this == null) {
        return CleanTakuEcpmInfo(
            networkName = null,
            networkFirmId = null,
            placementId = null,
            networkPlacementId = null,
            adSourceId = null,
            adSourceIndex = null,
            ecpm = null,
            publisherRevenue = null,
            currency = null,
            scenarioId = null,
            requestId = null,
            format = null,
            isBidding = false,
            waterfallId = null,
            segmentId = null,
        )
    }

    // Fields are copied one to one. isBidding is true only when isHeaderBiddingAdsource() returns
    // exactly 1.
    return CleanTakuEcpmInfo(
        networkName = networkName,
        networkFirmId = networkFirmId,
        placementId = placementId,
        networkPlacementId = networkPlacementId,
        adSourceId = adsourceId,
        adSourceIndex = adsourceIndex,
        ecpm = ecpm,
        publisherRevenue = publisherRevenue,
        currency = currency,
        scenarioId = scenarioId,
        requestId = requestId,
        format = format,
        isBidding = isHeaderBiddingAdsource() == 1,
        waterfallId = waterfallId,
        segmentId = segmentId,
    )
}

public fun ATAdInfo.toShowPayload(): TakuEcpmShowPayload {
    // A blank showId becomes null, and this local shadows the property for the rest of the
    // function.
    val showId = showId.takeIf { it.isNotBlank() }
    // ecpmTimes100 is the plain Double text with no rounding, so an ecpm of 1.5 gives "150.0".
    return TakuEcpmShowPayload(
        showId = showId,
        networkName = networkName,
        adsourceId = adsourceId,
        ecpmTimes100 = (ecpm * 100).toString(),
        bidType = bidType,
        cleanInfo = toCleanInfo(),
    )
}
