/*
 * Defines the SQLite schema for three tables: favorite flights, price watches and favorite
 * translations. It gives Room the callbacks that create, drop and check these tables, and hands
 * out one lazily built DAO per table. Room calls createOpenDelegate when the database opens.
 * createAllTables runs on a fresh file, and onValidateSchema compares the live tables against the
 * expected layout. Each table name is repeated in the CREATE and DROP statements, the validation
 * TableInfo, the invalidation tracker and the clear list, so renaming or adding a table means
 * changing every one of those places together.
 */
package com.miroto.flygo.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.miroto.flygo.db.dao.FavoriteFlightDao
import com.miroto.flygo.db.dao.FavoriteFlightDao_Impl
import com.miroto.flygo.db.dao.PriceWatchDao
import com.miroto.flygo.db.dao.PriceWatchDao_Impl
import com.miroto.flygo.db.dao.TranslateFavoriteDao
import com.miroto.flygo.db.dao.TranslateFavoriteDao_Impl
import kotlin.reflect.KClass

public class AppDatabase_Impl : AppDatabase() {
  /**
   * Each DAO is built on the first call to its accessor and then reused for the life of this
   * database object. Kotlin's default lazy is synchronized, so concurrent first calls still
   * produce one instance.
   */
  private val _favoriteFlightDao: Lazy<FavoriteFlightDao_Impl> = lazy {
    FavoriteFlightDao_Impl(this)
  }

  private val _priceWatchDao: Lazy<PriceWatchDao_Impl> = lazy {
    PriceWatchDao_Impl(this)
  }

  private val _translateFavoriteDao: Lazy<TranslateFavoriteDao_Impl> = lazy {
    TranslateFavoriteDao_Impl(this)
  }

