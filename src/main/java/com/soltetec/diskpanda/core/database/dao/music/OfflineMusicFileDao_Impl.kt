/*
 * Stores and reads OfflineMusicFile rows in the SQLite table offline_music_file through Room's
 * connection-based API. Each write goes through performBlocking or performSuspending with a
 * writable connection inside a transaction. Inserts are handled by two adapters that bind the same
 * 30 columns in the same order: one replaces a conflicting row and the other skips it. Reads look
 * up each column by name once, then turn every result row into an OfflineMusicFile. The
 * Flow-returning queries watch the table and recompute their result after writes. The companion
 * object holds helpers that run on a connection the caller supplies.
 */
package com.soltetec.diskpanda.core.database.dao.music

import androidx.room.util.performBlocking
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import androidx.room.util.appendPlaceholders
import androidx.sqlite.SQLiteStatement
import com.soltetec.diskpanda.core.database.model.music.OfflineMusicFile
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

/**
 * Implements OfflineMusicFileDao on top of the RoomDatabase passed to the constructor. Every
 * method borrows a connection from that database for the duration of one call and holds no other
 * state between calls. The unchecked-cast suppression applies to the whole class.
 */
@Suppress("UNCHECKED_CAST")
public class OfflineMusicFileDao_Impl(
  __db: RoomDatabase,
) : OfflineMusicFileDao {
  /**
   * Assigned once in init. It is the handle that every performBlocking, performSuspending and
   * createFlow call uses to get a connection.
   */
  private val db: RoomDatabase

  /**
   * Replacing insert adapter, used by insertOfflineMusicFile, insertOfflineMusicFiles and the
   * companion's insertOfflineMusicFilesStatement.
   */
  private val __insertAdapterOfOfflineMusicFile: EntityInsertAdapter<OfflineMusicFile>

  /**
   * Ignoring insert adapter, used only by insertOfflineMusicFilesIgnore and the companion's
   * insertOfflineMusicFilesIgnoreStatement.
   */
  private val __insertIgnoreAdapter: EntityInsertAdapter<OfflineMusicFile>
  /**
   * The three fields are vals without initializers, so each one must be assigned exactly once in
   * this block before any DAO method can run.
   */
  init {
    this.db = __db
    // The adapter supplies the SQL text and a bind routine. Its insert calls then run that SQL
    // once for each entity passed to them.
    this.__insertAdapterOfOfflineMusicFile = object : EntityInsertAdapter<OfflineMusicFile>() {
      // OR REPLACE means that a row colliding on a unique or primary key is deleted and the new
      // row is written in its place, so the stored row ends up equal to the entity. There are 30
      // column names and 30 placeholders, and their positions must stay aligned with the bind
      // indices below.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `offline_music_file` (`fid`,`fileName`,`uid`,`parentId`,`ossFid`,`thumb`,`thumbSmall`,`thumbBig`,`fileSize`,`addTime`,`fileCreateTime`,`hash`,`hashType`,`fidOrg`,`fromUid`,`isCollect`,`title`,`artist`,`artistId`,`artistCover`,`album`,`genre`,`quality`,`runtime`,`shareFid`,`downloadStatus`,`downloadSize`,`error`,`path`,`playing`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Placeholder n receives the nth column in the INSERT list, so adding, removing or
      // reordering a column means changing the SQL, these indices and the matching reader code
      // together.
      protected override fun bind(statement: SQLiteStatement, entity: OfflineMusicFile) {
        // Non-nullable Long properties are bound directly with no null check. Only the String?
        // properties branch to bindNull.
        statement.bindLong(1, entity.fid)
        // Each nullable text column copies the property into a local before the null check, so the
        // same value is tested and then bound.
        val _tmpFileName: String? = entity.fileName
        if (_tmpFileName == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpFileName)
        }
        statement.bindLong(3, entity.uid)
        statement.bindLong(4, entity.parentId)
        statement.bindLong(5, entity.ossFid)
        val _tmpThumb: String? = entity.thumb
        if (_tmpThumb == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpThumb)
        }
        val _tmpThumbSmall: String? = entity.thumbSmall
        if (_tmpThumbSmall == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpThumbSmall)
        }
        val _tmpThumbBig: String? = entity.thumbBig
        if (_tmpThumbBig == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpThumbBig)
        }
        statement.bindLong(9, entity.fileSize)
        statement.bindLong(10, entity.addTime)
        statement.bindLong(11, entity.fileCreateTime)
        val _tmpHash: String? = entity.hash
        if (_tmpHash == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpHash)
        }
        val _tmpHashType: String? = entity.hashType
        if (_tmpHashType == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpHashType)
        }
        statement.bindLong(14, entity.fidOrg)
        statement.bindLong(15, entity.fromUid)
        // isCollect is an Int that is widened to Long for binding. The readers narrow it back with
        // toInt().
        statement.bindLong(16, entity.isCollect.toLong())
        val _tmpTitle: String? = entity.title
        if (_tmpTitle == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpTitle)
        }
        val _tmpArtist: String? = entity.artist
        if (_tmpArtist == null) {
          statement.bindNull(18)
        } else {
          statement.bindText(18, _tmpArtist)
        }
        statement.bindLong(19, entity.artistId)
        val _tmpArtistCover: String? = entity.artistCover
        if (_tmpArtistCover == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, _tmpArtistCover)
        }
        val _tmpAlbum: String? = entity.album
        if (_tmpAlbum == null) {
          statement.bindNull(21)
        } else {
          statement.bindText(21, _tmpAlbum)
        }
        val _tmpGenre: String? = entity.genre
        if (_tmpGenre == null) {
          statement.bindNull(22)
        } else {
          statement.bindText(22, _tmpGenre)
        }
        val _tmpQuality: String? = entity.quality
        if (_tmpQuality == null) {
          statement.bindNull(23)
        } else {
          statement.bindText(23, _tmpQuality)
        }
        // runtime, downloadStatus and error are Int properties stored as integers. A round trip
        // keeps their value exactly because they start within Int range.
        statement.bindLong(24, entity.runtime.toLong())
        statement.bindLong(25, entity.shareFid)
        statement.bindLong(26, entity.downloadStatus.toLong())
        statement.bindLong(27, entity.downloadSize)
        statement.bindLong(28, entity.error.toLong())
        val _tmpPath: String? = entity.path
        if (_tmpPath == null) {
          statement.bindNull(29)
        } else {
          statement.bindText(29, _tmpPath)
        }
        // SQLite has no boolean type, so playing is stored as 1 for true and 0 for false. The
        // readers treat any nonzero value as true.
        val _tmp: Int = if (entity.playing) 1 else 0
        statement.bindLong(30, _tmp.toLong())
      }
    }
    // Built the same way as the replacing adapter. Only the conflict clause in its SQL differs.
    this.__insertIgnoreAdapter = object : EntityInsertAdapter<OfflineMusicFile>() {
      // OR IGNORE leaves an existing conflicting row untouched and skips the new one without an
      // error. Fields such as downloadStatus and downloadSize of a stored row therefore survive
      // when the same row is inserted again.
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `offline_music_file` (`fid`,`fileName`,`uid`,`parentId`,`ossFid`,`thumb`,`thumbSmall`,`thumbBig`,`fileSize`,`addTime`,`fileCreateTime`,`hash`,`hashType`,`fidOrg`,`fromUid`,`isCollect`,`title`,`artist`,`artistId`,`artistCover`,`album`,`genre`,`quality`,`runtime`,`shareFid`,`downloadStatus`,`downloadSize`,`error`,`path`,`playing`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // The binding is identical column for column to the replacing adapter's. The two must be
      // edited together, or one insert path will write values into the wrong columns.
      protected override fun bind(statement: SQLiteStatement, entity: OfflineMusicFile) {
        statement.bindLong(1, entity.fid)
        val _tmpFileName: String? = entity.fileName
        if (_tmpFileName == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpFileName)
        }
        statement.bindLong(3, entity.uid)
        statement.bindLong(4, entity.parentId)
        statement.bindLong(5, entity.ossFid)
        val _tmpThumb: String? = entity.thumb
        if (_tmpThumb == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpThumb)
        }
        val _tmpThumbSmall: String? = entity.thumbSmall
        if (_tmpThumbSmall == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpThumbSmall)
        }
        val _tmpThumbBig: String? = entity.thumbBig
        if (_tmpThumbBig == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpThumbBig)
        }
        statement.bindLong(9, entity.fileSize)
        statement.bindLong(10, entity.addTime)
        statement.bindLong(11, entity.fileCreateTime)
        val _tmpHash: String? = entity.hash
        if (_tmpHash == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpHash)
        }
        val _tmpHashType: String? = entity.hashType
        if (_tmpHashType == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpHashType)
        }
        statement.bindLong(14, entity.fidOrg)
        statement.bindLong(15, entity.fromUid)
        statement.bindLong(16, entity.isCollect.toLong())
        val _tmpTitle: String? = entity.title
        if (_tmpTitle == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpTitle)
        }
        val _tmpArtist: String? = entity.artist
        if (_tmpArtist == null) {
          statement.bindNull(18)
        } else {
          statement.bindText(18, _tmpArtist)
        }
        statement.bindLong(19, entity.artistId)
        val _tmpArtistCover: String? = entity.artistCover
        if (_tmpArtistCover == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, _tmpArtistCover)
        }
        val _tmpAlbum: String? = entity.album
        if (_tmpAlbum == null) {
          statement.bindNull(21)
        } else {
          statement.bindText(21, _tmpAlbum)
        }
        val _tmpGenre: String? = entity.genre
        if (_tmpGenre == null) {
          statement.bindNull(22)
        } else {
          statement.bindText(22, _tmpGenre)
        }
        val _tmpQuality: String? = entity.quality
        if (_tmpQuality == null) {
          statement.bindNull(23)
        } else {
          statement.bindText(23, _tmpQuality)
        }
        statement.bindLong(24, entity.runtime.toLong())
        statement.bindLong(25, entity.shareFid)
        statement.bindLong(26, entity.downloadStatus.toLong())
        statement.bindLong(27, entity.downloadSize)
        statement.bindLong(28, entity.error.toLong())
        val _tmpPath: String? = entity.path
        if (_tmpPath == null) {
          statement.bindNull(29)
        } else {
          statement.bindText(29, _tmpPath)
        }
        val _tmp: Int = if (entity.playing) 1 else 0
        statement.bindLong(30, _tmp.toLong())
      }
    }
  }

  /**
   * Runs on the calling thread until the insert finishes. The arguments false and true ask for a
   * writable connection and a transaction.
   */
  public override fun insertOfflineMusicFile(`file`: OfflineMusicFile): Unit {
    // The adapter's insert prepares the statement, binds this one entity and steps it on the
    // connection that performBlocking supplies.
    performBlocking(
      db, false, true) { _connection ->
      __insertAdapterOfOfflineMusicFile.insert(_connection, file)
    }
  }

  /**
   * Suspending batch insert. Every entity in the list is written within one transaction, so a
   * failure on any row propagates out of performSuspending instead of returning normally.
   */
  public override suspend fun insertOfflineMusicFiles(files: List<OfflineMusicFile>): Unit {
    performSuspending(db, false, true) { _connection ->
      __insertAdapterOfOfflineMusicFile.insert(_connection, files)
    }
  }

  /**
   * Batch insert that keeps rows already stored. Of a list where some rows conflict with existing
   * ones, only the non-conflicting rows are written.
   */
  public override suspend fun insertOfflineMusicFilesIgnore(files: List<OfflineMusicFile>): Unit {
    performSuspending(db, false, true) { _connection ->
      __insertIgnoreAdapter.insert(_connection, files)
    }
  }

  /**
   * Blocking counterpart of updateDownloadStatus with the same SQL and binding, for callers that
   * are not in a coroutine.
   */
  public override fun updateDownloadStatus2(fid: Long, downloadStatus: Int): Unit {
    performBlocking(
      db, false, true) { _connection ->
      val _sql: String = "UPDATE offline_music_file SET downloadStatus = ? WHERE fid = ?"
      // The statement is prepared on the connection given to the lambda, so it runs inside the
      // transaction that performBlocking opened.
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Placeholders are numbered from 1 in the order they appear in the SQL: downloadStatus
        // comes first, then fid in the WHERE clause.
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, downloadStatus.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, fid)
        // For an UPDATE, step executes the statement and produces no rows, so its return value is
        // not used. A fid that matches no row changes nothing and raises no error.
        _stmt.step()
      } finally {
        // Closing in finally releases the prepared statement even when binding or stepping throws.
        _stmt.close()
      }
    }
  }

  /**
   * Deletes the rows matching one fid. The argument is a String and is bound as text, unlike the
   * update methods, which bind fid as a Long.
   */
  public override fun deleteOfflineMusicFile(fid: String): Unit {
    performBlocking(
      db, false, true) { _connection ->
      val _sql: String = "DELETE FROM offline_music_file WHERE fid = ?"
      // Prepared inside the write transaction that performBlocking opened for this call.
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, fid)
        // Executes the delete. If no row matches, nothing is removed and no error is raised.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Delegates the query and the row mapping to the companion's
   * getOfflineMusicFilesPagedByStatusStatement on the connection that createFlow supplies. The
   * offset stays fixed for the life of the Flow, so after rows are inserted or deleted, a later
   * emission can contain rows that were on a neighbouring page before.
   */
  public override fun getOfflineMusicFilesPagedByStatus(
    status: Int,
    offset: Int,
    pageSize: Int,
  ): Flow<List<OfflineMusicFile>> {
    // The SQL puts LIMIT before OFFSET, so pageSize binds to placeholder 2 and offset to
    // placeholder 3, the reverse of the parameter order.
    // Listing the table name ties the Flow to writes on offline_music_file. Each insert, update or
    // delete re-runs this query.
    return createFlow(db, false, arrayOf("offline_music_file")) { _connection -> getOfflineMusicFilesPagedByStatusStatement(status, offset, pageSize, _connection) }
  }

  /**
   * Blocking one-time read. The arguments true and false ask for a read-only connection with no
   * transaction. It returns an empty list when no row has the given downloadStatus.
   */
  public override fun getOfflineMusicFilesByStatus(status: Int): List<OfflineMusicFile> {
    // The SQL text is built outside the lambda because it does not depend on the connection.
    val _sql: String = "SELECT * FROM offline_music_file WHERE downloadStatus = ?"
    return performBlocking(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, status.toLong())
        // Column positions are looked up by name once, before the loop. The mapping therefore does
        // not depend on the column order of SELECT *, and it throws if a named column is missing
        // from the result.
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
        // Collects one OfflineMusicFile per result row, in the order SQLite returns them. The SQL
        // has no ORDER BY, so that order is not fixed.
        val _result: MutableList<OfflineMusicFile> = mutableListOf()
        // Each step advances to the next row and returns false after the last one. A query with no
        // matches never enters the loop.
        while (_stmt.step()) {
          val _item: OfflineMusicFile
          val _tmpFid: Long
          // Non-null integer columns are read with getLong without an isNull check.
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
          // Narrowing with toInt keeps only the low 32 bits. A stored 4294967297 would come back
          // as 1, while any value written from an Int property comes back unchanged.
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
          // runtime is read as Long and narrowed to Int in the same way as isCollect.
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
          // playing is decoded in two steps: first the stored integer, then a comparison with
          // zero.
          val _tmpPlaying: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfPlaying).toInt()
          // Any nonzero stored value decodes as true. A stored 1 gives true, a stored 2 also gives
          // true, and only 0 gives false.
          _tmpPlaying = _tmp != 0
          // Arguments are passed by position, so their order must match OfflineMusicFile's
          // constructor parameter order exactly. Two swapped String columns would compile and
          // still put data into the wrong properties.
          _item = OfflineMusicFile(_tmpFid,_tmpFileName,_tmpUid,_tmpParentId,_tmpOssFid,_tmpThumb,_tmpThumbSmall,_tmpThumbBig,_tmpFileSize,_tmpAddTime,_tmpFileCreateTime,_tmpHash,_tmpHashType,_tmpFidOrg,_tmpFromUid,_tmpIsCollect,_tmpTitle,_tmpArtist,_tmpArtistId,_tmpArtistCover,_tmpAlbum,_tmpGenre,_tmpQuality,_tmpRuntime,_tmpShareFid,_tmpDownloadStatus,_tmpDownloadSize,_tmpError,_tmpPath,_tmpPlaying)
          _result.add(_item)
        }
        // The list is the lambda's last expression, which makes it the value that performBlocking
        // returns to the caller.
        _result
      } finally {
        // The statement is closed before the list is returned, because the list holds copied
        // values and not live cursor data.
        _stmt.close()
      }
    }
  }

  /**
   * Flow version of getOfflineMusicFilesByStatus with the same SQL and mapping. Each emission is a
   * freshly built list for the same status value.
   */
  public override fun getOfflineMusicFilesByStatusFlow(status: Int): Flow<List<OfflineMusicFile>> {
    val _sql: String = "SELECT * FROM offline_music_file WHERE downloadStatus = ?"
    // The false argument runs each query without a transaction. The table name array is what ties
    // re-execution of the query to writes on offline_music_file.
    return createFlow(db, false, arrayOf("offline_music_file")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, status.toLong())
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
        // A new list is built on every run of the query, so earlier emissions keep their own
        // contents.
        val _result: MutableList<OfflineMusicFile> = mutableListOf()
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
          _tmpPlaying = _tmp != 0
          _item = OfflineMusicFile(_tmpFid,_tmpFileName,_tmpUid,_tmpParentId,_tmpOssFid,_tmpThumb,_tmpThumbSmall,_tmpThumbBig,_tmpFileSize,_tmpAddTime,_tmpFileCreateTime,_tmpHash,_tmpHashType,_tmpFidOrg,_tmpFromUid,_tmpIsCollect,_tmpTitle,_tmpArtist,_tmpArtistId,_tmpArtistCover,_tmpAlbum,_tmpGenre,_tmpQuality,_tmpRuntime,_tmpShareFid,_tmpDownloadStatus,_tmpDownloadSize,_tmpError,_tmpPath,_tmpPlaying)
          _result.add(_item)
        }
        // The list becomes the value that the Flow emits for this run of the query.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits the number of rows whose downloadStatus equals status, and emits the count again after
   * writes to the table.
   */
  public override fun getOfflineMusicFilesCountByStatus(status: Int): Flow<Int> {
    // COUNT(*) always yields exactly one row, which holds 0 when nothing matches.
    val _sql: String = "SELECT COUNT(*) FROM offline_music_file WHERE downloadStatus = ?"
    return createFlow(db, false, arrayOf("offline_music_file")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, status.toLong())
        val _result: Int
        // Column 0 is the count itself, read by position because the result has no named column to
        // look up.
        if (_stmt.step()) {
          _result = _stmt.getLong(0).toInt()
        } else {
          // Fallback used only if step returns no row. With COUNT(*) the value is 0 either way.
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes all rows whose fid is in the list, using one statement in one write transaction.
   * SQLite accepts an empty IN list and matches no rows with it, so an empty list deletes nothing.
   */
  public override suspend fun deleteOfflineMusicFiles(fids: List<String>): Unit {
    // The SQL is assembled before a connection is taken, because the number of placeholders
    // depends on the size of the list.
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM offline_music_file WHERE fid IN (")
    val _inputSize: Int = fids.size
    // Appends one placeholder per element, separated by commas. For 3 ids the result is DELETE
    // FROM offline_music_file WHERE fid IN (?,?,?).
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    // A list longer than SQLite's limit on host parameters makes prepare fail, so very large lists
    // must be split by the caller.
    val _sql: String = _stringBuilder.toString()
    performSuspending(db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Values are bound in list order starting at index 1, so the nth id fills the nth
        // placeholder. Duplicate ids are allowed and simply match the same row.
        for (_item: String in fids) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        // A single step runs the whole DELETE.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Suspending version of updateDownloadStatus2 with identical SQL and binding. It changes only
   * the downloadStatus column of the matching row.
   */
  public override suspend fun updateDownloadStatus(fid: Long, downloadStatus: Int): Unit {
    performSuspending(db, false, true) { _connection ->
      val _sql: String = "UPDATE offline_music_file SET downloadStatus = ? WHERE fid = ?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, downloadStatus.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, fid)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Overwrites downloadSize with the given value rather than adding to it. Progress updates must
   * therefore pass the running total.
   */
  public override suspend fun updateDownloadSize(fid: Long, downloadSize: Long): Unit {
    performSuspending(db, false, true) { _connection ->
      val _sql: String = "UPDATE offline_music_file SET downloadSize = ? WHERE fid = ?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // downloadSize is already a Long, so it is bound without widening. fid goes to placeholder
        // 2.
        _stmt.bindLong(_argIndex, downloadSize)
        _argIndex = 2
        _stmt.bindLong(_argIndex, fid)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Static helpers that work on an explicit SQLiteConnection, so a caller that already holds a
   * connection or transaction can run the same statements on it.
   */
  public companion object {
    /**
     * Runs the paged query on the given connection and opens no transaction of its own. pageSize 0
     * returns an empty list, and a negative pageSize removes the upper bound in SQLite.
     */
    @JvmStatic
    public fun getOfflineMusicFilesPagedByStatusStatement(status: Int, offset: Int, pageSize: Int, _connection: androidx.sqlite.SQLiteConnection): List<OfflineMusicFile> {
      // ORDER BY fid makes the pages repeatable. With status 2, offset 20 and pageSize 10, the
      // result is the 21st through 30th matching rows in ascending fid order.
      val _sql: String = "SELECT * FROM offline_music_file WHERE downloadStatus = ? ORDER BY fid LIMIT ? OFFSET ?"
      // The statement is prepared on the caller's connection and closed in the finally block
      // below, so the connection stays usable afterwards.
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, status.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, pageSize.toLong())
        _argIndex = 3
        _stmt.bindLong(_argIndex, offset.toLong())
        // Columns are looked up by name in the same way as in the instance read methods. The three
        // copies of the mapping code must stay in step with each other.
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
        // Holds the page rows in the ascending fid order that the SQL sets.
        val _result: MutableList<OfflineMusicFile> = mutableListOf()
        // The loop stops after at most pageSize rows, because LIMIT bounds the result.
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
          _tmpPlaying = _tmp != 0
          _item = OfflineMusicFile(_tmpFid,_tmpFileName,_tmpUid,_tmpParentId,_tmpOssFid,_tmpThumb,_tmpThumbSmall,_tmpThumbBig,_tmpFileSize,_tmpAddTime,_tmpFileCreateTime,_tmpHash,_tmpHashType,_tmpFidOrg,_tmpFromUid,_tmpIsCollect,_tmpTitle,_tmpArtist,_tmpArtistId,_tmpArtistCover,_tmpAlbum,_tmpGenre,_tmpQuality,_tmpRuntime,_tmpShareFid,_tmpDownloadStatus,_tmpDownloadSize,_tmpError,_tmpPath,_tmpPlaying)
          _result.add(_item)
        }
        // This is a regular function rather than a lambda, so the list is returned with an
        // explicit return from inside the try block. The finally block still runs first.
        return _result
      } finally {
        // Runs after the return value is computed and before control leaves the function, so the
        // statement is always released.
        _stmt.close()
      }
    }

    /**
     * Runs the replacing batch insert on a connection the caller supplies. It can reach the
     * private adapter of impl because a companion object belongs to its enclosing class.
     */
    @JvmStatic
    public fun insertOfflineMusicFilesStatement(
      impl: OfflineMusicFileDao_Impl,
      items: List<OfflineMusicFile>,
      connection: androidx.sqlite.SQLiteConnection,
    ): Any {
      // This helper opens no transaction, so atomicity across the list depends on what the
      // caller's connection already has open.
      impl.__insertAdapterOfOfflineMusicFile.insert(connection, items)
      // Returns Unit typed as Any, giving callers a value to return from a block that expects one.
      return Unit
    }

    /**
     * Same as insertOfflineMusicFilesStatement but with the ignoring adapter, so conflicting rows
     * already stored are kept.
     */
    @JvmStatic
    public fun insertOfflineMusicFilesIgnoreStatement(
      impl: OfflineMusicFileDao_Impl,
      items: List<OfflineMusicFile>,
      connection: androidx.sqlite.SQLiteConnection,
    ): Any {
      impl.__insertIgnoreAdapter.insert(connection, items)
      return Unit
    }

    /**
     * Empty because every column is a Long, Int, Boolean or String, each handled by a direct bind
     * or get call with no custom conversion.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
