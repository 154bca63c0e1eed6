/*
 * Room database over three entity tables that exposes one abstract DAO getter per table for Room
 * to implement; RoomConverters translates field types Room cannot store directly.
 */
package com.miroto.flygo.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.miroto.flygo.db.dao.FavoriteFlightDao;
import com.miroto.flygo.db.dao.PriceWatchDao;
import com.miroto.flygo.db.dao.TranslateFavoriteDao;
import com.miroto.flygo.db.entity.FavoriteFlightEntity;
import com.miroto.flygo.db.entity.PriceWatchEntity;
import com.miroto.flygo.db.entity.TranslateFavoriteEntity;

/**
 * Raise version whenever an entity's schema changes, and supply a migration or fallback when
 * building; exportSchema = false skips writing schema JSON.
 */
@Database(entities = {FavoriteFlightEntity.class, PriceWatchEntity.class, TranslateFavoriteEntity.class}, version = 3, exportSchema = false)
@TypeConverters({RoomConverters.class})
public abstract class AppDatabase extends RoomDatabase {

    public abstract FavoriteFlightDao favoriteFlightDao();

    public abstract PriceWatchDao priceWatchDao();

    public abstract TranslateFavoriteDao translateFavoriteDao();

}
