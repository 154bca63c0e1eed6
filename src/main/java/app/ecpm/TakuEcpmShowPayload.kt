/*
 * Pairs the show-level values from toShowPayload with the full CleanTakuEcpmInfo copy.
 */
package app.ecpm

public data class TakuEcpmShowPayload(
    val showId: String?,
    val networkName: String?,
    val adsourceId: String?,
    val ecpmTimes100: String,
    val bidType: Int,
    val cleanInfo: CleanTakuEcpmInfo,
)
