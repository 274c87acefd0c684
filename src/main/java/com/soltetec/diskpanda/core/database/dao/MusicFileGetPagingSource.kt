/*
 * Turns each page of a paged query over music-file rows into MusicFileEntity objects.
 * LimitOffsetPagingSource runs the source query in LIMIT/OFFSET windows and calls convertRows once
 * per page. convertRows prepares that page's SQL on a read-only connection from the DAO's
 * database, binds its arguments, looks up every column index once, and then steps through the
 * rows, building one entity per row. The statement is closed in a finally block whether the page
 * converts or throws.
 */
package com.soltetec.diskpanda.core.database.dao

import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.paging.LimitOffsetPagingSource
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.soltetec.diskpanda.core.database.model.MusicFileEntity

/**
 * The table names go to the base class, which watches them so that this paging source is
 * invalidated when any of those tables changes.
 */
internal class MusicFileGetPagingSource(
    sourceQuery: RoomRawQuery,
    private val _musicFileDao: MusicFileDao_Impl,
    db: RoomDatabase,
    vararg tables: String,
) : LimitOffsetPagingSource<MusicFileEntity>(sourceQuery, db, *tables) {
  /**
   * The flags ask for a read-only connection and no transaction. The list holds one entity per
   * stepped row, in the order the query yields them, and is empty when the page has no rows.
   */
  public override suspend fun convertRows(limitOffsetQuery: RoomRawQuery, itemCount: Int):
      List<MusicFileEntity> = performSuspending(_musicFileDao.__db, true, false) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare(limitOffsetQuery.sql)
    // Arguments must be bound before the first step, because SQLite treats unbound parameters as
    // NULL.
    limitOffsetQuery.getBindingFunction().invoke(_stmt)
    val _result: MutableList<MusicFileEntity> = mutableListOf()
    try {
      // Each index is looked up by name once, before the loop, so rows are then read by position.
      // A result without one of these columns throws here, before any row is read.
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfFid: Int = getColumnIndexOrThrow(_stmt, "fid")
      val _columnIndexOfFileName: Int = getColumnIndexOrThrow(_stmt, "fileName")
      val _columnIndexOfUid: Int = getColumnIndexOrThrow(_stmt, "uid")
      val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "parentId")
      val _columnIndexOfOssFid: Int = getColumnIndexOrThrow(_stmt, "ossFid")
      val _columnIndexOfThumb: Int = getColumnIndexOrThrow(_stmt, "thumb")
      val _columnIndexOfThumbSmall: Int = getColumnIndexOrThrow(_stmt, "thumbSmall")
      val _columnIndexOfThumbBig: Int = getColumnIndexOrThrow(_stmt, "thumbBig")
      val _columnIndexOfFileSize: Int = getColumnIndexOrThrow(_stmt, "fileSize")
      val _columnIndexOfAddTime: Int = getColumnIndexOrThrow(_stmt, "addTime")
      val _columnIndexOfFileCreateTime: Int = getColumnIndexOrThrow(_stmt, "fileCreateTime")
      val _columnIndexOfHash: Int = getColumnIndexOrThrow(_stmt, "hash")
      val _columnIndexOfHashType: Int = getColumnIndexOrThrow(_stmt, "hashType")
      val _columnIndexOfExt: Int = getColumnIndexOrThrow(_stmt, "ext")
      val _columnIndexOfFidOrg: Int = getColumnIndexOrThrow(_stmt, "fidOrg")
      val _columnIndexOfFromUid: Int = getColumnIndexOrThrow(_stmt, "fromUid")
      val _columnIndexOfIsCollect: Int = getColumnIndexOrThrow(_stmt, "isCollect")
      val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
      val _columnIndexOfArtist: Int = getColumnIndexOrThrow(_stmt, "artist")
      val _columnIndexOfAlbum: Int = getColumnIndexOrThrow(_stmt, "album")
      val _columnIndexOfGenre: Int = getColumnIndexOrThrow(_stmt, "genre")
      val _columnIndexOfQuality: Int = getColumnIndexOrThrow(_stmt, "quality")
      val _columnIndexOfRuntime: Int = getColumnIndexOrThrow(_stmt, "runtime")
      val _columnIndexOfCharDirAz: Int = getColumnIndexOrThrow(_stmt, "charDirAz")
      val _columnIndexOfIsSelected: Int = getColumnIndexOrThrow(_stmt, "isSelected")
      val _columnIndexOfCharTitleAz: Int = getColumnIndexOrThrow(_stmt, "charTitleAz")
      val _columnIndexOfCharArtistAz: Int = getColumnIndexOrThrow(_stmt, "charArtistAz")
      val _columnIndexOfCharAlbumAz: Int = getColumnIndexOrThrow(_stmt, "charAlbumAz")
      // Each true step exposes one row, and the first false step ends the loop.
      while (_stmt.step()) {
        val _tmpId: Long
        // Integer columns are read with getLong and no null check, so under SQLite's integer
        // conversion a NULL arrives as 0.
        _tmpId = _stmt.getLong(_columnIndexOfId)
        val _tmpFid: Long
        _tmpFid = _stmt.getLong(_columnIndexOfFid)
        val _tmpFileName: String?
        if (_stmt.isNull(_columnIndexOfFileName)) {
          _tmpFileName = null
        } else {
          _tmpFileName = _stmt.getText(_columnIndexOfFileName)
        }
        val _tmpUid: Long
        _tmpUid = _stmt.getLong(_columnIndexOfUid)
        val _tmpParentId: Long
        _tmpParentId = _stmt.getLong(_columnIndexOfParentId)
        val _tmpOssFid: Long
        _tmpOssFid = _stmt.getLong(_columnIndexOfOssFid)
        val _tmpThumb: String?
        if (_stmt.isNull(_columnIndexOfThumb)) {
          _tmpThumb = null
        } else {
          _tmpThumb = _stmt.getText(_columnIndexOfThumb)
        }
        val _tmpThumbSmall: String?
        if (_stmt.isNull(_columnIndexOfThumbSmall)) {
          _tmpThumbSmall = null
        } else {
          _tmpThumbSmall = _stmt.getText(_columnIndexOfThumbSmall)
        }
        val _tmpThumbBig: String?
        if (_stmt.isNull(_columnIndexOfThumbBig)) {
          _tmpThumbBig = null
        } else {
          _tmpThumbBig = _stmt.getText(_columnIndexOfThumbBig)
        }
        val _tmpFileSize: Long
        _tmpFileSize = _stmt.getLong(_columnIndexOfFileSize)
        val _tmpAddTime: Long
        _tmpAddTime = _stmt.getLong(_columnIndexOfAddTime)
        val _tmpFileCreateTime: Long
        _tmpFileCreateTime = _stmt.getLong(_columnIndexOfFileCreateTime)
        val _tmpHash: String?
        if (_stmt.isNull(_columnIndexOfHash)) {
          _tmpHash = null
        } else {
          _tmpHash = _stmt.getText(_columnIndexOfHash)
        }
        val _tmpHashType: String?
        if (_stmt.isNull(_columnIndexOfHashType)) {
          _tmpHashType = null
        } else {
          _tmpHashType = _stmt.getText(_columnIndexOfHashType)
        }
        val _tmpExt: String?
        if (_stmt.isNull(_columnIndexOfExt)) {
          _tmpExt = null
        } else {
          _tmpExt = _stmt.getText(_columnIndexOfExt)
        }
        val _tmpFidOrg: Long
        _tmpFidOrg = _stmt.getLong(_columnIndexOfFidOrg)
        val _tmpFromUid: Long
        _tmpFromUid = _stmt.getLong(_columnIndexOfFromUid)
        val _tmpIsCollect: Int
        // toInt keeps only the low 32 bits. A stored 5 stays 5, and 4294967301 also becomes 5.
        _tmpIsCollect = _stmt.getLong(_columnIndexOfIsCollect).toInt()
        val _tmpTitle: String?
        if (_stmt.isNull(_columnIndexOfTitle)) {
          _tmpTitle = null
        } else {
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
        }
        val _tmpArtist: String?
        if (_stmt.isNull(_columnIndexOfArtist)) {
          _tmpArtist = null
        } else {
          _tmpArtist = _stmt.getText(_columnIndexOfArtist)
        }
        val _tmpAlbum: String?
        if (_stmt.isNull(_columnIndexOfAlbum)) {
          _tmpAlbum = null
        } else {
          _tmpAlbum = _stmt.getText(_columnIndexOfAlbum)
        }
        val _tmpGenre: String?
        if (_stmt.isNull(_columnIndexOfGenre)) {
          _tmpGenre = null
        } else {
          _tmpGenre = _stmt.getText(_columnIndexOfGenre)
        }
        val _tmpQuality: String?
        if (_stmt.isNull(_columnIndexOfQuality)) {
          _tmpQuality = null
        } else {
          _tmpQuality = _stmt.getText(_columnIndexOfQuality)
        }
        val _tmpRuntime: Int
        _tmpRuntime = _stmt.getLong(_columnIndexOfRuntime).toInt()
        val _tmpCharDirAz: String?
        if (_stmt.isNull(_columnIndexOfCharDirAz)) {
          _tmpCharDirAz = null
        } else {
          _tmpCharDirAz = _stmt.getText(_columnIndexOfCharDirAz)
        }
        val _tmpIsSelected: Boolean
        val _tmp: Int
        // The stored integer is narrowed first and then compared with zero, so 1 or 2 give true
        // and 0 gives false.
        _tmp = _stmt.getLong(_columnIndexOfIsSelected).toInt()
        _tmpIsSelected = _tmp != 0
        // Arguments are positional and must follow MusicFileEntity's constructor order. Swapping
        // two values of the same type, such as two Long ids, would still compile and would put
        // each value in the wrong field.
        val _item: MusicFileEntity = MusicFileEntity(_tmpId,_tmpFid,_tmpFileName,_tmpUid,_tmpParentId,_tmpOssFid,_tmpThumb,_tmpThumbSmall,_tmpThumbBig,_tmpFileSize,_tmpAddTime,_tmpFileCreateTime,_tmpHash,_tmpHashType,_tmpExt,_tmpFidOrg,_tmpFromUid,_tmpIsCollect,_tmpTitle,_tmpArtist,_tmpAlbum,_tmpGenre,_tmpQuality,_tmpRuntime,_tmpCharDirAz,_tmpIsSelected)
        // The three sort-key fields are not constructor parameters, so they are assigned on the
        // built entity. They are read as non-nullable text without an isNull check.
        val _tmpCharTitleAz: String
        _tmpCharTitleAz = _stmt.getText(_columnIndexOfCharTitleAz)
        _item.charTitleAz = _tmpCharTitleAz
        val _tmpCharArtistAz: String
        _tmpCharArtistAz = _stmt.getText(_columnIndexOfCharArtistAz)
        _item.charArtistAz = _tmpCharArtistAz
        val _tmpCharAlbumAz: String
        _tmpCharAlbumAz = _stmt.getText(_columnIndexOfCharAlbumAz)
        _item.charAlbumAz = _tmpCharAlbumAz
        _result.add(_item)
      }
    } finally {
      // Closing in finally releases the prepared statement on the normal path and also when a
      // column lookup or a read throws.
      _stmt.close()
    }
    // The list returned by the performSuspending block becomes convertRows' result for this page.
    return@performSuspending _result
  }
}
