/*
 * Implements the favorites DAO against a RoomDatabase by preparing a SQLite statement on each
 * call. Writes go through Room's perform helpers with a writable connection inside a transaction.
 * The two queries are wrapped in createFlow, which runs the query block again whenever
 * offline_music_file or favorite_offline_music_file is invalidated. Every statement is closed in a
 * finally block after stepping. Joined rows are mapped column by column into OfflineMusicFile, and
 * replaceAllFavorites re-enters the interface's default body inside a suspending transaction.
 */
package com.soltetec.diskpanda.db.dao.music

import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.soltetec.diskpanda.db.entity.music.FavoriteOfflineMusicFileCrossRef
import com.soltetec.diskpanda.db.entity.music.OfflineMusicFile
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

/**
 * Takes the database once at construction. Every method runs its SQL through it, and the insert
 * adapter is built once and reused by every insert call.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
@StabilityInferred(parameters = 0)
public class FavoriteOfflineMusicDao_Impl(
  __db: RoomDatabase,
) : FavoriteOfflineMusicDao {
  private val __db: RoomDatabase

  /**
   * Holds the insert SQL and its binding, so each insert call only binds values and steps.
   */
  private val __insertAdapterOfFavoriteOfflineMusicFileCrossRef:
      EntityInsertAdapter<FavoriteOfflineMusicFileCrossRef>
  /**
   * Both fields are assigned here before any method can run, and neither changes afterwards.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfFavoriteOfflineMusicFileCrossRef = object :
        EntityInsertAdapter<FavoriteOfflineMusicFileCrossRef>() {
      // OR REPLACE deletes and rewrites a row whose key clashes with an existing one instead of
      // failing the batch. This matches the REPLACE strategy declared on the interface.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `favorite_offline_music_file` (`fid`,`favorite_time`) VALUES (?,?)"

      // Parameter indexes are 1-based and follow the column order in the INSERT: the file id goes
      // first, then the favorite time.
      protected override fun bind(statement: SQLiteStatement, entity: FavoriteOfflineMusicFileCrossRef) {
        statement.bindLong(1, entity.fid)
        statement.bindLong(2, entity.favoriteTime)
      }
    }
  }

  /**
   * Blocking, non-suspending call. The false and true arguments ask for a writable connection
   * inside a transaction, and the method returns only after the delete has run.
   */
  public override fun deleteAllFavoriteOfflineMusic() {
    val _sql: String = "DELETE FROM favorite_offline_music_file"
    // The lambda receives the connection the helper opened, and the statement is prepared on it so
    // it runs in that transaction.
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // Closing in finally releases the statement even if step throws.
      try {
        // A single step runs the DELETE to completion, because it returns no rows.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same blocking write path as deleting everything, limited to a single fid.
   */
  public override fun deleteFavoriteOfflineMusicByFid(fid: Long) {
    val _sql: String = "DELETE FROM favorite_offline_music_file WHERE fid = ?"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Binds the id to the only placeholder. If no row matches, nothing is deleted and no error
        // is raised.
        _stmt.bindLong(_argIndex, fid)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getAllFavoriteMusicFilesFlow(): Flow<List<OfflineMusicFile>> {
    // trimMargin strips each line up to its bar and drops the blank first and last lines, leaving
    // the same statement as the interface annotation.
    val _sql: String = """
        |
        |    SELECT m.* FROM offline_music_file m
        |    INNER JOIN favorite_offline_music_file f ON m.fid = f.fid
        |    ORDER BY f.favorite_time ASC
        |
        """.trimMargin()
    // Both joined tables are listed, so a change to either, such as a new favorite or an updated
    // download status, makes the Flow re-run this block and emit a fresh list. The false argument
    // means the read is not wrapped in a transaction.
    return createFlow(__db, false, arrayOf("offline_music_file", "favorite_offline_music_file")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Each index is looked up by name once per run, before iterating. A missing column throws
        // rather than reading the wrong field. Only offline_music_file columns are expected
        // because the query selects m.*.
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
        // step returns true once per row. With no favorites the loop is skipped and an empty list
        // is emitted.
        while (_stmt.step()) {
          val _item: OfflineMusicFile
          val _tmpFid: Long
          _tmpFid = _stmt.getLong(_columnIndexOfFid)
          // Nullable text columns are checked with isNull first, so a NULL stays null instead of
          // being read as text.
          val _tmpFileName: String?
          if (_stmt.isNull(_columnIndexOfFileName)) {
            _tmpFileName = null
          } else {
            _tmpFileName = _stmt.getText(_columnIndexOfFileName)
          }
          val _tmpUid: Long
          // Non-null numeric columns are read directly with getLong. SQLite returns 0 for a NULL
          // read this way.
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
          // Int fields are stored as 64-bit integers and narrowed with toInt, so only values
          // within Int range come back unchanged.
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
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfPlaying).toInt()
          // Booleans are stored as integers: 0 becomes false, and any other value, for example 1
          // or 2, becomes true.
          _tmpPlaying = _tmp != 0
          // Arguments are positional and must follow OfflineMusicFile's constructor order exactly.
          // Many neighbours share a type, so reordering the constructor would silently swap values
          // between fields.
          _item = OfflineMusicFile(_tmpFid,_tmpFileName,_tmpUid,_tmpParentId,_tmpOssFid,_tmpThumb,_tmpThumbSmall,_tmpThumbBig,_tmpFileSize,_tmpAddTime,_tmpFileCreateTime,_tmpHash,_tmpHashType,_tmpFidOrg,_tmpFromUid,_tmpIsCollect,_tmpTitle,_tmpArtist,_tmpArtistId,_tmpArtistCover,_tmpAlbum,_tmpGenre,_tmpQuality,_tmpRuntime,_tmpShareFid,_tmpDownloadStatus,_tmpDownloadSize,_tmpError,_tmpPath,_tmpPlaying)
          _result.add(_item)
        }
        // The list is the block's result and becomes the Flow's next emission.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits the number of favorited files whose download status equals the argument, and re-emits
   * after any change to either table.
   */
  public override fun getFavoriteMusicFilesCountByStatusFlow(downloadStatus: Int): Flow<Int> {
    val _sql: String = """
        |
        |        SELECT COUNT(DISTINCT m.fid) FROM offline_music_file m
        |        INNER JOIN favorite_offline_music_file f ON m.fid = f.fid
        |        WHERE m.downloadStatus = ?
        |    
        """.trimMargin()
    // Watches the same two tables as the list query, so the count and the list refresh on the same
    // changes.
    return createFlow(__db, false, arrayOf("offline_music_file", "favorite_offline_music_file")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The Int status is widened to Long because SQLite binds integers as 64-bit values.
        _stmt.bindLong(_argIndex, downloadStatus.toLong())
        val _result: Int
        // COUNT always yields exactly one row, so the else branch only covers a missing row. For
        // example, three favorited files with status 2 give 3, and none give 0.
        if (_stmt.step()) {
          val _tmp: Int
          // Column 0 is the single COUNT value.
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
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
   * Suspends instead of blocking. All rows in the list are inserted on one writable connection
   * inside a transaction, so a failure part way through writes none of them. An empty list writes
   * nothing.
   */
  public override suspend fun insertFavoriteOfflineMusicFileCrossRef(crossRef: List<FavoriteOfflineMusicFileCrossRef>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfFavoriteOfflineMusicFileCrossRef.insert(_connection, crossRef)
  }

  /**
   * Opens a suspending transaction, then runs the interface's default body. The helper's changes
   * therefore commit together or roll back together on an exception.
   */
  public override suspend fun replaceAllFavorites(crossRefList: List<FavoriteOfflineMusicFileCrossRef>): Unit = performInTransactionSuspending(__db) {
    // super@ targets the interface's body. Calling replaceAllFavorites plainly here would recurse
    // into this override forever.
    super@FavoriteOfflineMusicDao_Impl.replaceAllFavorites(crossRefList)
  }

  public companion object {
    /**
     * The list is empty because every mapped column is a Long, Int, Boolean or String, so no type
     * converter classes are needed.
     */
    public val requiredConverters: List<KClass<*>>
      get() = emptyList()
  }
}
