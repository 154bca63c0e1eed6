/*
 * Builds the tab list from four fixed tab factories, filtered and ordered by the remote tab list
 * from OtherInfoConfig. getTabs resolves the keys, creates the TabItems, writes the first tab's
 * key to TabEventLocals.tabStyle and caches the list. Later calls return the cached list unless
 * forceRefresh is set. getTab and createTabs build new instances on every call.
 */
package app.tabs2

import app.config.OtherInfoConfig
import app.tabs.TabEventLocals
import app.tabmodel.TabItem
import com.miroto.flygo.R

object TabRegistry {

    /**
     * Insertion order here sets the default tab order returned by getTabKeys, and each factory
     * call creates a new TabItem.
     */
    private val tabFactories: LinkedHashMap<String, () -> TabItem> = linkedMapOf(
        "query" to { queryTab() },
        "watch_price" to { watchPriceTab() },
        "tool" to { toolTab() },
        "profile" to { profileTab() }
    )

    /**
     * Volatile makes a list stored by one thread visible to readers on other threads.
     */
    @Volatile
    private var cachedTabs: List<TabItem>? = null

    private fun queryTab() = TabItem(
        key = "query",
        title = "查询",
        iconId = R.mipmap.ic_query_gray,
        selectedIconId = R.mipmap.ic_query,
        textColorId = R.color.white_111111,
        content = TabSpec.Composable(AppConfigScreens.queryScreen)
    )


    private fun watchPriceTab() = TabItem(
        key = "watch_price",
        title = "盯价",
        iconId = R.mipmap.ic_watch_price_gray,
        selectedIconId = R.mipmap.ic_watch_price,
        textColorId = R.color.white_111111,
        content = TabSpec.Composable(AppConfigScreens.watchPriceScreen)
    )

    private fun toolTab() = TabItem(
        key = "tool",
        title = "发现",
        iconId = R.mipmap.ic_discover_gray,
        selectedIconId = R.mipmap.ic_discover,
        textColorId = R.color.white_111111,
        content = TabSpec.Composable(AppConfigScreens.toolScreen)
    )

    private fun profileTab() = TabItem(
        key = "profile",
        title = "设置",
        iconId = R.mipmap.ic_profile_gray,
        selectedIconId = R.mipmap.ic_profile,
        textColorId = R.color.white_111111,
        content = TabSpec.Composable(AppConfigScreens.profileScreen)
    )

    /**
     * Unknown keys are dropped silently, so an empty or all-unknown list yields an empty result.
     */
    fun createTabs(keys: List<String>): List<TabItem> = keys.mapNotNull { key ->
        tabFactories[key]?.invoke()
    }

    fun getTabs(forceRefresh: Boolean = false): List<TabItem> {
        if (!forceRefresh) {
            cachedTabs?.let { return it }
        }

        val resolvedKeys = resolveKeys(
            defaultKeys = getTabKeys(),
            remoteKeys = OtherInfoConfig.getTabs()
        )
        val tabs = createTabs(resolvedKeys.toMutableList())
        // The first resolved tab sets the style, so remote keys [tool, query] set it to tool.
        TabEventLocals.tabStyle = if (tabs.isNotEmpty())
            tabs[0].key
        else
            "query"
        return tabs.also { cachedTabs = it }
    }

    fun getTab(tabKey: String): TabItem? = tabFactories[tabKey]?.invoke()

    fun getTabKeys(): List<String> = tabFactories.keys.toMutableList()

    // Keeps the known remote keys in order; falls back to the defaults when none is left.
    internal fun resolveKeys(defaultKeys: List<String>, remoteKeys: List<String>): List<String> {
        val resolved = remoteKeys
            .asSequence()
            .filter(::isKnownTab)
            .distinct()
            .toList()

        // For example, remote keys [profile, bogus, profile, query] yield [profile, query], while
        // [bogus] or an empty list yields the defaults.
        return resolved.takeIf { it.isNotEmpty() } ?: defaultKeys
    }

    private fun isKnownTab(tabKey: String): Boolean = tabFactories.containsKey(tabKey)
}
