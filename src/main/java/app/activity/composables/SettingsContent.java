/*
 * Settings block wrapped as settings in SecondMainComposables. When not skipped, content writes
 * guarded start and end trace events and nothing else.
 */
package app.activity.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class SettingsContent implements Function2 {
    public static final SettingsContent instance = new SettingsContent();

    public final void content(Composer composer, int i) {
        // Skips only when the low bits equal 2 and the composer is skipping; otherwise control
        // falls through to the trace checks.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // The key matches the one given to the settings wrapper.
            ComposerKt.traceEventStart(-625790074, i, -1, "com.miroto.flygo.activity.ComposableSingletons$SecondMainActivityKt.lambda-3.<anonymous> (SecondMainActivity.kt:97)");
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
