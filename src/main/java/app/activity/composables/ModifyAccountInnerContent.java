/*
 * Singleton content block for ModifyAccountContent's provider, reached through
 * getModifyAccountInner. invoke casts its two arguments and delegates to content, which either
 * skips or runs an empty traced section.
 */
package app.activity.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ModifyAccountInnerContent implements Function2 {
    public static final ModifyAccountInnerContent instance = new ModifyAccountInnerContent();

    /**
     * Content for ModifyAccountContent's provider. It draws nothing beyond optional trace events.
     */
    public final void content(Composer composer, int i) {
        // With a mask of 2 and a composer that may skip, control jumps to the group end and no
        // trace event is written. With 0 or 3 the body runs.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1789626209, i, -1, "com.miroto.flygo.activity.ComposableSingletons$SecondMainActivityKt.lambda-11.<anonymous> (SecondMainActivity.kt:133)");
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
