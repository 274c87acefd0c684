/*
 * Stores, looks up and removes hls_download rows through a RoomDatabase, copying each table column
 * to a field of HlsDownload and back. The constructor builds two statement adapters once and keeps
 * them. The insert adapter binds all twenty fields in column order; the delete adapter binds only
 * the id. Each public method gets its own connection through performBlocking: writes run in a
 * transaction, and the lookup runs read-only. The companion helpers run the same adapters on a
 * connection the caller already holds, so several writes can share one outer transaction.
 */
package com.soltetec.diskpanda.core.database.dao

import androidx.room.util.performBlocking
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import com.soltetec.diskpanda.core.database.model.HlsDownload
import kotlin.reflect.KClass

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION"])
public class HlsDownloadDao_Impl(
  __db: RoomDatabase,
) : HlsDownloadDao {
  private val __db: RoomDatabase

  /**
   * Shared by insertOrReplace and insertOrReplaceConnection, so both paths write exactly the same
   * statement and bindings.
   */
  private val __insertAdapterOfHlsDownload: EntityInsertAdapter<HlsDownload>

  private val __deleteAdapterOfHlsDownload: EntityDeleteOrUpdateAdapter<HlsDownload>
  init {
    this.__db = __db
    this.__insertAdapterOfHlsDownload = object : EntityInsertAdapter<HlsDownload>() {
      // nullif(?, 0) writes an id of 0 as NULL, so a new entity built with id 0 gets its key from
      // the table. An id such as 7 is written as 7, and OR REPLACE deletes any existing row it
      // conflicts with before inserting.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `hls_download` (`id`,`m3u8Url`,`m3u8LocalPath`,`downloadId`,`videoUrl`,`audioUrl`,`audioEacUrl`,`playbackM3u8LocalPath`,`videoLocalPath`,`audioLocalPath`,`audioEacLocalPath`,`videoSize`,`audioSize`,`audioEacSize`,`videoSpeed`,`audioSpeed`,`audioEacSpeed`,`videoPercent`,`audioPercent`,`audioEacPercent`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Positions 1 to 20 must match the column list in createQuery one for one. A new HlsDownload
      // column has to be added both to that list and here, at the same index.
      protected override fun bind(statement: SQLiteStatement, entity: HlsDownload) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.m3u8Url)
        statement.bindText(3, entity.m3u8LocalPath)
        statement.bindLong(4, entity.downloadId)
        statement.bindText(5, entity.videoUrl)
        statement.bindText(6, entity.audioUrl)
        statement.bindText(7, entity.audioEacUrl)
        statement.bindText(8, entity.playbackM3u8LocalPath)
        statement.bindText(9, entity.videoLocalPath)
        statement.bindText(10, entity.audioLocalPath)
        statement.bindText(11, entity.audioEacLocalPath)
        statement.bindLong(12, entity.videoSize)
        statement.bindLong(13, entity.audioSize)
        statement.bindLong(14, entity.audioEacSize)
        // Speeds and percents are Float fields passed through bindDouble. Widening to Double is
        // exact, and findByDownloadId narrows them back with toFloat, so a value such as 0.1f
        // reads back unchanged.
        statement.bindDouble(15, entity.videoSpeed.toDouble())
        statement.bindDouble(16, entity.audioSpeed.toDouble())
        statement.bindDouble(17, entity.audioEacSpeed.toDouble())
        statement.bindDouble(18, entity.videoPercent.toDouble())
        statement.bindDouble(19, entity.audioPercent.toDouble())
        statement.bindDouble(20, entity.audioEacPercent.toDouble())
      }
    }
    this.__deleteAdapterOfHlsDownload = object : EntityDeleteOrUpdateAdapter<HlsDownload>() {
      // Only the id selects the row, so an entity whose other fields are stale still removes the
      // stored row. An id with no row removes nothing.
      protected override fun createQuery(): String = "DELETE FROM `hls_download` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: HlsDownload) {
        statement.bindLong(1, entity.id)
      }
    }
  }

  /**
   * Opens a writable connection and runs the insert inside a transaction. Exceptions from binding
   * or inserting propagate to the caller.
   */
  public override fun insertOrReplace(hlsDownload: HlsDownload): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfHlsDownload.insert(_connection, hlsDownload)
    Unit
  }

  public override fun findByDownloadId(downloadId: Long): HlsDownload? {
    // == is SQLite's equality operator, the same as =.
    val _sql: String = "SELECT * FROM hls_download WHERE downloadId==?"
    // Opens a read-only connection without a transaction, since it runs a single SELECT.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, downloadId)
        // Column positions are found by name rather than assumed from SELECT *, so the table's
        // column order doesn't matter. A renamed or missing column throws here, before any row is
        // read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfM3u8Url: Int = getColumnIndexOrThrow(_stmt, "m3u8Url")
        val _columnIndexOfM3u8LocalPath: Int = getColumnIndexOrThrow(_stmt, "m3u8LocalPath")
        val _columnIndexOfDownloadId: Int = getColumnIndexOrThrow(_stmt, "downloadId")
        val _columnIndexOfVideoUrl: Int = getColumnIndexOrThrow(_stmt, "videoUrl")
        val _columnIndexOfAudioUrl: Int = getColumnIndexOrThrow(_stmt, "audioUrl")
        val _columnIndexOfAudioEacUrl: Int = getColumnIndexOrThrow(_stmt, "audioEacUrl")
        val _columnIndexOfPlaybackM3u8LocalPath: Int = getColumnIndexOrThrow(_stmt, "playbackM3u8LocalPath")
        val _columnIndexOfVideoLocalPath: Int = getColumnIndexOrThrow(_stmt, "videoLocalPath")
        val _columnIndexOfAudioLocalPath: Int = getColumnIndexOrThrow(_stmt, "audioLocalPath")
        val _columnIndexOfAudioEacLocalPath: Int = getColumnIndexOrThrow(_stmt, "audioEacLocalPath")
        val _columnIndexOfVideoSize: Int = getColumnIndexOrThrow(_stmt, "videoSize")
        val _columnIndexOfAudioSize: Int = getColumnIndexOrThrow(_stmt, "audioSize")
        val _columnIndexOfAudioEacSize: Int = getColumnIndexOrThrow(_stmt, "audioEacSize")
        val _columnIndexOfVideoSpeed: Int = getColumnIndexOrThrow(_stmt, "videoSpeed")
        val _columnIndexOfAudioSpeed: Int = getColumnIndexOrThrow(_stmt, "audioSpeed")
        val _columnIndexOfAudioEacSpeed: Int = getColumnIndexOrThrow(_stmt, "audioEacSpeed")
        val _columnIndexOfVideoPercent: Int = getColumnIndexOrThrow(_stmt, "videoPercent")
        val _columnIndexOfAudioPercent: Int = getColumnIndexOrThrow(_stmt, "audioPercent")
        val _columnIndexOfAudioEacPercent: Int = getColumnIndexOrThrow(_stmt, "audioEacPercent")
        val _result: HlsDownload?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpM3u8Url: String
          _tmpM3u8Url = _stmt.getText(_columnIndexOfM3u8Url)
          val _tmpM3u8LocalPath: String
          _tmpM3u8LocalPath = _stmt.getText(_columnIndexOfM3u8LocalPath)
          val _tmpDownloadId: Long
          _tmpDownloadId = _stmt.getLong(_columnIndexOfDownloadId)
          val _tmpVideoUrl: String
          _tmpVideoUrl = _stmt.getText(_columnIndexOfVideoUrl)
          val _tmpAudioUrl: String
          _tmpAudioUrl = _stmt.getText(_columnIndexOfAudioUrl)
          val _tmpAudioEacUrl: String
          _tmpAudioEacUrl = _stmt.getText(_columnIndexOfAudioEacUrl)
          val _tmpPlaybackM3u8LocalPath: String
          _tmpPlaybackM3u8LocalPath = _stmt.getText(_columnIndexOfPlaybackM3u8LocalPath)
          val _tmpVideoLocalPath: String
          _tmpVideoLocalPath = _stmt.getText(_columnIndexOfVideoLocalPath)
          val _tmpAudioLocalPath: String
          _tmpAudioLocalPath = _stmt.getText(_columnIndexOfAudioLocalPath)
          val _tmpAudioEacLocalPath: String
          _tmpAudioEacLocalPath = _stmt.getText(_columnIndexOfAudioEacLocalPath)
          val _tmpVideoSize: Long
          _tmpVideoSize = _stmt.getLong(_columnIndexOfVideoSize)
          val _tmpAudioSize: Long
          _tmpAudioSize = _stmt.getLong(_columnIndexOfAudioSize)
          val _tmpAudioEacSize: Long
          _tmpAudioEacSize = _stmt.getLong(_columnIndexOfAudioEacSize)
          val _tmpVideoSpeed: Float
          _tmpVideoSpeed = _stmt.getDouble(_columnIndexOfVideoSpeed).toFloat()
          val _tmpAudioSpeed: Float
          _tmpAudioSpeed = _stmt.getDouble(_columnIndexOfAudioSpeed).toFloat()
          val _tmpAudioEacSpeed: Float
          _tmpAudioEacSpeed = _stmt.getDouble(_columnIndexOfAudioEacSpeed).toFloat()
          val _tmpVideoPercent: Float
          _tmpVideoPercent = _stmt.getDouble(_columnIndexOfVideoPercent).toFloat()
          val _tmpAudioPercent: Float
          _tmpAudioPercent = _stmt.getDouble(_columnIndexOfAudioPercent).toFloat()
          val _tmpAudioEacPercent: Float
          _tmpAudioEacPercent = _stmt.getDouble(_columnIndexOfAudioEacPercent).toFloat()
          _result =
              HlsDownload(_tmpId,_tmpM3u8Url,_tmpM3u8LocalPath,_tmpDownloadId,_tmpVideoUrl,_tmpAudioUrl,_tmpAudioEacUrl,_tmpPlaybackM3u8LocalPath,_tmpVideoLocalPath,_tmpAudioLocalPath,_tmpAudioEacLocalPath,_tmpVideoSize,_tmpAudioSize,_tmpAudioEacSize,_tmpVideoSpeed,_tmpAudioSpeed,_tmpAudioEacSpeed,_tmpVideoPercent,_tmpAudioPercent,_tmpAudioEacPercent)
        } else {
          _result = null
        }
        _result
      } finally {
        // The finally block releases the prepared statement even when a column lookup or a getter
        // throws.
        _stmt.close()
      }
    }
  }

  /**
   * The row count returned by handle is dropped here; deleteConnection returns it to its caller.
   */
  public override fun delete(hlsDownload: HlsDownload): Unit = performBlocking(__db, false, true) { _connection ->
    __deleteAdapterOfHlsDownload.handle(_connection, hlsDownload)
    Unit
  }

  public companion object {
    /**
     * Uses the caller's open connection and starts no transaction of its own, so the insert can
     * join a larger write. Its Unit result is returned typed as Any.
     */
    @JvmStatic
    public fun insertOrReplaceConnection(
      impl: HlsDownloadDao_Impl,
      items: HlsDownload,
      connection: androidx.sqlite.SQLiteConnection,
    ): Any {
      impl.__insertAdapterOfHlsDownload.insert(connection, items)
      return Unit
    }

    /**
     * Returns how many rows the delete removed, which is 0 when no row has the entity's id.
     */
    @JvmStatic
    public fun deleteConnection(
      impl: HlsDownloadDao_Impl,
      items: HlsDownload,
      connection: androidx.sqlite.SQLiteConnection,
    ): Int = impl.__deleteAdapterOfHlsDownload.handle(connection, items)

    /**
     * Empty because every HlsDownload field is bound directly as a Long, String or Double, with no
     * type converter.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
