/*
 * Passes each favorite-flight operation straight through to the given DAO, adding no caching,
 * checks or mapping; the suspend methods must be called from a coroutine.
 */
package com.miroto.flygo.db.repository

import com.miroto.flygo.db.dao.FavoriteFlightDao
import com.miroto.flygo.db.entity.FavoriteFlightEntity
import kotlinx.coroutines.flow.Flow

class FavoriteFlightRepository(
    private val dao: FavoriteFlightDao
) {
    fun observeAll(): Flow<List<FavoriteFlightEntity>> =
        dao.observeAll()

    suspend fun insert(entity: FavoriteFlightEntity) {
        dao.insert(entity)
    }

    /**
     * Deletion and the favorited check address rows by routeKey alone.
     */
    suspend fun deleteByKey(routeKey: String) {
        dao.deleteByKey(routeKey)
    }

    suspend fun isFavorited(routeKey: String): Boolean {
        return dao.isFavorited(routeKey)
    }

    suspend fun clearAll() {
        dao.clearAll()
    }
}
