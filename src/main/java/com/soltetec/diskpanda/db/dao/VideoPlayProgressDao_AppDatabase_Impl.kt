/*
 * Stores, rewrites, removes and looks up VideoPlayProgress rows in the VIDEO_PLAY_PROGRESS table
 * of the RoomDatabase it is given. Three statement adapters are built once in init and reused by
 * insert, delete and update, which each run their whole vararg batch as a write inside a
 * transaction. Each adapter's bind fills the `?` slots of its SQL in column order and turns a null
 * id, FID or UID into SQL NULL. getByFidUid prepares its own read-only query, maps at most one row
 * into a new entity and closes the statement itself.
 */
package com.soltetec.diskpanda.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.soltetec.diskpanda.core.database.model.VideoPlayProgress
import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST"])
public class VideoPlayProgressDao_AppDatabase_Impl(
  private val __db: RoomDatabase,
) : VideoPlayProgressDao {
  /**
   * Because of INSERT OR REPLACE, a row that clashes with an existing key is overwritten rather
   * than raising an error.
   */
  private val __insertAdapterOfVideoPlayProgress: EntityInsertAdapter<VideoPlayProgress>
  private val __deleteAdapterOfVideoPlayProgress: EntityDeleteOrUpdateAdapter<VideoPlayProgress>
  /**
   * Under OR ABORT, a constraint clash fails the update instead of replacing rows.
   */
  private val __updateAdapterOfVideoPlayProgress: EntityDeleteOrUpdateAdapter<VideoPlayProgress>
  init {
    this.__insertAdapterOfVideoPlayProgress = object :
        EntityInsertAdapter<VideoPlayProgress>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `VIDEO_PLAY_PROGRESS` (`_id`,`PROGRESS`,`FID`,`UID`,`LAST_TIME`,`DURATION`) VALUES (?,?,?,?,?,?)"

      // Slots follow the column list: 1 _id, 2 PROGRESS, 3 FID, 4 UID, 5 LAST_TIME, 6 DURATION. A
      // null id is bound as NULL rather than skipped, so all six slots are always filled.
      protected override fun bind(statement: SQLiteStatement, entity: VideoPlayProgress) {
        val _tmpId: Long? = entity.id
        if (_tmpId == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmpId)
        }
        statement.bindLong(2, entity.progress)
        val _tmpFid: String? = entity.fid
        if (_tmpFid == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpFid)
        }
        val _tmpUid: String? = entity.uid
        if (_tmpUid == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpUid)
        }
        statement.bindLong(5, entity.lastTime)
        statement.bindLong(6, entity.duration)
      }
    }
    this.__deleteAdapterOfVideoPlayProgress = object :
        EntityDeleteOrUpdateAdapter<VideoPlayProgress>() {
      protected override fun createQuery(): String = "DELETE FROM `VIDEO_PLAY_PROGRESS` WHERE `_id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: VideoPlayProgress) {
        val _tmpId: Long? = entity.id
        // With a null id the WHERE clause compares against NULL, which is never true in SQL, so
        // that entity deletes nothing.
        if (_tmpId == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmpId)
        }
      }
    }
    this.__updateAdapterOfVideoPlayProgress = object :
        EntityDeleteOrUpdateAdapter<VideoPlayProgress>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `VIDEO_PLAY_PROGRESS` SET `_id` = ?,`PROGRESS` = ?,`FID` = ?,`UID` = ?,`LAST_TIME` = ?,`DURATION` = ? WHERE `_id` = ?"

      // Binds the six SET values, then the id again in slot 7 for the WHERE clause. For id 5,
      // slots 1 and 7 both get 5, so the key never changes. A null id matches no row.
      protected override fun bind(statement: SQLiteStatement, entity: VideoPlayProgress) {
        val _tmpId: Long? = entity.id
        if (_tmpId == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmpId)
        }
        statement.bindLong(2, entity.progress)
        val _tmpFid: String? = entity.fid
        if (_tmpFid == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpFid)
        }
        val _tmpUid: String? = entity.uid
        if (_tmpUid == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpUid)
        }
        statement.bindLong(5, entity.lastTime)
        statement.bindLong(6, entity.duration)
        val _tmpId_1: Long? = entity.id
        if (_tmpId_1 == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmpId_1)
        }
      }
    }
  }

  /**
   * The flags request a writable connection inside a transaction, so every entity in one call is
   * written in that same transaction.
   */
  public override fun insert(vararg videoPlayProgress: VideoPlayProgress): Unit =
      performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfVideoPlayProgress.insert(_connection, videoPlayProgress)
  }

  public override fun delete(vararg videoPlayProgress: VideoPlayProgress): Unit =
      performBlocking(__db, false, true) { _connection ->
    __deleteAdapterOfVideoPlayProgress.handleMultiple(_connection, videoPlayProgress)
  }

  public override fun update(vararg videoPlayProgress: VideoPlayProgress): Unit =
      performBlocking(__db, false, true) { _connection ->
    __updateAdapterOfVideoPlayProgress.handleMultiple(_connection, videoPlayProgress)
  }

  public override fun getByFidUid(fid: String, uid: String): VideoPlayProgress? {
    val _sql: String = "select * from video_play_progress where FID = ? and UID = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, fid)
        _argIndex = 2
        _stmt.bindText(_argIndex, uid)
        // Positions are looked up by name, so the mapping does not depend on the column order that
        // `select *` returns. A missing column throws.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _columnIndexOfProgress: Int = getColumnIndexOrThrow(_stmt, "PROGRESS")
        val _columnIndexOfFid: Int = getColumnIndexOrThrow(_stmt, "FID")
        val _columnIndexOfUid: Int = getColumnIndexOrThrow(_stmt, "UID")
        val _columnIndexOfLastTime: Int = getColumnIndexOrThrow(_stmt, "LAST_TIME")
        val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "DURATION")
        // Only the first row is read. There is no ORDER BY, so if several rows share the same FID
        // and UID, which one is returned is not fixed. No match yields null.
        val _result: VideoPlayProgress?
        if (_stmt.step()) {
          _result = VideoPlayProgress()
          val _tmpId: Long?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId)
          }
          _result.id = _tmpId
          _result.progress = _stmt.getLong(_columnIndexOfProgress)
          val _tmpFid: String?
          if (_stmt.isNull(_columnIndexOfFid)) {
            _tmpFid = null
          } else {
            _tmpFid = _stmt.getText(_columnIndexOfFid)
          }
          _result.fid = _tmpFid
          val _tmpUid: String?
          if (_stmt.isNull(_columnIndexOfUid)) {
            _tmpUid = null
          } else {
            _tmpUid = _stmt.getText(_columnIndexOfUid)
          }
          _result.uid = _tmpUid
          _result.lastTime = _stmt.getLong(_columnIndexOfLastTime)
          _result.duration = _stmt.getLong(_columnIndexOfDuration)
        } else {
          _result = null
        }
        _result
      } finally {
        // Runs on both return and exception, so the prepared statement is always released.
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Empty because every field binds directly as a long or text value.
     */
    public val requiredConverters: List<KClass<*>>
      get() = emptyList()
  }
}