  public override fun createOpenDelegate(): RoomOpenDelegate {
    // Schema version 3 and two hash strings are passed to the delegate. The first hash is the same
    // literal that createAllTables writes into room_master_table, so the two must stay identical.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(3,
        "1ef8b86d2eaa896fec6d5b778ed23615", "6efeb7bf2fc27e9f304fb6d86fedf8ef") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // Only favoriteKey, isCodeShare, transferNum, ticketPrice, segments and createdAt are NOT
        // NULL here. The nullability, types and primary key must match the Column entries in
        // onValidateSchema, or opening an existing file fails validation.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `favorite_flight` (`favoriteKey` TEXT NOT NULL, `airline` TEXT, `airlineName` TEXT, `flightNo` TEXT, `isCodeShare` INTEGER NOT NULL, `equipment` TEXT, `departure` TEXT, `departureName` TEXT, `departureDate` TEXT, `departureTime` TEXT, `arrival` TEXT, `arrivalName` TEXT, `arrivalDate` TEXT, `arrivalTime` TEXT, `duration` TEXT, `transferNum` INTEGER NOT NULL, `ticketPrice` REAL NOT NULL, `segments` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`favoriteKey`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `price_watch` (`watchKey` TEXT NOT NULL, `depCity` TEXT NOT NULL, `arrCity` TEXT NOT NULL, `departureDate` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`watchKey`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `translate_favorite` (`favoriteKey` TEXT NOT NULL, `fromCode` TEXT NOT NULL, `toCode` TEXT NOT NULL, `sourceText` TEXT NOT NULL, `translatedText` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`favoriteKey`))")
        // A single bookkeeping row stores the identity hash under a fixed id. INSERT OR REPLACE
        // overwrites that row rather than adding a second one.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1ef8b86d2eaa896fec6d5b778ed23615')")
      }

      // Only the three data tables are dropped; room_master_table is left in place.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `favorite_flight`")
        connection.execSQL("DROP TABLE IF EXISTS `price_watch`")
        connection.execSQL("DROP TABLE IF EXISTS `translate_favorite`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      // Invalidation tracking is wired to each opened connection, so observers registered through
      // the tracker learn about writes to the three tables.
      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      // Runs before any migration step, clearing FTS sync triggers from the connection first.
      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // For each table in turn it builds the expected TableInfo, reads the actual one from the
      // connection, and returns on the first mismatch. The order is favorite_flight, price_watch,
      // then translate_favorite, so a failure reports only the earliest differing table.
      public override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        val _columnsFavoriteFlight: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Column arguments are name, SQL type, notNull, primary-key position and default value. A
        // position of 1 marks the first primary-key column, and 0 marks a column outside the key.
        _columnsFavoriteFlight.put("favoriteKey", TableInfo.Column("favoriteKey", "TEXT", true, 1,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFavoriteFlight.put("airline", TableInfo.Column("airline", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFavoriteFlight.put("airlineName", TableInfo.Column("airlineName", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFavoriteFlight.put("flightNo", TableInfo.Column("flightNo", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFavoriteFlight.put("isCodeShare", TableInfo.Column("isCodeShare", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFavoriteFlight.put("equipment", TableInfo.Column("equipment", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFavoriteFlight.put("departure", TableInfo.Column("departure", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFavoriteFlight.put("departureName", TableInfo.Column("departureName", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFavoriteFlight.put("departureDate", TableInfo.Column("departureDate", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFavoriteFlight.put("departureTime", TableInfo.Column("departureTime", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFavoriteFlight.put("arrival", TableInfo.Column("arrival", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFavoriteFlight.put("arrivalName", TableInfo.Column("arrivalName", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFavoriteFlight.put("arrivalDate", TableInfo.Column("arrivalDate", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFavoriteFlight.put("arrivalTime", TableInfo.Column("arrivalTime", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFavoriteFlight.put("duration", TableInfo.Column("duration", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFavoriteFlight.put("transferNum", TableInfo.Column("transferNum", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFavoriteFlight.put("ticketPrice", TableInfo.Column("ticketPrice", "REAL", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFavoriteFlight.put("segments", TableInfo.Column("segments", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFavoriteFlight.put("createdAt", TableInfo.Column("createdAt", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        // No foreign keys or indices are expected. Adding an index to the CREATE statement without
        // adding it here makes the comparison fail.
        val _foreignKeysFavoriteFlight: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesFavoriteFlight: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoFavoriteFlight: TableInfo = TableInfo("favorite_flight", _columnsFavoriteFlight,
            _foreignKeysFavoriteFlight, _indicesFavoriteFlight)
        val _existingFavoriteFlight: TableInfo = read(connection, "favorite_flight")
        // TableInfo equality covers the table name, columns, foreign keys and indices, so any
        // drift in any of these fails the check.
        if (!_infoFavoriteFlight.equals(_existingFavoriteFlight)) {
          // The failure message names the table and its entity class, then prints the expected and
          // found layouts one after the other for diagnosis.
          return ValidationResult(false, """
              |favorite_flight(com.miroto.flygo.db.entity.FavoriteFlightEntity).
              | Expected:
              |""".trimMargin() + _infoFavoriteFlight + """
              |
              | Found:
              |""".trimMargin() + _existingFavoriteFlight)
        }
        // price_watch has every column NOT NULL, with watchKey as the single primary-key column.
        val _columnsPriceWatch: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsPriceWatch.put("watchKey", TableInfo.Column("watchKey", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPriceWatch.put("depCity", TableInfo.Column("depCity", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPriceWatch.put("arrCity", TableInfo.Column("arrCity", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPriceWatch.put("departureDate", TableInfo.Column("departureDate", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPriceWatch.put("createdAt", TableInfo.Column("createdAt", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPriceWatch: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesPriceWatch: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoPriceWatch: TableInfo = TableInfo("price_watch", _columnsPriceWatch,
            _foreignKeysPriceWatch, _indicesPriceWatch)
        val _existingPriceWatch: TableInfo = read(connection, "price_watch")
        if (!_infoPriceWatch.equals(_existingPriceWatch)) {
          return ValidationResult(false, """
              |price_watch(com.miroto.flygo.db.entity.PriceWatchEntity).
              | Expected:
              |""".trimMargin() + _infoPriceWatch + """
              |
              | Found:
              |""".trimMargin() + _existingPriceWatch)
        }
        // translate_favorite also has every column NOT NULL, keyed on favoriteKey. This is a
        // different table from favorite_flight, even though the key column has the same name.
        val _columnsTranslateFavorite: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsTranslateFavorite.put("favoriteKey", TableInfo.Column("favoriteKey", "TEXT", true, 1,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTranslateFavorite.put("fromCode", TableInfo.Column("fromCode", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTranslateFavorite.put("toCode", TableInfo.Column("toCode", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTranslateFavorite.put("sourceText", TableInfo.Column("sourceText", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTranslateFavorite.put("translatedText", TableInfo.Column("translatedText", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTranslateFavorite.put("createdAt", TableInfo.Column("createdAt", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTranslateFavorite: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesTranslateFavorite: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoTranslateFavorite: TableInfo = TableInfo("translate_favorite",
            _columnsTranslateFavorite, _foreignKeysTranslateFavorite, _indicesTranslateFavorite)
        val _existingTranslateFavorite: TableInfo = read(connection, "translate_favorite")
        if (!_infoTranslateFavorite.equals(_existingTranslateFavorite)) {
          return ValidationResult(false, """
              |translate_favorite(com.miroto.flygo.db.entity.TranslateFavoriteEntity).
              | Expected:
              |""".trimMargin() + _infoTranslateFavorite + """
              |
              | Found:
              |""".trimMargin() + _existingTranslateFavorite)
        }
        // Reached only when all three tables matched their expected layout.
        return ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  public override fun createInvalidationTracker(): InvalidationTracker {
    // Both maps stay empty because the schema declares no shadow (full-text) tables or views. Only
    // the three plain table names are tracked.
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "favorite_flight", "price_watch",
        "translate_favorite")
  }

  public override fun clearAllTables() {
    // Deletes all rows from the three tables without dropping them. The false argument reflects
    // that none of these tables declares foreign keys.
    super.performClear(false, "favorite_flight", "price_watch", "translate_favorite")
  }

  /**
   * Maps each DAO interface to the converter classes its implementation requires, which Room
   * checks against the converters supplied when the database is built.
   */
  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(FavoriteFlightDao::class, FavoriteFlightDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(PriceWatchDao::class, PriceWatchDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(TranslateFavoriteDao::class,
        TranslateFavoriteDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * No auto-migration specs are required, so the returned set is empty.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override
      /**
       * Returns no migrations, so any version upgrade depends on migrations supplied to the
       * builder elsewhere.
       */
      fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Each accessor returns the same lazily created DAO on every call.
   */
  public override fun favoriteFlightDao(): FavoriteFlightDao = _favoriteFlightDao.value

  public override fun priceWatchDao(): PriceWatchDao = _priceWatchDao.value

  public override fun translateFavoriteDao(): TranslateFavoriteDao = _translateFavoriteDao.value
}
