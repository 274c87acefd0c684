package com.soltetec.diskpanda.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.soltetec.diskpanda.db.entity.FilePreviewMode
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass

@Generated(
    value = ["androidx.room.RoomProcessor"],
)
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class FilePreviewModeDao_UserAppDatabase_Impl(
    private val __db: RoomDatabase,
) : FilePreviewModeDao {
    private val insertAdapter: EntityInsertAdapter<FilePreviewMode>

    private val updateAdapter: EntityDeleteOrUpdateAdapter<FilePreviewMode>

    init {
        this.insertAdapter = object : EntityInsertAdapter<FilePreviewMode>() {
            protected override fun createQuery(): String = "INSERT OR REPLACE INTO `FILE_PREVIEW_MODE` (`_id`,`FID`,`MODE`,`MANUAL`) VALUES (?,?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: FilePreviewMode) {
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
                if (entity.mode == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, entity.mode!!)
                }
                val _tmp: Int = if (entity.isManual) 1 else 0
                statement.bindLong(4, _tmp.toLong())
            }
        }
        this.updateAdapter = object : EntityDeleteOrUpdateAdapter<FilePreviewMode>() {
            protected override fun createQuery(): String = "UPDATE OR ABORT `FILE_PREVIEW_MODE` SET `_id` = ?,`FID` = ?,`MODE` = ?,`MANUAL` = ? WHERE `_id` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: FilePreviewMode) {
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
                if (entity.mode == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, entity.mode!!)
                }
                val _tmp: Int = if (entity.isManual) 1 else 0
                statement.bindLong(4, _tmp.toLong())
                if (entity.id == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindLong(5, entity.id!!)
                }
            }
        }
    }

    public override fun getByFid(fid: String): FilePreviewMode? {
        val _sql: String = "select * from file_preview_mode where FID = ? limit 1"
        return performBlocking(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, fid)
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
                val _columnIndexOfFid: Int = getColumnIndexOrThrow(_stmt, "FID")
                val _columnIndexOfMode: Int = getColumnIndexOrThrow(_stmt, "MODE")
                val _columnIndexOfManual: Int = getColumnIndexOrThrow(_stmt, "MANUAL")
                val _result: FilePreviewMode?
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
                    val _tmpMode: String?
                    if (_stmt.isNull(_columnIndexOfMode)) {
                        _tmpMode = null
                    } else {
                        _tmpMode = _stmt.getText(_columnIndexOfMode)
                    }
                    val _tmpManual: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfManual).toInt()
                    _tmpManual = _tmp != 0
                    _result = FilePreviewMode()
                    _result.id = _tmpId
                    _result.fid = _tmpFid
                    _result.mode = _tmpMode
                    _result.isManual = _tmpManual
                } else {
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    public override fun insert(vararg filePreviewMode: FilePreviewMode) {
        performBlocking(__db, false, true) { _connection ->
            insertAdapter.insert(_connection, filePreviewMode)
        }
    }

    public override fun update(vararg filePreviewMode: FilePreviewMode) {
        performBlocking(__db, false, true) { _connection ->
            updateAdapter.handleMultiple(_connection, filePreviewMode)
        }
    }

    public companion object {
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
