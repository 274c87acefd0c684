/*
 * Keeps a user's favorite offline tracks as (fid, favorite_time) rows in
 * favorite_offline_music_file and reads them back as full OfflineMusicFile records by joining on
 * fid with offline_music_file. Writes go through one insert adapter built at construction or
 * through plain DELETE statements, while reads either run once and block the caller or are exposed
 * as Flows that Room re-runs whenever either joined table changes. The database handle and the
 * adapter are the only shared state, and both are fixed once the constructor finishes.
 * replaceAllFavorites runs the interface's default body inside a transaction, so all of its writes
 * commit or roll back together.
 */
package com.soltetec.diskpanda.core.database.dao.music

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.soltetec.diskpanda.core.database.model.music.FavoriteOfflineMusicFileCrossRef
import com.soltetec.diskpanda.core.database.model.music.OfflineMusicFile
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress(names = ["FunctionName", "RedundantVisibilityModifier", "UNCHECKED_CAST"])
public class FavoriteOfflineMusicDao_Impl public constructor(
  __db: RoomDatabase,
) : FavoriteOfflineMusicDao {
  /**
   * Every query and write in this class gets its connection through this handle; it is assigned
   * once in init and never replaced.
   */
  private val __db: RoomDatabase

  /**
   * Reused by every insert call, so the INSERT text and its binding logic are defined once rather
   * than rebuilt per call.
   */
  private val __insertAdapterOfFavoriteOfflineMusicFileCrossRef:
      EntityInsertAdapter<FavoriteOfflineMusicFileCrossRef>

  /**
   * Both fields are assigned here before any DAO method can run, so the insert adapter is always
   * ready when insertFavoriteOfflineMusicFileCrossRef is first called.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfFavoriteOfflineMusicFileCrossRef =
        object : EntityInsertAdapter<FavoriteOfflineMusicFileCrossRef>() {
      // With OR REPLACE, a row that breaks a key or unique constraint on the table deletes the
      // clashing row and takes its place instead of failing the insert; which columns clash
      // depends on the table's declared keys.
      override fun createQuery(): String =
          "INSERT OR REPLACE INTO `favorite_offline_music_file` (`fid`,`favorite_time`) VALUES (?,?)"

      // Placeholder positions follow the column list in the INSERT: 1 is fid and 2 is
      // favorite_time, so reordering either side without the other would store values in the wrong
      // columns.
      override fun bind(statement: SQLiteStatement, entity: FavoriteOfflineMusicFileCrossRef) {
        statement.bindLong(1, entity.fid)
        statement.bindLong(2, entity.favoriteTime)
      }
    }
  }

  /**
   * performSuspending is called with isReadOnly = false and inTransaction = true, so the whole
   * list is written in one transaction: if any row fails, none of the list's rows stay, and an
   * empty list writes nothing.
   */
  override suspend fun insertFavoriteOfflineMusicFileCrossRef(crossRef:
      List<FavoriteOfflineMusicFileCrossRef>): Unit = performSuspending(__db, false, true) {
      _connection ->
    __insertAdapterOfFavoriteOfflineMusicFileCrossRef.insert(_connection, crossRef)
  }

  // Runs the interface's default implementation inside a transaction.
  override suspend fun replaceAllFavorites(crossRefList: List<FavoriteOfflineMusicFileCrossRef>):
      Unit = performInTransactionSuspending(__db) {
    // The default body of the interface runs here with this object as its receiver, so the DAO
    // calls it makes on this object share the surrounding transaction, and a failure partway rolls
    // back its earlier writes.
    super.replaceAllFavorites(crossRefList)
  }

  /**
   * The INNER JOIN keeps only fids that appear in both tables, so a favorite whose file row is
   * missing is silently dropped. Rows come oldest favorite first, for example favorite_time 100
   * before 250; rows with equal times have no fixed order.
   */
  override fun getAllFavoriteMusicFilesFlow(): Flow<List<OfflineMusicFile>> {
    val _sql: String =
        """
        |
        |    SELECT m.* FROM offline_music_file m
        |    INNER JOIN favorite_offline_music_file f ON m.fid = f.fid
        |    ORDER BY f.favorite_time ASC
        |
        """.trimMargin()
    // The Flow is tied to both table names, so any committed change to offline_music_file or to
    // favorite_offline_music_file runs the query again and emits a freshly built list. The second
    // argument, false, means the read is not wrapped in a transaction.
    return createFlow(__db, false, arrayOf("offline_music_file","favorite_offline_music_file")) {
        _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column positions are looked up once per run instead of once per row. Because the query
        // selects m.* only, these names come from offline_music_file alone, and the join table's
        // fid does not add a second column called fid. A name absent from the result makes
        // getColumnIndexOrThrow throw, so this list must match the table's columns.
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
        val _columnIndexOfFidOrg: Int = getColumnIndexOrThrow(_stmt, "fidOrg")
        val _columnIndexOfFromUid: Int = getColumnIndexOrThrow(_stmt, "fromUid")
        val _columnIndexOfIsCollect: Int = getColumnIndexOrThrow(_stmt, "isCollect")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfArtist: Int = getColumnIndexOrThrow(_stmt, "artist")
        val _columnIndexOfArtistId: Int = getColumnIndexOrThrow(_stmt, "artistId")
        val _columnIndexOfArtistCover: Int = getColumnIndexOrThrow(_stmt, "artistCover")
        val _columnIndexOfAlbum: Int = getColumnIndexOrThrow(_stmt, "album")
        val _columnIndexOfGenre: Int = getColumnIndexOrThrow(_stmt, "genre")
        val _columnIndexOfQuality: Int = getColumnIndexOrThrow(_stmt, "quality")
        val _columnIndexOfRuntime: Int = getColumnIndexOrThrow(_stmt, "runtime")
        val _columnIndexOfShareFid: Int = getColumnIndexOrThrow(_stmt, "shareFid")
        val _columnIndexOfDownloadStatus: Int = getColumnIndexOrThrow(_stmt, "downloadStatus")
        val _columnIndexOfDownloadSize: Int = getColumnIndexOrThrow(_stmt, "downloadSize")
        val _columnIndexOfError: Int = getColumnIndexOrThrow(_stmt, "error")
        val _columnIndexOfPath: Int = getColumnIndexOrThrow(_stmt, "path")
        val _columnIndexOfPlaying: Int = getColumnIndexOrThrow(_stmt, "playing")
        val _result: MutableList<OfflineMusicFile> = mutableListOf()
        // step() moves to the next row and returns false once rows run out, so no matching rows
        // yields an empty list rather than null.
        while (_stmt.step()) {
          val _item: OfflineMusicFile
          val _tmpFid: Long
          _tmpFid = _stmt.getLong(_columnIndexOfFid)
          val _tmpFileName: String?
          if (_stmt.isNull(_columnIndexOfFileName)) {
            _tmpFileName = null
          } else {
            _tmpFileName = _stmt.getText(_columnIndexOfFileName)
          }
          val _tmpUid: Long
          // Non-null numeric fields are read straight with getLong, with no NULL check; SQLite
          // reports a stored NULL as 0 on an integer read.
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
          val _tmpFidOrg: Long
          _tmpFidOrg = _stmt.getLong(_columnIndexOfFidOrg)
          val _tmpFromUid: Long
          _tmpFromUid = _stmt.getLong(_columnIndexOfFromUid)
          val _tmpIsCollect: Int
          // Int fields are read as Long and narrowed with toInt(), which keeps only the low 32
          // bits; a stored 4294967297 would arrive as 1.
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
          val _tmpArtistId: Long
          _tmpArtistId = _stmt.getLong(_columnIndexOfArtistId)
          val _tmpArtistCover: String?
          if (_stmt.isNull(_columnIndexOfArtistCover)) {
            _tmpArtistCover = null
          } else {
            _tmpArtistCover = _stmt.getText(_columnIndexOfArtistCover)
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
          val _tmpShareFid: Long
          _tmpShareFid = _stmt.getLong(_columnIndexOfShareFid)
          val _tmpDownloadStatus: Int
          _tmpDownloadStatus = _stmt.getLong(_columnIndexOfDownloadStatus).toInt()
          val _tmpDownloadSize: Long
          _tmpDownloadSize = _stmt.getLong(_columnIndexOfDownloadSize)
          val _tmpError: Int
          _tmpError = _stmt.getLong(_columnIndexOfError).toInt()
          val _tmpPath: String?
          if (_stmt.isNull(_columnIndexOfPath)) {
            _tmpPath = null
          } else {
            _tmpPath = _stmt.getText(_columnIndexOfPath)
          }
          val _tmpPlaying: Boolean
          // SQLite has no boolean type, so the integer is compared against zero after narrowing: 0
          // gives false, and 1 or 2 give true.
          _tmpPlaying = _stmt.getLong(_columnIndexOfPlaying).toInt() != 0
          // Named arguments tie each read value to its property, so changing the constructor's
          // parameter order cannot mix up fields of the same type, such as uid and parentId.
          _item =
              OfflineMusicFile(fid = _tmpFid, fileName = _tmpFileName, uid = _tmpUid, parentId =
                  _tmpParentId, ossFid = _tmpOssFid, thumb = _tmpThumb, thumbSmall = _tmpThumbSmall,
                  thumbBig = _tmpThumbBig, fileSize = _tmpFileSize, addTime = _tmpAddTime,
                  fileCreateTime = _tmpFileCreateTime, hash = _tmpHash, hashType = _tmpHashType,
                  fidOrg = _tmpFidOrg, fromUid = _tmpFromUid, isCollect = _tmpIsCollect, title =
                  _tmpTitle, artist = _tmpArtist, artistId = _tmpArtistId, artistCover =
                  _tmpArtistCover, album = _tmpAlbum, genre = _tmpGenre, quality = _tmpQuality,
                  runtime = _tmpRuntime, shareFid = _tmpShareFid, downloadStatus = _tmpDownloadStatus,
                  downloadSize = _tmpDownloadSize, error = _tmpError, path = _tmpPath, playing =
                  _tmpPlaying)
          _result.add(_item)
        }
        // The list is the lambda's value, which becomes the Flow's emission for this run.
        _result
      } finally {
        // Closing in finally frees the native statement even when a column lookup throws partway
        // through.
        _stmt.close()
      }
    }
  }

  /**
   * Same query and row mapping as getAllFavoriteMusicFilesFlow but returned once; the two mappings
   * are written out separately, so a column change must be made in both.
   */
  override fun getAllFavoriteMusicFiles(): List<OfflineMusicFile> {
    val _sql: String =
        """
        |
        |    SELECT m.* FROM offline_music_file m
        |    INNER JOIN favorite_offline_music_file f ON m.fid = f.fid
        |    ORDER BY f.favorite_time ASC
        |
        """.trimMargin()
    // performBlocking runs on the calling thread with isReadOnly = true and no transaction. Room
    // by default rejects such calls on the main thread, so callers need a background thread.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // As in the Flow version, these lookups fail fast if the selected columns stop matching
        // the names the mapping expects.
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
        val _columnIndexOfFidOrg: Int = getColumnIndexOrThrow(_stmt, "fidOrg")
        val _columnIndexOfFromUid: Int = getColumnIndexOrThrow(_stmt, "fromUid")
        val _columnIndexOfIsCollect: Int = getColumnIndexOrThrow(_stmt, "isCollect")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfArtist: Int = getColumnIndexOrThrow(_stmt, "artist")
        val _columnIndexOfArtistId: Int = getColumnIndexOrThrow(_stmt, "artistId")
        val _columnIndexOfArtistCover: Int = getColumnIndexOrThrow(_stmt, "artistCover")
        val _columnIndexOfAlbum: Int = getColumnIndexOrThrow(_stmt, "album")
        val _columnIndexOfGenre: Int = getColumnIndexOrThrow(_stmt, "genre")
        val _columnIndexOfQuality: Int = getColumnIndexOrThrow(_stmt, "quality")
        val _columnIndexOfRuntime: Int = getColumnIndexOrThrow(_stmt, "runtime")
        val _columnIndexOfShareFid: Int = getColumnIndexOrThrow(_stmt, "shareFid")
        val _columnIndexOfDownloadStatus: Int = getColumnIndexOrThrow(_stmt, "downloadStatus")
        val _columnIndexOfDownloadSize: Int = getColumnIndexOrThrow(_stmt, "downloadSize")
        val _columnIndexOfError: Int = getColumnIndexOrThrow(_stmt, "error")
        val _columnIndexOfPath: Int = getColumnIndexOrThrow(_stmt, "path")
        val _columnIndexOfPlaying: Int = getColumnIndexOrThrow(_stmt, "playing")
        val _result: MutableList<OfflineMusicFile> = mutableListOf()
        // Each row becomes one OfflineMusicFile added in query order, so the list keeps the
        // ascending favorite_time order.
        while (_stmt.step()) {
          val _item: OfflineMusicFile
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
          val _tmpFidOrg: Long
          _tmpFidOrg = _stmt.getLong(_columnIndexOfFidOrg)
          val _tmpFromUid: Long
          _tmpFromUid = _stmt.getLong(_columnIndexOfFromUid)
          val _tmpIsCollect: Int
          // Narrowing to Int keeps the low 32 bits, matching the Flow version.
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
          val _tmpArtistId: Long
          _tmpArtistId = _stmt.getLong(_columnIndexOfArtistId)
          val _tmpArtistCover: String?
          if (_stmt.isNull(_columnIndexOfArtistCover)) {
            _tmpArtistCover = null
          } else {
            _tmpArtistCover = _stmt.getText(_columnIndexOfArtistCover)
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
          val _tmpShareFid: Long
          _tmpShareFid = _stmt.getLong(_columnIndexOfShareFid)
          val _tmpDownloadStatus: Int
          _tmpDownloadStatus = _stmt.getLong(_columnIndexOfDownloadStatus).toInt()
          val _tmpDownloadSize: Long
          _tmpDownloadSize = _stmt.getLong(_columnIndexOfDownloadSize)
          val _tmpError: Int
          _tmpError = _stmt.getLong(_columnIndexOfError).toInt()
          val _tmpPath: String?
          if (_stmt.isNull(_columnIndexOfPath)) {
            _tmpPath = null
          } else {
            _tmpPath = _stmt.getText(_columnIndexOfPath)
          }
          val _tmpPlaying: Boolean
          // Nonzero means true, so any nonzero stored value, not only 1, marks the track as
          // playing.
          _tmpPlaying = _stmt.getLong(_columnIndexOfPlaying).toInt() != 0
          _item =
              OfflineMusicFile(fid = _tmpFid, fileName = _tmpFileName, uid = _tmpUid, parentId =
                  _tmpParentId, ossFid = _tmpOssFid, thumb = _tmpThumb, thumbSmall = _tmpThumbSmall,
                  thumbBig = _tmpThumbBig, fileSize = _tmpFileSize, addTime = _tmpAddTime,
                  fileCreateTime = _tmpFileCreateTime, hash = _tmpHash, hashType = _tmpHashType,
                  fidOrg = _tmpFidOrg, fromUid = _tmpFromUid, isCollect = _tmpIsCollect, title =
                  _tmpTitle, artist = _tmpArtist, artistId = _tmpArtistId, artistCover =
                  _tmpArtistCover, album = _tmpAlbum, genre = _tmpGenre, quality = _tmpQuality,
                  runtime = _tmpRuntime, shareFid = _tmpShareFid, downloadStatus = _tmpDownloadStatus,
                  downloadSize = _tmpDownloadSize, error = _tmpError, path = _tmpPath, playing =
                  _tmpPlaying)
          _result.add(_item)
        }
        // The list is handed back through performBlocking as this method's return value.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * COUNT(DISTINCT m.fid) counts each file once even if the join would pair it with several
   * favorite rows for the same fid. For example, two favorite rows with fid 7, both matching
   * downloaded files, count as 1.
   */
  override fun getFavoriteMusicFilesCountByStatusFlow(downloadStatus: Int): Flow<Int> {
    val _sql: String =
        """
        |
        |        SELECT COUNT(DISTINCT m.fid) FROM offline_music_file m
        |        INNER JOIN favorite_offline_music_file f ON m.fid = f.fid
        |        WHERE m.downloadStatus = ?
        |    
        """.trimMargin()
    // Both tables are observed, so the count is recomputed when a file's downloadStatus changes as
    // well as when favorites are added or removed.
    return createFlow(__db, false, arrayOf("offline_music_file","favorite_offline_music_file")) {
        _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The single placeholder is position 1; the status Int is widened to Long, the only
        // integer type bindLong takes.
        _stmt.bindLong(_argIndex, downloadStatus.toLong())
        val _result: Int
        // An aggregate without GROUP BY returns one row even when nothing matches, holding 0, so
        // the else branch only covers a step that yields no row. getLong(0) reads that single
        // result column.
        if (_stmt.step()) {
          _result = _stmt.getLong(0).toInt()
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Clears every favorite row but leaves the offline_music_file rows alone; the arguments false
   * and true mark it as a write run in a transaction, blocking the caller.
   */
  override fun deleteAllFavoriteOfflineMusic() {
    val _sql: String = "DELETE FROM favorite_offline_music_file"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // A DELETE returns no rows, so one step() runs it to completion and its Boolean result is
        // ignored.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes the favorite rows whose fid equals the argument; a fid with no favorite row deletes
   * nothing and does not raise an error.
   */
  override fun deleteFavoriteOfflineMusicByFid(fid: Long) {
    val _sql: String = "DELETE FROM favorite_offline_music_file WHERE fid = ?"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // fid is bound to placeholder 1 rather than spliced into the SQL text, so the statement
        // text stays the same for every fid.
        _stmt.bindLong(_argIndex, fid)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * No type converters are listed because every column mapped in this class is read as a plain
   * integer or text value.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
