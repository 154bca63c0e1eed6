/*
 * Renders one currency code row of a lazy list through showCommonCurrencyEditItem. Change flags
 * for scope and index decide whether the row can be skipped. When it runs, it reads items[index]
 * and passes a remembered CurrencyCodeSelectAction that calls onSelect with that code. Start and
 * end group calls must stay paired in the order shown.
 */
package com.miroto.flygo.views

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.miroto.newapi.cashback.gen.enums.CurrencyCode

class CurrencyCodeItemContent(
    private val items: List<CurrencyCode>,
    private val onSelect: (CurrencyCode) -> Unit
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // Dirty bits: scope in bits 1-2, index in bits 4-5
        var dirty = changed
        // When bits 1-2 of changed are 0, the composer is asked. 4 then means changed and 2 means
        // unchanged.
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(scope)) 4 else 2) or changed
        }
        // The index uses bits 4-5: 32 means changed and 16 means unchanged.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Skipping needs 146 after masking with 0x93 and a composer that allows skipping. For
        // example, an unchanged scope (2), an unchanged index (16) and caller bit 128 give 146.
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -632812321, dirty, -1,
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)"
                )
            }
            // Throws when index is outside items.
            val code = items[index]
            composer.startReplaceGroup(-446283853)
            composer.startReplaceGroup(1509627110)
            val invalid = composer.changed(onSelect) or composer.changed(code)
            var remembered = composer.rememberedValue()
            // The action is rebuilt when onSelect or code differs from the last composition, or
            // when nothing is stored yet. Otherwise the stored instance is reused.
            if (invalid || remembered === Composer.Empty) {
                remembered = CurrencyCodeSelectAction(onSelect, code)
                composer.updateRememberedValue(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val function = remembered as () -> Unit
            composer.endReplaceGroup()
            showCommonCurrencyEditItem(code, function, composer, 0)
            composer.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
