/*
 * A one-argument callback that holds a list of items, a context, a coroutine scope, an int state
 * for the reload count and two other mutable states. Each call passes them unchanged, with the
 * given scope, to FlightPriceWatchListItems.addLazyColumnItems. It returns Unit.INSTANCE so it can
 * stand in for a Kotlin (LazyListScope) -> Unit lambda.
 */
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
 * FlightPriceWatchListItems.addLazyColumnItems.
 */
public final class LazyListContentFunction implements Function1 {
    public final List items;
    public final Context context;
    public final CoroutineScope scope;
    /**
     * The three state holders are shared by reference with whoever built this callback.
     */
    public final MutableIntState reloadCount;
    public final MutableState isDemoRemoved;
    public final MutableState pendingDelete;

    public LazyListContentFunction(List items, Context context, CoroutineScope scope, MutableIntState reloadCount, MutableState isDemoRemoved, MutableState pendingDelete) {
        this.items = items;
        this.context = context;
        this.scope = scope;
        this.reloadCount = reloadCount;
        this.isDemoRemoved = isDemoRemoved;
        this.pendingDelete = pendingDelete;
    }

    @Override
    public final Object invoke(Object listScope) {
        // A non-LazyListScope argument throws ClassCastException here.
        FlightPriceWatchListItems.addLazyColumnItems(this.items, this.context, this.scope, this.reloadCount, this.isDemoRemoved, this.pendingDelete, (LazyListScope) listScope);
        return Unit.INSTANCE;
    }
}
