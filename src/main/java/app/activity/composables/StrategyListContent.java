/*
 * Singleton block behind strategyList that composes StrategyScreen. invoke casts and forwards its
 * arguments, and content may skip before opening a trace section that encloses the screen call.
 */
package app.activity.composables;

import app.flight.ui.StrategyScreenKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class StrategyListContent implements Function2 {
    public static final StrategyListContent instance = new StrategyListContent();

    public final void content(Composer composer, int i) {
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-118585509, i, -1, "com.miroto.flygo.activity.ComposableSingletons$SecondMainActivityKt.lambda-15.<anonymous> (SecondMainActivity.kt:186)");
        }
        // Passes 0 as the screen's change mask instead of forwarding i, so the caller's mask does
        // not reach StrategyScreen.
        StrategyScreenKt.StrategyScreen(composer, 0);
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
