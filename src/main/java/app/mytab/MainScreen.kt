package app.mytab

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.FragmentActivity
import app.locals.TabLocals
import app.locals.SheetStateHolder
import app.sheet.SheetState
import app.tabs.TabEventBus
import app.tabs.TabStateHolder as TabEventCenter
import app.tabs.TabEventLocals
import com.miroto.flygo.data.AppTabConfigsStateKt
import locals.LocalGlobalViewModel
import com.miroto.newapi.cashback.gen.models.UserBaseInfoRsp
import com.miroto.simpledata.viewmodel.GlobalVM

@Composable
fun MainScreen(
    currentSheet: MutableState<SheetState>,
    showFixedItem: MutableState<Boolean>,
    tabEventCenter: TabEventCenter,
    isFullScreenState: MutableState<Boolean>,
    function: (() -> Unit)? = null,
) {
    val context = LocalContext.current
    val viewModel = LocalGlobalViewModel.current

    val appTabConfigs= AppTabConfigsStateKt.getLocalAppTabConfigsState().current.configs

    MaterialTheme {
        CompositionLocalProvider(
            value = TabLocals.localSheetStateHolder().provides(
                SheetStateHolder(currentSheet, {
                    currentSheet.value = it
                }, {
                    currentSheet.value = SheetState.Hidden
                })
            )
        ) {
            // The remembered value is seeded from tabStyle only once, so later changes to tabStyle
            // do not reset the selected tab.
            var selectedTab = remember { mutableStateOf(TabEventLocals.tabStyle) }
            rememberCoroutineScope()
            val userInfo: UserBaseInfoRsp? by viewModel.userInfoLiveData.observeAsState()
            // Read once so the screen recomposes when the user info changes
            userInfo

            // Keyed on Unit, so the bus is collected once for as long as this is composed. Keys
            // equal to the selected tab are skipped, so a repeated emission never reselects the
            // tab.
            LaunchedEffect(Unit) {
                TabEventBus.tabKeyState.collect { key ->
                    if (key != selectedTab.value) {
                        selectedTab.value = key
                        tabEventCenter.selectTab(key)
                    }
                }
            }
            // The tab bar and its pages are shown only when hosted in a FragmentActivity.
            if (context is FragmentActivity) {
                // Keyed on tabEventCenter so a new center gets a fresh callback. The tab is read
                // through the remembered state, so the callback always sees its current value.
                val onChange = remember(tabEventCenter) {
                    fun(key: String) {
                        if (key != selectedTab.value) {
                            selectedTab.value = key
                            tabEventCenter.selectTab(key)
                        }
                    }
                }
                MainTabPage(
                    appTabConfigs = appTabConfigs,
                    currentTab = selectedTab.value,
                    onTabChanged = onChange,
                    enabled = isFullScreenState.value,
                    showFixedItem = showFixedItem,
                    content = {
                        val onValueChange = remember {
                            // A change from the pages only sets the selected tab. It never calls
                            // selectTab.
                            fun(value: String) {
                                selectedTab.value = value
                            }
                        }
                        TabPages(
                            configs = appTabConfigs,
                            context = context,
                            value = selectedTab.value,
                            isFullScreenState = isFullScreenState,
                            onValueChange = onValueChange,
                            tabStateHolder = tabEventCenter
                        )
                    }
                )
            }
            val state = TabLocals.localSheetStateHolder().current
                .tabState()
                .value
            @Suppress("UNUSED_VARIABLE") val ignore = when (state) {
                is SheetState.Hidden -> {}
                is SheetState.Visible -> {}
            }
        }
    }
}
