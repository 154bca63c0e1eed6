/*
 * Block for the privacy setting entry, wrapped as privacySetting. content performs the skip check
 * and otherwise emits only a start and end trace event pair while tracing is active, composing no
 * UI.
 */
package app.activity.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class PrivacySettingContent implements Function2 {
    public static final PrivacySettingContent instance = new PrivacySettingContent();

    public final void content(Composer composer, int i) {
        // Since 6 & 3 = 2, a mask of 6 may skip. Since 0 & 3 = 0, a mask of 0 never does.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1154935775, i, -1, "com.miroto.flygo.activity.ComposableSingletons$SecondMainActivityKt.lambda-14.<anonymous> (SecondMainActivity.kt:142)");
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
