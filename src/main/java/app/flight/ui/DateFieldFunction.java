package app.flight.ui;

import kotlin.Unit;
import android.content.Context;

import androidx.compose.runtime.MutableState;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

/**
 * Zero-argument callback that runs FlightInfoListViewKt.launchFlightQuery with the date and
 * formatter fixed at construction.
 */
public final class DateFieldFunction implements Function0 {
    public final CoroutineScope scope;
    public final Context context;
    public final LocalDate date;
    public final MutableState firstState;
    public final DateTimeFormatter formatter;
    public final MutableState secondState;

    public DateFieldFunction(CoroutineScope scope, Context context, LocalDate date, MutableState firstState, DateTimeFormatter formatter, MutableState secondState) {
        this.scope = scope;
        this.context = context;
        this.date = date;
        this.firstState = firstState;
        this.formatter = formatter;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke() {
        // The arguments follow launchFlightQuery's order. Swapping the two MutableState fields
        // would still compile but send each to the wrong parameter.
        FlightInfoListViewKt.launchFlightQuery(this.scope, this.context, this.date, this.firstState, this.formatter, this.secondState);
        return Unit.INSTANCE;
    }
}
