/*
 * Holds paging state for a list. A load starts with beginLoad, a result is merged with
 * applyPageResult, and a failure ends with finishLoading; the last two both clear loading. The
 * list and its flags live in a MutableStateFlow of FlightItem exposed read-only as stateFlow,
 * while page, hasMore and loading are plain fields.
 */
package com.miroto.simpledata.viewmodel

import model.FlightItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

open class BaseListViewModel<T>(
    val filter: ((T) -> Any)? = null
) : BaseViewModel() {

    private val state = MutableStateFlow(FlightItem<T>())
    val stateFlow: StateFlow<FlightItem<T>> = state

    var page = 1
    val pageSize = 10
    var hasMore = true
    var loading = false

    open fun hasMoreOverride(): Boolean? = null

    fun beginLoad(isRefresh: Boolean) {
        // A load-more is ignored while page is still 1, meaning no earlier result has raised it.
        if (isRefresh.not() && page == 1) return
        if (loading) return
        loading = true
        if (isRefresh) {
            page = 1
            hasMore = true
            state.update {
                it.copy(
                    list = arrayListOf(),
                    refresh = true,
                    ended = false
                )
            }
        } else {
            state.update { it.copy(loadingMore = true) }
        }
    }

    fun finishLoading(ended: Boolean) {
        state.update {
            it.copy(
                refresh = false,
                loadingMore = false,
                ended = ended,
                loaded = true
            )
        }
        loading = false
    }

    fun applyPageResult(isRefresh: Boolean, list: List<T>?) {
        var resultList = list ?: emptyList()
        if (!isRefresh) {
            // On load-more, items whose filter key matches one already in the list are dropped, so
            // overlapping pages do not add duplicate rows.
            filter?.let { filterFn ->
                val existingKeys = state.value.list.mapNotNull { filterFn(it) }.toSet()
                resultList = resultList.filterNot { existingKeys.contains(filterFn(it)) }
            }
        }

        if (isRefresh) {
            state.value = FlightItem(
                resultList,
                refresh = false,
                loadingMore = false,
                ended = false,
                loaded = true
            )
        } else {
            state.update {
                it.copy(
                    list = it.list + resultList,
                    refresh = false,
                    loadingMore = false,
                    loaded = true
                )
            }
        }

        val nextHasMore = hasMoreOverride() ?: run {
            val totalSize = if (isRefresh) {
                resultList.size
            } else {
                state.value.list.size
            }
            // With pageSize 10, a refresh returning 10 items on page 1 gives 10 >= 10, so hasMore
            // is true and page becomes 2. A load-more that brings the list to 17 gives 17 >= 20,
            // which is false, so page stays 2.
            totalSize >= page * pageSize
        }
        hasMore = nextHasMore
        if (hasMore) {
            page += 1
        }
        loading = false
    }
}
