/*
 * Builds the rows of a lazy list of flight price watches and the callbacks behind them.
 * addLazyColumnItems wraps its inputs in one FlightItemContent and registers one row per element.
 * For each row, FlightItemContent casts the element to FlightWatch, branches on Demo or Real, and
 * remembers its click and delete or select callbacks in the composer. It then hands them to
 * showPriceWatchListItem. The click actions start SecondMainActivity on the flight statistics
 * screen. The other actions write into the pendingDelete state that the caller shares, so the
 * caller sees a requested deletion through that state.
 */
package app.flight.ui

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.miroto.flygo.activity.SecondMainActivity
import com.miroto.flygo.data.MainType
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.CoroutineScope
import app.ad.trigger.HotZoneLoader

internal class FlightPriceWatchListItems {
    companion object {
        /** One row per watch of [items] (FlightWatch), as LazyListContentFunction hands them in. */
        @JvmStatic
        fun addLazyColumnItems(
            items: List<Any?>,
            context: Context,
            coroutineScope: CoroutineScope,
            reloadCount: MutableIntState,
            isDemoRemoved: MutableState<Boolean>,
            pendingDelete: MutableState<WatchSource?>,
            listScope: LazyListScope
        ) {
            // A single content instance serves every row and reads the same list, so lazy-list
            // index i always maps to items[i].
            val content = FlightItemContent(items, context, coroutineScope, reloadCount, isDemoRemoved, pendingDelete)
            // Passing 0 as the change flags makes the content ask the composer itself whether the
            // scope and the index changed.
            listScope.items(items.size) { index -> content(this, index, currentComposer, 0) }
        }
    }

    /**
     * Ignores its argument and returns null for every input.
     */
    internal object NullResultFunction : Function1<Any?, Nothing?> {
        override fun invoke(value: Any?): kotlin.Nothing? {
            return null
        }
    }

    internal class LazyItemKeyMapper(
        private val keySelector: Function1<Any?, Any?>,
        private val items: List<Any?>
    ) : Function1<Int, Any?> {
        /**
         * Maps a lazy-list index to keySelector(items[index]); an index outside items fails on the
         * list lookup before the selector runs.
         */
        override fun invoke(index: Int): Any? {
            return this.keySelector(this.items[index])
        }
    }

    internal class LazyItemTypeMapper(
        private val typeSelector: Function1<Any?, Any?>,
        private val items: List<Any?>
    ) : Function1<Int, Any?> {
        /**
         * Same shape as LazyItemKeyMapper, but it applies typeSelector to the element at the
         * index.
         */
        override fun invoke(index: Int): Any? {
            return this.typeSelector(this.items[index])
        }
    }

