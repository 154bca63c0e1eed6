/*
 * Singleton block for the favourite list, wrapped as favoriteList in SecondMainComposables. After
 * invoke unboxes the mask, content composes FavoriteScreen unless the composer can skip it.
 */
package app.activity.composables;

import app.flight.ui.FavoriteScreenKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class FavoriteListContent implements Function2 {
    public static final FavoriteListContent instance = new FavoriteListContent();

    public final void content(Composer composer, int i) {
        // With a mask of 6, 6 & 3 = 2, so a skipping composer jumps to the group end. With a mask
        // of 0 the result is 0 and the screen is composed.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(135803898, i, -1, "com.miroto.flygo.activity.ComposableSingletons$SecondMainActivityKt.lambda-16.<anonymous> (SecondMainActivity.kt:192)");
        }
        FavoriteScreenKt.FavoriteScreen(null, composer, 0, 1);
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
