/*
 * A no-argument callback that holds a coroutine scope, context, date, formatter and two mutable
 * states, and on each call passes them to FlightInfoListViewKt.launchFlightQuery. It returns
 * Unit.INSTANCE so it can stand in for a Kotlin () -> Unit lambda.
 */
package app.flight.ui;

import kotlin.Unit;
import android.content.Context;

import androidx.compose.runtime.MutableState;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class DateFieldFunction implements Function0 {
    public final CoroutineScope scope;
    public final Context context;
    public final LocalDate date;
    public final MutableState selectedDate;
    public final DateTimeFormatter formatter;
    public final MutableState queryDate;

    public DateFieldFunction(CoroutineScope scope, Context context, LocalDate date, MutableState selectedDate, DateTimeFormatter formatter, MutableState queryDate) {
        this.scope = scope;
        this.context = context;
        this.date = date;
        this.selectedDate = selectedDate;
        this.formatter = formatter;
        this.queryDate = queryDate;
    }

    @Override
    public final Object invoke() {
        // The date is final, so every call queries the same date; another date needs a new
        // instance. The states are passed by reference, not copied.
        FlightInfoListViewKt.launchFlightQuery(this.scope, this.context, this.date, this.selectedDate, this.formatter, this.queryDate);
        return Unit.INSTANCE;
    }
}
