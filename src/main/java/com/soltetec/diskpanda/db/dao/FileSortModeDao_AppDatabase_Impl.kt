package com.soltetec.diskpanda.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.soltetec.diskpanda.db.entity.FileSortMode
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass

@Generated(
    value = ["androidx.room.RoomProcessor"],
)
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
internal class FileSortModeDao_AppDatabase_Impl(
    private val __db: RoomDatabase,
) : FileSortModeDao {
    private val insertAdapter: EntityInsertAdapter<FileSortMode>

    private val updateAdapter: EntityDeleteOrUpdateAdapter<FileSortMode>

    init {
        this.insertAdapter = object : EntityInsertAdapter<FileSortMode>() {
            protected override fun createQuery(): String = "INSERT OR REPLACE INTO `FILE_SORT_MODE` (`_id`,`FID`,`SORT`) VALUES (?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: FileSortMode) {
                if (entity.id == null) {
                    statement.bindNull(1)
                } else {
                    statement.bindLong(1, entity.id!!)
                }
                if (entity.fid == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, entity.fid!!)
                }
                if (entity.sort == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, entity.sort!!)
                }
            }
        }
        this.updateAdapter = object : EntityDeleteOrUpdateAdapter<FileSortMode>() {
            protected override fun createQuery(): String = "UPDATE OR ABORT `FILE_SORT_MODE` SET `_id` = ?,`FID` = ?,`SORT` = ? WHERE `_id` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: FileSortMode) {
                if (entity.id == null) {
                    statement.bindNull(1)
                } else {
                    statement.bindLong(1, entity.id!!)
                }
                if (entity.fid == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, entity.fid!!)
                }
                if (entity.sort == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, entity.sort!!)
                }
                if (entity.id == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindLong(4, entity.id!!)
                }
            }
        }
    }

    public override fun getByFid(fid: String): FileSortMode? {
        val _sql: String = "select * from file_sort_mode where FID = ? limit 1"
        return performBlocking(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, fid)
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
                val _columnIndexOfFid: Int = getColumnIndexOrThrow(_stmt, "FID")
                val _columnIndexOfSort: Int = getColumnIndexOrThrow(_stmt, "SORT")
                val _result: FileSortMode?
                if (_stmt.step()) {
                    val _tmpId: Long?
                    if (_stmt.isNull(_columnIndexOfId)) {
                        _tmpId = null
                    } else {
                        _tmpId = _stmt.getLong(_columnIndexOfId)
                    }
                    val _tmpFid: String?
                    if (_stmt.isNull(_columnIndexOfFid)) {
                        _tmpFid = null
                    } else {
                        _tmpFid = _stmt.getText(_columnIndexOfFid)
                    }
                    val _tmpSort: String?
                    if (_stmt.isNull(_columnIndexOfSort)) {
                        _tmpSort = null
                    } else {
                        _tmpSort = _stmt.getText(_columnIndexOfSort)
                    }
                    _result = FileSortMode()
                    _result.id = _tmpId
                    _result.fid = _tmpFid
                    _result.sort = _tmpSort
                } else {
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    public override fun insert(vararg fileSortMode: FileSortMode) {
        performBlocking(__db, false, true) { _connection ->
            insertAdapter.insert(_connection, fileSortMode)
        }
    }

    public override fun update(vararg fileSortMode: FileSortMode) {
        performBlocking(__db, false, true) { _connection ->
            updateAdapter.handleMultiple(_connection, fileSortMode)
        }
    }

    public companion object {
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
