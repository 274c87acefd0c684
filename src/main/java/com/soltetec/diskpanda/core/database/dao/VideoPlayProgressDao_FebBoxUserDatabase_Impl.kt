/*
 * Reads and writes VideoPlayProgress rows in the VIDEO_PLAY_PROGRESS table of the RoomDatabase it
 * is given, with the same statements and binding as the device-database class above. Writes go
 * through an insert, a delete or an update adapter inside one blocking transaction for each call.
 * Each adapter re-binds its single prepared statement for every entity in the vararg. getByFidUid
 * reads the first row that matches a fid and uid pair and rebuilds it into an entity. The
 * companion statics skip the transaction and use a connection that the caller holds.
 */
package com.soltetec.diskpanda.core.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.soltetec.diskpanda.core.database.model.VideoPlayProgress
import kotlin.reflect.KClass

public class VideoPlayProgressDao_FebBoxUserDatabase_Impl(
  private val __db: RoomDatabase,
) : VideoPlayProgressDao {
  /**
   * The bind indexes 1 to 6 match this column order. OR REPLACE swaps out any existing row that
   * clashes on a key or unique constraint instead of failing.
   */
  private val __insertAdapterOfVideoPlayProgress: EntityInsertAdapter<VideoPlayProgress> =
      object : EntityInsertAdapter<VideoPlayProgress>() {
    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `VIDEO_PLAY_PROGRESS` (`_id`,`PROGRESS`,`FID`,`UID`,`LAST_TIME`,`DURATION`) VALUES (?,?,?,?,?,?)"

    override fun bind(statement: SQLiteStatement, entity: VideoPlayProgress) {
      // A null id becomes SQL NULL, which keeps the later positions where they are.
      val _tmpId: Long? = entity.id
      if (_tmpId == null) {
        statement.bindNull(1)
      } else {
        statement.bindLong(1, _tmpId)
      }
      // The non-null Long fields are bound without a check, while the nullable id, fid and uid
      // each branch on null.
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

  /**
   * Rows are matched by _id alone.
   */
  private val __deleteAdapterOfVideoPlayProgress: EntityDeleteOrUpdateAdapter<VideoPlayProgress> =
      object : EntityDeleteOrUpdateAdapter<VideoPlayProgress>() {
    override fun createQuery(): String = "DELETE FROM `VIDEO_PLAY_PROGRESS` WHERE `_id` = ?"

    override fun bind(statement: SQLiteStatement, entity: VideoPlayProgress) {
      val _tmpId: Long? = entity.id
      // `_id = NULL` never matches in SQL, so an entity without an id removes nothing.
      if (_tmpId == null) {
        statement.bindNull(1)
      } else {
        statement.bindLong(1, _tmpId)
      }
    }
  }

  /**
   * The first six placeholders set the columns and the seventh selects the row. OR ABORT stops
   * this statement and undoes its changes on a constraint violation.
   */
  private val __updateAdapterOfVideoPlayProgress: EntityDeleteOrUpdateAdapter<VideoPlayProgress> =
      object : EntityDeleteOrUpdateAdapter<VideoPlayProgress>() {
    override fun createQuery(): String =
        "UPDATE OR ABORT `VIDEO_PLAY_PROGRESS` SET `_id` = ?,`PROGRESS` = ?,`FID` = ?,`UID` = ?,`LAST_TIME` = ?,`DURATION` = ? WHERE `_id` = ?"

    override fun bind(statement: SQLiteStatement, entity: VideoPlayProgress) {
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
      // The id is bound again for the WHERE clause. An entity with id 12 updates the row whose _id
      // is 12 and writes 12 back into _id.
      val _tmpId_1: Long? = entity.id
      if (_tmpId_1 == null) {
        statement.bindNull(7)
      } else {
        statement.bindLong(7, _tmpId_1)
      }
    }
  }

  /**
   * The flags select a write and a transaction, so all the entities passed are inserted together
   * or not at all.
   */
  public override fun insert(vararg videoPlayProgress: VideoPlayProgress): Unit = performBlocking(
      __db, false, true) { _connection ->
    __insertAdapterOfVideoPlayProgress.insert(_connection, videoPlayProgress)
    Unit
  }

  /**
   * The row count from handleMultiple is discarded.
   */
  public override fun delete(vararg videoPlayProgress: VideoPlayProgress): Unit = performBlocking(
      __db, false, true) { _connection ->
    __deleteAdapterOfVideoPlayProgress.handleMultiple(_connection, videoPlayProgress)
    Unit
  }

  public override fun update(vararg videoPlayProgress: VideoPlayProgress): Unit = performBlocking(
      __db, false, true) { _connection ->
    __updateAdapterOfVideoPlayProgress.handleMultiple(_connection, videoPlayProgress)
    Unit
  }

  /**
   * Runs as a read outside a transaction. If several rows share the fid and uid, only the first
   * one stepped to is returned.
   */
  public override fun getByFidUid(fid: String, uid: String): VideoPlayProgress? {
    val _sql: String = "select * from video_play_progress where FID = ? and UID = ?"
    return performBlocking(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        // Index 1 takes fid and index 2 takes uid, following the WHERE order.
        _stmt.bindText(_argIndex, fid)
        _argIndex = 2
        _stmt.bindText(_argIndex, uid)
        // Lookup by name is needed with select *. getColumnIndexOrThrow fails fast if a column is
        // absent.
        val _columnIndexOf_id: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _columnIndexOfProgress: Int = getColumnIndexOrThrow(_stmt, "PROGRESS")
        val _columnIndexOfFid: Int = getColumnIndexOrThrow(_stmt, "FID")
        val _columnIndexOfUid: Int = getColumnIndexOrThrow(_stmt, "UID")
        val _columnIndexOfLastTime: Int = getColumnIndexOrThrow(_stmt, "LAST_TIME")
        val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "DURATION")
        val _result: VideoPlayProgress?
        if (_stmt.step()) {
          val _tmpId: Long?
          if (_stmt.isNull(_columnIndexOf_id)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_columnIndexOf_id)
          }
          val _tmpProgress: Long
          _tmpProgress = _stmt.getLong(_columnIndexOfProgress)
          val _tmpFid: String?
          if (_stmt.isNull(_columnIndexOfFid)) {
            _tmpFid = null
          } else {
            _tmpFid = _stmt.getText(_columnIndexOfFid)
          }
          val _tmpUid: String?
          if (_stmt.isNull(_columnIndexOfUid)) {
            _tmpUid = null
          } else {
            _tmpUid = _stmt.getText(_columnIndexOfUid)
          }
          val _tmpLastTime: Long
          _tmpLastTime = _stmt.getLong(_columnIndexOfLastTime)
          val _tmpDuration: Long
          _tmpDuration = _stmt.getLong(_columnIndexOfDuration)
          // Fields are assigned after construction because the entity is built with its empty
          // constructor.
          _result = VideoPlayProgress()
          _result.id = _tmpId
          _result.progress = _tmpProgress
          _result.fid = _tmpFid
          _result.uid = _tmpUid
          _result.lastTime = _tmpLastTime
          _result.duration = _tmpDuration
        } else {
          _result = null
        }
        _result
      }
    }
  }

  public companion object {
    /**
     * Uses the connection it is given and opens no transaction. runUpdate and runDelete return the
     * number of rows affected.
     */
    @JvmStatic
    public fun runInsert(
      impl: VideoPlayProgressDao_FebBoxUserDatabase_Impl,
      items: Array<out VideoPlayProgress>,
      connection: androidx.sqlite.SQLiteConnection,
    ): Any {
      impl.__insertAdapterOfVideoPlayProgress.insert(connection, items)
      return Unit
    }

    @JvmStatic
    public fun runUpdate(
      impl: VideoPlayProgressDao_FebBoxUserDatabase_Impl,
      items: Array<out VideoPlayProgress>,
      connection: androidx.sqlite.SQLiteConnection,
    ): Int = impl.__updateAdapterOfVideoPlayProgress.handleMultiple(connection, items)

    @JvmStatic
    public fun runDelete(
      impl: VideoPlayProgressDao_FebBoxUserDatabase_Impl,
      items: Array<out VideoPlayProgress>,
      connection: androidx.sqlite.SQLiteConnection,
    ): Int = impl.__deleteAdapterOfVideoPlayProgress.handleMultiple(connection, items)

    /**
     * Returns an empty list because no column needs a type converter: all are Long or String.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
