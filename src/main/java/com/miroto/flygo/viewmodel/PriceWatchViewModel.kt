/*
 * Keeps the list of price watches and adds or removes them. It collects the DAO flow itself in
 * init into a MutableStateFlow, so the database is observed for the ViewModel's whole life, not
 * only while the UI listens. addWatch builds a key from the cities and date, checks whether it
 * exists, inserts the watch, and then reports whether the watch was new.
 */
package com.miroto.flygo.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.miroto.flygo.db.DbProvider
import com.miroto.flygo.db.buildPriceWatchKey
import com.miroto.flygo.db.dao.PriceWatchDao
import com.miroto.flygo.db.entity.PriceWatchEntity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class PriceWatchViewModel(
    application: Application
) : AndroidViewModel(application) {

    private val dao: PriceWatchDao = DbProvider.get(application).priceWatchDao()

    private val _watches = MutableStateFlow<List<PriceWatchEntity>>(emptyList())
    val watches: StateFlow<List<PriceWatchEntity>> = _watches.asStateFlow()

    /**
     * Collection begins on construction and ends only when viewModelScope is cancelled; until the
     * first emission, watches holds an empty list.
     */
    init {
        viewModelScope.launch {
            dao.observeAll().collect { list ->
                _watches.value = list
            }
        }
    }

    fun addWatch(
        depCity: String,
        arrCity: String,
        departureDate: String,
        onDone: ((Boolean) -> Unit)?   // 回调：true 表示新添加，false 表示之前已存在
    ) {
        // All of this, including onDone, runs in viewModelScope, which dispatches on the main
        // thread; if the ViewModel is cleared first, onDone is never called.
        viewModelScope.launch {
            val key = buildPriceWatchKey(depCity, arrCity, departureDate)
            // The check must come before the insert, since afterwards the key would always be
            // present and every call would report false.
            val exists = dao.exists(key)  // 看之前是否已经存在

            dao.insert(
                PriceWatchEntity(
                    watchKey = key,
                    depCity = depCity,
                    arrCity = arrCity,
                    departureDate = departureDate
                    // createdAtMillis 使用默认值
                )
            )

            // 回调给 UI：原本不存在即为新添加
            onDone?.invoke(!exists)
        }
    }

    /**
     * Takes the stored watch key directly instead of rebuilding it from the cities and date.
     */
    fun removeWatch(watchKey: String) {
        viewModelScope.launch {
            dao.deleteByKey(watchKey)
        }
    }
}
