/*
 * A two-argument callback that runs IndexBarKt.selectableItemRestart again with the index bar
 * item's captured modifier, letter list, selection callback, colors, enable flag and change and
 * default flags, plus the composer it is given. It returns Unit.INSTANCE so it can stand in for a
 * Kotlin (Composer, Int) -> Unit lambda.
 */
package app.flight.ui;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SelectableItemContent implements Function2 {
    /**
     * changed and defaults are passed back unchanged on each call.
     */
    public final int changed;
    public final int defaults;
    public final Modifier modifier;
    /**
     * The colors are held as raw long values and forwarded without conversion.
     */
    public final long unselectedColor;
    public final boolean enable;
    public final List letters;
    /**
     * onSelect is passed on as given; nothing here calls it.
     */
    public final Function1 onSelect;
    public final long selectedColor;
    public final long bubbleColor;
    public final long bubbleTextColor;

    public SelectableItemContent(Modifier modifier, List letters, Function1 onSelect, long unselectedColor, long selectedColor, boolean enable, long bubbleColor, long bubbleTextColor, int changed, int defaults) {
        this.modifier = modifier;
        this.letters = letters;
        this.onSelect = onSelect;
        this.unselectedColor = unselectedColor;
        this.selectedColor = selectedColor;
        this.enable = enable;
        this.bubbleColor = bubbleColor;
        this.bubbleTextColor = bubbleTextColor;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        // The constructor order differs from the field order: selectedColor comes before enable. Keep
        // this call in constructor order. force must be an Integer.
        IndexBarKt.selectableItemRestart(this.modifier, this.letters, this.onSelect, this.unselectedColor, this.selectedColor, this.enable, this.bubbleColor, this.bubbleTextColor, this.changed, this.defaults, (Composer) composer, (Integer) force);
        return Unit.INSTANCE;
    }
}
