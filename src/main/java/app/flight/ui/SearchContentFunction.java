package app.flight.ui;

import kotlin.Unit;
import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

/**
 * Zero-argument callback that keeps its constructor arguments and forwards them to
 * TranslateScreenKt.invokeTranslateIfReady on every invoke.
 */
public final class SearchContentFunction implements Function0 {
    public final String text;
    public final CoroutineScope scope;
    public final MutableState firstState;
    public final Context context;
    public final String otherText;
    public final MutableState secondState;
    public final MutableState thirdState;
    public final MutableState fourthState;
    public final MutableState fifthState;

    public SearchContentFunction(String text, CoroutineScope scope, MutableState firstState, Context context, String otherText, MutableState secondState, MutableState thirdState, MutableState fourthState, MutableState fifthState) {
        this.text = text;
        this.scope = scope;
        this.firstState = firstState;
        this.context = context;
        this.otherText = otherText;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.fifthState = fifthState;
    }

    @Override
    public final Object invoke() {
        // The arguments must follow invokeTranslateIfReady's parameter order. The fields are
        // final, so each call gets the same state holders, whose values may have changed.
        TranslateScreenKt.invokeTranslateIfReady(this.text, this.scope, this.firstState, this.context, this.otherText, this.secondState, this.thirdState, this.fourthState, this.fifthState);
        return Unit.INSTANCE;
    }
}
