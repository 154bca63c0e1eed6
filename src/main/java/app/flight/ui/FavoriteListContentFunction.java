package app.flight.ui;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;

import com.miroto.flygo.viewmodel.FavoriteFlightViewModel;

import java.util.Set;

import kotlin.jvm.functions.Function1;

import k3.d_2;

/**
 * Callback that fills a LazyListScope through FlightInfoListViewKt.populateFlightList, using the
 * captured data, set and view model.
 */
public final class FavoriteListContentFunction implements Function1 {
    public final d_2 data;
    public final MutableState state;
    public final Set itemSet;
    public final FavoriteFlightViewModel viewModel;
    public final Context context;

    public FavoriteListContentFunction(d_2 data, MutableState state, Set itemSet, FavoriteFlightViewModel viewModel, Context context) {
        this.data = data;
        this.state = state;
        this.itemSet = itemSet;
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a LazyListScope, or the cast throws.
        return FlightInfoListViewKt.populateFlightList(this.data, this.state, this.itemSet, this.viewModel, this.context, (LazyListScope) obj);
    }
}
