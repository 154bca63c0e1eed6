package app.flight.ui;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds SelectableItem's arguments so the composable can be called again with a new Composer and
 * change flags.
 */
public final class SelectableItemContent implements Function2 {
    public final int changed;
    public final int defaults;
    public final Modifier modifier;
    public final long firstValue;
    public final boolean flag;
    public final List items;
    public final Function1 callback;
    public final long secondValue;
    public final long thirdValue;
    public final long fourthValue;

    public SelectableItemContent(Modifier modifier, List items, Function1 callback, long firstValue, long secondValue, boolean flag, long thirdValue, long fourthValue, int changed, int defaults) {
        this.modifier = modifier;
        this.items = items;
        this.callback = callback;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.flag = flag;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The constructor order differs from the field order: secondValue comes before flag. Keep
        // this call in constructor order. obj2 must be an Integer.
        IndexBarKt.SelectableItem$lambda$9(this.modifier, this.items, this.callback, this.firstValue, this.secondValue, this.flag, this.thirdValue, this.fourthValue, this.changed, this.defaults, (Composer) obj, (Integer) obj2);
        return Unit.INSTANCE;
    }
}
