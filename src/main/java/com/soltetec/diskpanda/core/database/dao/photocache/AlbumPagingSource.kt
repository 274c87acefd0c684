/*
 * Reads one page of album rows from a raw SQL query and turns each row into an AlbumCacheEntity
 * for Paging. Room's LimitOffsetPagingSource builds a LIMIT/OFFSET query for each page and passes
 * it to convertRows. convertRows runs readAlbumRows on a read-only connection of the DAO's
 * database. readAlbumRows prepares and binds the statement, steps through the rows, and closes the
 * statement when done.
 */
package com.soltetec.diskpanda.core.database.dao.photocache

import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.paging.LimitOffsetPagingSource
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.soltetec.diskpanda.core.database.model.photocache.AlbumCacheEntity

/**
 * The vararg table names go to LimitOffsetPagingSource, which observes them. A change to any of
 * these tables invalidates this source, so they should cover every table the query reads.
 */
internal class AlbumPagingSource(
    sourceQuery: RoomRawQuery,
    private val dao: PhotoCacheDao_Impl,
    db: RoomDatabase,
    vararg tables: String,
) : LimitOffsetPagingSource<AlbumCacheEntity>(sourceQuery, db, *tables) {
    override suspend fun convertRows(
      limitOffsetQuery: RoomRawQuery,
      itemCount: Int
    ): List<AlbumCacheEntity> {
          // The flags mean read-only and no transaction, so a page load never opens a write
          // transaction.
          val _connectionResult =
              performSuspending(dao.__db, true, false) { connection ->
                  readAlbumRows(limitOffsetQuery, connection)
              }
           return _connectionResult
      
    }

  private companion object {
    fun readAlbumRows(limitOffsetQuery: RoomRawQuery, connection: SQLiteConnection):
        List<AlbumCacheEntity> {
      val _stmt: SQLiteStatement = connection.prepare(limitOffsetQuery.sql)
      limitOffsetQuery.getBindingFunction().invoke(_stmt)
      try {
        // Each index is looked up once, before the loop. getColumnIndexOrThrow throws if a name is
        // missing, so the query must return all eleven columns read here.
        val _columnIndexOfAlbumId: Int = getColumnIndexOrThrow(_stmt, "album_id")
        val _columnIndexOfUid: Int = getColumnIndexOrThrow(_stmt, "uid")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfFid: Int = getColumnIndexOrThrow(_stmt, "fid")
        val _columnIndexOfImageCount: Int = getColumnIndexOrThrow(_stmt, "image_count")
        val _columnIndexOfVideoCount: Int = getColumnIndexOrThrow(_stmt, "video_count")
        val _columnIndexOfThumb: Int = getColumnIndexOrThrow(_stmt, "thumb")
        val _columnIndexOfThumbSmall: Int = getColumnIndexOrThrow(_stmt, "thumb_small")
        val _columnIndexOfThumbBig: Int = getColumnIndexOrThrow(_stmt, "thumb_big")
        val _columnIndexOfRemark: Int = getColumnIndexOrThrow(_stmt, "remark")
        val _columnIndexOfUploadingDesc: Int = getColumnIndexOrThrow(_stmt, "uploading_desc")
        val _result: MutableList<AlbumCacheEntity> = mutableListOf()
        // step returns false after the last row, so a page with no rows yields an empty list.
        while (_stmt.step()) {
          val _item: AlbumCacheEntity
          val _tmpAlbumId: Long
          _tmpAlbumId = _stmt.getLong(_columnIndexOfAlbumId)
          val _tmpUid: String
          _tmpUid = _stmt.getText(_columnIndexOfUid)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpFid: String
          _tmpFid = _stmt.getText(_columnIndexOfFid)
          val _tmpImageCount: Long
          _tmpImageCount = _stmt.getLong(_columnIndexOfImageCount)
          val _tmpVideoCount: Long
          _tmpVideoCount = _stmt.getLong(_columnIndexOfVideoCount)
          val _tmpThumb: String
          _tmpThumb = _stmt.getText(_columnIndexOfThumb)
          val _tmpThumbSmall: String
          _tmpThumbSmall = _stmt.getText(_columnIndexOfThumbSmall)
          val _tmpThumbBig: String
          _tmpThumbBig = _stmt.getText(_columnIndexOfThumbBig)
          val _tmpRemark: String
          _tmpRemark = _stmt.getText(_columnIndexOfRemark)
          // uploading_desc is the only column tested for NULL. Every other text column is read
          // straight into a non-null String.
          val _tmpUploadingDesc: String?
          if (_stmt.isNull(_columnIndexOfUploadingDesc)) {
            _tmpUploadingDesc = null
          } else {
            _tmpUploadingDesc = _stmt.getText(_columnIndexOfUploadingDesc)
          }
          // Arguments are positional, so their order must follow the AlbumCacheEntity constructor.
          _item =
              AlbumCacheEntity(_tmpAlbumId,_tmpUid,_tmpName,_tmpFid,_tmpImageCount,_tmpVideoCount,_tmpThumb,_tmpThumbSmall,_tmpThumbBig,_tmpRemark,_tmpUploadingDesc)
          _result.add(_item)
        }
        return _result
      } finally {
        // Closing in finally releases the statement even when a column lookup or getter throws.
        _stmt.close()
      }
    }
  }
}
