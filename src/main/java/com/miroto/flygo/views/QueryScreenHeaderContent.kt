/*
 * Composes the query panel as a single lazy list header and passes fromState and toState straight
 * to queryPanelEntry.
 */
package com.miroto.flygo.views

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

class QueryScreenHeaderContent(
    private val fromState: MutableState<String>,
    private val toState: MutableState<String>
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // The header is skipped when bit 4 is set, bit 0 is clear and the composer allows
        // skipping. For example, 16 skips, while 17 or 0 runs. The composer is not asked about the
        // scope, so only the caller's flags decide.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    206177610, changed, -1,
                    "com.miroto.flygo.views.QueryScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (QueryScreen.kt:165)"
                )
            }
            queryPanelEntry(fromState, toState, composer, 54)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
