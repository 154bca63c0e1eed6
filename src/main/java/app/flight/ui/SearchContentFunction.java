/*
 * A no-argument callback that holds a key, a coroutine scope, a context, a translated text and
 * five mutable states, and on each call passes them in constructor order to
 * TranslateScreenKt.invokeTranslateIfReady. The two strings are fixed at construction. The states
 * are held by reference, so the callee sees their contents at call time. It returns Unit.INSTANCE
 * so it can stand in for a Kotlin lambda.
 */
package app.flight.ui;

import kotlin.Unit;
import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class SearchContentFunction implements Function0 {
    public final String key;
    public final CoroutineScope scope;
    public final MutableState inputState;
    public final Context context;
    public final String translatedText;
    public final MutableState sourceState;
    public final MutableState targetState;
    public final MutableState favoritesState;
    public final MutableState favoriteState;

    public SearchContentFunction(String key, CoroutineScope scope, MutableState inputState, Context context, String translatedText, MutableState sourceState, MutableState targetState, MutableState favoritesState, MutableState favoriteState) {
        this.key = key;
        this.scope = scope;
        this.inputState = inputState;
        this.context = context;
        this.translatedText = translatedText;
        this.sourceState = sourceState;
        this.targetState = targetState;
        this.favoritesState = favoritesState;
        this.favoriteState = favoriteState;
    }

    @Override
    public final Object invoke() {
        // favoritesState and favoriteState share a type, so swapping them would still compile;
        // keep this order.
        TranslateScreenKt.invokeTranslateIfReady(this.key, this.scope, this.inputState, this.context, this.translatedText, this.sourceState, this.targetState, this.favoritesState, this.favoriteState);
        return Unit.INSTANCE;
    }
}
