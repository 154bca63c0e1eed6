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

public final class MyWalletFlowContent implements Function2 {
    public static final MyWalletFlowContent instance = new MyWalletFlowContent();

    /**
     * Unless skipped, resolves the global view model from the current context and provides it to
     * myWalletFlowInner's content on each composition.
     */
    public final void content(Composer composer, int i) {
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(137378147, i, -1, "com.miroto.flygo.activity.ComposableSingletons$SecondMainActivityKt.lambda-8.<anonymous> (SecondMainActivity.kt:114)");
        }
        // Provide the global view model to the nested content.
        GlobalVM globalVm = AppUiUtils.getGlobalViewModel(composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
        // Only content inside this provider can read the value, and myWalletFlowInner currently emits
        // nothing. The change mask passed is ProvidedValue.$stable combined with 48.
        CompositionLocalKt.CompositionLocalProvider(GlobalVMLocals.getLocalGlobalVM().provides(globalVm), SecondMainComposables.instance.getMyWalletFlowInner(), composer, ProvidedValue.$stable | 48);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Throws ClassCastException if either argument has the wrong type. It always returns
        // Unit.INSTANCE.
        content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
