/*
 * Room data access for translate_favorite keyed by favoriteKey and returned newest createdAt
 * first, with a live Flow for observers and suspend methods for one-off reads, upserts via
 * REPLACE, deletes and key checks.
 */
package com.miroto.flygo.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.miroto.flygo.db.entity.TranslateFavoriteEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

@Dao
public interface TranslateFavoriteDao {
    @Query("SELECT * FROM translate_favorite ORDER BY createdAt DESC")
    Flow<List<TranslateFavoriteEntity>> observeAll();

    @Query("SELECT * FROM translate_favorite ORDER BY createdAt DESC")
    Object getAll(Continuation<? super List<TranslateFavoriteEntity>> continuation);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Object insert(TranslateFavoriteEntity translateFavoriteEntity, Continuation<? super Unit> continuation);

    @Query("DELETE FROM translate_favorite WHERE favoriteKey = :favoriteKey")
    Object deleteByKey(String favoriteKey, Continuation<? super Unit> continuation);

    @Query("DELETE FROM translate_favorite")
    Object clearAll(Continuation<? super Unit> continuation);

    /**
     * exists and isFavorited run the same EXISTS query on favoriteKey and return the same Boolean;
     * they differ only in parameter name, which must match the :key placeholder in this query.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM translate_favorite WHERE favoriteKey = :key)")
    Object exists(String key, Continuation<? super Boolean> continuation);

    @Query("SELECT EXISTS(SELECT 1 FROM translate_favorite WHERE favoriteKey = :favoriteKey)")
    Object isFavorited(String favoriteKey, Continuation<? super Boolean> continuation);
}
