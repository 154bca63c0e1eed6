/*
 * A one-argument callback that takes an activity result and passes it, with the captured view
 * model and four mutable states, to TranslateScreenKt.onLanguageSelected. It returns Unit.INSTANCE
 * so it can stand in for a Kotlin (ActivityResult) -> Unit lambda.
 */
package app.flight.ui;

import kotlin.Unit;
import androidx.activity.result.ActivityResult;
import androidx.compose.runtime.MutableState;

import com.miroto.simpledata.viewmodel.TranslateViewModel;

import kotlin.jvm.functions.Function1;

public final class TranslateResultFunction implements Function1 {
    public final TranslateViewModel viewModel;
    public final MutableState sourceState;
    public final MutableState targetState;
    public final MutableState inputState;
    public final MutableState favoriteState;

    public TranslateResultFunction(TranslateViewModel viewModel, MutableState sourceState, MutableState targetState, MutableState inputState, MutableState favoriteState) {
        this.viewModel = viewModel;
        this.sourceState = sourceState;
        this.targetState = targetState;
        this.inputState = inputState;
        this.favoriteState = favoriteState;
    }

    @Override
    public final Object invoke(Object result) {
        // A non-ActivityResult argument throws ClassCastException; null passes the cast and
        // reaches onLanguageSelected.
        TranslateScreenKt.onLanguageSelected(this.viewModel, this.sourceState, this.targetState, this.inputState, this.favoriteState, (ActivityResult) result);
        return Unit.INSTANCE;
    }
}
