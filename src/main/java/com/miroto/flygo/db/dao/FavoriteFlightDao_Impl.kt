/*
 * Saves, removes and reads favorite flight rows in the favorite_flight table through Room's SQLite
 * statement API. Each method hands Room a lambda that gets a connection, prepares one statement,
 * binds arguments, steps it and closes it in a finally block. An insert adapter built once in init
 * maps the entity's nineteen properties to positional parameters, while getAll and observeAll map
 * rows back by looking up column indexes by name. Flight segment lists go through one shared
 * RoomConverters instance as text in both directions. observeAll returns a Flow that reruns the
 * same query whenever favorite_flight changes.
 */
package com.miroto.flygo.db.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.miroto.flygo.db.RoomConverters
import com.miroto.flygo.db.entity.FavoriteFlightEntity
import com.miroto.newapi.cashback.gen.models.FlightSegment
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "REDUNDANT_PROJECTION", "REMOVAL")
public class FavoriteFlightDao_Impl(
  __db: RoomDatabase,
) : FavoriteFlightDao {
    /**
     * Database whose connections every method borrows through performSuspending or createFlow. It
     * is assigned in init from the constructor parameter of the same name.
     */
    private val __db: RoomDatabase

    /**
     * One converter instance serves both directions: the insert adapter turns segments into text,
     * and getAll and observeAll turn that text back into a list. A stored row only reads back
     * correctly if fromFlightSegmentList and toFlightSegmentList round-trip each other.
     */
    private val __roomConverters: RoomConverters = RoomConverters()

    /**
     * Built once in init and reused by every insert call, so the INSERT SQL and the bind mapping
     * are defined in a single place.
     */
    private val __insertAdapterOfFavoriteFlightEntity: EntityInsertAdapter<FavoriteFlightEntity>
    /**
     * The constructor parameter __db shadows the property, so this.__db is needed to reach the
     * field.
     */
    init {
        this.__db = __db
        this.__insertAdapterOfFavoriteFlightEntity = object : EntityInsertAdapter<FavoriteFlightEntity>() {
            // INSERT OR REPLACE makes SQLite delete any existing row that conflicts on a
            // uniqueness constraint and then insert this one, so inserting a repeated key
            // overwrites instead of failing. The column order here fixes the parameter numbers
            // used in bind.
            protected override fun createQuery(): String = "INSERT OR REPLACE INTO `favorite_flight` (`favoriteKey`,`airline`,`airlineName`,`flightNo`,`isCodeShare`,`equipment`,`departure`,`departureName`,`departureDate`,`departureTime`,`arrival`,`arrivalName`,`arrivalDate`,`arrivalTime`,`duration`,`transferNum`,`ticketPrice`,`segments`,`createdAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

            // Parameter indexes are 1-based and follow the column list above. For example, index 5
            // is isCodeShare and index 18 is segments, so reordering columns in the SQL means
            // renumbering every bind call.
            protected override fun bind(statement: SQLiteStatement, entity: FavoriteFlightEntity) {
                // favoriteKey is a non-null String, so it is bound directly with no null branch.
                statement.bindText(1, entity.favoriteKey)
                // Nullable text properties bind SQL NULL when null and text otherwise. The same
                // pattern repeats for parameters 2 to 4 and 6 to 15, and the readers reverse it
                // with isNull checks.
                val _tmpAirline: String? = entity.airline
                if (_tmpAirline == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, _tmpAirline)
                }
                val _tmpAirlineName: String? = entity.airlineName
                if (_tmpAirlineName == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmpAirlineName)
                }
                val _tmpFlightNo: String? = entity.flightNo
                if (_tmpFlightNo == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmpFlightNo)
                }
                // Booleans are stored as the integers 1 and 0. The readers turn any nonzero value
                // back into true.
                val _tmp: Int = if (entity.isCodeShare) 1 else 0
                statement.bindLong(5, _tmp.toLong())
                val _tmpEquipment: String? = entity.equipment
                if (_tmpEquipment == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindText(6, _tmpEquipment)
                }
                val _tmpDeparture: String? = entity.departure
                if (_tmpDeparture == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindText(7, _tmpDeparture)
                }
                val _tmpDepartureName: String? = entity.departureName
                if (_tmpDepartureName == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindText(8, _tmpDepartureName)
                }
                val _tmpDepartureDate: String? = entity.departureDate
                if (_tmpDepartureDate == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindText(9, _tmpDepartureDate)
                }
                val _tmpDepartureTime: String? = entity.departureTime
                if (_tmpDepartureTime == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindText(10, _tmpDepartureTime)
                }
                val _tmpArrival: String? = entity.arrival
                if (_tmpArrival == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindText(11, _tmpArrival)
                }
                val _tmpArrivalName: String? = entity.arrivalName
                if (_tmpArrivalName == null) {
                    statement.bindNull(12)
                } else {
                    statement.bindText(12, _tmpArrivalName)
                }
                val _tmpArrivalDate: String? = entity.arrivalDate
                if (_tmpArrivalDate == null) {
                    statement.bindNull(13)
                } else {
                    statement.bindText(13, _tmpArrivalDate)
                }
                val _tmpArrivalTime: String? = entity.arrivalTime
                if (_tmpArrivalTime == null) {
                    statement.bindNull(14)
                } else {
                    statement.bindText(14, _tmpArrivalTime)
                }
                val _tmpDuration: String? = entity.duration
                if (_tmpDuration == null) {
                    statement.bindNull(15)
                } else {
                    statement.bindText(15, _tmpDuration)
                }
                // transferNum is widened from Int to Long, and ticketPrice is bound as a
                // floating-point value.
                statement.bindLong(16, entity.transferNum.toLong())
                statement.bindDouble(17, entity.ticketPrice)
                // The whole segment list becomes one text value. The converter returns a non-null
                // String here, so this column never receives NULL from insert.
                val _tmp_1: String = __roomConverters.fromFlightSegmentList(entity.segments)
                statement.bindText(18, _tmp_1)
                // createdAt is stored as a Long, and both list queries sort on it in descending
                // order, newest first.
                statement.bindLong(19, entity.createdAt)
            }
        }
    }

    /**
     * The arguments ask for a writable connection (not read-only) and run the adapter's insert
     * inside a transaction.
     */
    public override suspend fun insert(entity: FavoriteFlightEntity): Unit = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfFavoriteFlightEntity.insert(_connection, entity)
    }

    /**
     * Deletes the row or rows whose favoriteKey equals the argument. A key that is not present
     * deletes nothing and raises no error.
     */
    public override suspend fun deleteByKey(favoriteKey: String): Unit = performSuspending(__db, false, true) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM favorite_flight WHERE favoriteKey = ?")
        // The statement is closed in finally, so it is released even if binding or stepping
        // throws.
        try {
            var _argIndex: Int = 1
            // The single placeholder is at index 1.
            _stmt.bindText(_argIndex, favoriteKey)
            // A DELETE yields no rows, so one step executes it completely.
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }

    /**
     * Runs on a read-only connection without a transaction. It returns rows newest first and
     * returns an empty list when the table has no rows.
     */
    public override suspend fun getAll(): List<FavoriteFlightEntity> = performSuspending(__db, true, false) { _connection ->
        val _sql: String = "SELECT * FROM favorite_flight ORDER BY createdAt DESC"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            // Indexes are resolved by column name once per query, not once per row. A missing
            // column throws here, before any row is read. Because the lookup is by name, the
            // column order of SELECT * does not matter.
            val _columnIndexOfFavoriteKey: Int = getColumnIndexOrThrow(_stmt, "favoriteKey")
            val _columnIndexOfAirline: Int = getColumnIndexOrThrow(_stmt, "airline")
            val _columnIndexOfAirlineName: Int = getColumnIndexOrThrow(_stmt, "airlineName")
            val _columnIndexOfFlightNo: Int = getColumnIndexOrThrow(_stmt, "flightNo")
            val _columnIndexOfIsCodeShare: Int = getColumnIndexOrThrow(_stmt, "isCodeShare")
            val _columnIndexOfEquipment: Int = getColumnIndexOrThrow(_stmt, "equipment")
            val _columnIndexOfDeparture: Int = getColumnIndexOrThrow(_stmt, "departure")
            val _columnIndexOfDepartureName: Int = getColumnIndexOrThrow(_stmt, "departureName")
            val _columnIndexOfDepartureDate: Int = getColumnIndexOrThrow(_stmt, "departureDate")
            val _columnIndexOfDepartureTime: Int = getColumnIndexOrThrow(_stmt, "departureTime")
            val _columnIndexOfArrival: Int = getColumnIndexOrThrow(_stmt, "arrival")
            val _columnIndexOfArrivalName: Int = getColumnIndexOrThrow(_stmt, "arrivalName")
            val _columnIndexOfArrivalDate: Int = getColumnIndexOrThrow(_stmt, "arrivalDate")
            val _columnIndexOfArrivalTime: Int = getColumnIndexOrThrow(_stmt, "arrivalTime")
            val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
            val _columnIndexOfTransferNum: Int = getColumnIndexOrThrow(_stmt, "transferNum")
            val _columnIndexOfTicketPrice: Int = getColumnIndexOrThrow(_stmt, "ticketPrice")
            val _columnIndexOfSegments: Int = getColumnIndexOrThrow(_stmt, "segments")
            val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
            val _result: MutableList<FavoriteFlightEntity> = ArrayList<FavoriteFlightEntity>()
            // step returns true while a row is available and false after the last row, which ends
            // the loop.
            while (_stmt.step()) {
                val _item: FavoriteFlightEntity
                val _tmpFavoriteKey: String
                // favoriteKey is read without a null check because the entity property is a
                // non-null String.
                _tmpFavoriteKey = _stmt.getText(_columnIndexOfFavoriteKey)
                // For nullable columns, isNull is checked first so that SQL NULL becomes Kotlin
                // null instead of whatever getText would return.
                val _tmpAirline: String?
                if (_stmt.isNull(_columnIndexOfAirline)) {
                    _tmpAirline = null
                } else {
                    _tmpAirline = _stmt.getText(_columnIndexOfAirline)
                }
                val _tmpAirlineName: String?
                if (_stmt.isNull(_columnIndexOfAirlineName)) {
                    _tmpAirlineName = null
                } else {
                    _tmpAirlineName = _stmt.getText(_columnIndexOfAirlineName)
                }
                val _tmpFlightNo: String?
                if (_stmt.isNull(_columnIndexOfFlightNo)) {
                    _tmpFlightNo = null
                } else {
                    _tmpFlightNo = _stmt.getText(_columnIndexOfFlightNo)
                }
                val _tmpIsCodeShare: Boolean
                val _tmp: Int
                // Undoes the 1/0 encoding from bind. A stored 0 gives false, and any other value,
                // such as 1 or 2, gives true.
                _tmp = _stmt.getLong(_columnIndexOfIsCodeShare).toInt()
                _tmpIsCodeShare = _tmp != 0
                val _tmpEquipment: String?
                if (_stmt.isNull(_columnIndexOfEquipment)) {
                    _tmpEquipment = null
                } else {
                    _tmpEquipment = _stmt.getText(_columnIndexOfEquipment)
                }
                val _tmpDeparture: String?
                if (_stmt.isNull(_columnIndexOfDeparture)) {
                    _tmpDeparture = null
                } else {
                    _tmpDeparture = _stmt.getText(_columnIndexOfDeparture)
                }
                val _tmpDepartureName: String?
                if (_stmt.isNull(_columnIndexOfDepartureName)) {
                    _tmpDepartureName = null
                } else {
                    _tmpDepartureName = _stmt.getText(_columnIndexOfDepartureName)
                }
                val _tmpDepartureDate: String?
                if (_stmt.isNull(_columnIndexOfDepartureDate)) {
                    _tmpDepartureDate = null
                } else {
                    _tmpDepartureDate = _stmt.getText(_columnIndexOfDepartureDate)
                }
                val _tmpDepartureTime: String?
                if (_stmt.isNull(_columnIndexOfDepartureTime)) {
                    _tmpDepartureTime = null
                } else {
                    _tmpDepartureTime = _stmt.getText(_columnIndexOfDepartureTime)
                }
                val _tmpArrival: String?
                if (_stmt.isNull(_columnIndexOfArrival)) {
                    _tmpArrival = null
                } else {
                    _tmpArrival = _stmt.getText(_columnIndexOfArrival)
                }
                val _tmpArrivalName: String?
                if (_stmt.isNull(_columnIndexOfArrivalName)) {
                    _tmpArrivalName = null
                } else {
                    _tmpArrivalName = _stmt.getText(_columnIndexOfArrivalName)
                }
                val _tmpArrivalDate: String?
                if (_stmt.isNull(_columnIndexOfArrivalDate)) {
                    _tmpArrivalDate = null
                } else {
                    _tmpArrivalDate = _stmt.getText(_columnIndexOfArrivalDate)
                }
                val _tmpArrivalTime: String?
                if (_stmt.isNull(_columnIndexOfArrivalTime)) {
                    _tmpArrivalTime = null
                } else {
                    _tmpArrivalTime = _stmt.getText(_columnIndexOfArrivalTime)
                }
                val _tmpDuration: String?
                if (_stmt.isNull(_columnIndexOfDuration)) {
                    _tmpDuration = null
                } else {
                    _tmpDuration = _stmt.getText(_columnIndexOfDuration)
                }
                val _tmpTransferNum: Int
                // The stored Long is narrowed back to Int, reversing the widening done in bind.
                _tmpTransferNum = _stmt.getLong(_columnIndexOfTransferNum).toInt()
                val _tmpTicketPrice: Double
                _tmpTicketPrice = _stmt.getDouble(_columnIndexOfTicketPrice)
                val _tmpSegments: List<FlightSegment>
                val _tmp_1: String
                // The segments text is read without a null check and handed to the converter,
                // which rebuilds the List<FlightSegment>.
                _tmp_1 = _stmt.getText(_columnIndexOfSegments)
                _tmpSegments = __roomConverters.toFlightSegmentList(_tmp_1)
                val _tmpCreatedAt: Long
                _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
                // Arguments are passed by position, so their order must match
                // FavoriteFlightEntity's constructor parameters. This is the same order as the
                // INSERT column list.
                _item = FavoriteFlightEntity(_tmpFavoriteKey,_tmpAirline,_tmpAirlineName,_tmpFlightNo,_tmpIsCodeShare,_tmpEquipment,_tmpDeparture,_tmpDepartureName,_tmpDepartureDate,_tmpDepartureTime,_tmpArrival,_tmpArrivalName,_tmpArrivalDate,_tmpArrivalTime,_tmpDuration,_tmpTransferNum,_tmpTicketPrice,_tmpSegments,_tmpCreatedAt)
                _result.add(_item)
            }
            // The list is the lambda's result, which becomes the function's return value. finally
            // still closes the statement after this value is produced.
            _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Returns at once without touching the database. The query runs when the Flow is collected,
     * and runs again each time favorite_flight is reported as changed, so inserts, deletes and
     * clearAll cause a fresh list to be emitted. The row mapping below duplicates getAll, so a
     * change to the entity must be made in both places.
     */
    public override fun observeAll(): Flow<List<FavoriteFlightEntity>> = createFlow(__db, false, arrayOf("favorite_flight")) { _connection ->
        val _sql: String = "SELECT * FROM favorite_flight ORDER BY createdAt DESC"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            // Same name-based index lookup as getAll. It is redone on every rerun of the query
            // because each run prepares a new statement.
            val _columnIndexOfFavoriteKey: Int = getColumnIndexOrThrow(_stmt, "favoriteKey")
            val _columnIndexOfAirline: Int = getColumnIndexOrThrow(_stmt, "airline")
            val _columnIndexOfAirlineName: Int = getColumnIndexOrThrow(_stmt, "airlineName")
            val _columnIndexOfFlightNo: Int = getColumnIndexOrThrow(_stmt, "flightNo")
            val _columnIndexOfIsCodeShare: Int = getColumnIndexOrThrow(_stmt, "isCodeShare")
            val _columnIndexOfEquipment: Int = getColumnIndexOrThrow(_stmt, "equipment")
            val _columnIndexOfDeparture: Int = getColumnIndexOrThrow(_stmt, "departure")
            val _columnIndexOfDepartureName: Int = getColumnIndexOrThrow(_stmt, "departureName")
            val _columnIndexOfDepartureDate: Int = getColumnIndexOrThrow(_stmt, "departureDate")
            val _columnIndexOfDepartureTime: Int = getColumnIndexOrThrow(_stmt, "departureTime")
            val _columnIndexOfArrival: Int = getColumnIndexOrThrow(_stmt, "arrival")
            val _columnIndexOfArrivalName: Int = getColumnIndexOrThrow(_stmt, "arrivalName")
            val _columnIndexOfArrivalDate: Int = getColumnIndexOrThrow(_stmt, "arrivalDate")
            val _columnIndexOfArrivalTime: Int = getColumnIndexOrThrow(_stmt, "arrivalTime")
            val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
            val _columnIndexOfTransferNum: Int = getColumnIndexOrThrow(_stmt, "transferNum")
            val _columnIndexOfTicketPrice: Int = getColumnIndexOrThrow(_stmt, "ticketPrice")
            val _columnIndexOfSegments: Int = getColumnIndexOrThrow(_stmt, "segments")
            val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
            val _result: MutableList<FavoriteFlightEntity> = ArrayList<FavoriteFlightEntity>()
            // Each emission is a new list built from the table's current contents, ordered newest
            // first.
            while (_stmt.step()) {
                val _item: FavoriteFlightEntity
                val _tmpFavoriteKey: String
                _tmpFavoriteKey = _stmt.getText(_columnIndexOfFavoriteKey)
                val _tmpAirline: String?
                if (_stmt.isNull(_columnIndexOfAirline)) {
                    _tmpAirline = null
                } else {
                    _tmpAirline = _stmt.getText(_columnIndexOfAirline)
                }
                val _tmpAirlineName: String?
                if (_stmt.isNull(_columnIndexOfAirlineName)) {
                    _tmpAirlineName = null
                } else {
                    _tmpAirlineName = _stmt.getText(_columnIndexOfAirlineName)
                }
                val _tmpFlightNo: String?
                if (_stmt.isNull(_columnIndexOfFlightNo)) {
                    _tmpFlightNo = null
                } else {
                    _tmpFlightNo = _stmt.getText(_columnIndexOfFlightNo)
                }
                val _tmpIsCodeShare: Boolean
                val _tmp: Int
                _tmp = _stmt.getLong(_columnIndexOfIsCodeShare).toInt()
                _tmpIsCodeShare = _tmp != 0
                val _tmpEquipment: String?
                if (_stmt.isNull(_columnIndexOfEquipment)) {
                    _tmpEquipment = null
                } else {
                    _tmpEquipment = _stmt.getText(_columnIndexOfEquipment)
                }
                val _tmpDeparture: String?
                if (_stmt.isNull(_columnIndexOfDeparture)) {
                    _tmpDeparture = null
                } else {
                    _tmpDeparture = _stmt.getText(_columnIndexOfDeparture)
                }
                val _tmpDepartureName: String?
                if (_stmt.isNull(_columnIndexOfDepartureName)) {
                    _tmpDepartureName = null
                } else {
                    _tmpDepartureName = _stmt.getText(_columnIndexOfDepartureName)
                }
                val _tmpDepartureDate: String?
                if (_stmt.isNull(_columnIndexOfDepartureDate)) {
                    _tmpDepartureDate = null
                } else {
                    _tmpDepartureDate = _stmt.getText(_columnIndexOfDepartureDate)
                }
                val _tmpDepartureTime: String?
                if (_stmt.isNull(_columnIndexOfDepartureTime)) {
                    _tmpDepartureTime = null
                } else {
                    _tmpDepartureTime = _stmt.getText(_columnIndexOfDepartureTime)
                }
                val _tmpArrival: String?
                if (_stmt.isNull(_columnIndexOfArrival)) {
                    _tmpArrival = null
                } else {
                    _tmpArrival = _stmt.getText(_columnIndexOfArrival)
                }
                val _tmpArrivalName: String?
                if (_stmt.isNull(_columnIndexOfArrivalName)) {
                    _tmpArrivalName = null
                } else {
                    _tmpArrivalName = _stmt.getText(_columnIndexOfArrivalName)
                }
                val _tmpArrivalDate: String?
                if (_stmt.isNull(_columnIndexOfArrivalDate)) {
                    _tmpArrivalDate = null
                } else {
                    _tmpArrivalDate = _stmt.getText(_columnIndexOfArrivalDate)
                }
                val _tmpArrivalTime: String?
                if (_stmt.isNull(_columnIndexOfArrivalTime)) {
                    _tmpArrivalTime = null
                } else {
                    _tmpArrivalTime = _stmt.getText(_columnIndexOfArrivalTime)
                }
                val _tmpDuration: String?
                if (_stmt.isNull(_columnIndexOfDuration)) {
                    _tmpDuration = null
                } else {
                    _tmpDuration = _stmt.getText(_columnIndexOfDuration)
                }
                val _tmpTransferNum: Int
                _tmpTransferNum = _stmt.getLong(_columnIndexOfTransferNum).toInt()
                val _tmpTicketPrice: Double
                _tmpTicketPrice = _stmt.getDouble(_columnIndexOfTicketPrice)
                val _tmpSegments: List<FlightSegment>
                val _tmp_1: String
                _tmp_1 = _stmt.getText(_columnIndexOfSegments)
                _tmpSegments = __roomConverters.toFlightSegmentList(_tmp_1)
                val _tmpCreatedAt: Long
                _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
                // Same positional constructor call as in getAll, so it carries the same
                // argument-order rule.
                _item = FavoriteFlightEntity(_tmpFavoriteKey,_tmpAirline,_tmpAirlineName,_tmpFlightNo,_tmpIsCodeShare,_tmpEquipment,_tmpDeparture,_tmpDepartureName,_tmpDepartureDate,_tmpDepartureTime,_tmpArrival,_tmpArrivalName,_tmpArrivalDate,_tmpArrivalTime,_tmpDuration,_tmpTransferNum,_tmpTicketPrice,_tmpSegments,_tmpCreatedAt)
                _result.add(_item)
            }
            _result
        } finally {
            // Closed on every rerun, so each emission leaves no open statement behind.
            _stmt.close()
        }
    }

    /**
     * Answers whether at least one row has this key. EXISTS always produces exactly one row
     * holding 0 or 1, so the else branch below returns false only if no row comes back.
     */
    public override suspend fun isFavorited(favoriteKey: String): Boolean = performSuspending(__db, true, false) { _connection ->
        val _sql: String = "SELECT EXISTS(SELECT 1 FROM favorite_flight WHERE favoriteKey = ?)"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            var _argIndex: Int = 1
            _stmt.bindText(_argIndex, favoriteKey)
            val _result: Boolean
            if (_stmt.step()) {
                val _tmp: Int
                // The lone result column is at index 0. For example, 1 means a match and yields
                // true, while 0 yields false.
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

    /**
     * Deletes every row in favorite_flight with one statement inside a transaction. Collectors of
     * observeAll then receive an empty list.
     */
    public override suspend fun clearAll(): Unit = performSuspending(__db, false, true) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM favorite_flight")
        try {
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }

    public companion object {
        /**
         * Returns an empty list, so Room is asked to supply no converter instances. This class
         * builds its own RoomConverters at construction instead.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
