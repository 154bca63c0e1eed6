/*
 * Holds composable lambdas that each render one tab screen. Each lambda passes the screen a fixed
 * tab key string and the shared full-screen flag state it receives, and TabRegistry wraps them in
 * TabSpec.Composable.
 */
package app.tabs2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.flight.ui.FlightPriceWatchScreen
import app.flight.ui.ProfileScreen
import app.flight.ui.ToolScreen

object AppConfigScreens {

    /**
     * The key string passed to each screen matches that tab's key in TabRegistry's factory map.
     */
    val queryScreen: @Composable (MutableState<Boolean>) -> Unit = { isFullScreenState ->
        com.miroto.flygo.views.QueryScreen("query", isFullScreenState)
    }
    val watchPriceScreen: @Composable (MutableState<Boolean>) -> Unit = { isFullScreenState ->
        FlightPriceWatchScreen("watch_price", isFullScreenState)
    }
    val toolScreen: @Composable (MutableState<Boolean>) -> Unit = { isFullScreenState ->
        ToolScreen("tool", isFullScreenState)
    }
    val profileScreen: @Composable (MutableState<Boolean>) -> Unit = { isFullScreenState ->
        ProfileScreen("profile", isFullScreenState)
    }

}
