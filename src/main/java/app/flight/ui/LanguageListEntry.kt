package app.flight.ui

/**
 * Each flat row is either a Header with a key or an Item.
 */
sealed class LanguageListEntry {
    data class Header(val key: String) : LanguageListEntry()
    data class Item(val ui: LanguageItem) : LanguageListEntry()
}
