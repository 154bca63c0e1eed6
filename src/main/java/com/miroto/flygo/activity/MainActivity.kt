/*
 * Hosts the tabbed main screen. After attaching AdTriggerAttacher, it sets Compose content that
 * provides the global view model and an editable tab config state through composition locals, then
 * passes the activity's own state holders to MainScreen. navController and navEnabled implement
 * TabNavOwner, so tab navigation can be reached through the activity.
 */
package com.miroto.flygo.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import app.launch.AdTriggerAttacher
import app.mytab.MainScreen
import app.tabs.TabStateHolder
import app.tabs2.defaultTabConfigs
import com.miroto.flygo.data.AppTabConfigsState
import com.miroto.flygo.data.AppTabConfigsStateKt
import customtab.TabNavOwner
import app.device.getGlobalViewModel
import locals.LocalGlobalViewModel
import app.sheet.SheetState

class MainActivity : BaseFragmentActivity(), TabNavOwner {
    /**
     * Starts as Hidden, and tabsVisible starts as false. MainScreen receives these state objects
     * themselves rather than their values, so both sides share the same state.
     */
    val selectedTab = mutableStateOf<SheetState>(SheetState.Hidden)
    val tabsVisible = mutableStateOf(false)
    val backAction = mutableStateOf<(() -> Unit)?>(null)
    override val navController = TabStateHolder()
    override val navEnabled: MutableState<Boolean> = mutableStateOf(true)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AdTriggerAttacher.attach(this)
        setContent {
            val globalVM = LocalContext.current.getGlobalViewModel()
            // remember keeps the configs across recompositions, but they restart from
            // defaultTabConfigs when the activity is recreated.
            var tabConfigs by remember { mutableStateOf(defaultTabConfigs()) }
            CompositionLocalProvider(
                LocalGlobalViewModel provides globalVM,
                AppTabConfigsStateKt.getLocalAppTabConfigsState() provides AppTabConfigsState(
                    configs = tabConfigs,
                    setConfigs = { newConfigs ->
                        tabConfigs = newConfigs
                    }
                )
            ) {
                // backAction is read as a plain value during composition, so assigning a new
                // lambda causes recomposition and passes the new lambda on.
                MainScreen(
                    selectedTab,
                    tabsVisible,
                    navController,
                    navEnabled,
                    backAction.value
                )
            }
        }
    }
}
