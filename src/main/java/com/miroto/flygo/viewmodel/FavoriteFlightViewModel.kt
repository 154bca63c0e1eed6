/*
 * Exposes the favorite flights to the UI and forwards add and remove requests. It builds its
 * repository on the database DAO, turns the repository's Flow into a StateFlow, and launches each
 * write in viewModelScope, so writes are cancelled with the ViewModel and report no result.
 */
package com.miroto.flygo.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.miroto.flygo.db.DbProvider
import com.miroto.flygo.db.dao.FavoriteFlightDao
import com.miroto.flygo.db.entity.FavoriteFlightEntity
import com.miroto.flygo.db.repository.FavoriteFlightRepository
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class FavoriteFlightViewModel(
    application: Application
) : AndroidViewModel(application) {

    private val dao: FavoriteFlightDao = DbProvider.get(application).favoriteFlightDao()
    private val repository = FavoriteFlightRepository(dao)

    /**
     * Starts as an empty list and collects only while observed. It keeps the upstream alive for 5
     * seconds after the last collector leaves, so a quick configuration change does not restart
     * the query.
     */
    val favorites: StateFlow<List<FavoriteFlightEntity>> =
        repository.observeAll()
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5_000),
                initialValue = emptyList()
            )

    fun addFavorite(item: FavoriteFlightEntity) {
        viewModelScope.launch {
            repository.insert(item)
        }
    }

    /**
     * Callers get no completion signal; the change reaches them only through favorites.
     */
    fun removeFavorite(key: String) {
        viewModelScope.launch {
            repository.deleteByKey(key)
        }
    }
}
