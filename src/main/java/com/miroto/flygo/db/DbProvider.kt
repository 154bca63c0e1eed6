/*
 * Lazily opens a single process-wide Room database named flygo.db and returns the same instance on
 * every call.
 */
package com.miroto.flygo.db

import android.content.Context
import androidx.room.Room

object DbProvider {

    @Volatile
    private var instance: AppDatabase? = null

    fun get(context: Context): AppDatabase {
        // Checks once without the lock and once inside it, so at most one builder ever runs. The
        // database keeps the application context rather than the caller's context.
        return instance ?: synchronized(this) {
            instance ?: Room.databaseBuilder(
                context.applicationContext,
                AppDatabase::class.java,
                "flygo.db"
            ).build().also { instance = it }
        }
    }
}
