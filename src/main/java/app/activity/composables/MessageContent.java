/*
 * Message block held by SecondMainComposables as message. Apart from the skip check, its content
 * only emits a start and an end trace event, each guarded by isTraceInProgress, and adds nothing
 * to the UI.
 */
package app.activity.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class MessageContent implements Function2 {
    public static final MessageContent instance = new MessageContent();

    public final void content(Composer composer, int i) {
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-880179481, i, -1, "com.miroto.flygo.activity.ComposableSingletons$SecondMainActivityKt.lambda-2.<anonymous> (SecondMainActivity.kt:94)");
        }
        // The closing event has its own guard, so nothing is recorded when tracing is off for the
        // whole call.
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
