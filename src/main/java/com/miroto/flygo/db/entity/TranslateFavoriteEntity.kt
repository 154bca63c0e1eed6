/*
 * Defines a Room table row for a saved translation from fromCode to toCode.
 */
package com.miroto.flygo.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Each favoriteKey maps to exactly one row, and createdAt defaults to the time of construction.
 */
@Entity(tableName = "translate_favorite")
data class TranslateFavoriteEntity(
    @PrimaryKey val favoriteKey: String,
    val fromCode: String,
    val toCode: String,
    val sourceText: String,
    val translatedText: String,
    val createdAt: Long = System.currentTimeMillis()
)
