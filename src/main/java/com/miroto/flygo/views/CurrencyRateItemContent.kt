/*
 * Renders one exchange-rate row of a lazy list through showCurrencyRateItem. Every row uses the
 * same code, with rates[index] as that row's data. The callback passed in is
 * CurrencyConverterNoOpLambda, so selecting a row triggers no action.
 */
package com.miroto.flygo.views

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.miroto.newapi.cashback.gen.enums.CurrencyCode
import com.miroto.newapi.cashback.gen.models.FxCurrencyRateDto

class CurrencyRateItemContent(
    private val rates: List<FxCurrencyRateDto>,
    private val code: CurrencyCode
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // Dirty bits: scope in bits 1-2, index in bits 4-5
        var dirty = changed
        // When bits 1-2 are 0, the composer is asked about the scope. 4 means changed and 2 means
        // unchanged.
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(scope)) 4 else 2) or changed
        }
        // Bits 4-5 hold the index state: 32 means changed and 16 means unchanged.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // The row is skipped only if scope and index are unchanged, bit 128 is set and the
        // composer is skipping.
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -632812321, dirty, -1,
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)"
                )
            }
            // An index outside rates throws.
            val dto = rates[index]
            composer.startReplaceGroup(-127775262)
            composer.startReplaceGroup(-281212067)
            var remembered = composer.rememberedValue()
            // No key is compared here. The value is stored once, while the slot is empty, and read
            // back on every later pass.
            if (remembered === Composer.Empty) {
                remembered = CurrencyConverterNoOpLambda
                composer.updateRememberedValue(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val function = remembered as () -> Unit
            composer.endReplaceGroup()
            showCurrencyRateItem(code, dto, function, composer, 384)
            composer.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
