/*
 * Inner block that MyWalletFlowContent fetches through getMyWalletFlowInner and runs inside its
 * provider. invoke unboxes the change mask with Number.intValue and hands the composer and mask to
 * content, which emits only trace events.
 */
package app.activity.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class MyWalletFlowInnerContent implements Function2 {
    public static final MyWalletFlowInnerContent instance = new MyWalletFlowInnerContent();

    /**
     * Used by MyWalletFlowContent as its provider content. It emits nothing apart from trace events
     * when tracing is on.
     */
    public final void content(Composer composer, int i) {
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // The key equals the one given to the myWalletFlowInner wrapper, which ties these
            // trace events to that lambda.
            ComposerKt.traceEventStart(1280847395, i, -1, "com.miroto.flygo.activity.ComposableSingletons$SecondMainActivityKt.lambda-7.<anonymous> (SecondMainActivity.kt:117)");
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
