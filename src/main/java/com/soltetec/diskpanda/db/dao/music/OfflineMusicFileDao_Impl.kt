/*
 * Stores and reads OfflineMusicFile entities in the offline_music_file table through Room's SQLite
 * driver API, implementing OfflineMusicFileDao. Writes use two insert adapters plus DELETE and
 * UPDATE statements built in each method. The adapters share one 30-column binding and differ only
 * in how they handle conflicts. Reads prepare a SELECT, look up each column's index by name, then
 * step through the rows and rebuild each entity field by field. Blocking methods run through
 * performBlocking, suspend methods through performSuspending, and Flow methods through createFlow,
 * which runs the query again whenever offline_music_file is reported changed. Each prepared
 * statement is closed in a finally block, so a failed bind or step still releases it.
 */
package com.soltetec.diskpanda.db.dao.music

import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.soltetec.diskpanda.db.entity.music.OfflineMusicFile
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

/**
 * Holds one RoomDatabase and two insert adapters, all set once in init and never reassigned. Each
 * public method opens its own connection scope through the database and prepares its own
 * statement, so no per-call state is kept on the instance between calls.
 */
@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "DEPRECATION")
@StabilityInferred(parameters = 0)
public class OfflineMusicFileDao_Impl(
  __db: RoomDatabase,
) : OfflineMusicFileDao {
  /**
   * Database that every method routes its work through. It hands out connections, runs the read or
   * write transactions requested by performBlocking and performSuspending, and tracks the table
   * changes that make the Flow queries emit again.
   */
  private val __db: RoomDatabase

  /**
   * Adapter for INSERT OR REPLACE. When an incoming row clashes with a stored one on a primary key
   * or unique constraint, SQLite deletes the stored row and writes the new one, so all 30 columns
   * take the incoming entity's values.
   */
  private val __insertAdapterOfOfflineMusicFile: EntityInsertAdapter<OfflineMusicFile>

  /**
   * Adapter for INSERT OR IGNORE. A clashing row is skipped without error and the stored row keeps
   * every column it had, including its downloadStatus, downloadSize and path, no matter what the
   * incoming entity carries.
   */
  private val __insertAdapterOfOfflineMusicFile_1: EntityInsertAdapter<OfflineMusicFile>
  /**
   * Both adapters are built here, once per DAO instance. Each insert method reuses one of them
   * rather than building its query text on every call.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfOfflineMusicFile = object : EntityInsertAdapter<OfflineMusicFile>() {
      // The column list fixes the placeholder numbers used by bind(): position 1 is fid, 16 is
      // isCollect, 26 is downloadStatus and 30 is playing. Adding, removing or moving a column
      // means renumbering every bind call below it.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `offline_music_file` (`fid`,`fileName`,`uid`,`parentId`,`ossFid`,`thumb`,`thumbSmall`,`thumbBig`,`fileSize`,`addTime`,`fileCreateTime`,`hash`,`hashType`,`fidOrg`,`fromUid`,`isCollect`,`title`,`artist`,`artistId`,`artistCover`,`album`,`genre`,`quality`,`runtime`,`shareFid`,`downloadStatus`,`downloadSize`,`error`,`path`,`playing`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Copies one entity into the 30 placeholders. A nullable String field binds NULL when it is
      // null and text otherwise. Long fields bind directly. Int fields are widened with toLong(),
      // which loses nothing.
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
        // fileSize, addTime and fileCreateTime are Long fields and bind unchanged as 64-bit
        // integers. Their units are whatever the entity holds; this code does not convert them.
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
        // isCollect is an Int stored as-is rather than as a boolean, so any value, not only 0 or
        // 1, reads back unchanged within Int range.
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
        // runtime, downloadStatus and error are Int fields widened to Long here. The readers
        // narrow them back with toInt(), so values written through this adapter return exactly.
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
        // SQLite has no boolean type, so playing is written as 1 for true and 0 for false. The
        // readers map any nonzero value to true.
        val _tmp: Int = if (entity.playing) 1 else 0
        statement.bindLong(30, _tmp.toLong())
      }
    }
    this.__insertAdapterOfOfflineMusicFile_1 = object : EntityInsertAdapter<OfflineMusicFile>() {
      // Same table, columns and placeholder order as the REPLACE adapter; only the conflict clause
      // differs. A column change must be made in both query strings and both bind bodies together.
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `offline_music_file` (`fid`,`fileName`,`uid`,`parentId`,`ossFid`,`thumb`,`thumbSmall`,`thumbBig`,`fileSize`,`addTime`,`fileCreateTime`,`hash`,`hashType`,`fidOrg`,`fromUid`,`isCollect`,`title`,`artist`,`artistId`,`artistCover`,`album`,`genre`,`quality`,`runtime`,`shareFid`,`downloadStatus`,`downloadSize`,`error`,`path`,`playing`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Binding identical to the REPLACE adapter's bind(). If the two drift apart, the same entity
      // would be stored differently depending on which insert method wrote it.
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
   * Inserts or replaces one row and blocks the calling thread until it is done. The arguments
   * false, true request a writable connection inside a transaction, so the insert either commits
   * whole or rolls back.
   */
  override fun insertOfflineMusicFile(file: OfflineMusicFile): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfOfflineMusicFile.insert(_connection, file)
  }

  /**
   * Suspending batch insert with REPLACE semantics. The adapter prepares the statement once and
   * binds and steps it for each list element inside one transaction. An exception partway rolls
   * back the whole list, and an empty list writes nothing.
   */
  override suspend fun insertOfflineMusicFiles(files: List<OfflineMusicFile>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfOfflineMusicFile.insert(_connection, files)
  }

  /**
   * Batch insert with IGNORE semantics, in one transaction. Given three entities of which one
   * clashes with a stored row, two new rows are added and the clashing one keeps its old values.
   * No exception is raised for the skipped one.
   */
  override suspend fun insertOfflineMusicFilesIgnore(files: List<OfflineMusicFile>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfOfflineMusicFile_1.insert(_connection, files)
  }

  /**
   * Deletes the row whose fid equals the given value, blocking in a writable transaction. If no
   * row matches, nothing changes and no error is raised. Here fid is a String and is bound with
   * bindText.
   */
  override fun deleteOfflineMusicFile(fid: String) {
    val _sql: String = "DELETE FROM offline_music_file WHERE fid = ?"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, fid)
        // A single step() runs the DELETE. Its return value is not used because a DELETE yields no
        // result rows.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Suspending bulk delete. The SQL is built at call time because the number of placeholders
   * depends on the list length. For three ids the SQL ends in IN (?,?,?), and the loop binds them
   * to placeholders 1, 2 and 3 in list order.
   */
  override suspend fun deleteOfflineMusicFiles(fids: List<String>) {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM offline_music_file WHERE fid IN (")
    val _inputSize: Int = fids.size
    // Writes _inputSize comma-separated question marks. This count must equal the number of
    // bindText calls in the loop below, which binds once per list element.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Placeholders are numbered from 1, so _argIndex starts at 1 and advances once per id.
        // Duplicate ids do no harm because IN only tests membership.
        for (_item: String in fids) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns a one-time list of every row with the given downloadStatus, or an empty list when none
   * match. The arguments true, false request a read-only connection outside a transaction. The
   * query has no ORDER BY, so the list order is whatever SQLite returns.
   */
  override fun getOfflineMusicFilesByStatus(status: Int): List<OfflineMusicFile> {
    val _sql: String = "SELECT * FROM offline_music_file WHERE downloadStatus = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, status.toLong())
        // Columns are found by name rather than by a fixed position, so the table's physical
        // column order does not matter here. A column missing from the result makes
        // getColumnIndexOrThrow throw before any row is read.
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
        // Receives one entity per step() that returns true. step() returns false once the rows run
        // out, which ends the loop; zero matches leaves the list empty.
        val _result: MutableList<OfflineMusicFile> = mutableListOf()
        while (_stmt.step()) {
          val _item: OfflineMusicFile
          val _tmpFid: Long
          // getLong on a NULL cell returns 0 in SQLite, so a non-null numeric field reads 0 from a
          // NULL cell instead of failing.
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
          // Int fields are stored as 64-bit integers and narrowed with toInt(), which keeps only
          // the low 32 bits. A stored 4294967297 would read back as 1.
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
          // Any nonzero stored value maps to true: 1 and 2 both read back as playing, and only 0
          // reads back as false.
          _tmpPlaying = _tmp != 0
          // Arguments are passed by position, so their order must match the OfflineMusicFile
          // constructor's parameter order. Two adjacent Long or String fields swapped here would
          // still compile.
          _item = OfflineMusicFile(_tmpFid,_tmpFileName,_tmpUid,_tmpParentId,_tmpOssFid,_tmpThumb,_tmpThumbSmall,_tmpThumbBig,_tmpFileSize,_tmpAddTime,_tmpFileCreateTime,_tmpHash,_tmpHashType,_tmpFidOrg,_tmpFromUid,_tmpIsCollect,_tmpTitle,_tmpArtist,_tmpArtistId,_tmpArtistCover,_tmpAlbum,_tmpGenre,_tmpQuality,_tmpRuntime,_tmpShareFid,_tmpDownloadStatus,_tmpDownloadSize,_tmpError,_tmpPath,_tmpPlaying)
          _result.add(_item)
        }
        // The list is the lambda's value and becomes the method's return value. The finally block
        // still closes the statement after the list is produced.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs the same query as getOfflineMusicFilesByStatus but as a Flow. createFlow runs the block
   * when the Flow is collected and again after each write that invalidates offline_music_file,
   * emitting a freshly built list each time. The false argument means a run is not wrapped in a
   * transaction.
   */
  override fun getOfflineMusicFilesByStatusFlow(status: Int): Flow<List<OfflineMusicFile>> {
    val _sql: String = "SELECT * FROM offline_music_file WHERE downloadStatus = ?"
    // Only offline_music_file is observed. Any write to it triggers a new run, even one that only
    // touches rows with a different status, in which case the Flow emits a list with the same
    // contents again.
    return createFlow(__db, false, arrayOf("offline_music_file")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, status.toLong())
        // Indices are looked up again on every run because the block prepares a new statement each
        // time it executes.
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
        // Each run fills a new list, and this code does not modify a list after returning it.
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
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits one page of rows with the given status and queries again whenever the table changes.
   * offset counts the matching rows to skip and pageSize caps the page: with offset 40 and
   * pageSize 20 the page holds the 41st to 60th matching rows in fid order.
   */
  override fun getOfflineMusicFilesPagedByStatus(
    status: Int,
    offset: Int,
    pageSize: Int,
  ): Flow<List<OfflineMusicFile>> {
    // Rows are ordered by fid, so pages taken at different offsets neither overlap nor skip rows.
    // A page may shift if rows change status between emissions.
    val _sql: String = "SELECT * FROM offline_music_file WHERE downloadStatus = ? ORDER BY fid LIMIT ? OFFSET ?"
    // Observes offline_music_file like the other Flow queries. Each collector of the returned Flow
    // runs the query on its own.
    return createFlow(__db, false, arrayOf("offline_music_file")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, status.toLong())
        _argIndex = 2
        // The method takes offset before pageSize, but the SQL lists LIMIT before OFFSET. So
        // pageSize binds to placeholder 2 and offset to placeholder 3; swapping these two indices
        // would swap page size and skip count.
        _stmt.bindLong(_argIndex, pageSize.toLong())
        _argIndex = 3
        _stmt.bindLong(_argIndex, offset.toLong())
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
        // A page that starts past the last matching row comes back empty. For example, offset 100
        // with 90 matching rows yields an empty list.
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
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits the number of rows with the given status and emits again after each change to the table.
   * The count is read in the same non-transactional way as the list Flows.
   */
  override fun getOfflineMusicFilesCountByStatus(status: Int): Flow<Int> {
    val _sql: String = "SELECT COUNT(*) FROM offline_music_file WHERE downloadStatus = ?"
    return createFlow(__db, false, arrayOf("offline_music_file")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, status.toLong())
        val _result: Int
        // COUNT(*) always returns exactly one row, so step() is true here. The else branch that
        // yields 0 only covers a result with no rows.
        if (_stmt.step()) {
          val _tmp: Int
          // Column 0 holds the count. toInt() narrows it, which is exact for any count up to
          // Int.MAX_VALUE.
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
   * Sets downloadStatus on the row with the given fid, suspending the caller during a writable
   * transaction. A fid with no row changes nothing and raises no error; the number of changed rows
   * is not returned.
   */
  override suspend fun updateDownloadStatus(fid: Long, downloadStatus: Int) {
    val _sql: String = "UPDATE offline_music_file SET downloadStatus = ? WHERE fid = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // downloadStatus binds to placeholder 1 in the SET clause and fid to placeholder 2 in the
        // WHERE clause, matching their order in the SQL text.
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
   * Sets downloadSize on the row with the given fid. It works like updateDownloadStatus, except
   * that the Long size binds directly with no widening.
   */
  override suspend fun updateDownloadSize(fid: Long, downloadSize: Long) {
    val _sql: String = "UPDATE offline_music_file SET downloadSize = ? WHERE fid = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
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
   * Blocking counterpart of updateDownloadStatus with the same SQL and bindings, for callers that
   * cannot suspend. It holds the calling thread until the write transaction ends, so the two
   * methods' SQL should be kept the same.
   */
  override fun updateDownloadStatus2(fid: Long, downloadStatus: Int) {
    val _sql: String = "UPDATE offline_music_file SET downloadStatus = ? WHERE fid = ?"
    performBlocking(__db, false, true) { _connection ->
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
   * getRequiredConverters returns an empty list because every field binds directly as an integer
   * or as text. No type converter classes have to be supplied for this DAO.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
