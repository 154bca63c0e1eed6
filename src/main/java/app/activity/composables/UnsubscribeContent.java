package app.activity.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.miroto.simpledata.viewmodel.GlobalVM;

import kotlin.jvm.functions.Function2;

import app.device.AppUiUtils;

import locals.GlobalVMLocals;

import kotlin.Unit;

public final class UnsubscribeContent implements Function2 {
    public static final UnsubscribeContent instance = new UnsubscribeContent();

    /**
     * On every composition that is not skipped, looks up the global view model from the current
     * context and provides it to unsubscribeInner's content.
     */
    public final void content(Composer composer, int i) {
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-371400667, i, -1, "com.miroto.flygo.activity.ComposableSingletons$SecondMainActivityKt.lambda-5.<anonymous> (SecondMainActivity.kt:101)");
        }
        // Provide the global view model to the nested content.
        GlobalVM globalVm = AppUiUtils.getGlobalViewModel(composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
        // Only composables inside the content argument see this value, and unsubscribeInner currently emits
        // nothing. The last argument combines ProvidedValue.$stable with 48 as this call's change
        // mask.
        CompositionLocalKt.CompositionLocalProvider(GlobalVMLocals.getLocalGlobalVM().provides(globalVm), SecondMainComposables.instance.getUnsubscribeInner(), composer, ProvidedValue.$stable | 48);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Throws ClassCastException if the composer or the mask has another type. It always
        // returns Unit.INSTANCE.
        content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
