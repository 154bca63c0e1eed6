/*
 * Search block wrapped as SecondMainComposables' search lambda. Its content composes nothing, so
 * calling it only checks whether to skip and records a trace section while tracing runs.
 */
package app.activity.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class SearchContent implements Function2 {
    public static final SearchContent instance = new SearchContent();

    public final void content(Composer composer, int i) {
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(900546368, i, -1, "com.miroto.flygo.activity.ComposableSingletons$SecondMainActivityKt.lambda-13.<anonymous> (SecondMainActivity.kt:138)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    /**
     * Both casts happen before content runs, so an argument that is not a Composer or not a Number
     * fails here with ClassCastException.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
