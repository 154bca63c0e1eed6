/*
 * Copies a chosen CityPair into the from and to fields, then scrolls the list back to its first
 * item.
 */
package com.miroto.flygo.views

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import com.miroto.flygo.data.CityPair
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CityPairScrollSelectHandler(
    private val fromState: MutableState<String>,
    private val toState: MutableState<String>,
    private val scope: CoroutineScope,
    private val listState: LazyListState
) : (CityPair) -> Unit {
    override fun invoke(pair: CityPair) {
        fromState.value = pair.from
        toState.value = pair.to
        scope.launch {
            listState.scrollToItem(0)
        }
    }
}
