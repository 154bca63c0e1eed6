package app.flight.ui

/**
 * One bucket of languages under a key; items keep list order.
 */
data class LanguageGroup(
    val key: String,
    val items: List<LanguageDisplay>
)
