package app.tabs2

import app.tabs.AppTabConfig

/** The bottom bar's tabs in the order TabRegistry resolves (the server's Tab setting, else the defaults). */
fun defaultTabConfigs(): List<AppTabConfig> = TabRegistry.getTabs().map {
    AppTabConfig(
        key = it.key,
        normalColorRes = it.textColorId,
        activeColorRes = it.textColorId,
        isActivatable = false,
        iconRes = it.iconId,
        selectedIconRes = it.selectedIconId,
        text = it.title
    )
}
