/*
 * Loads one page of rows for a paging list and turns each row into a MusicFileEntity. The paging
 * base class builds the page query from the query passed in, adding LIMIT and OFFSET, and then
 * calls convertRows. convertRows takes a read-only connection from the DAO's database, binds the
 * query arguments and looks up every column index by name once. It then maps the rows in the order
 * the statement returns them, so the sort order comes entirely from the supplied query.
 */
package com.soltetec.diskpanda.core.database.dao

import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.paging.LimitOffsetPagingSource
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import com.soltetec.diskpanda.core.database.model.MusicFileEntity

@Suppress(
  "CAST_NEVER_SUCCEEDS",
  "UNCHECKED_CAST",
)
/**
 * dao supplies the database that convertRows reads from. db and tables go only to the base class,
 * which watches the listed tables so that a change there invalidates this source.
 */
public class AllOrderByAlbumPagingSource(
  query: RoomRawQuery,
  private val dao: MusicFileDao_Impl,
  db: RoomDatabase,
  tables: Array<out String>,
) : LimitOffsetPagingSource<MusicFileEntity>(query, db, *tables) {
  /**
   * The base class calls this with a query that already carries the page's LIMIT and OFFSET, and
   * itemCount is not read. The work runs read-only and outside a transaction, and a page with no
   * rows gives an empty list.
   */
  protected override suspend fun convertRows(limitOffsetQuery: RoomRawQuery, itemCount: Int):
      List<MusicFileEntity> = performSuspending(dao.__db, true, false) { _connection ->
    val _stmt = _connection.prepare(limitOffsetQuery.sql)
    // Arguments are bound before the first step. The binding function travels with the query, so
    // this method does not need to know how many placeholders there are.
    limitOffsetQuery.getBindingFunction().invoke(_stmt)
    // The finally block closes the statement whether the mapping finishes or throws.
    try {
      // Each index is found by column name once, before the loop, so the SELECT may list columns
      // in any order. A column missing from the result throws here instead of giving misread data.
      // All 29 lookups run even when the page is empty.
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
      val _result: MutableList<MusicFileEntity> = mutableListOf()
      // step() moves to the next row and returns false after the last one. An OFFSET past the end
      // therefore ends the loop at once.
      while (_stmt.step()) {
        val _item: MusicFileEntity
        val _tmpId: Long
        // Integer columns are read without a NULL check, and SQLite reports a NULL integer as 0.
        _tmpId = _stmt.getLong(_columnIndexOfId)
        val _tmpFid: Long
        _tmpFid = _stmt.getLong(_columnIndexOfFid)
        // Nullable text columns check isNull first, so that SQL NULL becomes Kotlin null and not
        // text.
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
        // toInt() keeps the low 32 bits of the stored 64-bit value: 1 stays 1, while 4294967297
        // would become 1.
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
        // runtime is narrowed the same way; a stored 245 comes through as 245.
        _tmpRuntime = _stmt.getLong(_columnIndexOfRuntime).toInt()
        val _tmpCharDirAz: String?
        if (_stmt.isNull(_columnIndexOfCharDirAz)) {
          _tmpCharDirAz = null
        } else {
          _tmpCharDirAz = _stmt.getText(_columnIndexOfCharDirAz)
        }
        // isSelected is stored as an integer, and any nonzero value counts as true: 0 gives false,
        // while 1 or 2 give true.
        val _tmpIsSelected: Boolean
        val _tmp: Int
        _tmp = _stmt.getLong(_columnIndexOfIsSelected).toInt()
        _tmpIsSelected = _tmp != 0
        // The constructor takes the 26 values in the order they are declared, so a new column
        // needs its read placed at the matching argument position.
        _item = MusicFileEntity(_tmpId,_tmpFid,_tmpFileName,_tmpUid,_tmpParentId,_tmpOssFid,_tmpThumb,_tmpThumbSmall,_tmpThumbBig,_tmpFileSize,_tmpAddTime,_tmpFileCreateTime,_tmpHash,_tmpHashType,_tmpExt,_tmpFidOrg,_tmpFromUid,_tmpIsCollect,_tmpTitle,_tmpArtist,_tmpAlbum,_tmpGenre,_tmpQuality,_tmpRuntime,_tmpCharDirAz,_tmpIsSelected)
        // These three properties are not constructor parameters, so they are assigned after the
        // entity is built. Each is read directly as text.
        _item.charTitleAz = _stmt.getText(_columnIndexOfCharTitleAz)
        _item.charArtistAz = _stmt.getText(_columnIndexOfCharArtistAz)
        _item.charAlbumAz = _stmt.getText(_columnIndexOfCharAlbumAz)
        // Rows are appended in step order, which keeps the ordering set by the query.
        _result.add(_item)
      }
      _result
    } finally {
      _stmt.close()
    }
  }
}
