package app.flight.ui

/**
 * Immutable grouping of currencies under a single section key.
 *
 * @param key the section key.
 * @param currencies the items in the group.
 */
data class CurrencyGroup(
    val key: String,
    val currencies: List<CurrencyUi>,
)
