/*
 * Renders one row of a lazy list of CityPair values through cityPairRowEntry. It uses the same
 * flag-based skip test as the other item contents. When the row runs, it passes items[index]
 * together with a remembered CityPairScrollSelectHandler. On selection that handler fills
 * fromState and toState and scrolls listState to the top. A single handler serves every pair,
 * because the pair arrives as its argument.
 */
package com.miroto.flygo.views

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.miroto.flygo.data.CityPair
import kotlinx.coroutines.CoroutineScope

class CityPairRowContent(
    private val items: List<CityPair>,
    private val scope: CoroutineScope,
    private val listState: LazyListState,
    private val fromState: MutableState<String>,
    private val toState: MutableState<String>
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scopeItem: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // Dirty bits: scope in bits 1-2, index in bits 4-5
        var dirty = changed
        // A value of 0 in bits 1-2 means the caller gave no answer, so the composer is asked. 4
        // means changed and 2 means unchanged.
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(scopeItem)) 4 else 2) or changed
        }
        // Bits 4-5 describe the index in the same way: 32 means changed and 16 means unchanged.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // The row is skipped only when dirty masked by 0x93 equals 146, that is, scope and index
        // are unchanged and bit 128 is set, and the composer allows skipping.
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -632812321, dirty, -1,
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)"
                )
            }
            // An index outside items throws.
            val pair = items[index]
            composer.startReplaceGroup(-1432607163)
            composer.startReplaceGroup(369429296)
            // Only the coroutine scope's identity and listState are compared. fromState and
            // toState are not checked, so changing only those keeps the old handler.
            val invalid = composer.changedInstance(scope) or composer.changed(listState)
            var remembered = composer.rememberedValue()
            if (invalid || remembered === Composer.Empty) {
                remembered = CityPairScrollSelectHandler(fromState, toState, scope, listState)
                composer.updateRememberedValue(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val handler = remembered as (CityPair) -> Unit
            composer.endReplaceGroup()
            cityPairRowEntry(pair, handler, composer, 0)
            composer.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
