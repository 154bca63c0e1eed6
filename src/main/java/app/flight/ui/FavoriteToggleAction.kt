/*
 * Acts as a no-argument click callback that toggles a flight's favorite status. It builds the
 * flight's favorite key, removes that key through the view model if the key is already in the set,
 * and otherwise adds an entity built from the flight.
 */
package app.flight.ui

import com.miroto.flygo.db.buildFavoriteKey
import com.miroto.flygo.db.toFavoriteEntity
import com.miroto.flygo.viewmodel.FavoriteFlightViewModel
import com.miroto.newapi.cashback.gen.models.FlightInfo

class FavoriteToggleAction(
    private val info: FlightInfo,
    private val keys: Set<String>,
    private val model: FavoriteFlightViewModel
): () -> Unit {

    override fun invoke() {
        toggleFavorite()
    }

    private fun toggleFavorite(){
        val key = info.buildFavoriteKey()
        // The keys set was captured when this object was built, so the choice follows that set,
        // not the current one.
        if (keys.contains(key)) {
            model.removeFavorite(key)
        } else {
            model.addFavorite(info.toFavoriteEntity())
        }
    }
}
