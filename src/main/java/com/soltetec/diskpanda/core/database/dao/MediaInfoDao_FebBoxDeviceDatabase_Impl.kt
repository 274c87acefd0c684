/*
 * Reads and writes media_info rows through Room, and for relation queries attaches matching
 * DOWNLOAD_FILE rows to each media row. Public methods either build SQL or pick a companion body.
 * They pass a connection callback to performBlocking, which runs it once and blocks the caller, or
 * to createFlow, which runs it again whenever a listed table changes. Relation bodies make two
 * passes over one statement: the first collects imdbId keys into an ArrayMap of empty lists, a
 * loader fills those lists from DOWNLOAD_FILE, and the second pass builds the results. The insert
 * adapter and both loaders are instance members, so companion bodies receive the DAO as impl to
 * reach them.
 */
package com.soltetec.diskpanda.core.database.dao

import androidx.room.util.performBlocking
import androidx.room.util.getColumnIndexOrThrow
import androidx.collection.ArrayMap
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import com.soltetec.diskpanda.core.database.model.DownloadFile
import com.soltetec.diskpanda.db.entity.MediaInfo
import com.soltetec.diskpanda.core.database.model.OfflineMediaWithFile
import com.soltetec.diskpanda.core.database.model.OfflineMediaWithFile2
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

/**
 * Holds the RoomDatabase that every public method goes through for connections, transactions and
 * change tracking of media_info and DOWNLOAD_FILE.
 */
