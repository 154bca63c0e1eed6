/*
 * Reads typed values from the string map in otherInfoSetting of the current AppConfig setting.
 * Each getter fetches the setting anew through getOrCreateSetting, looks up one fixed key and
 * converts the raw string. Flags become true or null, counts go through toIntOrNull, and lists or
 * maps go to splitCommaList, parseNumberedMap or parseNamedMap. Nothing is cached, so each call
 * reflects the setting as it is at that moment. A missing otherInfoSetting or key never throws; it
 * gives null, an empty map or an empty list.
 */
package app.config

import app.ad.AdPlacement
import app.device.parseNamedMap
import app.device.parseNumberedMap
import app.device.splitCommaList

internal object OtherInfoConfig {
    fun isAppStoreReview(): Boolean? {
        val otherInfoSetting = AppConfig.instance.getOrCreateSetting().otherInfoSetting
        // Only an exact, case-sensitive match on "Review" gives true; "review" or a missing key
        // gives null rather than false, so callers must read null as not in review.
        return if (otherInfoSetting?.get("AppStoreState") == "Review") true else null
    }

    /**
     * toIntOrNull gives null both for a missing key and for text that is not a whole decimal
     * number, such as "3.5" or "", so absent and malformed values look the same to callers.
     */
    fun getSplashCount(): Int? {
        return AppConfig.instance.getOrCreateSetting().otherInfoSetting?.get("SplashCount")
            ?.toIntOrNull()
    }

    fun getLevel(): Int? {
        return AppConfig.instance.getOrCreateSetting().otherInfoSetting?.get("Level")
            ?.toIntOrNull()
    }

    fun getLoopInterstitialAdCount(): Int? {
        return AppConfig.instance.getOrCreateSetting().otherInfoSetting?.get("LoopInterstitialAdCount")
            ?.toIntOrNull()
    }

    fun getLoopAdCoolDownMinute(): Int? {
        return AppConfig.instance.getOrCreateSetting().otherInfoSetting?.get("LoopAdCoolDownMinute")
            ?.toIntOrNull()
    }

    fun getSwipeLeftAdCount(): Int? {
        return AppConfig.instance.getOrCreateSetting().otherInfoSetting?.get("SwipeLeftAdCount")
            ?.toIntOrNull()
    }

    fun getSwipeRightAdCount(): Int? {
        return AppConfig.instance.getOrCreateSetting().otherInfoSetting?.get("SwipeRightAdCount")
            ?.toIntOrNull()
    }

    fun getSwipeUpAdCount(): Int? {
        return AppConfig.instance.getOrCreateSetting().otherInfoSetting?.get("SwipeUpAdCount")
            ?.toIntOrNull()
    }

    fun getSwipeDownAdCount(): Int? {
        return AppConfig.instance.getOrCreateSetting().otherInfoSetting?.get("SwipeDownAdCount")
            ?.toIntOrNull()
    }

    fun getAutoTriggerInterval(): Int? {
        return AppConfig.instance.getOrCreateSetting().otherInfoSetting?.get("AutoTriggerInterval")
            ?.toIntOrNull()
    }

    /**
     * When otherInfoSetting or the key is missing, the safe call short-circuits and the elvis
     * returns an empty map instead of null; the other map getters below follow the same pattern.
     */
    fun getSwipeLeftAd(): Map<String, Int> {
        return AppConfig.instance.getOrCreateSetting().otherInfoSetting?.get("SwipeLeftAd")
            ?.parseNumberedMap() ?: emptyMap()
    }

    fun getSwipeRightAd(): Map<String, Int> {
        return AppConfig.instance.getOrCreateSetting().otherInfoSetting?.get("SwipeRightAd")
            ?.parseNumberedMap() ?: emptyMap()
    }

    fun getSwipeLeftAdToast(): Map<String, String> {
        return AppConfig.instance.getOrCreateSetting().otherInfoSetting?.get("SwipeLeftAdToast")
            ?.parseNamedMap() ?: emptyMap()
    }

    fun getSwipeRightAdToast(): Map<String, String> {
        return AppConfig.instance.getOrCreateSetting().otherInfoSetting?.get("SwipeRightAdToast")
            ?.parseNamedMap() ?: emptyMap()
    }

    /**
     * The key read is "Tab", and a missing value gives an empty list.
     */
    fun getTabs(): List<String> {
        return AppConfig.instance.getOrCreateSetting().otherInfoSetting?.get("Tab")
            ?.splitCommaList() ?: listOf()
    }

    fun getSwipeUpAd(): Map<String, Int> {
        return AppConfig.instance.getOrCreateSetting().otherInfoSetting?.get("SwipeUpAd")
            ?.parseNumberedMap() ?: emptyMap()
    }

    fun getSwipeDownAd(): Map<String, Int> {
        return AppConfig.instance.getOrCreateSetting().otherInfoSetting?.get("SwipeDownAd")
            ?.parseNumberedMap() ?: emptyMap()
    }

    fun getSwipeUpAdToast(): Map<String, String> {
        return AppConfig.instance.getOrCreateSetting().otherInfoSetting?.get("SwipeUpAdToast")
            ?.parseNamedMap() ?: emptyMap()
    }

    fun getSwipeDownAdToast(): Map<String, String> {
        return AppConfig.instance.getOrCreateSetting().otherInfoSetting?.get("SwipeDownAdToast")
            ?.parseNamedMap() ?: emptyMap()
    }

    fun getLoopInterstitialAd(): Map<String, Int> {
        return AppConfig.instance.getOrCreateSetting().otherInfoSetting?.get("LoopInterstitialAd")
            ?.parseNumberedMap() ?: emptyMap()
    }

    fun getLoopInterstitialAdToast(): Map<String, String> {
        return AppConfig.instance.getOrCreateSetting().otherInfoSetting?.get("LoopInterstitialAdToast")
            ?.parseNamedMap() ?: emptyMap()
    }

    fun isGetLocationByYourself(): Boolean? {
        // Only "Yes", with this exact capitalisation under the key "GetLocationByYourSelf", gives
        // true; any other value gives null.
        return if (AppConfig.instance.getOrCreateSetting().otherInfoSetting?.get("GetLocationByYourSelf") == "Yes") true else null
    }

    /**
     * The key is built per placement, so a placement whose key is "banner" reads
     * "MaskAdTrackPosition_banner"; each placement needs its own entry set to "Yes".
     */
    fun isMaskAdTrackPosition(position: AdPlacement): Boolean? {
        return if (AppConfig.instance.getOrCreateSetting().otherInfoSetting?.get(
                "MaskAdTrackPosition_" + position.key
            ) == "Yes"
        ) true else null
    }

    fun getHeatZoneAd(): Map<String, Int> {
        return AppConfig.instance.getOrCreateSetting().otherInfoSetting?.get("HeatZoneAd")
            ?.parseNumberedMap() ?: emptyMap()
    }

    fun getHeatZoneAdCount2(): Map<String, Int> {
        return AppConfig.instance.getOrCreateSetting().otherInfoSetting?.get("HeatZoneAdCount2")
            ?.parseNumberedMap() ?: emptyMap()
    }

    fun getHeatZoneAdToast(): Map<String, String> {
        return AppConfig.instance.getOrCreateSetting().otherInfoSetting?.get("HeatZoneAdToast")
            ?.parseNamedMap() ?: emptyMap()
    }
}
