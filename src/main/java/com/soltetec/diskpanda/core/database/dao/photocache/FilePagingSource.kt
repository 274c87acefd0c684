/*
 * Reads one page of cached file rows from a raw SQL query and returns them to Paging as
 * FileCacheEntity objects. Room's LimitOffsetPagingSource supplies each page's LIMIT/OFFSET query
 * to convertRows. convertRows runs readFileRows on a read-only, non-transactional connection of
 * the DAO's database. readFileRows maps each row to a PhotoCachedFileRow, which pairs a
 * FileCacheEntity with the row's nullable time_bucket text. convertRows then keeps only the file
 * part, and the order of rows is kept throughout.
 */
package com.soltetec.diskpanda.core.database.dao.photocache

import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.paging.LimitOffsetPagingSource
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.soltetec.diskpanda.core.database.model.filecache.FileCacheEntity

/**
 * The table names become the set LimitOffsetPagingSource observes. Writing to any of them
 * invalidates this source, so Paging reloads from a fresh source.
 */
internal class FilePagingSource(
    sourceQuery: RoomRawQuery,
    private val dao: PhotoCacheDao_Impl,
    db: RoomDatabase,
    vararg tables: String,
) : LimitOffsetPagingSource<FileCacheEntity>(sourceQuery, db, *tables) {
    /**
     * Uses the same read-only, no-transaction call as the album source. The page keeps the row
     * order that step produced.
     */
    override suspend fun convertRows(
      limitOffsetQuery: RoomRawQuery,
      itemCount: Int
    ): List<FileCacheEntity> {
          // The DAO pages plain file entities, so the time_bucket read with each row is dropped here.
          val _connectionResult =
              performSuspending(dao.__db, true, false) { connection ->
                  readFileRows(limitOffsetQuery, connection).map { it.file }
              }
           return _connectionResult
      
    }

  private companion object {
    /**
     * Returns one PhotoCachedFileRow per stepped row, in result order. An empty page gives an
     * empty list.
     */
    fun readFileRows(limitOffsetQuery: RoomRawQuery, connection: SQLiteConnection):
        List<PhotoCachedFileRow> {
      // The paged SQL is prepared, and its arguments are bound, before any step reads a row.
      val _stmt: SQLiteStatement = connection.prepare(limitOffsetQuery.sql)
      limitOffsetQuery.getBindingFunction().invoke(_stmt)
      try {
        // All 35 column indexes are resolved once, before the loop. getColumnIndexOrThrow throws
        // on any name absent from the result set, so a missing column fails the whole page.
        val _columnIndexOfFid: Int = getColumnIndexOrThrow(_stmt, "fid")
        val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "parent_id")
        val _columnIndexOfFileName: Int = getColumnIndexOrThrow(_stmt, "file_name")
        val _columnIndexOfIsDir: Int = getColumnIndexOrThrow(_stmt, "is_dir")
        val _columnIndexOfThumb: Int = getColumnIndexOrThrow(_stmt, "thumb")
        val _columnIndexOfThumbBig: Int = getColumnIndexOrThrow(_stmt, "thumb_big")
        val _columnIndexOfOssFid: Int = getColumnIndexOrThrow(_stmt, "oss_fid")
        val _columnIndexOfPath: Int = getColumnIndexOrThrow(_stmt, "path")
        val _columnIndexOfUid: Int = getColumnIndexOrThrow(_stmt, "uid")
        val _columnIndexOfFromUid: Int = getColumnIndexOrThrow(_stmt, "from_uid")
        val _columnIndexOfFidOrg: Int = getColumnIndexOrThrow(_stmt, "fid_org")
        val _columnIndexOfIsShared: Int = getColumnIndexOrThrow(_stmt, "is_shared")
        val _columnIndexOfReadOnly: Int = getColumnIndexOrThrow(_stmt, "read_only")
        val _columnIndexOfFileSize: Int = getColumnIndexOrThrow(_stmt, "file_size")
        val _columnIndexOfAddTime: Int = getColumnIndexOrThrow(_stmt, "add_time")
        val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "update_time")
        val _columnIndexOfIsMusicList: Int = getColumnIndexOrThrow(_stmt, "is_music_list")
        val _columnIndexOfIsCollect: Int = getColumnIndexOrThrow(_stmt, "is_collect")
        val _columnIndexOfRuntime: Int = getColumnIndexOrThrow(_stmt, "runtime")
        val _columnIndexOfQuality: Int = getColumnIndexOrThrow(_stmt, "quality")
        val _columnIndexOfRemark: Int = getColumnIndexOrThrow(_stmt, "remark")
        val _columnIndexOfBindImdbId: Int = getColumnIndexOrThrow(_stmt, "bind_imdb_id")
        val _columnIndexOfShowCustomThumb: Int = getColumnIndexOrThrow(_stmt, "show_custom_thumb")
        val _columnIndexOfRuleAllowDownload: Int = getColumnIndexOrThrow(_stmt, "rule_allow_download")
        val _columnIndexOfRuleAllowCopy: Int = getColumnIndexOrThrow(_stmt, "rule_allow_copy")
        val _columnIndexOfRuleAllowComment: Int = getColumnIndexOrThrow(_stmt, "rule_allow_comment")
        val _columnIndexOfProgressSeconds: Int = getColumnIndexOrThrow(_stmt, "progress_seconds")
        val _columnIndexOfProgressRuntime: Int = getColumnIndexOrThrow(_stmt, "progress_runtime")
        val _columnIndexOfProgressLastTime: Int = getColumnIndexOrThrow(_stmt, "progress_last_time")
        val _columnIndexOfProgressOver: Int = getColumnIndexOrThrow(_stmt, "progress_over")
        val _columnIndexOfHash: Int = getColumnIndexOrThrow(_stmt, "hash")
        val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
        val _columnIndexOfThumbSmall: Int = getColumnIndexOrThrow(_stmt, "thumb_small")
        val _columnIndexOfFileCreateTime: Int = getColumnIndexOrThrow(_stmt, "file_create_time")
        // time_bucket must be in the result set even though convertRows discards it. The source
        // query therefore has to select it, or every page load throws here.
        val _columnIndexOfTimeBucket: Int = getColumnIndexOrThrow(_stmt, "time_bucket")
        val _result: MutableList<PhotoCachedFileRow> = mutableListOf()
        // Each step moves to the next row. Reads inside the loop always refer to the current row.
        while (_stmt.step()) {
          val _item: PhotoCachedFileRow
          val _tmpFile: FileCacheEntity
          val _tmpFid: String
          _tmpFid = _stmt.getText(_columnIndexOfFid)
          val _tmpParentId: String
          _tmpParentId = _stmt.getText(_columnIndexOfParentId)
          val _tmpFileName: String
          _tmpFileName = _stmt.getText(_columnIndexOfFileName)
          val _tmpIsDir: Boolean
          val _tmp: Int
          // Flags are stored as integers. The Long is narrowed to Int and any nonzero value means
          // true, so 1 and 2 give true and 0 gives false. toInt keeps only the low 32 bits, so a
          // stored 4294967296 becomes 0 and reads as false.
          _tmp = _stmt.getLong(_columnIndexOfIsDir).toInt()
          _tmpIsDir = _tmp != 0
          val _tmpThumb: String
          _tmpThumb = _stmt.getText(_columnIndexOfThumb)
          val _tmpThumbBig: String
          _tmpThumbBig = _stmt.getText(_columnIndexOfThumbBig)
          val _tmpOssFid: String
          _tmpOssFid = _stmt.getText(_columnIndexOfOssFid)
          val _tmpPath: String
          _tmpPath = _stmt.getText(_columnIndexOfPath)
          val _tmpUid: String
          _tmpUid = _stmt.getText(_columnIndexOfUid)
          val _tmpFromUid: String
          _tmpFromUid = _stmt.getText(_columnIndexOfFromUid)
          val _tmpFidOrg: String
          _tmpFidOrg = _stmt.getText(_columnIndexOfFidOrg)
          val _tmpIsShared: Boolean
          val _tmp_1: Int
          // Same nonzero test as is_dir. The five flags read this way are is_dir, is_shared,
          // read_only, is_collect and show_custom_thumb.
          _tmp_1 = _stmt.getLong(_columnIndexOfIsShared).toInt()
          _tmpIsShared = _tmp_1 != 0
          val _tmpReadOnly: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfReadOnly).toInt()
          _tmpReadOnly = _tmp_2 != 0
          val _tmpFileSize: Long
          _tmpFileSize = _stmt.getLong(_columnIndexOfFileSize)
          val _tmpAddTime: Long
          _tmpAddTime = _stmt.getLong(_columnIndexOfAddTime)
          val _tmpUpdateTime: Long
          _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
          val _tmpIsMusicList: Int
          // is_music_list stays an Int rather than becoming a Boolean, so values such as 2 reach
          // the entity unchanged.
          _tmpIsMusicList = _stmt.getLong(_columnIndexOfIsMusicList).toInt()
          val _tmpIsCollect: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfIsCollect).toInt()
          _tmpIsCollect = _tmp_3 != 0
          val _tmpRuntime: Long
          _tmpRuntime = _stmt.getLong(_columnIndexOfRuntime)
          val _tmpQuality: String
          _tmpQuality = _stmt.getText(_columnIndexOfQuality)
          val _tmpRemark: String
          _tmpRemark = _stmt.getText(_columnIndexOfRemark)
          val _tmpBindImdbId: String
          _tmpBindImdbId = _stmt.getText(_columnIndexOfBindImdbId)
          val _tmpShowCustomThumb: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfShowCustomThumb).toInt()
          _tmpShowCustomThumb = _tmp_4 != 0
          val _tmpRuleAllowDownload: Int
          // The three rule_allow fields and progress_seconds, progress_runtime and progress_over
          // are narrowed to Int the same way. progress_last_time, runtime, file_size and the time
          // columns stay Long.
          _tmpRuleAllowDownload = _stmt.getLong(_columnIndexOfRuleAllowDownload).toInt()
          val _tmpRuleAllowCopy: Int
          _tmpRuleAllowCopy = _stmt.getLong(_columnIndexOfRuleAllowCopy).toInt()
          val _tmpRuleAllowComment: Int
          _tmpRuleAllowComment = _stmt.getLong(_columnIndexOfRuleAllowComment).toInt()
          val _tmpProgressSeconds: Int
          _tmpProgressSeconds = _stmt.getLong(_columnIndexOfProgressSeconds).toInt()
          val _tmpProgressRuntime: Int
          _tmpProgressRuntime = _stmt.getLong(_columnIndexOfProgressRuntime).toInt()
          val _tmpProgressLastTime: Long
          _tmpProgressLastTime = _stmt.getLong(_columnIndexOfProgressLastTime)
          val _tmpProgressOver: Int
          _tmpProgressOver = _stmt.getLong(_columnIndexOfProgressOver).toInt()
          val _tmpHash: String
          _tmpHash = _stmt.getText(_columnIndexOfHash)
          val _tmpUrl: String
          _tmpUrl = _stmt.getText(_columnIndexOfUrl)
          val _tmpThumbSmall: String
          _tmpThumbSmall = _stmt.getText(_columnIndexOfThumbSmall)
          val _tmpFileCreateTime: Long
          _tmpFileCreateTime = _stmt.getLong(_columnIndexOfFileCreateTime)
          // The 34 values are positional, so their order must match the FileCacheEntity
          // constructor. Swapping two neighbouring String or Int arguments would still compile but
          // would put values in the wrong fields.
          _tmpFile =
              FileCacheEntity(_tmpFid,_tmpParentId,_tmpFileName,_tmpIsDir,_tmpThumb,_tmpThumbBig,_tmpOssFid,_tmpPath,_tmpUid,_tmpFromUid,_tmpFidOrg,_tmpIsShared,_tmpReadOnly,_tmpFileSize,_tmpAddTime,_tmpUpdateTime,_tmpIsMusicList,_tmpIsCollect,_tmpRuntime,_tmpQuality,_tmpRemark,_tmpBindImdbId,_tmpShowCustomThumb,_tmpRuleAllowDownload,_tmpRuleAllowCopy,_tmpRuleAllowComment,_tmpProgressSeconds,_tmpProgressRuntime,_tmpProgressLastTime,_tmpProgressOver,_tmpHash,_tmpUrl,_tmpThumbSmall,_tmpFileCreateTime)
          // time_bucket is read after the entity is built. It is the only nullable value in the
          // row: SQL NULL becomes a null timeBucket, while every text column of the entity is read
          // as non-null.
          val _tmpTimeBucket: String?
          if (_stmt.isNull(_columnIndexOfTimeBucket)) {
            _tmpTimeBucket = null
          } else {
            _tmpTimeBucket = _stmt.getText(_columnIndexOfTimeBucket)
          }
          _item = PhotoCachedFileRow(_tmpFile,_tmpTimeBucket)
          _result.add(_item)
        }
        // The list is fully built before the statement closes, so no row reads the statement after
        // close.
        return _result
      } finally {
        // finally closes the statement both on the normal return and on any exception from a
        // lookup or getter.
        _stmt.close()
      }
    }
  }
}
