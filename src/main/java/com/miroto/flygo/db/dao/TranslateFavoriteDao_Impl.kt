/*
 * Saves, deletes, lists and checks translation favorites in the translate_favorite table of the
 * Room database passed to the constructor. The write methods insert, deleteByKey and clearAll each
 * run in a write transaction through performSuspending. getAll, isFavorited and exists run
 * read-only. observeAll turns the same select into a Flow that runs again after any change to
 * translate_favorite, so writes made here reach its collectors without further calls. isFavorited
 * and exists run the same query, so for the same key they give the same answer. Each statement is
 * closed in a finally block even when reading or binding throws.
 */
package com.miroto.flygo.db.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.miroto.flygo.db.entity.TranslateFavoriteEntity
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress(
    "CAST_NEVER_SUCCEEDS",
    "UNCHECKED_CAST",
    "DEPRECATION",
    "REDUNDANT_PROJECTION",
)
public class TranslateFavoriteDao_Impl(
  __db: RoomDatabase,
) : TranslateFavoriteDao {
  private val __db: RoomDatabase

  /**
   * Created once in init and shared by all insert calls. The column list in createQuery and the
   * index order in bind must change together.
   */
  private val __insertAdapterOfTranslateFavoriteEntity: EntityInsertAdapter<TranslateFavoriteEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfTranslateFavoriteEntity = object : EntityInsertAdapter<TranslateFavoriteEntity>() {
      // OR REPLACE means a key clash deletes the stored favorite and writes the new one, so saving
      // a favorite again updates it instead of throwing.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `translate_favorite` (`favoriteKey`,`fromCode`,`toCode`,`sourceText`,`translatedText`,`createdAt`) VALUES (?,?,?,?,?,?)"

      // Placeholders are 1-based in column order: favoriteKey is 1, sourceText is 4 and
      // translatedText is 5. createdAt at 6 is the only column bound as a long.
      protected override fun bind(statement: SQLiteStatement, entity: TranslateFavoriteEntity) {
        statement.bindText(1, entity.favoriteKey)
        statement.bindText(2, entity.fromCode)
        statement.bindText(3, entity.toCode)
        statement.bindText(4, entity.sourceText)
        statement.bindText(5, entity.translatedText)
        statement.bindLong(6, entity.createdAt)
      }
    }
  }

  /**
   * The flags mean not read-only and inside a transaction, so a failed insert leaves no partial
   * change.
   */
  public override suspend fun insert(entity: TranslateFavoriteEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfTranslateFavoriteEntity.insert(_connection, entity)
  }

  /**
   * A key that is not stored deletes nothing and raises no error. The caller cannot tell whether a
   * row was removed.
   */
  public override suspend fun deleteByKey(favoriteKey: String): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM translate_favorite WHERE favoriteKey = ?")
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, favoriteKey)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Deletes every favorite in one statement. observeAll collectors then receive an empty list.
   */
  public override suspend fun clearAll(): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM translate_favorite")
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Rows come newest first: createdAt 500 is listed before 200. Ties on createdAt have no fixed
   * order.
   */
  public override fun observeAll(): Flow<List<TranslateFavoriteEntity>> {
    val _sql: String = "SELECT * FROM translate_favorite ORDER BY createdAt DESC"
    // Only changes to the tables listed here make this block run again. Joining another table
    // would mean adding it to the array.
    return createFlow(__db, false, arrayOf("translate_favorite")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Columns are found by name because SELECT * fixes no column order. A renamed or missing
        // column throws here rather than mapping wrong data.
        val _columnIndexOfFavoriteKey: Int = getColumnIndexOrThrow(_stmt, "favoriteKey")
        val _columnIndexOfFromCode: Int = getColumnIndexOrThrow(_stmt, "fromCode")
        val _columnIndexOfToCode: Int = getColumnIndexOrThrow(_stmt, "toCode")
        val _columnIndexOfSourceText: Int = getColumnIndexOrThrow(_stmt, "sourceText")
        val _columnIndexOfTranslatedText: Int = getColumnIndexOrThrow(_stmt, "translatedText")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _result: MutableList<TranslateFavoriteEntity> = mutableListOf()
        // Builds one entity per row until step returns false. With no favorites, the result is an
        // empty list.
        while (_stmt.step()) {
          val _item: TranslateFavoriteEntity
          val _tmpFavoriteKey: String
          _tmpFavoriteKey = _stmt.getText(_columnIndexOfFavoriteKey)
          val _tmpFromCode: String
          _tmpFromCode = _stmt.getText(_columnIndexOfFromCode)
          val _tmpToCode: String
          _tmpToCode = _stmt.getText(_columnIndexOfToCode)
          val _tmpSourceText: String
          _tmpSourceText = _stmt.getText(_columnIndexOfSourceText)
          val _tmpTranslatedText: String
          _tmpTranslatedText = _stmt.getText(_columnIndexOfTranslatedText)
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          _item = TranslateFavoriteEntity(_tmpFavoriteKey,_tmpFromCode,_tmpToCode,_tmpSourceText,_tmpTranslatedText,_tmpCreatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getAll(): List<TranslateFavoriteEntity> {
    val _sql: String = "SELECT * FROM translate_favorite ORDER BY createdAt DESC"
    // Read-only and outside a transaction, this gives a single snapshot in the same order
    // observeAll emits.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfFavoriteKey: Int = getColumnIndexOrThrow(_stmt, "favoriteKey")
        val _columnIndexOfFromCode: Int = getColumnIndexOrThrow(_stmt, "fromCode")
        val _columnIndexOfToCode: Int = getColumnIndexOrThrow(_stmt, "toCode")
        val _columnIndexOfSourceText: Int = getColumnIndexOrThrow(_stmt, "sourceText")
        val _columnIndexOfTranslatedText: Int = getColumnIndexOrThrow(_stmt, "translatedText")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _result: MutableList<TranslateFavoriteEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: TranslateFavoriteEntity
          val _tmpFavoriteKey: String
          _tmpFavoriteKey = _stmt.getText(_columnIndexOfFavoriteKey)
          val _tmpFromCode: String
          _tmpFromCode = _stmt.getText(_columnIndexOfFromCode)
          val _tmpToCode: String
          _tmpToCode = _stmt.getText(_columnIndexOfToCode)
          val _tmpSourceText: String
          _tmpSourceText = _stmt.getText(_columnIndexOfSourceText)
          val _tmpTranslatedText: String
          _tmpTranslatedText = _stmt.getText(_columnIndexOfTranslatedText)
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          _item = TranslateFavoriteEntity(_tmpFavoriteKey,_tmpFromCode,_tmpToCode,_tmpSourceText,_tmpTranslatedText,_tmpCreatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun isFavorited(favoriteKey: String): Boolean {
    // EXISTS always yields a single 0 or 1 row, and the scan stops at the first match.
    val _sql: String = "SELECT EXISTS(SELECT 1 FROM translate_favorite WHERE favoriteKey = ?)"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, favoriteKey)
        val _result: Boolean
        // The else branch turns a missing result row into false.
        if (_stmt.step()) {
          val _tmp: Int
          // Column 0 holds the EXISTS result: 1 becomes true and 0 becomes false.
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp != 0
        } else {
          _result = false
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun exists(favoriteKey: String): Boolean {
    // The same query and mapping as isFavorited, so for any key the two return equal results.
    val _sql: String = "SELECT EXISTS(SELECT 1 FROM translate_favorite WHERE favoriteKey = ?)"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, favoriteKey)
        val _result: Boolean
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp != 0
        } else {
          _result = false
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Returns an empty list because every field is handled as text or a long, so no converter
     * classes are required.
     */
    @JvmName("getRequiredConverters")
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
