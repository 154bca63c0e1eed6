package app.flight.ui;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.functions.Function2;

import o3.z_2;

// Composable that draws the favorite screen's title text
public final class TitleTextComposable implements Function2 {
    public static final TitleTextComposable INSTANCE = new TitleTextComposable();

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The change flags arrive boxed as a Number, and the shared z_2.a is returned.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return z_2.a;
    }

    public final void invoke(Composer composer, int changed) {
        // Skip only when the low two bits of changed equal 2 and the composer permits skipping;
        // otherwise draw the text.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-111895646, changed, -1, "com.example.flygo.views.ComposableSingletons$FavoriteScreenKt.lambda-1.<anonymous> (FavoriteScreen.kt:66)");
            }
            // The trailing integers must stay in step with the argument list. Reordering or adding
            // arguments without updating them changes how Text reads them.
            TextKt.Text__4IGK_g("航班收藏", Modifier.Companion_2, Color.Companion.getBlack_0d7_KjU(), TextUnitKt.getSp(16), null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200118, 0, 131024);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        // Reached only when skipping, so the earlier composed text stays in place.
        composer.skipToGroupEnd();
    }
}
