package app.flight.ui;

import kotlin.Unit;
import androidx.activity.result.ActivityResult;
import androidx.compose.runtime.MutableState;

import com.miroto.simpledata.viewmodel.TranslateViewModel;

import kotlin.jvm.functions.Function1;

/**
 * Receives an ActivityResult and passes it, with the view model and four state holders, to
 * TranslateScreenKt.onLanguageSelected.
 */
public final class TranslateResultFunction implements Function1 {
    public final TranslateViewModel viewModel;
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;
    public final MutableState fourthState;

    public TranslateResultFunction(TranslateViewModel viewModel, MutableState firstState, MutableState secondState, MutableState thirdState, MutableState fourthState) {
        this.viewModel = viewModel;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
    }

    @Override
    public final Object invoke(Object obj) {
        // Anything other than an ActivityResult fails the cast with ClassCastException.
        TranslateScreenKt.onLanguageSelected(this.viewModel, this.firstState, this.secondState, this.thirdState, this.fourthState, (ActivityResult) obj);
        return Unit.INSTANCE;
    }
}
