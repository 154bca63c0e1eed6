/*
 * Singleton block that composes the about screen for SecondMainComposables' about wrapper. invoke
 * casts its arguments to a Composer and a Number and passes them to content, which may skip and
 * otherwise wraps the AboutScreen call in an optional trace section.
 */
package app.activity.composables;

import app.flight.ui.AboutScreenKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class AboutContent implements Function2 {
    public static final AboutContent instance = new AboutContent();

    public final void content(Composer composer, int i) {
        // Skipping needs the mask's low two bits to be exactly 2 and the composer to allow it. A
        // mask of 2 or 6 can skip, while 0, 1 or 3 always runs the body.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-117011260, i, -1, "com.miroto.flygo.activity.ComposableSingletons$SecondMainActivityKt.lambda-6.<anonymous> (SecondMainActivity.kt:109)");
        }
        AboutScreenKt.AboutScreen(null, composer, 0, 1);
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
