/*
 * Singleton block behind SecondMainComposables' currencyConverter wrapper. content either skips or
 * composes CurrencyConverterScreen between trace start and end calls, which happen only while
 * tracing is active. invoke adapts the untyped Function2 call to content.
 */
package app.activity.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.miroto.flygo.views.CurrencyConverterScreenKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class CurrencyConverterContent implements Function2 {
    public static final CurrencyConverterContent instance = new CurrencyConverterContent();

    public final void content(Composer composer, int i) {
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // Uses the same key as the wrapper built around this instance, so its trace section
            // carries that lambda's key.
            ComposerKt.traceEventStart(390193305, i, -1, "com.miroto.flygo.activity.ComposableSingletons$SecondMainActivityKt.lambda-17.<anonymous> (SecondMainActivity.kt:198)");
        }
        CurrencyConverterScreenKt.CurrencyConverterScreen(null, composer, 0, 1);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
