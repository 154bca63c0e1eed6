/*
 * Starts an ad-trigger attempt in the caller's coroutine scope, but only when the heat-zone ad
 * config contains the given key.
 */
package app.ad.trigger

import android.content.Context
import app.config.OtherInfoConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object HotZoneLoader {

    fun loadHotZone(
        scope: CoroutineScope,
        context: Context,
        key: String,
    ) {
        val heat = OtherInfoConfig.getHeatZoneAd()
        if (!heat.containsKey(key)) return
        scope.launch {
            AdTrigger.tryTrigger(
                context,
                key,
                heat,
                OtherInfoConfig.getHeatZoneAdToast(),
                { priorityOf(key) },
                "热区"
            )
        }
    }


    /**
     * Passed as a lambda, so this lookup runs only when AdTrigger invokes it; keys missing from
     * the count map get priority 1.
     */
    private fun priorityOf(tabCode: String): Int =
        OtherInfoConfig.getHeatZoneAdCount2()[tabCode] ?: 1
}
