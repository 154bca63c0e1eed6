/*
 * Room data access for the favorite_flight table, newest createdAt first; observeAll returns a
 * Flow that Room re-queries after each write to the table, and the other methods are Kotlin
 * suspend functions, seen from Java as taking a Continuation and returning Object.
 */
package com.miroto.flygo.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.miroto.flygo.db.entity.FavoriteFlightEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

@Dao
public interface FavoriteFlightDao {
    @Query("SELECT * FROM favorite_flight ORDER BY createdAt DESC")
    Flow<List<FavoriteFlightEntity>> observeAll();

    @Query("SELECT * FROM favorite_flight ORDER BY createdAt DESC")
    Object getAll(Continuation<? super List<FavoriteFlightEntity>> continuation);

    /**
     * REPLACE removes any row that clashes on a key and inserts the new one, so saving an existing
     * favorite overwrites it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Object insert(FavoriteFlightEntity favoriteFlightEntity, Continuation<? super Unit> continuation);

    @Query("DELETE FROM favorite_flight WHERE favoriteKey = :favoriteKey")
    Object deleteByKey(String favoriteKey, Continuation<? super Unit> continuation);

    @Query("DELETE FROM favorite_flight")
    Object clearAll(Continuation<? super Unit> continuation);

    @Query("SELECT EXISTS(SELECT 1 FROM favorite_flight WHERE favoriteKey = :favoriteKey)")
    Object isFavorited(String favoriteKey, Continuation<? super Boolean> continuation);
}
