/*
 * Login block wrapped as SecondMainComposables' login lambda. When it is not skipped it composes
 * no UI; it only opens and closes a trace section while tracing runs.
 */
package app.activity.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class LoginContent implements Function2 {
    public static final LoginContent instance = new LoginContent();

    public final void content(Composer composer, int i) {
        // The early return through skipToGroupEnd needs the low bits to equal 2, as with mask 2. A
        // mask of 0 falls through to the trace checks.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1896997762, i, -1, "com.miroto.flygo.activity.ComposableSingletons$SecondMainActivityKt.lambda-1.<anonymous> (SecondMainActivity.kt:90)");
        }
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
