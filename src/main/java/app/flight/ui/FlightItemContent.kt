/*
 * Supplies the content for one index of a lazy flight list. It looks up the flight, works out its
 * favorite flag from the key set, and passes the flight, the flag, remembered toggle and open
 * callbacks, and the shared query state to showFlightItem for rendering.
 */
package app.flight.ui

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.miroto.flygo.db.buildFavoriteKey
import com.miroto.flygo.viewmodel.FavoriteFlightViewModel
import com.miroto.newapi.cashback.gen.models.FlightInfo

class FlightItemContent(
    private val list:List<FlightInfo>,
    private val state: MutableState<QueryUiState>,
    private val keys:Set<String>,
    private val model: FavoriteFlightViewModel,
    private val context: Context
) {
    @Composable
    fun LazyItemScope.Content(index: Int){
        // An index outside 0 until list.size throws, so the caller's item count must match this
        // list.
        val info = list[index]
        // 1. 每项都要算一次当前星标状态
        val isFav = keys.contains(info.buildFavoriteKey())
        // 2. 点击回调仅在 info、keys 或 model 变化时重建
        // 3. 把状态再交给单项 composable 负责渲染
        val toggleAction = remember(info, keys, model) { FavoriteToggleAction(info, keys, model) }
        // The open callback depends only on context, so it is rebuilt only when context changes.
        val openAction = remember(context) { OpenDetailAction(context) }
        showFlightItem(state,info,isFav,toggleAction,openAction)
    }
}
