/*
 * A one-argument callback that takes a LazyListScope and passes it, with the captured flight item,
 * state, item set, view model and context, to FlightInfoListViewKt.populateFlightList. It returns
 * Unit.INSTANCE so it can stand in for a Kotlin lambda.
 */
package app.flight.ui;

import kotlin.Unit;
import android.content.Context;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;

import com.miroto.flygo.viewmodel.FavoriteFlightViewModel;

import java.util.Set;

import kotlin.jvm.functions.Function1;

import model.FlightItem;

public final class FavoriteListContentFunction implements Function1 {
    public final FlightItem data;
    public final MutableState state;
    public final Set itemSet;
    public final FavoriteFlightViewModel viewModel;
    public final Context context;

    public FavoriteListContentFunction(FlightItem data, MutableState state, Set itemSet, FavoriteFlightViewModel viewModel, Context context) {
        this.data = data;
        this.state = state;
        this.itemSet = itemSet;
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final Object invoke(Object scope) {
        // The cast means any argument that is not a LazyListScope throws ClassCastException before
        // populateFlightList runs.
        FlightInfoListViewKt.populateFlightList(this.data, this.state, this.itemSet, this.viewModel, this.context, (LazyListScope) scope);
        return Unit.INSTANCE;
    }
}
