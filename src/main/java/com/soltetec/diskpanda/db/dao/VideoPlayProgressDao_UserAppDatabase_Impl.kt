/*
 * Keeps VideoPlayProgress rows in the VIDEO_PLAY_PROGRESS table of whichever RoomDatabase the
 * constructor receives: it inserts, updates, deletes and finds them by FID and UID. Insert, delete
 * and update share adapters that init creates once. Each of these calls opens a writable
 * transaction through performBlocking and hands the adapter the full vararg array. getByFidUid
 * uses a read-only connection with no transaction, binds both keys, copies the first matching row
 * into a fresh entity, and closes its statement in a finally block.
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
public class VideoPlayProgressDao_UserAppDatabase_Impl(
  private val __db: RoomDatabase,
) : VideoPlayProgressDao {
  /**
   * With REPLACE semantics, writing an entity whose key already exists swaps out the old row
   * instead of failing.
   */
  private val __insertAdapterOfVideoPlayProgress: EntityInsertAdapter<VideoPlayProgress>
  private val __deleteAdapterOfVideoPlayProgress: EntityDeleteOrUpdateAdapter<VideoPlayProgress>
  /**
   * An update that would break a constraint aborts that statement rather than replacing other
   * rows.
   */
  private val __updateAdapterOfVideoPlayProgress: EntityDeleteOrUpdateAdapter<VideoPlayProgress>
  init {
    this.__insertAdapterOfVideoPlayProgress = object :
        EntityInsertAdapter<VideoPlayProgress>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `VIDEO_PLAY_PROGRESS` (`_id`,`PROGRESS`,`FID`,`UID`,`LAST_TIME`,`DURATION`) VALUES (?,?,?,?,?,?)"

      // Slot 1 holds the id, 2 PROGRESS, 3 FID, 4 UID, 5 LAST_TIME and 6 DURATION, matching
      // createQuery. Null id, FID or UID values become NULL, so the six slots are always filled.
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
        // A null id makes the WHERE test compare with NULL, which SQL never treats as equal, so no
        // row is removed.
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

      // Seven slots are filled: six for SET and the id once more for WHERE. An entity with id 9
      // puts 9 in both slot 1 and slot 7, which keeps its key unchanged. An entity without an id
      // updates nothing.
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
   * Passing false and true asks for a writable connection and a transaction, so the entire batch
   * goes through one transaction.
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
        // Columns are resolved by name, so the order of `select *` does not matter. A name that is
        // absent throws.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _columnIndexOfProgress: Int = getColumnIndexOrThrow(_stmt, "PROGRESS")
        val _columnIndexOfFid: Int = getColumnIndexOrThrow(_stmt, "FID")
        val _columnIndexOfUid: Int = getColumnIndexOrThrow(_stmt, "UID")
        val _columnIndexOfLastTime: Int = getColumnIndexOrThrow(_stmt, "LAST_TIME")
        val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "DURATION")
        // step() is called once, so at most one row is returned. Without ORDER BY, duplicate FID
        // and UID pairs give no fixed choice. An empty result returns null.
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
        // Placed in finally so the statement is closed whether mapping succeeds or throws.
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * No converters are needed because each field binds straight to a long or text slot.
     */
    public val requiredConverters: List<KClass<*>>
      get() = emptyList()
  }
}