class MediaInfoDao_FebBoxDeviceDatabase_Impl(
  private val __db: RoomDatabase,
) : MediaInfoDao {
  /**
   * One adapter serves every insert call; for a batch it binds and steps the same INSERT once per
   * entity on the connection it is given.
   */
  private val __insertAdapterOfMediaInfo: EntityInsertAdapter<MediaInfo> = object : EntityInsertAdapter<MediaInfo>() {
    // OR REPLACE means a row that clashes with an existing one on a unique or primary key replaces
    // the old row instead of failing. Inserting the same media twice therefore keeps only the
    // later values.
    public override fun createQuery(): String =
        "INSERT OR REPLACE INTO `media_info` (`imdbId`,`type`,`season`,`episode`,`title`,`parentImdbId`,`desc`,`poster`,`year`,`cats`,`releaseDate`,`contentRating`,`rating`,`updateTime`,`runtime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    // Placeholders are 1-based and follow the column list in createQuery, so reordering either
    // side alone would write values into the wrong columns. Int fields widen to Long and rating
    // widens from Float to Double, because SQLite stores 64-bit integers and doubles.
    public override fun bind(statement: androidx.sqlite.SQLiteStatement, entity: MediaInfo) {
      statement.bindText(1, entity.imdbId)
      statement.bindLong(2, entity.type.toLong())
      statement.bindLong(3, entity.season.toLong())
      statement.bindLong(4, entity.episode.toLong())
      statement.bindText(5, entity.title)
      statement.bindText(6, entity.parentImdbId)
      statement.bindText(7, entity.desc)
      statement.bindText(8, entity.poster)
      statement.bindText(9, entity.year)
      statement.bindText(10, entity.cats)
      statement.bindText(11, entity.releaseDate)
      statement.bindText(12, entity.contentRating)
      statement.bindDouble(13, entity.rating.toDouble())
      statement.bindLong(14, entity.updateTime)
      statement.bindLong(15, entity.runtime.toLong())
    }
  }

  /**
   * Watches the whole media_info table and gives each row the files whose PARENT_IMDB_ID equals
   * that row's imdbId. inTransaction true keeps both passes and the file load on one snapshot.
   * Both tables are listed so that a change to either one re-emits the list.
   */
  public override fun getMediaInfoWithFilesByImdbId2(): Flow<List<OfflineMediaWithFile2>> = createFlow(__db, true, arrayOf(
      "DOWNLOAD_FILE",
      "media_info")) { _connection -> readMediaInfoWithFilesByImdbId2(this, _connection) }

  /**
   * Runs as a write inside a transaction, so a batch of several entities is written as a whole, or
   * rolled back if a bind or step throws partway.
   */
  public override fun insert(vararg mediaInfo: MediaInfo) {
    performBlocking(__db, false, true) { _connection -> runInsert(this, mediaInfo, _connection) }
  }

  /**
   * Builds "delete ... in (?,?,?)" with one placeholder per list element; for three ids
   * appendPlaceholders writes ?,?,? and runDeleteList binds them in list order. The SQL is built
   * from the same list that is bound, which keeps the placeholder count equal to the list size.
   */
  public override fun deleteList(imdbList: List<String>) {
    val _sql: String = buildString {
      append("delete from media_info where imdbId in (")
      val _inputSize: Int = imdbList.size
      appendPlaceholders(this, _inputSize)
      append(")")
    }
    performBlocking(__db, false, true) { _connection -> runDeleteList(_sql, imdbList, _connection) }
  }

  /**
   * Same shape as deleteList, but matches parentImdbId. It removes rows that point at any listed
   * id through parentImdbId; a listed id's own row is removed only if its parentImdbId also
   * matches.
   */
  public override fun deleteListByParentImdbId(imdbList: List<String>) {
    val _sql: String = buildString {
      append("delete from media_info where parentImdbId in (")
      val _inputSize: Int = imdbList.size
      appendPlaceholders(this, _inputSize)
      append(")")
    }
    performBlocking(__db, false, true) { _connection -> runDeleteListByParentImdbId(_sql, imdbList, _connection) }
  }

  /**
   * Read-only and outside a transaction, since one SELECT needs no extra consistency; an empty
   * table yields an empty list.
   */
  public override fun getAll(): List<MediaInfo> = performBlocking(__db, true, false) { _connection -> queryAll(_connection) }

  /**
   * Runs queryAllFlow again after each change to media_info and emits the new full list.
   */
  public override fun getAllFlow(): Flow<List<MediaInfo>> = createFlow(__db, false, arrayOf("media_info")) { _connection ->
      queryAllFlow(_connection) }

  /**
   * Returns null when no row has that imdbId; only the first matching row is read.
   */
  public override fun getMediaInfoByImdbId(imdbId: String): MediaInfo? =
      performBlocking(__db, true, false) { _connection -> readMediaInfoByImdbId(imdbId, _connection) }

  /**
   * Emits null while the row is absent, and the row once it appears, because each change to
   * media_info repeats the lookup.
   */
  public override fun getMediaInfoByImdbIdFlow(imdbId: String): Flow<MediaInfo?> =
      createFlow(__db, false, arrayOf("media_info")) { _connection -> readMediaInfoByImdbIdFlow(imdbId, _connection) }

  /**
   * Returns a list because the relation body loops over every matching media row. Files are
   * matched on DOWNLOAD_FILE.IMDB_ID, and a change to either table re-emits.
   */
  public override fun getMediaInfoWithFilesByImdbId(imdbId: String):
      Flow<List<OfflineMediaWithFile>> = createFlow(__db, true, arrayOf(
      "DOWNLOAD_FILE",
      "media_info")) { _connection -> readMediaInfoWithFilesByImdbId(imdbId, this, _connection) }

  /**
   * Blocking read inside a transaction, so the media rows and the DOWNLOAD_FILE lookup see the
   * same data. Rows are chosen by parentImdbId, and files are joined on each row's own imdbId.
   */
  public override fun getMediaInfoWithFilesByParentImdbId(imdbId: String):
      List<OfflineMediaWithFile> = performBlocking(__db, true, true) { _connection ->
      readMediaInfoWithFilesByParentImdbId(imdbId, this, _connection) }

  /**
   * Flow form of getMediaInfoWithFilesByParentImdbId. It runs again and emits after any change to
   * media_info or DOWNLOAD_FILE.
   */
  public override fun getMediaInfoWithFilesByParentImdbIdFlow(imdbId: String):
      Flow<List<OfflineMediaWithFile>> = createFlow(__db, true, arrayOf(
      "DOWNLOAD_FILE",
      "media_info")) { _connection -> readMediaInfoWithFilesByParentImdbIdFlow(imdbId, this, _connection) }

  /**
   * Appends to each list in _map the DownloadFile rows whose IMDB_ID equals that list's key; a key
   * with no matching file keeps an empty list. Callers put keys with empty lists in first and read
   * the same list objects afterwards, so this method only adds to lists and never replaces them.
   */
  private fun loadDownloadFilesByImdbId(_connection: androidx.sqlite.SQLiteConnection,
      _map: ArrayMap<String, MutableList<DownloadFile>>) {
    // With no keys there is nothing to look up, so no statement is prepared.
    if (_map.keys.isEmpty()) {
      return
    }
    // Large key sets are queried in chunks of 999 bound arguments
    if (_map.size > 999) {
      // Chunks borrow the caller's list objects, so files added through a chunk still land in the
      // original map. For 2500 keys the loop recurses with 999, then 999, then 502 keys, which
      // keeps each query within SQLite's default limit of 999 bound parameters.
      val _tmpInnerMap: ArrayMap<String, MutableList<DownloadFile>> = ArrayMap(999)
      var _tmpInnerMapKeyCount: Int = 0
      var _mapIndex: Int = 0
      val _limit: Int = _map.size
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex))
        _mapIndex++
        _tmpInnerMapKeyCount++
        if (_tmpInnerMapKeyCount == 999) {
          loadDownloadFilesByImdbId(_connection, _tmpInnerMap)
          // Clearing removes only the temporary entries; the lists stay referenced from _map and
          // keep their added files.
          _tmpInnerMap.clear()
          _tmpInnerMapKeyCount = 0
        }
      }
      // Flushes the last partial chunk. When the key count is an exact multiple of 999, the count
      // is already zero here and nothing more is queried.
      if (_tmpInnerMapKeyCount > 0) {
        loadDownloadFilesByImdbId(_connection, _tmpInnerMap)
      }
      return
    }
    // One placeholder per key; the keys are bound below in ArrayMap key order, starting at index
    // 1.
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `_id`,`FID`,`URL`,`PARENT_ID`,`LOCAL_PATH`,`FILE_NAME`,`STATUS`,`SIZE`,`DOWNLOAD_SIZE`,`TASK_ID`,`THUMB`,`speed`,`ERROR_MSG`,`SHARE_FID`,`FROM_UID`,`USER_ID`,`VIP_LINK`,`QUALITY`,`OSS_FID`,`MUSIC_LIST`,`UPDATE_TIME`,`RUNTIME`,`IMDB_ID`,`PARENT_IMDB_ID`,`hls`,`percent` FROM `DOWNLOAD_FILE` WHERE `IMDB_ID` IN (")
    val _inputSize: Int = _map.keys.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: androidx.sqlite.SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_mapKey in _map.keys) {
      _stmt.bindText(_argIndex, _mapKey)
      _argIndex++
    }
    try {
      // If IMDB_ID is missing from the result, every list stays empty and the method returns; the
      // finally block still closes the statement.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "IMDB_ID")
      if (_itemKeyIndex == -1) {
        return
      }
      // The numbers, not the variable names, decide what is read: each one is a column's position
      // in the SELECT list above. For example, index 1 is FID, 16 is VIP_LINK and 22 is IMDB_ID,
      // so changing the column list means renumbering here.
      val _columnIndexOfACreateTime: Int = 0
      val _columnIndexOfAIsSkip: Int = 1
      val _columnIndexOfFID: Int = 2
      val _columnIndexOfFileUrl: Int = 3
      val _columnIndexOfParentId: Int = 4
      val _columnIndexOfFileLocalPath: Int = 5
      val _columnIndexOfFileName: Int = 6
      val _columnIndexOfADownloadTaskStatus: Int = 7
      val _columnIndexOfLength: Int = 8
      val _columnIndexOfProgress: Int = 9
      val _columnIndexOfPId: Int = 10
      val _columnIndexOfPoster: Int = 11
      val _columnIndexOfTextMsg: Int = 12
      val _columnIndexOfReleaseDate: Int = 13
      val _columnIndexOfAFromId: Int = 14
      val _columnIndexOfAToId: Int = 15
      val _columnIndexOfImdbId: Int = 16
      val _columnIndexOfType: Int = 17
      val _columnIndexOfSeason: Int = 18
      val _columnIndexOfEpisode: Int = 19
      val _columnIndexOfVipLink: Int = 20
      val _columnIndexOfQuality: Int = 21
      val _columnIndexOfOssFid: Int = 22
      val _columnIndexOfMusicList: Int = 23
      val _columnIndexOfUpdateTime: Int = 24
      val _columnIndexOfRuntime: Int = 25
      // Each result row is routed by its IMDB_ID to the list for that key; a row whose IMDB_ID is
      // NULL is skipped.
      while (_stmt.step()) {
        val _tmpKey: String?
        if (_stmt.isNull(_itemKeyIndex)) {
          _tmpKey = null
        } else {
          _tmpKey = _stmt.getText(_itemKeyIndex)
        }
        if (_tmpKey != null) {
          val _tmpRelation: MutableList<DownloadFile>? = _map[_tmpKey]
          if(_tmpRelation != null) {
         val _item: DownloadFile
            // A new DownloadFile is created per row and filled through setters and properties, so
            // every file in a list is a separate object.
            _item = DownloadFile()
            val _tmpId: Long?
            if (_stmt.isNull(_columnIndexOfACreateTime)) {
              _tmpId = null
            } else {
              _tmpId = _stmt.getLong(_columnIndexOfACreateTime)
            }
            _item.id = _tmpId
            val _tmpFid: String?
            if (_stmt.isNull(_columnIndexOfAIsSkip)) {
              _tmpFid = null
            } else {
              _tmpFid = _stmt.getText(_columnIndexOfAIsSkip)
            }
            _item.fid = _tmpFid
            val _tmpUrl: String?
            if (_stmt.isNull(_columnIndexOfFID)) {
              _tmpUrl = null
            } else {
              _tmpUrl = _stmt.getText(_columnIndexOfFID)
            }
            _item.url = _tmpUrl
            val _tmpParentId: String?
            if (_stmt.isNull(_columnIndexOfFileUrl)) {
              _tmpParentId = null
            } else {
              _tmpParentId = _stmt.getText(_columnIndexOfFileUrl)
            }
            _item.setParentId(_tmpParentId)
            val _tmpLocalPath: String?
            if (_stmt.isNull(_columnIndexOfParentId)) {
              _tmpLocalPath = null
            } else {
              _tmpLocalPath = _stmt.getText(_columnIndexOfParentId)
            }
            _item.setLocalPath(_tmpLocalPath)
            val _tmpFileName: String?
            if (_stmt.isNull(_columnIndexOfFileLocalPath)) {
              _tmpFileName = null
            } else {
              _tmpFileName = _stmt.getText(_columnIndexOfFileLocalPath)
            }
            _item.fileName = _tmpFileName
            // Columns read with getLong or getDouble and no isNull check (status, size, download
            // size, task id, vip link, update time, runtime, hls, percent) yield 0 when the stored
            // value is NULL, following SQLite's conversion of NULL to zero.
            _item.setStatus(_stmt.getLong(_columnIndexOfFileName).toInt())
            _item.setSize(_stmt.getLong(_columnIndexOfADownloadTaskStatus))
            _item.setDownloadSize(_stmt.getLong(_columnIndexOfLength))
            _item.taskId = _stmt.getLong(_columnIndexOfProgress).toInt()
            _item.thumb = if (_stmt.isNull(_columnIndexOfPId)) null else _stmt.getText(_columnIndexOfPId)
            _item.speed = if (_stmt.isNull(_columnIndexOfPoster)) null else _stmt.getText(_columnIndexOfPoster)
            _item.errorMsg = if (_stmt.isNull(_columnIndexOfTextMsg)) null else _stmt.getText(_columnIndexOfTextMsg)
            _item.shareFid = if (_stmt.isNull(_columnIndexOfReleaseDate)) null else _stmt.getText(_columnIndexOfReleaseDate)
            _item.fromUid = if (_stmt.isNull(_columnIndexOfAFromId)) null else _stmt.getText(_columnIndexOfAFromId)
            _item.userId = if (_stmt.isNull(_columnIndexOfAToId)) null else _stmt.getText(_columnIndexOfAToId)
            _item.vip_link = _stmt.getLong(_columnIndexOfImdbId).toInt()
            _item.quality = if (_stmt.isNull(_columnIndexOfType)) null else _stmt.getText(_columnIndexOfType)
            _item.oss_fid = if (_stmt.isNull(_columnIndexOfSeason)) null else _stmt.getText(_columnIndexOfSeason)
            _item.music_list = if (_stmt.isNull(_columnIndexOfEpisode)) null else _stmt.getText(_columnIndexOfEpisode)
            _item.updateTime = _stmt.getLong(_columnIndexOfVipLink)
            _item.runtime = _stmt.getLong(_columnIndexOfQuality).toInt()
            _item.imdbId = if (_stmt.isNull(_columnIndexOfOssFid)) null else _stmt.getText(_columnIndexOfOssFid)
            _item.parentImdbId = if (_stmt.isNull(_columnIndexOfMusicList)) null else _stmt.getText(_columnIndexOfMusicList)
            val _tmp: Int
            _tmp = _stmt.getLong(_columnIndexOfUpdateTime).toInt()
            // hls is stored as an integer: any nonzero value reads as true and 0 reads as false.
            _item.setHls(_tmp != 0)
            // percent is read as a Double and narrowed to Float, so values keep only single
            // precision.
            _item.percent = _stmt.getDouble(_columnIndexOfRuntime).toFloat()
            _tmpRelation.add(_item)
          }
        }
      }
    } finally {
      // Closes the statement on every path, including the early return when the key column is
      // missing.
      _stmt.close()
    }
  }

  /**
   * Mirrors loadDownloadFilesByImdbId, except that keys are matched against
   * DOWNLOAD_FILE.PARENT_IMDB_ID. Each list therefore collects the files whose parent id equals
   * its key.
   */
  private fun loadDownloadFilesByParentImdbId(_connection: androidx.sqlite.SQLiteConnection,
      _map: ArrayMap<String, MutableList<DownloadFile>>) {
    if (_map.keys.isEmpty()) {
      return
    }
    // Large key sets are queried in chunks of 999 bound arguments
    if (_map.size > 999) {
      // Same chunking as the IMDB_ID loader: the temporary map shares the caller's lists, so files
      // found per chunk still reach _map.
      val _tmpInnerMap: ArrayMap<String, MutableList<DownloadFile>> = ArrayMap(999)
      var _tmpInnerMapKeyCount: Int = 0
      var _mapIndex: Int = 0
      val _limit: Int = _map.size
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex))
        _mapIndex++
        _tmpInnerMapKeyCount++
        if (_tmpInnerMapKeyCount == 999) {
          loadDownloadFilesByParentImdbId(_connection, _tmpInnerMap)
          _tmpInnerMap.clear()
          _tmpInnerMapKeyCount = 0
        }
      }
      if (_tmpInnerMapKeyCount > 0) {
        loadDownloadFilesByParentImdbId(_connection, _tmpInnerMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `_id`,`FID`,`URL`,`PARENT_ID`,`LOCAL_PATH`,`FILE_NAME`,`STATUS`,`SIZE`,`DOWNLOAD_SIZE`,`TASK_ID`,`THUMB`,`speed`,`ERROR_MSG`,`SHARE_FID`,`FROM_UID`,`USER_ID`,`VIP_LINK`,`QUALITY`,`OSS_FID`,`MUSIC_LIST`,`UPDATE_TIME`,`RUNTIME`,`IMDB_ID`,`PARENT_IMDB_ID`,`hls`,`percent` FROM `DOWNLOAD_FILE` WHERE `PARENT_IMDB_ID` IN (")
    val _inputSize: Int = _map.keys.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: androidx.sqlite.SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_mapKey in _map.keys) {
      _stmt.bindText(_argIndex, _mapKey)
      _argIndex++
    }
    try {
      // Rows are grouped by PARENT_IMDB_ID here. If that column is missing, every list is left
      // empty.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "PARENT_IMDB_ID")
      if (_itemKeyIndex == -1) {
        return
      }
      // Same positional indexes as the other loader, because both select the same 26 columns in
      // the same order.
      val _columnIndexOfACreateTime: Int = 0
      val _columnIndexOfAIsSkip: Int = 1
      val _columnIndexOfFID: Int = 2
      val _columnIndexOfFileUrl: Int = 3
      val _columnIndexOfParentId: Int = 4
      val _columnIndexOfFileLocalPath: Int = 5
      val _columnIndexOfFileName: Int = 6
      val _columnIndexOfADownloadTaskStatus: Int = 7
      val _columnIndexOfLength: Int = 8
      val _columnIndexOfProgress: Int = 9
      val _columnIndexOfPId: Int = 10
      val _columnIndexOfPoster: Int = 11
      val _columnIndexOfTextMsg: Int = 12
      val _columnIndexOfReleaseDate: Int = 13
      val _columnIndexOfAFromId: Int = 14
      val _columnIndexOfAToId: Int = 15
      val _columnIndexOfImdbId: Int = 16
      val _columnIndexOfType: Int = 17
      val _columnIndexOfSeason: Int = 18
      val _columnIndexOfEpisode: Int = 19
      val _columnIndexOfVipLink: Int = 20
      val _columnIndexOfQuality: Int = 21
      val _columnIndexOfOssFid: Int = 22
      val _columnIndexOfMusicList: Int = 23
      val _columnIndexOfUpdateTime: Int = 24
      val _columnIndexOfRuntime: Int = 25
      // A file whose PARENT_IMDB_ID is NULL cannot belong to any key and is skipped.
      while (_stmt.step()) {
        val _tmpKey: String?
        if (_stmt.isNull(_itemKeyIndex)) {
          _tmpKey = null
        } else {
          _tmpKey = _stmt.getText(_itemKeyIndex)
        }
        if (_tmpKey != null) {
          val _tmpRelation: MutableList<DownloadFile>? = _map[_tmpKey]
          if(_tmpRelation != null) {
         val _item: DownloadFile
            _item = DownloadFile()
            val _tmpId: Long?
            if (_stmt.isNull(_columnIndexOfACreateTime)) {
              _tmpId = null
            } else {
              _tmpId = _stmt.getLong(_columnIndexOfACreateTime)
            }
            _item.id = _tmpId
            val _tmpFid: String?
            if (_stmt.isNull(_columnIndexOfAIsSkip)) {
              _tmpFid = null
            } else {
              _tmpFid = _stmt.getText(_columnIndexOfAIsSkip)
            }
            _item.fid = _tmpFid
            val _tmpUrl: String?
            if (_stmt.isNull(_columnIndexOfFID)) {
              _tmpUrl = null
            } else {
              _tmpUrl = _stmt.getText(_columnIndexOfFID)
            }
            _item.url = _tmpUrl
            val _tmpParentId: String?
            if (_stmt.isNull(_columnIndexOfFileUrl)) {
              _tmpParentId = null
            } else {
              _tmpParentId = _stmt.getText(_columnIndexOfFileUrl)
            }
            _item.setParentId(_tmpParentId)
            val _tmpLocalPath: String?
            if (_stmt.isNull(_columnIndexOfParentId)) {
              _tmpLocalPath = null
            } else {
              _tmpLocalPath = _stmt.getText(_columnIndexOfParentId)
            }
            _item.setLocalPath(_tmpLocalPath)
            val _tmpFileName: String?
            if (_stmt.isNull(_columnIndexOfFileLocalPath)) {
              _tmpFileName = null
            } else {
              _tmpFileName = _stmt.getText(_columnIndexOfFileLocalPath)
            }
            _item.fileName = _tmpFileName
            _item.setStatus(_stmt.getLong(_columnIndexOfFileName).toInt())
            _item.setSize(_stmt.getLong(_columnIndexOfADownloadTaskStatus))
            _item.setDownloadSize(_stmt.getLong(_columnIndexOfLength))
            _item.taskId = _stmt.getLong(_columnIndexOfProgress).toInt()
            _item.thumb = if (_stmt.isNull(_columnIndexOfPId)) null else _stmt.getText(_columnIndexOfPId)
            _item.speed = if (_stmt.isNull(_columnIndexOfPoster)) null else _stmt.getText(_columnIndexOfPoster)
            _item.errorMsg = if (_stmt.isNull(_columnIndexOfTextMsg)) null else _stmt.getText(_columnIndexOfTextMsg)
            _item.shareFid = if (_stmt.isNull(_columnIndexOfReleaseDate)) null else _stmt.getText(_columnIndexOfReleaseDate)
            _item.fromUid = if (_stmt.isNull(_columnIndexOfAFromId)) null else _stmt.getText(_columnIndexOfAFromId)
            _item.userId = if (_stmt.isNull(_columnIndexOfAToId)) null else _stmt.getText(_columnIndexOfAToId)
            _item.vip_link = _stmt.getLong(_columnIndexOfImdbId).toInt()
            _item.quality = if (_stmt.isNull(_columnIndexOfType)) null else _stmt.getText(_columnIndexOfType)
            _item.oss_fid = if (_stmt.isNull(_columnIndexOfSeason)) null else _stmt.getText(_columnIndexOfSeason)
            _item.music_list = if (_stmt.isNull(_columnIndexOfEpisode)) null else _stmt.getText(_columnIndexOfEpisode)
            _item.updateTime = _stmt.getLong(_columnIndexOfVipLink)
            _item.runtime = _stmt.getLong(_columnIndexOfQuality).toInt()
            _item.imdbId = if (_stmt.isNull(_columnIndexOfOssFid)) null else _stmt.getText(_columnIndexOfOssFid)
            _item.parentImdbId = if (_stmt.isNull(_columnIndexOfMusicList)) null else _stmt.getText(_columnIndexOfMusicList)
            val _tmp: Int
            _tmp = _stmt.getLong(_columnIndexOfUpdateTime).toInt()
            _item.setHls(_tmp != 0)
            _item.percent = _stmt.getDouble(_columnIndexOfRuntime).toFloat()
            _tmpRelation.add(_item)
          }
        }
      }
    } finally {
      // Runs on every exit, including the early return when PARENT_IMDB_ID is not found.
      _stmt.close()
    }
  }

  public companion object {
    /**
     * Returns an empty list because every column here maps directly to String, Int, Long or Float
     * without a type converter.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    // Query bodies run by the database callbacks passed to the blocking and flow helpers

    @JvmStatic
    public fun readMediaInfoByImdbId(imdbId: String, _connection: androidx.sqlite.SQLiteConnection): MediaInfo? {
      // The id is bound before the first step. getColumnIndexOrThrow resolves names against the
      // actual result of select *, so a renamed column throws instead of reading the wrong
      // position. Only one step is taken, so a second row with the same imdbId would be ignored.
      val _sql: String = "select * from media_info where imdbId = ?"
      val _stmt: androidx.sqlite.SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, imdbId)
        val _columnIndexOfImdbId: Int = getColumnIndexOrThrow(_stmt, "imdbId")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfSeason: Int = getColumnIndexOrThrow(_stmt, "season")
        val _columnIndexOfEpisode: Int = getColumnIndexOrThrow(_stmt, "episode")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfParentImdbId: Int = getColumnIndexOrThrow(_stmt, "parentImdbId")
        val _columnIndexOfDesc: Int = getColumnIndexOrThrow(_stmt, "desc")
        val _columnIndexOfPoster: Int = getColumnIndexOrThrow(_stmt, "poster")
        val _columnIndexOfYear: Int = getColumnIndexOrThrow(_stmt, "year")
        val _columnIndexOfCats: Int = getColumnIndexOrThrow(_stmt, "cats")
        val _columnIndexOfReleaseDate: Int = getColumnIndexOrThrow(_stmt, "releaseDate")
        val _columnIndexOfContentRating: Int = getColumnIndexOrThrow(_stmt, "contentRating")
        val _columnIndexOfRating: Int = getColumnIndexOrThrow(_stmt, "rating")
        val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "updateTime")
        val _columnIndexOfRuntime: Int = getColumnIndexOrThrow(_stmt, "runtime")
        val _result: MediaInfo?
        if (_stmt.step()) {
          // Arguments follow the MediaInfo constructor's order, which is the same column order the
          // insert adapter writes.
          _result = MediaInfo(
              _stmt.getText(_columnIndexOfImdbId),
              _stmt.getLong(_columnIndexOfType).toInt(),
              _stmt.getLong(_columnIndexOfSeason).toInt(),
              _stmt.getLong(_columnIndexOfEpisode).toInt(),
              _stmt.getText(_columnIndexOfTitle),
              _stmt.getText(_columnIndexOfParentImdbId),
              _stmt.getText(_columnIndexOfDesc),
              _stmt.getText(_columnIndexOfPoster),
              _stmt.getText(_columnIndexOfYear),
              _stmt.getText(_columnIndexOfCats),
              _stmt.getText(_columnIndexOfReleaseDate),
              _stmt.getText(_columnIndexOfContentRating),
              _stmt.getDouble(_columnIndexOfRating).toFloat(),
              _stmt.getLong(_columnIndexOfUpdateTime),
              _stmt.getLong(_columnIndexOfRuntime).toInt())
        } else {
          // When no row is found, the lookup yields null instead of throwing.
          _result = null
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Body used by getMediaInfoByImdbIdFlow. It matches readMediaInfoByImdbId, so each emission of
     * the flow runs a fresh single-row lookup.
     */
    @JvmStatic
    public fun readMediaInfoByImdbIdFlow(imdbId: String, _connection: androidx.sqlite.SQLiteConnection): MediaInfo? {
      val _sql: String = "select * from media_info where imdbId = ?"
      val _stmt: androidx.sqlite.SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, imdbId)
        val _columnIndexOfImdbId: Int = getColumnIndexOrThrow(_stmt, "imdbId")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfSeason: Int = getColumnIndexOrThrow(_stmt, "season")
        val _columnIndexOfEpisode: Int = getColumnIndexOrThrow(_stmt, "episode")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfParentImdbId: Int = getColumnIndexOrThrow(_stmt, "parentImdbId")
        val _columnIndexOfDesc: Int = getColumnIndexOrThrow(_stmt, "desc")
        val _columnIndexOfPoster: Int = getColumnIndexOrThrow(_stmt, "poster")
        val _columnIndexOfYear: Int = getColumnIndexOrThrow(_stmt, "year")
        val _columnIndexOfCats: Int = getColumnIndexOrThrow(_stmt, "cats")
        val _columnIndexOfReleaseDate: Int = getColumnIndexOrThrow(_stmt, "releaseDate")
        val _columnIndexOfContentRating: Int = getColumnIndexOrThrow(_stmt, "contentRating")
        val _columnIndexOfRating: Int = getColumnIndexOrThrow(_stmt, "rating")
        val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "updateTime")
        val _columnIndexOfRuntime: Int = getColumnIndexOrThrow(_stmt, "runtime")
        val _result: MediaInfo?
        if (_stmt.step()) {
          _result = MediaInfo(
              _stmt.getText(_columnIndexOfImdbId),
              _stmt.getLong(_columnIndexOfType).toInt(),
              _stmt.getLong(_columnIndexOfSeason).toInt(),
              _stmt.getLong(_columnIndexOfEpisode).toInt(),
              _stmt.getText(_columnIndexOfTitle),
              _stmt.getText(_columnIndexOfParentImdbId),
              _stmt.getText(_columnIndexOfDesc),
              _stmt.getText(_columnIndexOfPoster),
              _stmt.getText(_columnIndexOfYear),
              _stmt.getText(_columnIndexOfCats),
              _stmt.getText(_columnIndexOfReleaseDate),
              _stmt.getText(_columnIndexOfContentRating),
              _stmt.getDouble(_columnIndexOfRating).toFloat(),
              _stmt.getLong(_columnIndexOfUpdateTime),
              _stmt.getLong(_columnIndexOfRuntime).toInt())
        } else {
          _result = null
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Reads every media_info row. With no ORDER BY, the list follows whatever order SQLite
     * returns.
     */
    @JvmStatic
    public fun queryAll(_connection: androidx.sqlite.SQLiteConnection): List<MediaInfo> {
      val _sql: String = "SELECT * FROM media_info"
      val _stmt: androidx.sqlite.SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfImdbId: Int = getColumnIndexOrThrow(_stmt, "imdbId")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfSeason: Int = getColumnIndexOrThrow(_stmt, "season")
        val _columnIndexOfEpisode: Int = getColumnIndexOrThrow(_stmt, "episode")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfParentImdbId: Int = getColumnIndexOrThrow(_stmt, "parentImdbId")
        val _columnIndexOfDesc: Int = getColumnIndexOrThrow(_stmt, "desc")
        val _columnIndexOfPoster: Int = getColumnIndexOrThrow(_stmt, "poster")
        val _columnIndexOfYear: Int = getColumnIndexOrThrow(_stmt, "year")
        val _columnIndexOfCats: Int = getColumnIndexOrThrow(_stmt, "cats")
        val _columnIndexOfReleaseDate: Int = getColumnIndexOrThrow(_stmt, "releaseDate")
        val _columnIndexOfContentRating: Int = getColumnIndexOrThrow(_stmt, "contentRating")
        val _columnIndexOfRating: Int = getColumnIndexOrThrow(_stmt, "rating")
        val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "updateTime")
        val _columnIndexOfRuntime: Int = getColumnIndexOrThrow(_stmt, "runtime")
        // Rows are collected into a growing list; an empty table returns it empty, not null.
        val _result: MutableList<MediaInfo> = ArrayList()
        while (_stmt.step()) {
          _result.add(MediaInfo(
              _stmt.getText(_columnIndexOfImdbId),
              _stmt.getLong(_columnIndexOfType).toInt(),
              _stmt.getLong(_columnIndexOfSeason).toInt(),
              _stmt.getLong(_columnIndexOfEpisode).toInt(),
              _stmt.getText(_columnIndexOfTitle),
              _stmt.getText(_columnIndexOfParentImdbId),
              _stmt.getText(_columnIndexOfDesc),
              _stmt.getText(_columnIndexOfPoster),
              _stmt.getText(_columnIndexOfYear),
              _stmt.getText(_columnIndexOfCats),
              _stmt.getText(_columnIndexOfReleaseDate),
              _stmt.getText(_columnIndexOfContentRating),
              _stmt.getDouble(_columnIndexOfRating).toFloat(),
              _stmt.getLong(_columnIndexOfUpdateTime),
              _stmt.getLong(_columnIndexOfRuntime).toInt()))
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Same body as queryAll, run by getAllFlow each time media_info changes.
     */
    @JvmStatic
    public fun queryAllFlow(_connection: androidx.sqlite.SQLiteConnection): List<MediaInfo> {
      val _sql: String = "SELECT * FROM media_info"
      val _stmt: androidx.sqlite.SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfImdbId: Int = getColumnIndexOrThrow(_stmt, "imdbId")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfSeason: Int = getColumnIndexOrThrow(_stmt, "season")
        val _columnIndexOfEpisode: Int = getColumnIndexOrThrow(_stmt, "episode")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfParentImdbId: Int = getColumnIndexOrThrow(_stmt, "parentImdbId")
        val _columnIndexOfDesc: Int = getColumnIndexOrThrow(_stmt, "desc")
        val _columnIndexOfPoster: Int = getColumnIndexOrThrow(_stmt, "poster")
        val _columnIndexOfYear: Int = getColumnIndexOrThrow(_stmt, "year")
        val _columnIndexOfCats: Int = getColumnIndexOrThrow(_stmt, "cats")
        val _columnIndexOfReleaseDate: Int = getColumnIndexOrThrow(_stmt, "releaseDate")
        val _columnIndexOfContentRating: Int = getColumnIndexOrThrow(_stmt, "contentRating")
        val _columnIndexOfRating: Int = getColumnIndexOrThrow(_stmt, "rating")
        val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "updateTime")
        val _columnIndexOfRuntime: Int = getColumnIndexOrThrow(_stmt, "runtime")
        val _result: MutableList<MediaInfo> = ArrayList()
        while (_stmt.step()) {
          _result.add(MediaInfo(
              _stmt.getText(_columnIndexOfImdbId),
              _stmt.getLong(_columnIndexOfType).toInt(),
              _stmt.getLong(_columnIndexOfSeason).toInt(),
              _stmt.getLong(_columnIndexOfEpisode).toInt(),
              _stmt.getText(_columnIndexOfTitle),
              _stmt.getText(_columnIndexOfParentImdbId),
              _stmt.getText(_columnIndexOfDesc),
              _stmt.getText(_columnIndexOfPoster),
              _stmt.getText(_columnIndexOfYear),
              _stmt.getText(_columnIndexOfCats),
              _stmt.getText(_columnIndexOfReleaseDate),
              _stmt.getText(_columnIndexOfContentRating),
              _stmt.getDouble(_columnIndexOfRating).toFloat(),
              _stmt.getLong(_columnIndexOfUpdateTime),
              _stmt.getLong(_columnIndexOfRuntime).toInt()))
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Two-pass relation read. It collects the imdbId keys, loads files for them, then builds one
     * OfflineMediaWithFile for each media row whose imdbId equals the argument.
     */
    @JvmStatic
    public fun readMediaInfoWithFilesByImdbId(imdbId: String, impl: MediaInfoDao_FebBoxDeviceDatabase_Impl,
        _connection: androidx.sqlite.SQLiteConnection): List<OfflineMediaWithFile> {
      val _sql: String = "select * from media_info where imdbId = ?"
      val _stmt: androidx.sqlite.SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, imdbId)
        val _columnIndexOfImdbId: Int = getColumnIndexOrThrow(_stmt, "imdbId")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfSeason: Int = getColumnIndexOrThrow(_stmt, "season")
        val _columnIndexOfEpisode: Int = getColumnIndexOrThrow(_stmt, "episode")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfParentImdbId: Int = getColumnIndexOrThrow(_stmt, "parentImdbId")
        val _columnIndexOfDesc: Int = getColumnIndexOrThrow(_stmt, "desc")
        val _columnIndexOfPoster: Int = getColumnIndexOrThrow(_stmt, "poster")
        val _columnIndexOfYear: Int = getColumnIndexOrThrow(_stmt, "year")
        val _columnIndexOfCats: Int = getColumnIndexOrThrow(_stmt, "cats")
        val _columnIndexOfReleaseDate: Int = getColumnIndexOrThrow(_stmt, "releaseDate")
        val _columnIndexOfContentRating: Int = getColumnIndexOrThrow(_stmt, "contentRating")
        val _columnIndexOfRating: Int = getColumnIndexOrThrow(_stmt, "rating")
        val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "updateTime")
        val _columnIndexOfRuntime: Int = getColumnIndexOrThrow(_stmt, "runtime")
        // Starts empty. The containsKey check keeps one list per distinct imdbId, so two rows with
        // the same id would share one list of files.
        val _collectionDownloadFile: ArrayMap<String, MutableList<DownloadFile>> = ArrayMap(0)
        while (_stmt.step()) {
          val _tmpKey: String = _stmt.getText(_columnIndexOfImdbId)
          if (!_collectionDownloadFile.containsKey(_tmpKey)) {
            _collectionDownloadFile.put(_tmpKey, ArrayList())
          }
        }
        // reset rewinds the statement so the second loop reads the same rows again. SQLite keeps
        // bindings across reset, so imdbId need not be bound again.
        _stmt.reset()
        // Must run between the two passes: the loader appends into the lists that the second pass
        // hands to each result.
        impl.loadDownloadFilesByImdbId(_connection, _collectionDownloadFile)
        val _result: MutableList<OfflineMediaWithFile> = ArrayList()
        while (_stmt.step()) {
          val _tmpInfo: MediaInfo = MediaInfo(
              _stmt.getText(_columnIndexOfImdbId),
              _stmt.getLong(_columnIndexOfType).toInt(),
              _stmt.getLong(_columnIndexOfSeason).toInt(),
              _stmt.getLong(_columnIndexOfEpisode).toInt(),
              _stmt.getText(_columnIndexOfTitle),
              _stmt.getText(_columnIndexOfParentImdbId),
              _stmt.getText(_columnIndexOfDesc),
              _stmt.getText(_columnIndexOfPoster),
              _stmt.getText(_columnIndexOfYear),
              _stmt.getText(_columnIndexOfCats),
              _stmt.getText(_columnIndexOfReleaseDate),
              _stmt.getText(_columnIndexOfContentRating),
              _stmt.getDouble(_columnIndexOfRating).toFloat(),
              _stmt.getLong(_columnIndexOfUpdateTime),
              _stmt.getLong(_columnIndexOfRuntime).toInt())
          // getValue finds the key because the first pass stored every imdbId this statement
          // returns.
          val _tmpFiles: MutableList<DownloadFile> =
              _collectionDownloadFile.getValue(_stmt.getText(_columnIndexOfImdbId))
          _result.add(OfflineMediaWithFile(_tmpInfo, _tmpFiles))
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Reads all media rows and attaches files through PARENT_IMDB_ID, using each media row's own
     * imdbId as the key. Example: media row A, file F1 with PARENT_IMDB_ID A, and file F2 with
     * IMDB_ID A but PARENT_IMDB_ID B gives A with only F1.
     */
    @JvmStatic
    public fun readMediaInfoWithFilesByImdbId2(impl: MediaInfoDao_FebBoxDeviceDatabase_Impl,
        _connection: androidx.sqlite.SQLiteConnection): List<OfflineMediaWithFile2> {
      val _sql: String = "select * from media_info"
      val _stmt: androidx.sqlite.SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfImdbId: Int = getColumnIndexOrThrow(_stmt, "imdbId")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfSeason: Int = getColumnIndexOrThrow(_stmt, "season")
        val _columnIndexOfEpisode: Int = getColumnIndexOrThrow(_stmt, "episode")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfParentImdbId: Int = getColumnIndexOrThrow(_stmt, "parentImdbId")
        val _columnIndexOfDesc: Int = getColumnIndexOrThrow(_stmt, "desc")
        val _columnIndexOfPoster: Int = getColumnIndexOrThrow(_stmt, "poster")
        val _columnIndexOfYear: Int = getColumnIndexOrThrow(_stmt, "year")
        val _columnIndexOfCats: Int = getColumnIndexOrThrow(_stmt, "cats")
        val _columnIndexOfReleaseDate: Int = getColumnIndexOrThrow(_stmt, "releaseDate")
        val _columnIndexOfContentRating: Int = getColumnIndexOrThrow(_stmt, "contentRating")
        val _columnIndexOfRating: Int = getColumnIndexOrThrow(_stmt, "rating")
        val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "updateTime")
        val _columnIndexOfRuntime: Int = getColumnIndexOrThrow(_stmt, "runtime")
        val _collectionDownloadFile: ArrayMap<String, MutableList<DownloadFile>> = ArrayMap(0)
        while (_stmt.step()) {
          val _tmpKey: String = _stmt.getText(_columnIndexOfImdbId)
          if (!_collectionDownloadFile.containsKey(_tmpKey)) {
            _collectionDownloadFile.put(_tmpKey, ArrayList())
          }
        }
        // Rewinds the statement for the second pass; this query has no parameters to keep.
        _stmt.reset()
        // Uses the PARENT_IMDB_ID loader, while the other three relation bodies use the IMDB_ID
        // loader.
        impl.loadDownloadFilesByParentImdbId(_connection, _collectionDownloadFile)
        val _result: MutableList<OfflineMediaWithFile2> = ArrayList()
        while (_stmt.step()) {
          val _tmpInfo: MediaInfo = MediaInfo(
              _stmt.getText(_columnIndexOfImdbId),
              _stmt.getLong(_columnIndexOfType).toInt(),
              _stmt.getLong(_columnIndexOfSeason).toInt(),
              _stmt.getLong(_columnIndexOfEpisode).toInt(),
              _stmt.getText(_columnIndexOfTitle),
              _stmt.getText(_columnIndexOfParentImdbId),
              _stmt.getText(_columnIndexOfDesc),
              _stmt.getText(_columnIndexOfPoster),
              _stmt.getText(_columnIndexOfYear),
              _stmt.getText(_columnIndexOfCats),
              _stmt.getText(_columnIndexOfReleaseDate),
              _stmt.getText(_columnIndexOfContentRating),
              _stmt.getDouble(_columnIndexOfRating).toFloat(),
              _stmt.getLong(_columnIndexOfUpdateTime),
              _stmt.getLong(_columnIndexOfRuntime).toInt())
          // Each row's key was added in the first pass, so getValue returns that row's list, which
          // may be empty.
          val _tmpFiles: MutableList<DownloadFile> =
              _collectionDownloadFile.getValue(_stmt.getText(_columnIndexOfImdbId))
          _result.add(OfflineMediaWithFile2(_tmpInfo, _tmpFiles))
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Selects media rows whose parentImdbId equals the argument. Each row then gets the files
     * whose IMDB_ID equals that row's own imdbId, not the argument.
     */
    @JvmStatic
    public fun readMediaInfoWithFilesByParentImdbId(imdbId: String, impl: MediaInfoDao_FebBoxDeviceDatabase_Impl,
        _connection: androidx.sqlite.SQLiteConnection): List<OfflineMediaWithFile> {
      val _sql: String = "select * from media_info where parentImdbId = ?"
      val _stmt: androidx.sqlite.SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, imdbId)
        val _columnIndexOfImdbId: Int = getColumnIndexOrThrow(_stmt, "imdbId")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfSeason: Int = getColumnIndexOrThrow(_stmt, "season")
        val _columnIndexOfEpisode: Int = getColumnIndexOrThrow(_stmt, "episode")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfParentImdbId: Int = getColumnIndexOrThrow(_stmt, "parentImdbId")
        val _columnIndexOfDesc: Int = getColumnIndexOrThrow(_stmt, "desc")
        val _columnIndexOfPoster: Int = getColumnIndexOrThrow(_stmt, "poster")
        val _columnIndexOfYear: Int = getColumnIndexOrThrow(_stmt, "year")
        val _columnIndexOfCats: Int = getColumnIndexOrThrow(_stmt, "cats")
        val _columnIndexOfReleaseDate: Int = getColumnIndexOrThrow(_stmt, "releaseDate")
        val _columnIndexOfContentRating: Int = getColumnIndexOrThrow(_stmt, "contentRating")
        val _columnIndexOfRating: Int = getColumnIndexOrThrow(_stmt, "rating")
        val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "updateTime")
        val _columnIndexOfRuntime: Int = getColumnIndexOrThrow(_stmt, "runtime")
        val _collectionDownloadFile: ArrayMap<String, MutableList<DownloadFile>> = ArrayMap(0)
        while (_stmt.step()) {
          val _tmpKey: String = _stmt.getText(_columnIndexOfImdbId)
          if (!_collectionDownloadFile.containsKey(_tmpKey)) {
            _collectionDownloadFile.put(_tmpKey, ArrayList())
          }
        }
        // The parentImdbId binding survives reset, so the second pass walks the same rows that
        // supplied the keys.
        _stmt.reset()
        // Loads by IMDB_ID, because the keys are the imdbId values of the child media rows.
        impl.loadDownloadFilesByImdbId(_connection, _collectionDownloadFile)
        val _result: MutableList<OfflineMediaWithFile> = ArrayList()
        while (_stmt.step()) {
          val _tmpInfo: MediaInfo = MediaInfo(
              _stmt.getText(_columnIndexOfImdbId),
              _stmt.getLong(_columnIndexOfType).toInt(),
              _stmt.getLong(_columnIndexOfSeason).toInt(),
              _stmt.getLong(_columnIndexOfEpisode).toInt(),
              _stmt.getText(_columnIndexOfTitle),
              _stmt.getText(_columnIndexOfParentImdbId),
              _stmt.getText(_columnIndexOfDesc),
              _stmt.getText(_columnIndexOfPoster),
              _stmt.getText(_columnIndexOfYear),
              _stmt.getText(_columnIndexOfCats),
              _stmt.getText(_columnIndexOfReleaseDate),
              _stmt.getText(_columnIndexOfContentRating),
              _stmt.getDouble(_columnIndexOfRating).toFloat(),
              _stmt.getLong(_columnIndexOfUpdateTime),
              _stmt.getLong(_columnIndexOfRuntime).toInt())
          val _tmpFiles: MutableList<DownloadFile> =
              _collectionDownloadFile.getValue(_stmt.getText(_columnIndexOfImdbId))
          _result.add(OfflineMediaWithFile(_tmpInfo, _tmpFiles))
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Body for getMediaInfoWithFilesByParentImdbIdFlow, with the same steps as
     * readMediaInfoWithFilesByParentImdbId. It runs again after each change to media_info or
     * DOWNLOAD_FILE.
     */
    @JvmStatic
    public fun readMediaInfoWithFilesByParentImdbIdFlow(imdbId: String, impl: MediaInfoDao_FebBoxDeviceDatabase_Impl,
        _connection: androidx.sqlite.SQLiteConnection): List<OfflineMediaWithFile> {
      val _sql: String = "select * from media_info where parentImdbId = ?"
      val _stmt: androidx.sqlite.SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, imdbId)
        val _columnIndexOfImdbId: Int = getColumnIndexOrThrow(_stmt, "imdbId")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfSeason: Int = getColumnIndexOrThrow(_stmt, "season")
        val _columnIndexOfEpisode: Int = getColumnIndexOrThrow(_stmt, "episode")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfParentImdbId: Int = getColumnIndexOrThrow(_stmt, "parentImdbId")
        val _columnIndexOfDesc: Int = getColumnIndexOrThrow(_stmt, "desc")
        val _columnIndexOfPoster: Int = getColumnIndexOrThrow(_stmt, "poster")
        val _columnIndexOfYear: Int = getColumnIndexOrThrow(_stmt, "year")
        val _columnIndexOfCats: Int = getColumnIndexOrThrow(_stmt, "cats")
        val _columnIndexOfReleaseDate: Int = getColumnIndexOrThrow(_stmt, "releaseDate")
        val _columnIndexOfContentRating: Int = getColumnIndexOrThrow(_stmt, "contentRating")
        val _columnIndexOfRating: Int = getColumnIndexOrThrow(_stmt, "rating")
        val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "updateTime")
        val _columnIndexOfRuntime: Int = getColumnIndexOrThrow(_stmt, "runtime")
        val _collectionDownloadFile: ArrayMap<String, MutableList<DownloadFile>> = ArrayMap(0)
        while (_stmt.step()) {
          val _tmpKey: String = _stmt.getText(_columnIndexOfImdbId)
          if (!_collectionDownloadFile.containsKey(_tmpKey)) {
            _collectionDownloadFile.put(_tmpKey, ArrayList())
          }
        }
        // Rewinds while keeping the bound parentImdbId; the file lists are filled before the
        // second pass reads them.
        _stmt.reset()
        impl.loadDownloadFilesByImdbId(_connection, _collectionDownloadFile)
        val _result: MutableList<OfflineMediaWithFile> = ArrayList()
        while (_stmt.step()) {
          val _tmpInfo: MediaInfo = MediaInfo(
              _stmt.getText(_columnIndexOfImdbId),
              _stmt.getLong(_columnIndexOfType).toInt(),
              _stmt.getLong(_columnIndexOfSeason).toInt(),
              _stmt.getLong(_columnIndexOfEpisode).toInt(),
              _stmt.getText(_columnIndexOfTitle),
              _stmt.getText(_columnIndexOfParentImdbId),
              _stmt.getText(_columnIndexOfDesc),
              _stmt.getText(_columnIndexOfPoster),
              _stmt.getText(_columnIndexOfYear),
              _stmt.getText(_columnIndexOfCats),
              _stmt.getText(_columnIndexOfReleaseDate),
              _stmt.getText(_columnIndexOfContentRating),
              _stmt.getDouble(_columnIndexOfRating).toFloat(),
              _stmt.getLong(_columnIndexOfUpdateTime),
              _stmt.getLong(_columnIndexOfRuntime).toInt())
          val _tmpFiles: MutableList<DownloadFile> =
              _collectionDownloadFile.getValue(_stmt.getText(_columnIndexOfImdbId))
          _result.add(OfflineMediaWithFile(_tmpInfo, _tmpFiles))
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Binds each list element, in order, to the placeholders that deleteList wrote, then steps
     * once; a DELETE returns no rows, so one step carries it out. The placeholder count matches
     * only because the SQL and the bindings come from the same list.
     */
    @JvmStatic
    public fun runDeleteList(_sql: String, imdbList: List<String>, _connection: androidx.sqlite.SQLiteConnection) {
      val _stmt: androidx.sqlite.SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item in imdbList) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    /**
     * Same binding and single step as runDeleteList, applied to the parentImdbId statement built
     * by deleteListByParentImdbId.
     */
    @JvmStatic
    public fun runDeleteListByParentImdbId(_sql: String, imdbList: List<String>, _connection: androidx.sqlite.SQLiteConnection) {
      val _stmt: androidx.sqlite.SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item in imdbList) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    /**
     * Static entry point for insert. It reaches the adapter through impl because the adapter is an
     * instance field, and the adapter does the preparing, binding and stepping for each entity in
     * the array.
     */
    @JvmStatic
    public fun runInsert(impl: MediaInfoDao_FebBoxDeviceDatabase_Impl, mediaInfo: Array<out MediaInfo>,
        _connection: androidx.sqlite.SQLiteConnection) {
      impl.__insertAdapterOfMediaInfo.insert(_connection, mediaInfo)
    }
  }
}
