/*
 * Holds one shared composable lambda that wraps TitleTextComposable.INSTANCE; it is built once
 * when the class loads and returned by getTitleText.
 */
package app.flight.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class FavoriteScreenSingletons {
    public static final FavoriteScreenSingletons INSTANCE = new FavoriteScreenSingletons();

    /**
     * TitleTextComposable passes the same integer key to traceEventStart.
     */
    public static Function2 titleText = ComposableLambdaKt.composableLambdaInstance(-111895646, false, TitleTextComposable.INSTANCE);

    public final Function2 getTitleText() {
        return titleText;
    }
}
