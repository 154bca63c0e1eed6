/*
 * Renders one row of a lazy list of CityPair values as a history chip. Compose calls invoke with
 * the item scope, the row index, the composer and change flags. From those flags it decides
 * whether the row can be skipped. Otherwise it reads items[index], builds a "from-to" label and
 * passes historyChipEntry a remembered CityPairSelectAction for that pair. Each start group call
 * is matched by an end group call in reverse order.
 */
package com.miroto.flygo.views

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.miroto.flygo.data.CityPair

class CityPairItemContent(
    private val items: List<CityPair>,
    private val onSelect: (CityPair) -> Unit
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // Dirty bits: scope in bits 1-2, index in bits 4-5
        var dirty = changed
        // When the caller leaves the scope bits at 0, the composer is asked. The value 4 then
        // marks the scope as changed and 2 as unchanged.
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(scope)) 4 else 2) or changed
        }
        // The index works the same way in bits 4-5: 32 means changed and 16 means unchanged.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // The row is skipped only if scope and index are both unchanged, the caller set bit 128
        // and the composer allows skipping. For example, 146 passes, but an index change sets 32
        // instead of 16 and the row is run again.
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -632812321, dirty, -1,
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)"
                )
            }
            // Throws IndexOutOfBoundsException when index is outside items.
            val pair = items[index]
            composer.startReplaceGroup(-662963720)
            // For example, from "X" and to "Y" give the label "X-Y".
            val s = pair.from + "-" + pair.to
            composer.startReplaceGroup(1641185536)
            val invalid = composer.changed(onSelect) or composer.changed(pair)
            var remembered = composer.rememberedValue()
            // A new action is built when onSelect or pair differs from the last composition, or
            // when nothing is stored yet. Otherwise the stored instance is passed again.
            if (invalid || remembered === Composer.Empty) {
                remembered = CityPairSelectAction(onSelect, pair)
                composer.updateRememberedValue(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val function = remembered as () -> Unit
            composer.endReplaceGroup()
            historyChipEntry(s, function, composer, 0)
            composer.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
