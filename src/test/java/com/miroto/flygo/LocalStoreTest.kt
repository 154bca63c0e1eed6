/*
 * Exercises FavoriteFlightViewModel and PriceWatchViewModel against the app's database, waiting on
 * their state flows with awaitMain. Favorites are keyed by favoriteKey: saving the same flight
 * again must leave one row with a new createdAt, and removing by key must empty the list. Adding
 * the same watch twice must answer true then false and keep one watch.
 */
package com.miroto.flygo

import androidx.test.core.app.ApplicationProvider
import com.miroto.flygo.db.toFavoriteEntity
import com.miroto.flygo.viewmodel.FavoriteFlightViewModel
import com.miroto.flygo.viewmodel.PriceWatchViewModel
import com.miroto.newapi.cashback.gen.models.FlightInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The two local stores, through the view models and DbProvider's real database. */
@RunWith(RobolectricTestRunner::class)
class LocalStoreTest {
    private val app = ApplicationProvider.getApplicationContext<App>()

    @Test
    fun favouriteFlightIsListedAndDeletedByKey() {
        val vm = FavoriteFlightViewModel(app)
        val flight = FlightInfo(
            "MU", "东方航空", "MU5101", false, "333", "PEK", "北京首都", "2026-12-20", "08:00",
            "2026-12-20", "10:10", "SHA", "上海虹桥", "2h10m", 0, 1280.0, emptyList()
        )
        val entity = flight.toFavoriteEntity()
        // A collector is started first so the favorites flow has a subscriber while the test reads
        // its value.
        CoroutineScope(Dispatchers.Main).launch { vm.favorites.collect {} }
        vm.addFavorite(entity)
        awaitMain { vm.favorites.value.any { it.favoriteKey == entity.favoriteKey } }
        assertEquals("MU5101", vm.favorites.value.single().flightNo)
        // Saving the same flight again (a moment later) replaces the row rather than adding one.
        Thread.sleep(5)
        vm.addFavorite(flight.toFavoriteEntity())
        awaitMain { vm.favorites.value.single().createdAt != entity.createdAt }

        vm.removeFavorite(entity.favoriteKey)
        awaitMain { vm.favorites.value.isEmpty() }
    }

    @Test
    fun watchIsAddedOnceAndUpdatedWhenAddedAgain() {
        val vm = PriceWatchViewModel(app)
        val answers = mutableListOf<Boolean>()
        vm.addWatch("北京", "上海", "2026-12-24") { answers += it }
        // The callback and the flow update separately, so both are awaited before the second add.
        awaitMain { answers.size == 1 && vm.watches.value.size == 1 }
        vm.addWatch("北京", "上海", "2026-12-24") { answers += it }
        awaitMain { answers.size == 2 }
        assertEquals(listOf(true, false), answers)
        awaitMain { vm.watches.value.size == 1 }
        val watch = vm.watches.value.single()
        assertEquals("北京" to "上海", watch.depCity to watch.arrCity)
        assertTrue(watch.watchKey.contains("2026-12-24"))
    }
}
