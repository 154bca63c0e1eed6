/*
 * Holds a copy of ad impression fields filled by toCleanInfo. Every field is nullable except
 * isBidding, which toCleanInfo sets to false for a null source.
 */
package app.ecpm

public data class CleanTakuEcpmInfo(
    val networkName: String?,
    val networkFirmId: Int?,
    val placementId: String?,
    val networkPlacementId: String?,
    val adSourceId: String?,
    val adSourceIndex: Int?,
    val ecpm: Double?,
    val publisherRevenue: Double?,
    val currency: String?,
    val scenarioId: String?,
    val requestId: String?,
    val format: String?,
    val isBidding: Boolean,
    val waterfallId: String?,
    val segmentId: Int?,
)
