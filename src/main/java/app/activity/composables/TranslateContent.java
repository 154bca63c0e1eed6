/*
 * Singleton block behind SecondMainComposables' translate wrapper that composes TranslateScreen.
 * content checks whether it may skip, then encloses the screen in a trace section when tracing is
 * active; invoke adapts the untyped call.
 */
package app.activity.composables;

import app.flight.ui.TranslateScreenKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class TranslateContent implements Function2 {
    public static final TranslateContent instance = new TranslateContent();

    public final void content(Composer composer, int i) {
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // Uses the same key as the translate wrapper, so the trace section is tagged with that
            // lambda's key.
            ComposerKt.traceEventStart(1153361526, i, -1, "com.miroto.flygo.activity.ComposableSingletons$SecondMainActivityKt.lambda-18.<anonymous> (SecondMainActivity.kt:252)");
        }
        // Receives 0 rather than i, so this screen gets no change bits from the caller.
        TranslateScreenKt.TranslateScreen(composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Throws ClassCastException on wrong argument types. It always returns Unit.INSTANCE.
        content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
