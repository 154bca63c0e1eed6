/*
 * Inner block that UnsubscribeContent runs inside its provider, fetched through
 * getUnsubscribeInner. invoke casts and forwards its arguments, and content composes nothing
 * beyond a trace section opened and closed only while tracing.
 */
package app.activity.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class UnsubscribeInnerContent implements Function2 {
    public static final UnsubscribeInnerContent instance = new UnsubscribeInnerContent();

    /**
     * Used by UnsubscribeContent as the content inside its provider. It currently emits nothing
     * beyond optional trace events.
     */
    public final void content(Composer composer, int i) {
        // A mask of 2 with a skipping composer returns early without any trace events. Since 1 & 3
        // = 1, a mask of 1 always runs the body.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(772068581, i, -1, "com.miroto.flygo.activity.ComposableSingletons$SecondMainActivityKt.lambda-4.<anonymous> (SecondMainActivity.kt:104)");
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
