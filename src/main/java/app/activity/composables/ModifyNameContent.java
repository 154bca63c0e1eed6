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

public final class ModifyNameContent implements Function2 {
    public static final ModifyNameContent instance = new ModifyNameContent();

    /**
     * When not skipped, fetches the global view model for the current context and provides it to
     * modifyNameInner's content.
     */
    public final void content(Composer composer, int i) {
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(391767554, i, -1, "com.miroto.flygo.activity.ComposableSingletons$SecondMainActivityKt.lambda-10.<anonymous> (SecondMainActivity.kt:122)");
        }
        // Provide the global view model to the nested content.
        GlobalVM globalVm = AppUiUtils.getGlobalViewModel(composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
        // The provided value is visible only within the content argument, and modifyNameInner currently
        // emits nothing. The last argument is ProvidedValue.$stable combined with 48.
        CompositionLocalKt.CompositionLocalProvider(GlobalVMLocals.getLocalGlobalVM().provides(globalVm), SecondMainComposables.instance.getModifyNameInner(), composer, ProvidedValue.$stable | 48);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Throws ClassCastException on mismatched argument types. It always returns
        // Unit.INSTANCE.
        content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
