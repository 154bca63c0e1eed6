/*
 * Saves, deletes, lists and checks price watches in the price_watch table of the Room database
 * passed to the constructor. The write methods insert, deleteByKey and clearAll each run in a
 * write transaction through performSuspending. getAll and exists run read-only and outside a
 * transaction. observeAll wraps the same select in a Flow that runs again whenever price_watch
 * changes, so writes made here reach observers with no extra calls. Each query prepares its own
 * statement and closes it in a finally block, and rows are read into PriceWatchEntity by column
 * name.
 */
package com.miroto.flygo.db.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.miroto.flygo.db.entity.PriceWatchEntity
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress(
    "CAST_NEVER_SUCCEEDS",
    "UNCHECKED_CAST",
    "DEPRECATION",
    "REDUNDANT_PROJECTION",
)
public class PriceWatchDao_Impl(
  __db: RoomDatabase,
) : PriceWatchDao {
  private val __db: RoomDatabase

  /**
   * Built once in init and reused by every insert call. Column n in createQuery is filled by
   * placeholder n in bind, so the two must change together.
   */
  private val __insertAdapterOfPriceWatchEntity: EntityInsertAdapter<PriceWatchEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfPriceWatchEntity = object : EntityInsertAdapter<PriceWatchEntity>() {
      // OR REPLACE means an insert that clashes on a key deletes the stored row and writes the new
      // one, rather than throwing a constraint error.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `price_watch` (`watchKey`,`depCity`,`arrCity`,`departureDate`,`createdAt`) VALUES (?,?,?,?,?)"

      // Indices are 1-based and follow the column list: watchKey is 1 and createdAt is 5.
      // createdAt is the only column bound as a number.
      protected override fun bind(statement: SQLiteStatement, entity: PriceWatchEntity) {
        statement.bindText(1, entity.watchKey)
        statement.bindText(2, entity.depCity)
        statement.bindText(3, entity.arrCity)
        statement.bindText(4, entity.departureDate)
        statement.bindLong(5, entity.createdAt)
      }
    }
  }

  /**
   * The arguments mark the call as not read-only and wrapped in a transaction, so an insert that
   * fails leaves the table as it was.
   */
  public override suspend fun insert(entity: PriceWatchEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfPriceWatchEntity.insert(_connection, entity)
  }

  /**
   * Deleting a key that is not stored removes nothing and returns normally. The row count is not
   * reported.
   */
  public override suspend fun deleteByKey(watchKey: String): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM price_watch WHERE watchKey = ?")
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, watchKey)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Removes every row in one statement. Observers of observeAll then receive an empty list.
   */
  public override suspend fun clearAll(): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM price_watch")
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Emits rows newest first: createdAt values 300 and 100 come out as 300, then 100. Rows with
   * equal createdAt have no fixed order.
   */
  public override fun observeAll(): Flow<List<PriceWatchEntity>> {
    val _sql: String = "SELECT * FROM price_watch ORDER BY createdAt DESC"
    // The table array decides which invalidations run this block again. A query that also read
    // another table would need that table listed here to stay current.
    return createFlow(__db, false, arrayOf("price_watch")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Looking columns up by name keeps the mapping right whatever order SELECT * returns them
        // in. It throws at once if a column is missing.
        val _columnIndexOfWatchKey: Int = getColumnIndexOrThrow(_stmt, "watchKey")
        val _columnIndexOfDepCity: Int = getColumnIndexOrThrow(_stmt, "depCity")
        val _columnIndexOfArrCity: Int = getColumnIndexOrThrow(_stmt, "arrCity")
        val _columnIndexOfDepartureDate: Int = getColumnIndexOrThrow(_stmt, "departureDate")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _result: MutableList<PriceWatchEntity> = mutableListOf()
        // Steps row by row until step returns false. An empty table gives an empty list.
        while (_stmt.step()) {
          val _item: PriceWatchEntity
          val _tmpWatchKey: String
          _tmpWatchKey = _stmt.getText(_columnIndexOfWatchKey)
          val _tmpDepCity: String
          _tmpDepCity = _stmt.getText(_columnIndexOfDepCity)
          val _tmpArrCity: String
          _tmpArrCity = _stmt.getText(_columnIndexOfArrCity)
          val _tmpDepartureDate: String
          _tmpDepartureDate = _stmt.getText(_columnIndexOfDepartureDate)
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          _item = PriceWatchEntity(_tmpWatchKey,_tmpDepCity,_tmpArrCity,_tmpDepartureDate,_tmpCreatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getAll(): List<PriceWatchEntity> {
    val _sql: String = "SELECT * FROM price_watch ORDER BY createdAt DESC"
    // Read-only and outside a transaction, this returns one snapshot in the same order that
    // observeAll emits.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfWatchKey: Int = getColumnIndexOrThrow(_stmt, "watchKey")
        val _columnIndexOfDepCity: Int = getColumnIndexOrThrow(_stmt, "depCity")
        val _columnIndexOfArrCity: Int = getColumnIndexOrThrow(_stmt, "arrCity")
        val _columnIndexOfDepartureDate: Int = getColumnIndexOrThrow(_stmt, "departureDate")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _result: MutableList<PriceWatchEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: PriceWatchEntity
          val _tmpWatchKey: String
          _tmpWatchKey = _stmt.getText(_columnIndexOfWatchKey)
          val _tmpDepCity: String
          _tmpDepCity = _stmt.getText(_columnIndexOfDepCity)
          val _tmpArrCity: String
          _tmpArrCity = _stmt.getText(_columnIndexOfArrCity)
          val _tmpDepartureDate: String
          _tmpDepartureDate = _stmt.getText(_columnIndexOfDepartureDate)
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          _item = PriceWatchEntity(_tmpWatchKey,_tmpDepCity,_tmpArrCity,_tmpDepartureDate,_tmpCreatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun exists(watchKey: String): Boolean {
    // EXISTS returns one row holding 0 or 1 and stops at the first match.
    val _sql: String = "SELECT EXISTS(SELECT 1 FROM price_watch WHERE watchKey = ?)"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, watchKey)
        val _result: Boolean
        // If no result row comes back, the answer is false.
        if (_stmt.step()) {
          val _tmp: Int
          // Column 0 holds the EXISTS value: 1 becomes true and 0 becomes false.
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
     * Returns an empty list because every entity field is bound and read as text or a long, so the
     * entity needs no converter classes.
     */
    @JvmName("getRequiredConverters")
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
