package app.flight.ui;

import kotlin.Unit;
import android.content.Context;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

/**
 * Callback that receives a LazyListScope and adds the captured items through
 * FlightPriceWatchScreenKt.addLazyColumnItems.
 */
public final class LazyListContentFunction implements Function1 {
    public final List items;
    public final Context context;
    public final CoroutineScope scope;
    public final MutableIntState intState;
    public final MutableState firstState;
    public final MutableState secondState;

    public LazyListContentFunction(List items, Context context, CoroutineScope scope, MutableIntState intState, MutableState firstState, MutableState secondState) {
        this.items = items;
        this.context = context;
        this.scope = scope;
        this.intState = intState;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not a LazyListScope throws ClassCastException here.
        FlightPriceWatchScreenKt.addLazyColumnItems(this.items, this.context, this.scope, this.intState, this.firstState, this.secondState, (LazyListScope) obj);
        return Unit.INSTANCE;
    }
}
