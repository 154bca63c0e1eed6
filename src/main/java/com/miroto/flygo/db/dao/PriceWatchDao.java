/*
 * Room data access for the price_watch table keyed by watchKey and ordered newest createdAt first;
 * observeAll emits a fresh list on every table change, and the rest are suspend calls
 * (Continuation in, Object out).
 */
package com.miroto.flygo.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.miroto.flygo.db.entity.PriceWatchEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

@Dao
public interface PriceWatchDao {
    @Query("SELECT * FROM price_watch ORDER BY createdAt DESC")
    Flow<List<PriceWatchEntity>> observeAll();

    @Query("SELECT * FROM price_watch ORDER BY createdAt DESC")
    Object getAll(Continuation<? super List<PriceWatchEntity>> continuation);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Object insert(PriceWatchEntity priceWatchEntity, Continuation<? super Unit> continuation);

    @Query("DELETE FROM price_watch WHERE watchKey = :watchKey")
    Object deleteByKey(String watchKey, Continuation<? super Unit> continuation);

    @Query("DELETE FROM price_watch")
    Object clearAll(Continuation<? super Unit> continuation);

    /**
     * EXISTS yields 0 or 1, which Room reads as the Boolean; an unknown or null key gives false.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM price_watch WHERE watchKey = :watchKey)")
    Object exists(String watchKey, Continuation<? super Boolean> continuation);
}
