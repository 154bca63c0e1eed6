/*
 * The generic invoke unboxes the change flags and calls the typed invoke. The typed invoke either
 * skips the group or calls FavoriteScreenKt.FavoriteTitleText, bracketing the call with trace
 * events when tracing is on.
 */
package app.flight.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

// Composable that draws the favorite screen's title text
public final class TitleTextComposable implements Function2 {
    public static final TitleTextComposable INSTANCE = new TitleTextComposable();

    @Override
    public Object invoke(Object composer, Object changed) {
        // The change flags arrive boxed as a Number, and Unit is returned.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // The body is skipped only when the low two flag bits equal 2 and the composer is
        // skipping; for example, changed = 2 with skipping on reaches skipToGroupEnd, while
        // changed = 0 always runs the body.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-111895646, changed, -1, "com.example.flygo.views.ComposableSingletons$FavoriteScreenKt.lambda-1.<anonymous> (FavoriteScreen.kt:66)");
            }
            // The title is called with change flags 0.
            FavoriteScreenKt.FavoriteTitleText(composer, 0);
            // The trace end is emitted only if tracing is still on.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
