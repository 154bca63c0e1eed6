/*
 * Inner block that ModifyNameContent passes to its provider through getModifyNameInner, so it runs
 * where the global view model has been provided. invoke adapts the generic call, and content emits
 * nothing besides guarded trace events.
 */
package app.activity.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ModifyNameInnerContent implements Function2 {
    public static final ModifyNameInnerContent instance = new ModifyNameInnerContent();

    /**
     * Nested under ModifyNameContent's provider. It emits no UI and only records trace events
     * while tracing.
     */
    public final void content(Composer composer, int i) {
        // Only the low two bits matter here. 7 & 3 = 3, so a mask of 7 never skips, while 2 & 3 =
        // 2 can skip.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1535236802, i, -1, "com.miroto.flygo.activity.ComposableSingletons$SecondMainActivityKt.lambda-9.<anonymous> (SecondMainActivity.kt:125)");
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