    internal class FlightItemContent(
        private val items: List<Any?>,
        private val context: Context,
        private val coroutineScope: CoroutineScope,
        private val reloadCount: MutableIntState,
        private val isDemoRemoved: MutableState<Boolean>,
        private val pendingDelete: MutableState<WatchSource?>
    ) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
        /**
         * Runs as the composable body of one row, using the items and shared state captured by the
         * constructor.
         */
        override fun invoke(
            scope: LazyItemScope,
            index: Int,
            composer: Composer,
            changed: Int
        ) {
            // Compose change flags for the item scope and the index
            var dirty: Int
            // When the caller's flags carry no information about the scope, the composer is asked
            // directly and its answer is merged into dirty.
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(scope)) 4 else 2) or changed
            } else {
                dirty = changed
            }

            // The index gets the same treatment: if the caller's flags leave it open, the composer
            // decides whether it changed.
            if ((changed and 48) == 0) {
                dirty = dirty or if (composer.changed(index)) 32 else 16
            }

            // The row is recomposed unless the merged flags show no change while the composer is
            // skipping; in that case the else branch keeps the earlier output.
            if ((dirty and 147) != 146 || !composer.skipping) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -632812321,
                        dirty,
                        -1,
                        "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)"
                    )
                }

                // The cast has no check, so an element that is not a FlightWatch throws here,
                // before any group is opened.
                val item = this.items[index] as FlightWatch
                composer.startReplaceGroup(349580742)
                // Demo and Real rows are composed under different group keys, so an item that
                // switches kind gets fresh remembered callbacks instead of reusing the other
                // branch's.
                if (item is FlightWatch.Demo) {
                    composer.startReplaceGroup(349588708)
                    val depCity: String = item.depCity
                    val arrCity: String = item.arrCity
                    val departureDate: String = item.departureDate
                    val reloadCountValue: Int = readReloadCount(this.reloadCount)
                    composer.startReplaceGroup(-1097090147)
                    // onClick is rebuilt when the context instance or the item changed, or when
                    // the slot still holds Composer.Empty on first composition; otherwise the
                    // earlier OpenStatisticsAction is reused.
                    val invalid: Boolean = composer.changedInstance(this.context) or composer.changed(item)
                    var onClick: Any? = composer.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        onClick = OpenStatisticsAction(this.context, item)
                        composer.updateRememberedValue(onClick)
                    }

                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1097057429)
                    var onDelete: Any? = composer.rememberedValue()
                    // Only the empty check guards this slot, so the delete callback is built on
                    // the first composition of the row and then kept.
                    if (onDelete === Composer.Empty) {
                        onDelete = DismissDialogAction(this.isDemoRemoved, this.pendingDelete)
                        composer.updateRememberedValue(onDelete)
                    }

                    composer.endReplaceGroup()
                    // Demo rows pass true as the fourth argument where Real rows pass false, and
                    // they put onDelete in the slot where Real rows put onSelect.
                    showPriceWatchListItem(
                        depCity,
                        arrCity,
                        departureDate,
                        true,
                        reloadCountValue,
                        onClick as Function0<Unit>,
                        onDelete as Function0<Unit>,
                        composer,
                        1575936
                    )
                    composer.endReplaceGroup()
                } else {
                    // A FlightWatch that is neither Demo nor Real opens and closes an empty group
                    // and then throws NoWhenBranchMatchedException.
                    if (item !is FlightWatch.Real) {
                        composer.startReplaceGroup(-1097101859)
                        composer.endReplaceGroup()
                        throw NoWhenBranchMatchedException()
                    }

                    composer.startReplaceGroup(351340487)
                    val depCity: String = item.depCity
                    val arrCity: String = item.arrCity
                    val departureDate: String = item.departureDate
                    val reloadCountValue: Int = readReloadCount(this.reloadCount)
                    composer.startReplaceGroup(-1097033539)
                    // The Real click also captures coroutineScope, so a new scope instance
                    // rebuilds it, as does a new context or a changed item.
                    val invalid: Boolean = composer.changedInstance(this.coroutineScope) or
                        composer.changedInstance(this.context) or
                        composer.changed(item)
                    var onClick: Any? = composer.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        onClick = RecordFlightStatsAction(
                            this.coroutineScope,
                            this.context,
                            item
                        )
                        composer.updateRememberedValue(onClick)
                    }

                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1096990969)
                    // onSelect is rebuilt only when the item changes, because pendingDelete is not
                    // checked here.
                    val itemChanged: Boolean = composer.changed(item)
                    var onSelect: Any? = composer.rememberedValue()
                    if (itemChanged || onSelect === Composer.Empty) {
                        onSelect = SelectFlightItemAction(item, this.pendingDelete)
                        composer.updateRememberedValue(onSelect)
                    }

                    composer.endReplaceGroup()
                    showPriceWatchListItem(
                        depCity,
                        arrCity,
                        departureDate,
                        false,
                        reloadCountValue,
                        onClick as Function0<Unit>,
                        onSelect as Function0<Unit>,
                        composer,
                        3072
                    )
                    composer.endReplaceGroup()
                }

                composer.endReplaceGroup()
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // Nothing changed and the composer may skip, so the row keeps its earlier content.
                composer.skipToGroupEnd()
            }
        }
    }

    internal class DismissDialogAction(
        private val isDemoRemoved: MutableState<Boolean>,
        private val pendingDelete: MutableState<WatchSource?>
    ) : Function0<Unit> {
        /**
         * Does nothing once isDemoRemovedState reports the demo as removed; otherwise it passes
         * WatchSource.Demo to updatePendingDelete.
         */
        override fun invoke() {
            if (isDemoRemovedState(this.isDemoRemoved)) {
                return
            } else {
                updatePendingDelete(this.pendingDelete, WatchSource.Demo)
            }
        }
    }

    internal class OpenStatisticsAction(private val context: Context, private val item: FlightWatch.Demo) : Function0<Unit> {
        /**
         * Sends seven strings in order: both cities, the raw date, a route label, the formatted
         * date, today's date, and a trailing "demo" marker. For cities A and B the route is "A -
         * B". Today's date uses yyyy-M-d, so single-digit months and days are not zero-padded.
         */
        override fun invoke() {
            val route: String = "${this.item.depCity} - ${this.item.arrCity}"
            SecondMainActivity.startWithParams(
                this.context,
                MainType.FLIGHT_STATISTICS,
                listOf(
                    this.item.depCity,
                    this.item.arrCity,
                    this.item.departureDate,
                    route,
                    formatDepartureDate(this.item.departureDate),
                    DateTimeFormatter.ofPattern("yyyy-M-d").format(LocalDate.now()),
                    "demo"
                )
            )
        }
    }

    internal class RecordFlightStatsAction(
        private val coroutineScope: CoroutineScope,
        private val context: Context,
        private val item: FlightWatch.Real
    ) : Function0<Unit> {
        /**
         * Calls HotZoneLoader with the row's coroutine scope and a fixed tag before navigating. It
         * sends the same first six parameters as OpenStatisticsAction, in the same order, but
         * without the "demo" marker.
         */
        override fun invoke() {
            HotZoneLoader.loadHotZone(this.coroutineScope, this.context, "机票-盯价")
            val route: String = "${this.item.depCity} - ${this.item.arrCity}"
            val formattedDate: String = formatDepartureDate(this.item.departureDate)
            val today: String = DateTimeFormatter.ofPattern("yyyy-M-d").format(LocalDate.now())
            SecondMainActivity.startWithParams(
                this.context,
                MainType.FLIGHT_STATISTICS,
                listOf(
                    this.item.depCity,
                    this.item.arrCity,
                    this.item.departureDate,
                    route,
                    formattedDate,
                    today
                )
            )
        }
    }

    internal class SelectFlightItemAction(
        private val item: FlightWatch.Real,
        private val pendingDelete: MutableState<WatchSource?>
    ) : Function0<Unit> {
        /**
         * Wraps the item's watchKey in WatchSource.Real and passes it to updatePendingDelete,
         * which marks this watch as the one pending deletion in the shared state.
         */
        override fun invoke() {
            updatePendingDelete(this.pendingDelete, WatchSource.Real(this.item.watchKey))
        }
    }
}
