package model

/**
 * The state of a list that loads page by page: its items, a refresh or a next page in flight,
 * no more pages, and whether any load has finished.
 */
data class FlightItem<T>(
    val list: List<T> = emptyList(),
    val refresh: Boolean = false,
    val loadingMore: Boolean = false,
    val ended: Boolean = false,
    val loaded: Boolean = false
) {
    val items: List<T> get() = list
    val isLoading: Boolean get() = refresh || loadingMore
    val loading: Boolean get() = isLoading
    val isLoaded: Boolean get() = loaded

    /** A load that finished with nothing and no more to come: what finishLoading(true) leaves after a failure. */
    val error: Boolean get() = loaded && ended && list.isEmpty()

    fun showError(): Boolean = error
}
