/*
 * Pairs the current tab configuration list with the callback that replaces it.
 */
package com.miroto.flygo.data

import app.tabs.AppTabConfig

data class AppTabConfigsState(
    val configs: List<AppTabConfig>,
    val setConfigs: (List<AppTabConfig>) -> Unit,
)
