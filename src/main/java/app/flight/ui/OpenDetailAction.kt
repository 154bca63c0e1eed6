/*
 * Click callback that opens SecondMainActivity in flight-detail mode for the given favorite
 * entity, using the context captured when the action was built.
 */
package app.flight.ui

import android.content.Context
import com.miroto.flygo.activity.SecondMainActivity
import com.miroto.flygo.data.MainType
import com.miroto.flygo.db.entity.FavoriteFlightEntity

class OpenDetailAction(
    private val context: Context
) : (FavoriteFlightEntity) ->Unit {
    override fun invoke(entity: FavoriteFlightEntity) {
        openDetail(entity)
    }
    private fun openDetail(entity: FavoriteFlightEntity) {
        SecondMainActivity.startWithFlight(context, MainType.FLIGHT_DETAIL, entity)
    }
}
