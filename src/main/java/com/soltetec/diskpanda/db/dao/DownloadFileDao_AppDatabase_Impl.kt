/*
 * Stores and reads DownloadFile rows in the download_file table through a RoomDatabase. Writes go
 * through three adapters built once in init: an INSERT OR REPLACE, a DELETE by _id and a full-row
 * UPDATE by _id, each run by performSuspending inside a writable transaction. Reads prepare SQL on
 * a connection Room lends for the call, bind arguments by 1-based position in placeholder order,
 * look up each column index by name once, then step through the rows and copy every column into a
 * new DownloadFile. Flow-returning methods use createFlow keyed on download_file, so they re-run
 * whenever that table changes, while the private helpers take SQL and a connection from their
 * caller and close the statement in finally.
 */
package com.soltetec.diskpanda.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.soltetec.diskpanda.db.entity.DownloadFile

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow
import androidx.sqlite.SQLiteConnection

/**
 * Implements DownloadFileDao over the RoomDatabase passed in. After construction the instance
 * holds only __db and three adapters, all vals that are never reassigned, so no method changes
 * shared state. Every public method asks __db for a connection for the length of its own call,
 * either through performSuspending for one-shot work or through createFlow for observed queries.
 * The private helpers further down take a connection as a parameter instead, leaving it to their
 * caller to supply one and to pick the transaction mode.
 */
@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "LocalVariableName", "REDUNDANT_PROJECTION")
class DownloadFileDao_AppDatabase_Impl(
  private val __db: RoomDatabase,
) : DownloadFileDao {
  /**
   * Builds and binds the INSERT OR REPLACE for a whole DownloadFile; insert hands it the vararg
   * array. Its bind positions must track the column list in its query text exactly. SQLite does
   * not check which value was meant for which column, so a shifted position would store values in
   * the wrong columns rather than fail.
   */
  private val __insertAdapterOfDownloadFile: EntityInsertAdapter<DownloadFile>

  /**
   * Used by delete and deleteList. Only entity.id is read from each object, so the other fields of
   * the passed entities have no effect on which row is removed. Two passed objects with the same
   * id simply run the delete twice, and the second finds nothing to remove.
   */
  private val __deleteAdapterOfDownloadFile: EntityDeleteOrUpdateAdapter<DownloadFile>

  /**
   * Used by update. It rewrites all 24 columns of the row whose _id equals entity.id. Because
   * every column is in the SET list, any field left at its default on the passed object overwrites
   * the stored value; a partial object therefore clears the columns it does not carry.
   */
  private val __updateAdapterOfDownloadFile: EntityDeleteOrUpdateAdapter<DownloadFile>
  /**
   * The three adapters are declared as vals with no initializer, so Kotlin requires each to be
   * assigned exactly once here before the constructor returns. As a result no DAO method can run
   * against an unassigned adapter, and reordering these assignments changes nothing at run time.
   */
  init {
    // An anonymous EntityInsertAdapter: createQuery supplies the SQL text and bind fills the
    // statement for one entity at a time. The adapter runs that statement once for each entity in
    // the array it receives.
    this.__insertAdapterOfDownloadFile = object : EntityInsertAdapter<DownloadFile>() {
      // Columns and placeholders line up one to one: _id is position 1 and hls is position 24.
      // nullif(?, 0) turns a bound 0 into NULL, so an entity whose id is 0 is inserted with a NULL
      // _id exactly like one whose id is null. OR REPLACE means that when the new row collides
      // with an existing row on a uniqueness or primary-key constraint, SQLite removes the old row
      // and writes the new one instead of raising an error.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `download_file` (`_id`,`FID`,`URL`,`PARENT_ID`,`LOCAL_PATH`,`FILE_NAME`,`STATUS`,`SIZE`,`DOWNLOAD_SIZE`,`TASK_ID`,`THUMB`,`speed`,`SHARE_FID`,`FROM_UID`,`USER_ID`,`VIP_LINK`,`QUALITY`,`OSS_FID`,`MUSIC_LIST`,`UPDATE_TIME`,`RUNTIME`,`IMDB_ID`,`PARENT_IMDB_ID`,`hls`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Every bind call uses the 1-based position of its column in the INSERT list above. Nullable
      // String fields bind NULL when absent, while Int, Long and Boolean fields always bind a
      // number, so those columns are never written as NULL by this adapter.
      protected override fun bind(statement: SQLiteStatement, entity: DownloadFile) {
        val _tmpId: Long? = entity.id
        // A null id binds NULL; together with nullif in the query, an id of null and an id of 0
        // both reach the table as NULL. Any other id, for example 42, is bound as 42 and, with OR
        // REPLACE, replaces an existing row that has _id 42.
        if (_tmpId == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmpId)
        }
        val _tmpFid: String? = entity.fid
        if (_tmpFid == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpFid)
        }
        val _tmpUrl: String? = entity.url
        if (_tmpUrl == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpUrl)
        }
        val _tmpParentId: String? = entity.parentId
        if (_tmpParentId == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpParentId)
        }
        val _tmpLocalPath: String? = entity.localPath
        if (_tmpLocalPath == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpLocalPath)
        }
        val _tmpFileName: String? = entity.fileName
        if (_tmpFileName == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpFileName)
        }
        // Int fields are widened with toLong before binding, which never changes the value: a
        // status of 7 binds as 7L and a negative Int stays negative.
        val _tmpStatus: Int = entity.status
        statement.bindLong(7, _tmpStatus.toLong())
        // size and downloadSize are already Long and bind unchanged at positions 8 and 9, so the
        // full 64-bit range is stored.
        val _tmpSize: Long = entity.size
        statement.bindLong(8, _tmpSize)
        val _tmpDownloadSize: Long = entity.downloadSize
        statement.bindLong(9, _tmpDownloadSize)
        val _tmpTaskId: Int = entity.taskId
        statement.bindLong(10, _tmpTaskId.toLong())
        val _tmpThumb: String? = entity.thumb
        if (_tmpThumb == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpThumb)
        }
        val _tmpSpeed: String? = entity.speed
        if (_tmpSpeed == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpSpeed)
        }
        val _tmpShareFid: String? = entity.shareFid
        if (_tmpShareFid == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpShareFid)
        }
        val _tmpFromUid: String? = entity.fromUid
        if (_tmpFromUid == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpFromUid)
        }
        val _tmpUserId: String? = entity.userId
        if (_tmpUserId == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpUserId)
        }
        // vip_link is an Int on the entity and is bound at position 16 as a Long, in the same way
        // as status at 7 and taskId at 10.
        val _tmpVipLink: Int = entity.vip_link
        statement.bindLong(16, _tmpVipLink.toLong())
        val _tmpQuality: String? = entity.quality
        if (_tmpQuality == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpQuality)
        }
        val _tmpOss_fid: String? = entity.oss_fid
        if (_tmpOss_fid == null) {
          statement.bindNull(18)
        } else {
          statement.bindText(18, _tmpOss_fid)
        }
        val _tmpMusic_list: String? = entity.music_list
        if (_tmpMusic_list == null) {
          statement.bindNull(19)
        } else {
          statement.bindText(19, _tmpMusic_list)
        }
        // updateTime binds as a raw Long at 20 and runtime, an Int, at 21; neither is converted
        // beyond widening, so the stored number is exactly the field's value.
        val _tmpUpdateTime: Long = entity.updateTime
        statement.bindLong(20, _tmpUpdateTime)
        val _tmpRuntime: Int = entity.runtime
        statement.bindLong(21, _tmpRuntime.toLong())
        val _tmpImdbId: String? = entity.imdbId
        if (_tmpImdbId == null) {
          statement.bindNull(22)
        } else {
          statement.bindText(22, _tmpImdbId)
        }
        val _tmpParentImdbId: String? = entity.parentImdbId
        if (_tmpParentImdbId == null) {
          statement.bindNull(23)
        } else {
          statement.bindText(23, _tmpParentImdbId)
        }
        val _tmpHls: Boolean = entity.hls
        // booleans are stored as 0/1
        val _tmp: Int = (if (_tmpHls) 1 else 0)
        // Position 24 is the last placeholder. A true hls binds 1L and false binds 0L, which every
        // reader in this class turns back into a Boolean with != 0.
        statement.bindLong(24, _tmp.toLong())
      }
    }
    // The delete adapter's statement takes a single argument, the entity's id; nothing else from
    // the entity is bound.
    this.__deleteAdapterOfDownloadFile = object : EntityDeleteOrUpdateAdapter<DownloadFile>() {
      // A row is deleted only when _id equals the bound id. A null id binds NULL, and _id = NULL
      // is never true in SQL, so an entity without an id deletes nothing instead of failing. There
      // is no nullif here, so an id of 0 targets only a row whose _id really is 0.
      protected override fun createQuery(): String = "DELETE FROM `download_file` WHERE `_id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DownloadFile) {
        val _tmpId: Long? = entity.id
        if (_tmpId == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmpId)
        }
      }
    }
    // The update adapter binds the same 24 values as the insert adapter in the same order, then
    // the id a second time for the WHERE clause.
    this.__updateAdapterOfDownloadFile = object : EntityDeleteOrUpdateAdapter<DownloadFile>() {
      // 25 placeholders: 24 in SET, in the same column order as the insert, plus _id in WHERE. SET
      // `_id` = ? rewrites the key with the value it is matched on, so the key of the row stays
      // the same. Unlike the insert there is no nullif, so an id of 0 matches only a row that
      // truly has _id 0.
      protected override fun createQuery(): String = "UPDATE `download_file` SET `_id` = ?,`FID` = ?,`URL` = ?,`PARENT_ID` = ?,`LOCAL_PATH` = ?,`FILE_NAME` = ?,`STATUS` = ?,`SIZE` = ?,`DOWNLOAD_SIZE` = ?,`TASK_ID` = ?,`THUMB` = ?,`speed` = ?,`SHARE_FID` = ?,`FROM_UID` = ?,`USER_ID` = ?,`VIP_LINK` = ?,`QUALITY` = ?,`OSS_FID` = ?,`MUSIC_LIST` = ?,`UPDATE_TIME` = ?,`RUNTIME` = ?,`IMDB_ID` = ?,`PARENT_IMDB_ID` = ?,`hls` = ? WHERE `_id` = ?"

      // Positions 1 to 24 mirror the insert adapter's bind exactly. A column added to the table
      // has to be added at the same position in both queries and both bind methods, and the WHERE
      // id must then move to the new last position.
      protected override fun bind(statement: SQLiteStatement, entity: DownloadFile) {
        val _tmpId: Long? = entity.id
        if (_tmpId == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmpId)
        }
        val _tmpFid: String? = entity.fid
        if (_tmpFid == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpFid)
        }
        val _tmpUrl: String? = entity.url
        if (_tmpUrl == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpUrl)
        }
        val _tmpParentId: String? = entity.parentId
        if (_tmpParentId == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpParentId)
        }
        val _tmpLocalPath: String? = entity.localPath
        if (_tmpLocalPath == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpLocalPath)
        }
        val _tmpFileName: String? = entity.fileName
        if (_tmpFileName == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpFileName)
        }
        val _tmpStatus: Int = entity.status
        statement.bindLong(7, _tmpStatus.toLong())
        val _tmpSize: Long = entity.size
        statement.bindLong(8, _tmpSize)
        val _tmpDownloadSize: Long = entity.downloadSize
        statement.bindLong(9, _tmpDownloadSize)
        val _tmpTaskId: Int = entity.taskId
        statement.bindLong(10, _tmpTaskId.toLong())
        val _tmpThumb: String? = entity.thumb
        if (_tmpThumb == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpThumb)
        }
        val _tmpSpeed: String? = entity.speed
        if (_tmpSpeed == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpSpeed)
        }
        val _tmpShareFid: String? = entity.shareFid
        if (_tmpShareFid == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpShareFid)
        }
        val _tmpFromUid: String? = entity.fromUid
        if (_tmpFromUid == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpFromUid)
        }
        val _tmpUserId: String? = entity.userId
        if (_tmpUserId == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpUserId)
        }
        val _tmpVipLink: Int = entity.vip_link
        statement.bindLong(16, _tmpVipLink.toLong())
        val _tmpQuality: String? = entity.quality
        if (_tmpQuality == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpQuality)
        }
        val _tmpOss_fid: String? = entity.oss_fid
        if (_tmpOss_fid == null) {
          statement.bindNull(18)
        } else {
          statement.bindText(18, _tmpOss_fid)
        }
        val _tmpMusic_list: String? = entity.music_list
        if (_tmpMusic_list == null) {
          statement.bindNull(19)
        } else {
          statement.bindText(19, _tmpMusic_list)
        }
        val _tmpUpdateTime: Long = entity.updateTime
        statement.bindLong(20, _tmpUpdateTime)
        val _tmpRuntime: Int = entity.runtime
        statement.bindLong(21, _tmpRuntime.toLong())
        val _tmpImdbId: String? = entity.imdbId
        if (_tmpImdbId == null) {
          statement.bindNull(22)
        } else {
          statement.bindText(22, _tmpImdbId)
        }
        val _tmpParentImdbId: String? = entity.parentImdbId
        if (_tmpParentImdbId == null) {
          statement.bindNull(23)
        } else {
          statement.bindText(23, _tmpParentImdbId)
        }
        val _tmpHls: Boolean = entity.hls
        // booleans are stored as 0/1
        val _tmp: Int = (if (_tmpHls) 1 else 0)
        statement.bindLong(24, _tmp.toLong())
        // Position 25 feeds WHERE `_id` = ?; reading entity.id again yields the value already
        // bound at position 1. A null id binds NULL here, which matches no row, so updating an
        // entity that was never stored changes nothing and raises no error.
        val _tmpId_1: Long? = entity.id
        if (_tmpId_1 == null) {
          statement.bindNull(25)
        } else {
          statement.bindLong(25, _tmpId_1)
        }
      }
    }
  }

  /**
   * performSuspending(__db, false, true) asks for a writable connection and wraps the block in a
   * transaction, so all entities in the vararg are inserted together and an exception from any one
   * of them rolls back the ones before it. Called with no arguments it inserts nothing. A
   * successful insert counts as a change to download_file, so the flows below re-emit.
   */
  override suspend fun insert(vararg files: DownloadFile): Unit = performSuspending(__db, false,
      true) { _connection ->
    __insertAdapterOfDownloadFile.insert(_connection, files)
  }

  /**
   * Runs the update adapter once per entity inside one writable transaction. handleMultiple
   * reports how many rows changed, but that count is discarded because the method returns Unit, so
   * callers cannot tell whether any row matched.
   */
  override suspend fun update(vararg files: DownloadFile): Unit = performSuspending(__db,
      false, true) { _connection ->
    __updateAdapterOfDownloadFile.handleMultiple(_connection, files)
  }

  /**
   * Deletes each passed entity by its id in one writable transaction; an entity whose id matches
   * no row is skipped silently, and the others are still deleted.
   */
  override suspend fun delete(vararg files: DownloadFile): Unit = performSuspending(__db,
      false, true) { _connection ->
    __deleteAdapterOfDownloadFile.handleMultiple(_connection, files)
  }

  /**
   * Deletes every row whose PARENT_IMDB_ID equals any string in fileImdbIds, for all users. The
   * SQL text is built on each call because the number of placeholders depends on the size of the
   * list.
   */
  override suspend fun deleteListByParentImdbId(fileImdbIds: List<String>) {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM download_file WHERE PARENT_IMDB_ID IN (")
    // appendPlaceholders writes fileImdbIds.size question marks separated by commas, so three ids
    // give IN (?,?,?). An empty list gives IN (), which SQLite accepts as an empty set, so nothing
    // is deleted. A list longer than SQLite's limit on host parameters makes prepare fail.
    appendPlaceholders(_stringBuilder, fileImdbIds.size)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // Runs on a writable connection inside a transaction; the SQL string built above is captured
    // by the lambda and prepared there, on the connection performSuspending supplies.
    return performSuspending(__db, false, true) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        // Binds the ids in list order starting at position 1, one per placeholder. Duplicate ids
        // are harmless, since IN only tests membership; they just take an extra placeholder each.
        for (_item: String in fileImdbIds) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        // A DELETE yields no rows, so a single step runs it to completion; use closes the
        // statement afterwards even if step throws, and the exception then rolls back the
        // transaction.
        _stmt.step()
      }
    }
  }

  /**
   * Deletes every row whose fid matches, whatever its USER_ID, inside a writable transaction; a
   * fid that matches nothing deletes nothing.
   */
  override suspend fun deleteByFid(fid: String): Unit = performSuspending(__db, false, true) {
      _connection ->
    val _sql: String = "DELETE FROM download_file WHERE fid = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, fid)
      _stmt.step()
    }
  }

  /**
   * Same deletion as delete, but taking a List: each entity's id decides which row goes, entities
   * without a matching row are skipped, and an empty list deletes nothing.
   */
  override suspend fun deleteList(fileList: List<DownloadFile>): Unit = performSuspending(__db,
      false, true) { _connection ->
    __deleteAdapterOfDownloadFile.handleMultiple(_connection, fileList)
  }

  /**
   * Observes the row for one user and fid. The query has no LIMIT, but only one step is taken, so
   * with several matching rows the one emitted depends on the order in which SQLite returns them.
   */
  override fun getByUidFidFlow(uid: String, fid: String): Flow<DownloadFile?> {
    val _sql: String = "select * from download_file where USER_ID = ? and fid = ?"
    // createFlow with inTransaction false and the single table download_file: the block runs when
    // the flow is collected and again after each change Room records to that table, so every
    // emission is a freshly built DownloadFile or null. Changes to other tables do not trigger a
    // re-run.
    return createFlow(__db, false, arrayOf("download_file")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        // The positions must follow the order of ? in _sql: uid goes to USER_ID at 1, then fid at
        // 2. _argIndex is reassigned rather than incremented, which has the same effect.
        _stmt.bindText(_argIndex, uid)
        _argIndex = 2
        _stmt.bindText(_argIndex, fid)
        // Column indexes are resolved by name once, before any row is read. getColumnIndexOrThrow
        // throws when select * does not produce a column of that name, so a table missing one of
        // these columns fails here rather than leaving a field silently unread.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _columnIndexOfFid: Int = getColumnIndexOrThrow(_stmt, "FID")
        val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "URL")
        val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "PARENT_ID")
        val _columnIndexOfLocalPath: Int = getColumnIndexOrThrow(_stmt, "LOCAL_PATH")
        val _columnIndexOfFileName: Int = getColumnIndexOrThrow(_stmt, "FILE_NAME")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "STATUS")
        val _columnIndexOfSize: Int = getColumnIndexOrThrow(_stmt, "SIZE")
        val _columnIndexOfDownloadSize: Int = getColumnIndexOrThrow(_stmt, "DOWNLOAD_SIZE")
        val _columnIndexOfTaskId: Int = getColumnIndexOrThrow(_stmt, "TASK_ID")
        val _columnIndexOfThumb: Int = getColumnIndexOrThrow(_stmt, "THUMB")
        val _columnIndexOfSpeed: Int = getColumnIndexOrThrow(_stmt, "speed")
        val _columnIndexOfShareFid: Int = getColumnIndexOrThrow(_stmt, "SHARE_FID")
        val _columnIndexOfFromUid: Int = getColumnIndexOrThrow(_stmt, "FROM_UID")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "USER_ID")
        val _columnIndexOfVipLink: Int = getColumnIndexOrThrow(_stmt, "VIP_LINK")
        val _columnIndexOfQuality: Int = getColumnIndexOrThrow(_stmt, "QUALITY")
        val _columnIndexOfOssFid: Int = getColumnIndexOrThrow(_stmt, "OSS_FID")
        val _columnIndexOfMusicList: Int = getColumnIndexOrThrow(_stmt, "MUSIC_LIST")
        val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "UPDATE_TIME")
        val _columnIndexOfRuntime: Int = getColumnIndexOrThrow(_stmt, "RUNTIME")
        val _columnIndexOfImdbId: Int = getColumnIndexOrThrow(_stmt, "IMDB_ID")
        val _columnIndexOfParentImdbId: Int = getColumnIndexOrThrow(_stmt, "PARENT_IMDB_ID")
        val _columnIndexOfHls: Int = getColumnIndexOrThrow(_stmt, "hls")
        // _result is a val assigned on exactly one of the two branches, and as the last expression
        // of the use block it becomes the value the flow emits.
        val _result: DownloadFile?
        if (_stmt.step()) {
          val _tmpFile: DownloadFile
          val _tmpId: Long?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId)
          }
          // The object is created with DownloadFile() and then filled field by field, so each
          // property assigned below must be writable, and any property not listed keeps whatever
          // DownloadFile() sets.
          _tmpFile = DownloadFile()
          _tmpFile.id = _tmpId
          // Nullable text columns are checked with isNull first, so a SQL NULL becomes a Kotlin
          // null rather than whatever getText would return for it.
          _tmpFile.fid = if (_stmt.isNull(_columnIndexOfFid)) null else _stmt.getText(_columnIndexOfFid)
          _tmpFile.url = if (_stmt.isNull(_columnIndexOfUrl)) null else _stmt.getText(_columnIndexOfUrl)
          _tmpFile.parentId = if (_stmt.isNull(_columnIndexOfParentId)) null else _stmt.getText(_columnIndexOfParentId)
          _tmpFile.localPath = if (_stmt.isNull(_columnIndexOfLocalPath)) null else _stmt.getText(_columnIndexOfLocalPath)
          _tmpFile.fileName = if (_stmt.isNull(_columnIndexOfFileName)) null else _stmt.getText(_columnIndexOfFileName)
          // Integer columns are read as Long and narrowed with toInt, which keeps only the low 32
          // bits: a stored 4294967297 would read as 1. Values that fit in an Int, such as a status
          // of 6, pass through unchanged.
          _tmpFile.status = _stmt.getLong(_columnIndexOfStatus).toInt()
          _tmpFile.size = _stmt.getLong(_columnIndexOfSize)
          _tmpFile.downloadSize = _stmt.getLong(_columnIndexOfDownloadSize)
          _tmpFile.taskId = _stmt.getLong(_columnIndexOfTaskId).toInt()
          _tmpFile.thumb = if (_stmt.isNull(_columnIndexOfThumb)) null else _stmt.getText(_columnIndexOfThumb)
          _tmpFile.speed = if (_stmt.isNull(_columnIndexOfSpeed)) null else _stmt.getText(_columnIndexOfSpeed)
          _tmpFile.shareFid = if (_stmt.isNull(_columnIndexOfShareFid)) null else _stmt.getText(_columnIndexOfShareFid)
          _tmpFile.fromUid = if (_stmt.isNull(_columnIndexOfFromUid)) null else _stmt.getText(_columnIndexOfFromUid)
          _tmpFile.userId = if (_stmt.isNull(_columnIndexOfUserId)) null else _stmt.getText(_columnIndexOfUserId)
          _tmpFile.vip_link = _stmt.getLong(_columnIndexOfVipLink).toInt()
          _tmpFile.quality = if (_stmt.isNull(_columnIndexOfQuality)) null else _stmt.getText(_columnIndexOfQuality)
          _tmpFile.oss_fid = if (_stmt.isNull(_columnIndexOfOssFid)) null else _stmt.getText(_columnIndexOfOssFid)
          _tmpFile.music_list = if (_stmt.isNull(_columnIndexOfMusicList)) null else _stmt.getText(_columnIndexOfMusicList)
          _tmpFile.updateTime = _stmt.getLong(_columnIndexOfUpdateTime)
          _tmpFile.runtime = _stmt.getLong(_columnIndexOfRuntime).toInt()
          _tmpFile.imdbId = if (_stmt.isNull(_columnIndexOfImdbId)) null else _stmt.getText(_columnIndexOfImdbId)
          _tmpFile.parentImdbId = if (_stmt.isNull(_columnIndexOfParentImdbId)) null else _stmt.getText(_columnIndexOfParentImdbId)
          // Any non-zero stored value reads as true: 1 and 2 both give true, and only 0 gives
          // false.
          _tmpFile.hls = _stmt.getLong(_columnIndexOfHls).toInt() != 0
          _result = _tmpFile
        } else {
          // With no matching row the flow emits null instead of throwing, and it emits a value
          // again once a matching row is written.
          _result = null
        }
        _result
      }
    }
  }

  /**
   * Looks up one row by user, local path and file name, returning null when none matches.
   */
  override suspend fun getByUidLocalPathFileName(
    uid: String,
    localPath: String,
    fileName: String,
  ): DownloadFile? {
    // LIMIT 1 with no ORDER BY: if several rows share these three values, which one comes back is
    // not fixed by the query.
    val _sql: String = "select * from download_file where USER_ID = ? and LOCAL_PATH = ? and FILE_NAME = ? limit 1"
    // performSuspending(__db, true, false) takes a read-only connection and opens no transaction,
    // which is enough for a single SELECT; a write attempted inside this block would not be
    // allowed on that connection.
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        // Arguments bind in the order of the placeholders: uid for USER_ID at 1, localPath for
        // LOCAL_PATH at 2, fileName for FILE_NAME at 3. Swapping two of these would compare each
        // value with the wrong column and usually find nothing.
        _stmt.bindText(_argIndex, uid)
        _argIndex = 2
        _stmt.bindText(_argIndex, localPath)
        _argIndex = 3
        _stmt.bindText(_argIndex, fileName)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _columnIndexOfFid: Int = getColumnIndexOrThrow(_stmt, "FID")
        val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "URL")
        val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "PARENT_ID")
        val _columnIndexOfLocalPath: Int = getColumnIndexOrThrow(_stmt, "LOCAL_PATH")
        val _columnIndexOfFileName: Int = getColumnIndexOrThrow(_stmt, "FILE_NAME")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "STATUS")
        val _columnIndexOfSize: Int = getColumnIndexOrThrow(_stmt, "SIZE")
        val _columnIndexOfDownloadSize: Int = getColumnIndexOrThrow(_stmt, "DOWNLOAD_SIZE")
        val _columnIndexOfTaskId: Int = getColumnIndexOrThrow(_stmt, "TASK_ID")
        val _columnIndexOfThumb: Int = getColumnIndexOrThrow(_stmt, "THUMB")
        val _columnIndexOfSpeed: Int = getColumnIndexOrThrow(_stmt, "speed")
        val _columnIndexOfShareFid: Int = getColumnIndexOrThrow(_stmt, "SHARE_FID")
        val _columnIndexOfFromUid: Int = getColumnIndexOrThrow(_stmt, "FROM_UID")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "USER_ID")
        val _columnIndexOfVipLink: Int = getColumnIndexOrThrow(_stmt, "VIP_LINK")
        val _columnIndexOfQuality: Int = getColumnIndexOrThrow(_stmt, "QUALITY")
        val _columnIndexOfOssFid: Int = getColumnIndexOrThrow(_stmt, "OSS_FID")
        val _columnIndexOfMusicList: Int = getColumnIndexOrThrow(_stmt, "MUSIC_LIST")
        val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "UPDATE_TIME")
        val _columnIndexOfRuntime: Int = getColumnIndexOrThrow(_stmt, "RUNTIME")
        val _columnIndexOfImdbId: Int = getColumnIndexOrThrow(_stmt, "IMDB_ID")
        val _columnIndexOfParentImdbId: Int = getColumnIndexOrThrow(_stmt, "PARENT_IMDB_ID")
        val _columnIndexOfHls: Int = getColumnIndexOrThrow(_stmt, "hls")
        val _result: DownloadFile?
        if (_stmt.step()) {
          val _tmpFile: DownloadFile
          val _tmpId: Long?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId)
          }
          _tmpFile = DownloadFile()
          _tmpFile.id = _tmpId
          _tmpFile.fid = if (_stmt.isNull(_columnIndexOfFid)) null else _stmt.getText(_columnIndexOfFid)
          _tmpFile.url = if (_stmt.isNull(_columnIndexOfUrl)) null else _stmt.getText(_columnIndexOfUrl)
          _tmpFile.parentId = if (_stmt.isNull(_columnIndexOfParentId)) null else _stmt.getText(_columnIndexOfParentId)
          _tmpFile.localPath = if (_stmt.isNull(_columnIndexOfLocalPath)) null else _stmt.getText(_columnIndexOfLocalPath)
          _tmpFile.fileName = if (_stmt.isNull(_columnIndexOfFileName)) null else _stmt.getText(_columnIndexOfFileName)
          _tmpFile.status = _stmt.getLong(_columnIndexOfStatus).toInt()
          _tmpFile.size = _stmt.getLong(_columnIndexOfSize)
          _tmpFile.downloadSize = _stmt.getLong(_columnIndexOfDownloadSize)
          _tmpFile.taskId = _stmt.getLong(_columnIndexOfTaskId).toInt()
          _tmpFile.thumb = if (_stmt.isNull(_columnIndexOfThumb)) null else _stmt.getText(_columnIndexOfThumb)
          _tmpFile.speed = if (_stmt.isNull(_columnIndexOfSpeed)) null else _stmt.getText(_columnIndexOfSpeed)
          _tmpFile.shareFid = if (_stmt.isNull(_columnIndexOfShareFid)) null else _stmt.getText(_columnIndexOfShareFid)
          _tmpFile.fromUid = if (_stmt.isNull(_columnIndexOfFromUid)) null else _stmt.getText(_columnIndexOfFromUid)
          _tmpFile.userId = if (_stmt.isNull(_columnIndexOfUserId)) null else _stmt.getText(_columnIndexOfUserId)
          _tmpFile.vip_link = _stmt.getLong(_columnIndexOfVipLink).toInt()
          _tmpFile.quality = if (_stmt.isNull(_columnIndexOfQuality)) null else _stmt.getText(_columnIndexOfQuality)
          _tmpFile.oss_fid = if (_stmt.isNull(_columnIndexOfOssFid)) null else _stmt.getText(_columnIndexOfOssFid)
          _tmpFile.music_list = if (_stmt.isNull(_columnIndexOfMusicList)) null else _stmt.getText(_columnIndexOfMusicList)
          _tmpFile.updateTime = _stmt.getLong(_columnIndexOfUpdateTime)
          _tmpFile.runtime = _stmt.getLong(_columnIndexOfRuntime).toInt()
          _tmpFile.imdbId = if (_stmt.isNull(_columnIndexOfImdbId)) null else _stmt.getText(_columnIndexOfImdbId)
          _tmpFile.parentImdbId = if (_stmt.isNull(_columnIndexOfParentImdbId)) null else _stmt.getText(_columnIndexOfParentImdbId)
          _tmpFile.hls = _stmt.getLong(_columnIndexOfHls).toInt() != 0
          _result = _tmpFile
        } else {
          _result = null
        }
        // The lambda's last expression, either the mapped row or null, is what performSuspending
        // returns to the caller.
        _result
      }
    }
  }

  /**
   * Like getByUidLocalPathFileName, but skips rows whose status equals the status argument.
   */
  override suspend fun getByUidLocalPathFileNameStatus(
    uid: String,
    localPath: String,
    fileName: String,
    status: Int,
  ): DownloadFile? {
    // status != ? keeps rows whose status differs from the argument. A row whose status is NULL is
    // left out as well, because NULL != x is never true in SQL. As above, LIMIT 1 without ORDER BY
    // leaves the choice among several matches open.
    val _sql: String = "select * from download_file where USER_ID = ? and LOCAL_PATH = ? and FILE_NAME = ? and status != ? limit 1"
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, uid)
        _argIndex = 2
        _stmt.bindText(_argIndex, localPath)
        _argIndex = 3
        _stmt.bindText(_argIndex, fileName)
        _argIndex = 4
        // The status argument is widened to Long and bound at position 4, the last placeholder,
        // matching the order of the WHERE terms.
        _stmt.bindLong(_argIndex, status.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _columnIndexOfFid: Int = getColumnIndexOrThrow(_stmt, "FID")
        val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "URL")
        val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "PARENT_ID")
        val _columnIndexOfLocalPath: Int = getColumnIndexOrThrow(_stmt, "LOCAL_PATH")
        val _columnIndexOfFileName: Int = getColumnIndexOrThrow(_stmt, "FILE_NAME")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "STATUS")
        val _columnIndexOfSize: Int = getColumnIndexOrThrow(_stmt, "SIZE")
        val _columnIndexOfDownloadSize: Int = getColumnIndexOrThrow(_stmt, "DOWNLOAD_SIZE")
        val _columnIndexOfTaskId: Int = getColumnIndexOrThrow(_stmt, "TASK_ID")
        val _columnIndexOfThumb: Int = getColumnIndexOrThrow(_stmt, "THUMB")
        val _columnIndexOfSpeed: Int = getColumnIndexOrThrow(_stmt, "speed")
        val _columnIndexOfShareFid: Int = getColumnIndexOrThrow(_stmt, "SHARE_FID")
        val _columnIndexOfFromUid: Int = getColumnIndexOrThrow(_stmt, "FROM_UID")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "USER_ID")
        val _columnIndexOfVipLink: Int = getColumnIndexOrThrow(_stmt, "VIP_LINK")
        val _columnIndexOfQuality: Int = getColumnIndexOrThrow(_stmt, "QUALITY")
        val _columnIndexOfOssFid: Int = getColumnIndexOrThrow(_stmt, "OSS_FID")
        val _columnIndexOfMusicList: Int = getColumnIndexOrThrow(_stmt, "MUSIC_LIST")
        val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "UPDATE_TIME")
        val _columnIndexOfRuntime: Int = getColumnIndexOrThrow(_stmt, "RUNTIME")
        val _columnIndexOfImdbId: Int = getColumnIndexOrThrow(_stmt, "IMDB_ID")
        val _columnIndexOfParentImdbId: Int = getColumnIndexOrThrow(_stmt, "PARENT_IMDB_ID")
        val _columnIndexOfHls: Int = getColumnIndexOrThrow(_stmt, "hls")
        val _result: DownloadFile?
        if (_stmt.step()) {
          val _tmpFile: DownloadFile
          val _tmpId: Long?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId)
          }
          _tmpFile = DownloadFile()
          _tmpFile.id = _tmpId
          _tmpFile.fid = if (_stmt.isNull(_columnIndexOfFid)) null else _stmt.getText(_columnIndexOfFid)
          _tmpFile.url = if (_stmt.isNull(_columnIndexOfUrl)) null else _stmt.getText(_columnIndexOfUrl)
          _tmpFile.parentId = if (_stmt.isNull(_columnIndexOfParentId)) null else _stmt.getText(_columnIndexOfParentId)
          _tmpFile.localPath = if (_stmt.isNull(_columnIndexOfLocalPath)) null else _stmt.getText(_columnIndexOfLocalPath)
          _tmpFile.fileName = if (_stmt.isNull(_columnIndexOfFileName)) null else _stmt.getText(_columnIndexOfFileName)
          _tmpFile.status = _stmt.getLong(_columnIndexOfStatus).toInt()
          _tmpFile.size = _stmt.getLong(_columnIndexOfSize)
          _tmpFile.downloadSize = _stmt.getLong(_columnIndexOfDownloadSize)
          _tmpFile.taskId = _stmt.getLong(_columnIndexOfTaskId).toInt()
          _tmpFile.thumb = if (_stmt.isNull(_columnIndexOfThumb)) null else _stmt.getText(_columnIndexOfThumb)
          _tmpFile.speed = if (_stmt.isNull(_columnIndexOfSpeed)) null else _stmt.getText(_columnIndexOfSpeed)
          _tmpFile.shareFid = if (_stmt.isNull(_columnIndexOfShareFid)) null else _stmt.getText(_columnIndexOfShareFid)
          _tmpFile.fromUid = if (_stmt.isNull(_columnIndexOfFromUid)) null else _stmt.getText(_columnIndexOfFromUid)
          _tmpFile.userId = if (_stmt.isNull(_columnIndexOfUserId)) null else _stmt.getText(_columnIndexOfUserId)
          _tmpFile.vip_link = _stmt.getLong(_columnIndexOfVipLink).toInt()
          _tmpFile.quality = if (_stmt.isNull(_columnIndexOfQuality)) null else _stmt.getText(_columnIndexOfQuality)
          _tmpFile.oss_fid = if (_stmt.isNull(_columnIndexOfOssFid)) null else _stmt.getText(_columnIndexOfOssFid)
          _tmpFile.music_list = if (_stmt.isNull(_columnIndexOfMusicList)) null else _stmt.getText(_columnIndexOfMusicList)
          _tmpFile.updateTime = _stmt.getLong(_columnIndexOfUpdateTime)
          _tmpFile.runtime = _stmt.getLong(_columnIndexOfRuntime).toInt()
          _tmpFile.imdbId = if (_stmt.isNull(_columnIndexOfImdbId)) null else _stmt.getText(_columnIndexOfImdbId)
          _tmpFile.parentImdbId = if (_stmt.isNull(_columnIndexOfParentImdbId)) null else _stmt.getText(_columnIndexOfParentImdbId)
          _tmpFile.hls = _stmt.getLong(_columnIndexOfHls).toInt() != 0
          _result = _tmpFile
        } else {
          _result = null
        }
        _result
      }
    }
  }

  /**
   * Returns every row whose USER_ID equals uid, in whatever order SQLite returns them, since no
   * ORDER BY is given.
   */
  override suspend fun getListByUid(uid: String): List<DownloadFile> {
    val _sql: String = "select * from download_file where USER_ID = ?"
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        // The single placeholder takes uid; a uid that no row carries gives an empty result, not
        // an error.
        _stmt.bindText(_argIndex, uid)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _columnIndexOfFid: Int = getColumnIndexOrThrow(_stmt, "FID")
        val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "URL")
        val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "PARENT_ID")
        val _columnIndexOfLocalPath: Int = getColumnIndexOrThrow(_stmt, "LOCAL_PATH")
        val _columnIndexOfFileName: Int = getColumnIndexOrThrow(_stmt, "FILE_NAME")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "STATUS")
        val _columnIndexOfSize: Int = getColumnIndexOrThrow(_stmt, "SIZE")
        val _columnIndexOfDownloadSize: Int = getColumnIndexOrThrow(_stmt, "DOWNLOAD_SIZE")
        val _columnIndexOfTaskId: Int = getColumnIndexOrThrow(_stmt, "TASK_ID")
        val _columnIndexOfThumb: Int = getColumnIndexOrThrow(_stmt, "THUMB")
        val _columnIndexOfSpeed: Int = getColumnIndexOrThrow(_stmt, "speed")
        val _columnIndexOfShareFid: Int = getColumnIndexOrThrow(_stmt, "SHARE_FID")
        val _columnIndexOfFromUid: Int = getColumnIndexOrThrow(_stmt, "FROM_UID")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "USER_ID")
        val _columnIndexOfVipLink: Int = getColumnIndexOrThrow(_stmt, "VIP_LINK")
        val _columnIndexOfQuality: Int = getColumnIndexOrThrow(_stmt, "QUALITY")
        val _columnIndexOfOssFid: Int = getColumnIndexOrThrow(_stmt, "OSS_FID")
        val _columnIndexOfMusicList: Int = getColumnIndexOrThrow(_stmt, "MUSIC_LIST")
        val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "UPDATE_TIME")
        val _columnIndexOfRuntime: Int = getColumnIndexOrThrow(_stmt, "RUNTIME")
        val _columnIndexOfImdbId: Int = getColumnIndexOrThrow(_stmt, "IMDB_ID")
        val _columnIndexOfParentImdbId: Int = getColumnIndexOrThrow(_stmt, "PARENT_IMDB_ID")
        val _columnIndexOfHls: Int = getColumnIndexOrThrow(_stmt, "hls")
        // The list starts empty, so a user with no rows gets an empty list, never null.
        val _result: MutableList<DownloadFile> = mutableListOf()
        // Each step advances to the next row; the loop ends when step returns false after the last
        // one, adding exactly one new DownloadFile per row.
        while (_stmt.step()) {
          val _item: DownloadFile
          val _tmpId: Long?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId)
          }
          _item = DownloadFile()
          _item.id = _tmpId
          _item.fid = if (_stmt.isNull(_columnIndexOfFid)) null else _stmt.getText(_columnIndexOfFid)
          _item.url = if (_stmt.isNull(_columnIndexOfUrl)) null else _stmt.getText(_columnIndexOfUrl)
          _item.parentId = if (_stmt.isNull(_columnIndexOfParentId)) null else _stmt.getText(_columnIndexOfParentId)
          _item.localPath = if (_stmt.isNull(_columnIndexOfLocalPath)) null else _stmt.getText(_columnIndexOfLocalPath)
          _item.fileName = if (_stmt.isNull(_columnIndexOfFileName)) null else _stmt.getText(_columnIndexOfFileName)
          _item.status = _stmt.getLong(_columnIndexOfStatus).toInt()
          _item.size = _stmt.getLong(_columnIndexOfSize)
          _item.downloadSize = _stmt.getLong(_columnIndexOfDownloadSize)
          _item.taskId = _stmt.getLong(_columnIndexOfTaskId).toInt()
          _item.thumb = if (_stmt.isNull(_columnIndexOfThumb)) null else _stmt.getText(_columnIndexOfThumb)
          _item.speed = if (_stmt.isNull(_columnIndexOfSpeed)) null else _stmt.getText(_columnIndexOfSpeed)
          _item.shareFid = if (_stmt.isNull(_columnIndexOfShareFid)) null else _stmt.getText(_columnIndexOfShareFid)
          _item.fromUid = if (_stmt.isNull(_columnIndexOfFromUid)) null else _stmt.getText(_columnIndexOfFromUid)
          _item.userId = if (_stmt.isNull(_columnIndexOfUserId)) null else _stmt.getText(_columnIndexOfUserId)
          _item.vip_link = _stmt.getLong(_columnIndexOfVipLink).toInt()
          _item.quality = if (_stmt.isNull(_columnIndexOfQuality)) null else _stmt.getText(_columnIndexOfQuality)
          _item.oss_fid = if (_stmt.isNull(_columnIndexOfOssFid)) null else _stmt.getText(_columnIndexOfOssFid)
          _item.music_list = if (_stmt.isNull(_columnIndexOfMusicList)) null else _stmt.getText(_columnIndexOfMusicList)
          _item.updateTime = _stmt.getLong(_columnIndexOfUpdateTime)
          _item.runtime = _stmt.getLong(_columnIndexOfRuntime).toInt()
          _item.imdbId = if (_stmt.isNull(_columnIndexOfImdbId)) null else _stmt.getText(_columnIndexOfImdbId)
          _item.parentImdbId = if (_stmt.isNull(_columnIndexOfParentImdbId)) null else _stmt.getText(_columnIndexOfParentImdbId)
          _item.hls = _stmt.getLong(_columnIndexOfHls).toInt() != 0
          // Each row gets its own DownloadFile instance, so changing one element of the returned
          // list never affects another.
          _result.add(_item)
        }
        _result
      }
    }
  }

  /**
   * Returns one page of a user's rows ordered by _id, for walking through a long list in
   * fixed-size steps.
   */
  override suspend fun getListPaged(
    uid: String,
    limit: Int,
    offset: Int,
  ): List<DownloadFile> {
    // ORDER BY _id keeps pages consistent between calls as long as no rows are inserted or deleted
    // in between: with limit 20 and offset 40 the method returns the 41st to 60th of the user's
    // rows by _id. An offset past the end gives an empty list.
    val _sql: String = "SELECT * FROM download_file where USER_ID = ? ORDER BY _id LIMIT ? OFFSET ?"
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, uid)
        _argIndex = 2
        // limit and offset are bound as numbers at positions 2 and 3. In SQLite a negative LIMIT
        // means no upper bound, so limit -1 returns every row after the offset.
        _stmt.bindLong(_argIndex, limit.toLong())
        _argIndex = 3
        _stmt.bindLong(_argIndex, offset.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _columnIndexOfFid: Int = getColumnIndexOrThrow(_stmt, "FID")
        val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "URL")
        val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "PARENT_ID")
        val _columnIndexOfLocalPath: Int = getColumnIndexOrThrow(_stmt, "LOCAL_PATH")
        val _columnIndexOfFileName: Int = getColumnIndexOrThrow(_stmt, "FILE_NAME")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "STATUS")
        val _columnIndexOfSize: Int = getColumnIndexOrThrow(_stmt, "SIZE")
        val _columnIndexOfDownloadSize: Int = getColumnIndexOrThrow(_stmt, "DOWNLOAD_SIZE")
        val _columnIndexOfTaskId: Int = getColumnIndexOrThrow(_stmt, "TASK_ID")
        val _columnIndexOfThumb: Int = getColumnIndexOrThrow(_stmt, "THUMB")
        val _columnIndexOfSpeed: Int = getColumnIndexOrThrow(_stmt, "speed")
        val _columnIndexOfShareFid: Int = getColumnIndexOrThrow(_stmt, "SHARE_FID")
        val _columnIndexOfFromUid: Int = getColumnIndexOrThrow(_stmt, "FROM_UID")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "USER_ID")
        val _columnIndexOfVipLink: Int = getColumnIndexOrThrow(_stmt, "VIP_LINK")
        val _columnIndexOfQuality: Int = getColumnIndexOrThrow(_stmt, "QUALITY")
        val _columnIndexOfOssFid: Int = getColumnIndexOrThrow(_stmt, "OSS_FID")
        val _columnIndexOfMusicList: Int = getColumnIndexOrThrow(_stmt, "MUSIC_LIST")
        val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "UPDATE_TIME")
        val _columnIndexOfRuntime: Int = getColumnIndexOrThrow(_stmt, "RUNTIME")
        val _columnIndexOfImdbId: Int = getColumnIndexOrThrow(_stmt, "IMDB_ID")
        val _columnIndexOfParentImdbId: Int = getColumnIndexOrThrow(_stmt, "PARENT_IMDB_ID")
        val _columnIndexOfHls: Int = getColumnIndexOrThrow(_stmt, "hls")
        val _result: MutableList<DownloadFile> = mutableListOf()
        while (_stmt.step()) {
          val _item: DownloadFile
          val _tmpId: Long?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId)
          }
          _item = DownloadFile()
          _item.id = _tmpId
          _item.fid = if (_stmt.isNull(_columnIndexOfFid)) null else _stmt.getText(_columnIndexOfFid)
          _item.url = if (_stmt.isNull(_columnIndexOfUrl)) null else _stmt.getText(_columnIndexOfUrl)
          _item.parentId = if (_stmt.isNull(_columnIndexOfParentId)) null else _stmt.getText(_columnIndexOfParentId)
          _item.localPath = if (_stmt.isNull(_columnIndexOfLocalPath)) null else _stmt.getText(_columnIndexOfLocalPath)
          _item.fileName = if (_stmt.isNull(_columnIndexOfFileName)) null else _stmt.getText(_columnIndexOfFileName)
          _item.status = _stmt.getLong(_columnIndexOfStatus).toInt()
          _item.size = _stmt.getLong(_columnIndexOfSize)
          _item.downloadSize = _stmt.getLong(_columnIndexOfDownloadSize)
          _item.taskId = _stmt.getLong(_columnIndexOfTaskId).toInt()
          _item.thumb = if (_stmt.isNull(_columnIndexOfThumb)) null else _stmt.getText(_columnIndexOfThumb)
          _item.speed = if (_stmt.isNull(_columnIndexOfSpeed)) null else _stmt.getText(_columnIndexOfSpeed)
          _item.shareFid = if (_stmt.isNull(_columnIndexOfShareFid)) null else _stmt.getText(_columnIndexOfShareFid)
          _item.fromUid = if (_stmt.isNull(_columnIndexOfFromUid)) null else _stmt.getText(_columnIndexOfFromUid)
          _item.userId = if (_stmt.isNull(_columnIndexOfUserId)) null else _stmt.getText(_columnIndexOfUserId)
          _item.vip_link = _stmt.getLong(_columnIndexOfVipLink).toInt()
          _item.quality = if (_stmt.isNull(_columnIndexOfQuality)) null else _stmt.getText(_columnIndexOfQuality)
          _item.oss_fid = if (_stmt.isNull(_columnIndexOfOssFid)) null else _stmt.getText(_columnIndexOfOssFid)
          _item.music_list = if (_stmt.isNull(_columnIndexOfMusicList)) null else _stmt.getText(_columnIndexOfMusicList)
          _item.updateTime = _stmt.getLong(_columnIndexOfUpdateTime)
          _item.runtime = _stmt.getLong(_columnIndexOfRuntime).toInt()
          _item.imdbId = if (_stmt.isNull(_columnIndexOfImdbId)) null else _stmt.getText(_columnIndexOfImdbId)
          _item.parentImdbId = if (_stmt.isNull(_columnIndexOfParentImdbId)) null else _stmt.getText(_columnIndexOfParentImdbId)
          _item.hls = _stmt.getLong(_columnIndexOfHls).toInt() != 0
          _result.add(_item)
        }
        // The page may hold fewer than limit rows when the user's rows run out; an empty page is
        // the only signal that the end has been passed.
        _result
      }
    }
  }

  /**
   * Returns every row whose fid is in fids, across all users; the IN list is built for the exact
   * size of fids on each call.
   */
  override suspend fun getListByFids(fids: List<String?>): List<DownloadFile> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM download_file WHERE fid IN (")
    // For fids of size 2 the SQL becomes ... IN (?,?). An empty list yields IN (), which SQLite
    // treats as an empty set, so the result is an empty list. A very long list can exceed SQLite's
    // limit on host parameters and make prepare fail.
    appendPlaceholders(_stringBuilder, fids.size)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        for (_item: String? in fids) {
          // A null entry binds NULL. fid IN (NULL) is never true, so a null entry never matches a
          // row, not even one whose fid is NULL; it only occupies a placeholder.
          if (_item == null) {
            _stmt.bindNull(_argIndex)
          } else {
            _stmt.bindText(_argIndex, _item)
          }
          // _argIndex advances for null entries too, so each later fid still lands on its own
          // placeholder.
          _argIndex++
        }
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _columnIndexOfFid: Int = getColumnIndexOrThrow(_stmt, "FID")
        val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "URL")
        val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "PARENT_ID")
        val _columnIndexOfLocalPath: Int = getColumnIndexOrThrow(_stmt, "LOCAL_PATH")
        val _columnIndexOfFileName: Int = getColumnIndexOrThrow(_stmt, "FILE_NAME")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "STATUS")
        val _columnIndexOfSize: Int = getColumnIndexOrThrow(_stmt, "SIZE")
        val _columnIndexOfDownloadSize: Int = getColumnIndexOrThrow(_stmt, "DOWNLOAD_SIZE")
        val _columnIndexOfTaskId: Int = getColumnIndexOrThrow(_stmt, "TASK_ID")
        val _columnIndexOfThumb: Int = getColumnIndexOrThrow(_stmt, "THUMB")
        val _columnIndexOfSpeed: Int = getColumnIndexOrThrow(_stmt, "speed")
        val _columnIndexOfShareFid: Int = getColumnIndexOrThrow(_stmt, "SHARE_FID")
        val _columnIndexOfFromUid: Int = getColumnIndexOrThrow(_stmt, "FROM_UID")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "USER_ID")
        val _columnIndexOfVipLink: Int = getColumnIndexOrThrow(_stmt, "VIP_LINK")
        val _columnIndexOfQuality: Int = getColumnIndexOrThrow(_stmt, "QUALITY")
        val _columnIndexOfOssFid: Int = getColumnIndexOrThrow(_stmt, "OSS_FID")
        val _columnIndexOfMusicList: Int = getColumnIndexOrThrow(_stmt, "MUSIC_LIST")
        val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "UPDATE_TIME")
        val _columnIndexOfRuntime: Int = getColumnIndexOrThrow(_stmt, "RUNTIME")
        val _columnIndexOfImdbId: Int = getColumnIndexOrThrow(_stmt, "IMDB_ID")
        val _columnIndexOfParentImdbId: Int = getColumnIndexOrThrow(_stmt, "PARENT_IMDB_ID")
        val _columnIndexOfHls: Int = getColumnIndexOrThrow(_stmt, "hls")
        val _result: MutableList<DownloadFile> = mutableListOf()
        while (_stmt.step()) {
          // The row variable is named _item_1 so it stays distinct from _item, the name used for
          // the loop over fids above.
          val _item_1: DownloadFile
          val _tmpId: Long?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId)
          }
          _item_1 = DownloadFile()
          _item_1.id = _tmpId
          _item_1.fid = if (_stmt.isNull(_columnIndexOfFid)) null else _stmt.getText(_columnIndexOfFid)
          _item_1.url = if (_stmt.isNull(_columnIndexOfUrl)) null else _stmt.getText(_columnIndexOfUrl)
          _item_1.parentId = if (_stmt.isNull(_columnIndexOfParentId)) null else _stmt.getText(_columnIndexOfParentId)
          _item_1.localPath = if (_stmt.isNull(_columnIndexOfLocalPath)) null else _stmt.getText(_columnIndexOfLocalPath)
          _item_1.fileName = if (_stmt.isNull(_columnIndexOfFileName)) null else _stmt.getText(_columnIndexOfFileName)
          _item_1.status = _stmt.getLong(_columnIndexOfStatus).toInt()
          _item_1.size = _stmt.getLong(_columnIndexOfSize)
          _item_1.downloadSize = _stmt.getLong(_columnIndexOfDownloadSize)
          _item_1.taskId = _stmt.getLong(_columnIndexOfTaskId).toInt()
          _item_1.thumb = if (_stmt.isNull(_columnIndexOfThumb)) null else _stmt.getText(_columnIndexOfThumb)
          _item_1.speed = if (_stmt.isNull(_columnIndexOfSpeed)) null else _stmt.getText(_columnIndexOfSpeed)
          _item_1.shareFid = if (_stmt.isNull(_columnIndexOfShareFid)) null else _stmt.getText(_columnIndexOfShareFid)
          _item_1.fromUid = if (_stmt.isNull(_columnIndexOfFromUid)) null else _stmt.getText(_columnIndexOfFromUid)
          _item_1.userId = if (_stmt.isNull(_columnIndexOfUserId)) null else _stmt.getText(_columnIndexOfUserId)
          _item_1.vip_link = _stmt.getLong(_columnIndexOfVipLink).toInt()
          _item_1.quality = if (_stmt.isNull(_columnIndexOfQuality)) null else _stmt.getText(_columnIndexOfQuality)
          _item_1.oss_fid = if (_stmt.isNull(_columnIndexOfOssFid)) null else _stmt.getText(_columnIndexOfOssFid)
          _item_1.music_list = if (_stmt.isNull(_columnIndexOfMusicList)) null else _stmt.getText(_columnIndexOfMusicList)
          _item_1.updateTime = _stmt.getLong(_columnIndexOfUpdateTime)
          _item_1.runtime = _stmt.getLong(_columnIndexOfRuntime).toInt()
          _item_1.imdbId = if (_stmt.isNull(_columnIndexOfImdbId)) null else _stmt.getText(_columnIndexOfImdbId)
          _item_1.parentImdbId = if (_stmt.isNull(_columnIndexOfParentImdbId)) null else _stmt.getText(_columnIndexOfParentImdbId)
          _item_1.hls = _stmt.getLong(_columnIndexOfHls).toInt() != 0
          _result.add(_item_1)
        }
        _result
      }
    }
  }

  /**
   * Returns all of one user's rows whose IMDB_ID equals imdbId; an empty list when none match.
   */
  override suspend fun findByImdbId(uid: String, imdbId: String): List<DownloadFile> {
    val _sql: String = "select * from download_file where USER_ID = ? and IMDB_ID = ?"
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, uid)
        _argIndex = 2
        // uid fills position 1 and imdbId position 2, in the order the WHERE clause names USER_ID
        // and IMDB_ID.
        _stmt.bindText(_argIndex, imdbId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _columnIndexOfFid: Int = getColumnIndexOrThrow(_stmt, "FID")
        val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "URL")
        val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "PARENT_ID")
        val _columnIndexOfLocalPath: Int = getColumnIndexOrThrow(_stmt, "LOCAL_PATH")
        val _columnIndexOfFileName: Int = getColumnIndexOrThrow(_stmt, "FILE_NAME")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "STATUS")
        val _columnIndexOfSize: Int = getColumnIndexOrThrow(_stmt, "SIZE")
        val _columnIndexOfDownloadSize: Int = getColumnIndexOrThrow(_stmt, "DOWNLOAD_SIZE")
        val _columnIndexOfTaskId: Int = getColumnIndexOrThrow(_stmt, "TASK_ID")
        val _columnIndexOfThumb: Int = getColumnIndexOrThrow(_stmt, "THUMB")
        val _columnIndexOfSpeed: Int = getColumnIndexOrThrow(_stmt, "speed")
        val _columnIndexOfShareFid: Int = getColumnIndexOrThrow(_stmt, "SHARE_FID")
        val _columnIndexOfFromUid: Int = getColumnIndexOrThrow(_stmt, "FROM_UID")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "USER_ID")
        val _columnIndexOfVipLink: Int = getColumnIndexOrThrow(_stmt, "VIP_LINK")
        val _columnIndexOfQuality: Int = getColumnIndexOrThrow(_stmt, "QUALITY")
        val _columnIndexOfOssFid: Int = getColumnIndexOrThrow(_stmt, "OSS_FID")
        val _columnIndexOfMusicList: Int = getColumnIndexOrThrow(_stmt, "MUSIC_LIST")
        val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "UPDATE_TIME")
        val _columnIndexOfRuntime: Int = getColumnIndexOrThrow(_stmt, "RUNTIME")
        val _columnIndexOfImdbId: Int = getColumnIndexOrThrow(_stmt, "IMDB_ID")
        val _columnIndexOfParentImdbId: Int = getColumnIndexOrThrow(_stmt, "PARENT_IMDB_ID")
        val _columnIndexOfHls: Int = getColumnIndexOrThrow(_stmt, "hls")
        val _result: MutableList<DownloadFile> = mutableListOf()
        while (_stmt.step()) {
          val _item: DownloadFile
          val _tmpId: Long?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId)
          }
          _item = DownloadFile()
          _item.id = _tmpId
          _item.fid = if (_stmt.isNull(_columnIndexOfFid)) null else _stmt.getText(_columnIndexOfFid)
          _item.url = if (_stmt.isNull(_columnIndexOfUrl)) null else _stmt.getText(_columnIndexOfUrl)
          _item.parentId = if (_stmt.isNull(_columnIndexOfParentId)) null else _stmt.getText(_columnIndexOfParentId)
          _item.localPath = if (_stmt.isNull(_columnIndexOfLocalPath)) null else _stmt.getText(_columnIndexOfLocalPath)
          _item.fileName = if (_stmt.isNull(_columnIndexOfFileName)) null else _stmt.getText(_columnIndexOfFileName)
          _item.status = _stmt.getLong(_columnIndexOfStatus).toInt()
          _item.size = _stmt.getLong(_columnIndexOfSize)
          _item.downloadSize = _stmt.getLong(_columnIndexOfDownloadSize)
          _item.taskId = _stmt.getLong(_columnIndexOfTaskId).toInt()
          _item.thumb = if (_stmt.isNull(_columnIndexOfThumb)) null else _stmt.getText(_columnIndexOfThumb)
          _item.speed = if (_stmt.isNull(_columnIndexOfSpeed)) null else _stmt.getText(_columnIndexOfSpeed)
          _item.shareFid = if (_stmt.isNull(_columnIndexOfShareFid)) null else _stmt.getText(_columnIndexOfShareFid)
          _item.fromUid = if (_stmt.isNull(_columnIndexOfFromUid)) null else _stmt.getText(_columnIndexOfFromUid)
          _item.userId = if (_stmt.isNull(_columnIndexOfUserId)) null else _stmt.getText(_columnIndexOfUserId)
          _item.vip_link = _stmt.getLong(_columnIndexOfVipLink).toInt()
          _item.quality = if (_stmt.isNull(_columnIndexOfQuality)) null else _stmt.getText(_columnIndexOfQuality)
          _item.oss_fid = if (_stmt.isNull(_columnIndexOfOssFid)) null else _stmt.getText(_columnIndexOfOssFid)
          _item.music_list = if (_stmt.isNull(_columnIndexOfMusicList)) null else _stmt.getText(_columnIndexOfMusicList)
          _item.updateTime = _stmt.getLong(_columnIndexOfUpdateTime)
          _item.runtime = _stmt.getLong(_columnIndexOfRuntime).toInt()
          _item.imdbId = if (_stmt.isNull(_columnIndexOfImdbId)) null else _stmt.getText(_columnIndexOfImdbId)
          _item.parentImdbId = if (_stmt.isNull(_columnIndexOfParentImdbId)) null else _stmt.getText(_columnIndexOfParentImdbId)
          _item.hls = _stmt.getLong(_columnIndexOfHls).toInt() != 0
          _result.add(_item)
        }
        _result
      }
    }
  }

  /**
   * Returns the user's rows whose hls column is stored as exactly 1.
   */
  override suspend fun findHlsFiles(uid: String): List<DownloadFile> {
    // hls = 1 matches only the value 1. The insert and update adapters only ever write 0 or 1,
    // whereas the readers treat any non-zero value as true, so a row holding, say, 2 would read
    // back as true without being returned here.
    val _sql: String = "SELECT * FROM download_file WHERE hls = 1 and  USER_ID = ?"
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        // The only bound value is uid; the hls test is written into the SQL, so the same rows are
        // filtered on every call.
        _stmt.bindText(_argIndex, uid)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _columnIndexOfFid: Int = getColumnIndexOrThrow(_stmt, "FID")
        val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "URL")
        val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "PARENT_ID")
        val _columnIndexOfLocalPath: Int = getColumnIndexOrThrow(_stmt, "LOCAL_PATH")
        val _columnIndexOfFileName: Int = getColumnIndexOrThrow(_stmt, "FILE_NAME")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "STATUS")
        val _columnIndexOfSize: Int = getColumnIndexOrThrow(_stmt, "SIZE")
        val _columnIndexOfDownloadSize: Int = getColumnIndexOrThrow(_stmt, "DOWNLOAD_SIZE")
        val _columnIndexOfTaskId: Int = getColumnIndexOrThrow(_stmt, "TASK_ID")
        val _columnIndexOfThumb: Int = getColumnIndexOrThrow(_stmt, "THUMB")
        val _columnIndexOfSpeed: Int = getColumnIndexOrThrow(_stmt, "speed")
        val _columnIndexOfShareFid: Int = getColumnIndexOrThrow(_stmt, "SHARE_FID")
        val _columnIndexOfFromUid: Int = getColumnIndexOrThrow(_stmt, "FROM_UID")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "USER_ID")
        val _columnIndexOfVipLink: Int = getColumnIndexOrThrow(_stmt, "VIP_LINK")
        val _columnIndexOfQuality: Int = getColumnIndexOrThrow(_stmt, "QUALITY")
        val _columnIndexOfOssFid: Int = getColumnIndexOrThrow(_stmt, "OSS_FID")
        val _columnIndexOfMusicList: Int = getColumnIndexOrThrow(_stmt, "MUSIC_LIST")
        val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "UPDATE_TIME")
        val _columnIndexOfRuntime: Int = getColumnIndexOrThrow(_stmt, "RUNTIME")
        val _columnIndexOfImdbId: Int = getColumnIndexOrThrow(_stmt, "IMDB_ID")
        val _columnIndexOfParentImdbId: Int = getColumnIndexOrThrow(_stmt, "PARENT_IMDB_ID")
        val _columnIndexOfHls: Int = getColumnIndexOrThrow(_stmt, "hls")
        val _result: MutableList<DownloadFile> = mutableListOf()
        while (_stmt.step()) {
          val _item: DownloadFile
          val _tmpId: Long?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId)
          }
          _item = DownloadFile()
          _item.id = _tmpId
          _item.fid = if (_stmt.isNull(_columnIndexOfFid)) null else _stmt.getText(_columnIndexOfFid)
          _item.url = if (_stmt.isNull(_columnIndexOfUrl)) null else _stmt.getText(_columnIndexOfUrl)
          _item.parentId = if (_stmt.isNull(_columnIndexOfParentId)) null else _stmt.getText(_columnIndexOfParentId)
          _item.localPath = if (_stmt.isNull(_columnIndexOfLocalPath)) null else _stmt.getText(_columnIndexOfLocalPath)
          _item.fileName = if (_stmt.isNull(_columnIndexOfFileName)) null else _stmt.getText(_columnIndexOfFileName)
          _item.status = _stmt.getLong(_columnIndexOfStatus).toInt()
          _item.size = _stmt.getLong(_columnIndexOfSize)
          _item.downloadSize = _stmt.getLong(_columnIndexOfDownloadSize)
          _item.taskId = _stmt.getLong(_columnIndexOfTaskId).toInt()
          _item.thumb = if (_stmt.isNull(_columnIndexOfThumb)) null else _stmt.getText(_columnIndexOfThumb)
          _item.speed = if (_stmt.isNull(_columnIndexOfSpeed)) null else _stmt.getText(_columnIndexOfSpeed)
          _item.shareFid = if (_stmt.isNull(_columnIndexOfShareFid)) null else _stmt.getText(_columnIndexOfShareFid)
          _item.fromUid = if (_stmt.isNull(_columnIndexOfFromUid)) null else _stmt.getText(_columnIndexOfFromUid)
          _item.userId = if (_stmt.isNull(_columnIndexOfUserId)) null else _stmt.getText(_columnIndexOfUserId)
          _item.vip_link = _stmt.getLong(_columnIndexOfVipLink).toInt()
          _item.quality = if (_stmt.isNull(_columnIndexOfQuality)) null else _stmt.getText(_columnIndexOfQuality)
          _item.oss_fid = if (_stmt.isNull(_columnIndexOfOssFid)) null else _stmt.getText(_columnIndexOfOssFid)
          _item.music_list = if (_stmt.isNull(_columnIndexOfMusicList)) null else _stmt.getText(_columnIndexOfMusicList)
          _item.updateTime = _stmt.getLong(_columnIndexOfUpdateTime)
          _item.runtime = _stmt.getLong(_columnIndexOfRuntime).toInt()
          _item.imdbId = if (_stmt.isNull(_columnIndexOfImdbId)) null else _stmt.getText(_columnIndexOfImdbId)
          _item.parentImdbId = if (_stmt.isNull(_columnIndexOfParentImdbId)) null else _stmt.getText(_columnIndexOfParentImdbId)
          _item.hls = _stmt.getLong(_columnIndexOfHls).toInt() != 0
          _result.add(_item)
        }
        _result
      }
    }
  }

  /**
   * Observes how many of the user's rows have exactly the given status; it re-emits after each
   * change to download_file, including changes that leave the count the same.
   */
  override fun getCountByStatusFlow(uid: String, status: Int): Flow<Int> {
    val _sql: String = "SELECT COUNT(*) FROM download_file WHERE USER_ID = ? AND status = ?"
    return createFlow(__db, false, arrayOf("download_file")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        // uid binds at 1 and the status, widened to Long, at 2, matching USER_ID = ? AND status =
        // ?.
        _stmt.bindText(_argIndex, uid)
        _argIndex = 2
        _stmt.bindLong(_argIndex, status.toLong())
        val _result: Int
        // COUNT(*) with no GROUP BY always yields exactly one row, so step returns true here; the
        // 0 in the else branch is a fallback the query itself does not produce.
        if (_stmt.step()) {
          val _tmp: Int
          // The count sits in column 0 of that single row and is narrowed to Int with toInt.
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      }
    }
  }

  /**
   * Counts the user's rows whose status is one of the three values listed in the query, in one
   * read-only query without a transaction.
   */
  override suspend fun getDownloadingCount(uid: String): Int {
    // The OR of three equalities is wrapped in parentheses so the USER_ID condition applies to all
    // three. Without them AND would bind tighter, and rows of any user with status 6 or 8 would be
    // counted too.
    val _sql: String = "select count(*) from download_file where USER_ID = ? and (status = 4 or status = 6 or status = 8)"
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        // Only uid is bound; the three status values are literals in the SQL.
        _stmt.bindText(_argIndex, uid)
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      }
    }
  }

  /**
   * Counts the user's rows whose status is neither 1 nor 2.
   */
  override suspend fun getCanDownloadCount(uid: String): Int {
    // Rows whose status is NULL are not counted, because both != comparisons yield NULL for them.
    // For one user with statuses 1, 2, 4 and 6 the count is 2.
    val _sql: String = "select count(*) from download_file where USER_ID = ? and status != 1 and status != 2"
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        // The single placeholder is USER_ID; the excluded status values are fixed in the query
        // text.
        _stmt.bindText(_argIndex, uid)
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      }
    }
  }

  /**
   * Counts the user's rows with the given IMDB_ID. The USER_ID test appears twice in the SQL; with
   * the same uid bound to both, it filters exactly as a single test would.
   */
  override suspend fun getDownloadCountByImdbId(uid: String, imdbId: String): Int {
    val _sql: String = "select count(*) from download_file where USER_ID = ? and IMDB_ID = ? and USER_ID = ?"
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, uid)
        _argIndex = 2
        _stmt.bindText(_argIndex, imdbId)
        // the query names USER_ID twice, so uid fills the third placeholder as well
        _argIndex = 3
        _stmt.bindText(_argIndex, uid)
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      }
    }
  }

  /**
   * Observed form of getDownloadCountByImdbId. Its SQL names USER_ID only once, so just two
   * arguments are bound, and it re-runs after each change to download_file.
   */
  override fun getDownloadCountByImdbIdFlow(uid: String, imdbId: String): Flow<Int> {
    val _sql: String = "select count(*) from download_file where USER_ID = ? and IMDB_ID = ?"
    return createFlow(__db, false, arrayOf("download_file")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        // uid at 1 and imdbId at 2; the result is column 0 of the single COUNT row.
        _stmt.bindText(_argIndex, uid)
        _argIndex = 2
        _stmt.bindText(_argIndex, imdbId)
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      }
    }
  }

  /**
   * Returns the status of the user's row with this fid, or 0.
   */
  override suspend fun getStatusByUidFid(uid: String, fid: String): Int {
    // COALESCE(status, 0) turns a NULL status into 0. With several matching rows only the first
    // one returned is read, and with no ORDER BY which one that is depends on SQLite.
    val _sql: String = "select COALESCE(status, 0) from download_file where USER_ID = ? and fid = ?"
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        // Binds uid for USER_ID and then fid for fid, in placeholder order.
        _stmt.bindText(_argIndex, uid)
        _argIndex = 2
        _stmt.bindText(_argIndex, fid)
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          // A missing row also yields 0, so callers cannot tell a missing row from a stored status
          // of 0 or NULL.
          _result = 0
        }
        _result
      }
    }
  }

  /**
   * Observed counterpart of getStatusByUidFid: the same SQL and the same 0 for a missing row,
   * re-run after each change to download_file.
   */
  override fun getStatusByUidFidFlow(uid: String, fid: String): Flow<Int> {
    val _sql: String = "select COALESCE(status, 0) from download_file where USER_ID = ? and fid = ?"
    return createFlow(__db, false, arrayOf("download_file")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, uid)
        _argIndex = 2
        _stmt.bindText(_argIndex, fid)
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      }
    }
  }

  /**
   * Reports which type converters this DAO relies on.
   */
  companion object {
    /**
     * Empty because every column maps to Long, Int, String or Boolean, which are bound and read
     * directly through SQLiteStatement without any conversion class.
     */
    fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }

  /**
   * Reads at most one row from caller-supplied SQL whose three placeholders are, in order, fid,
   * local path and user id. The caller owns the connection and its transaction; this method owns
   * the statement and closes it before returning.
   */
  private fun getByFidLocalPathUid(sql: String, fid: String, localPath: String, uid: String,
      _connection: SQLiteConnection): DownloadFile? {
    // prepare compiles sql on the given connection. The try/finally below closes the statement on
    // every path, including when a bind, a column lookup or step throws.
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, fid)
      _argIndex = 2
      _stmt.bindText(_argIndex, localPath)
      _argIndex = 3
      // uid goes last, at position 3, so SQL written with USER_ID first would compare the user id
      // with the wrong column.
      _stmt.bindText(_argIndex, uid)
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
      val _columnIndexOfFid: Int = getColumnIndexOrThrow(_stmt, "FID")
      val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "URL")
      val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "PARENT_ID")
      val _columnIndexOfLocalPath: Int = getColumnIndexOrThrow(_stmt, "LOCAL_PATH")
      val _columnIndexOfFileName: Int = getColumnIndexOrThrow(_stmt, "FILE_NAME")
      val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "STATUS")
      val _columnIndexOfSize: Int = getColumnIndexOrThrow(_stmt, "SIZE")
      val _columnIndexOfDownloadSize: Int = getColumnIndexOrThrow(_stmt, "DOWNLOAD_SIZE")
      val _columnIndexOfTaskId: Int = getColumnIndexOrThrow(_stmt, "TASK_ID")
      val _columnIndexOfThumb: Int = getColumnIndexOrThrow(_stmt, "THUMB")
      val _columnIndexOfSpeed: Int = getColumnIndexOrThrow(_stmt, "speed")
      val _columnIndexOfShareFid: Int = getColumnIndexOrThrow(_stmt, "SHARE_FID")
      val _columnIndexOfFromUid: Int = getColumnIndexOrThrow(_stmt, "FROM_UID")
      val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "USER_ID")
      val _columnIndexOfVipLink: Int = getColumnIndexOrThrow(_stmt, "VIP_LINK")
      val _columnIndexOfQuality: Int = getColumnIndexOrThrow(_stmt, "QUALITY")
      val _columnIndexOfOssFid: Int = getColumnIndexOrThrow(_stmt, "OSS_FID")
      val _columnIndexOfMusicList: Int = getColumnIndexOrThrow(_stmt, "MUSIC_LIST")
      val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "UPDATE_TIME")
      val _columnIndexOfRuntime: Int = getColumnIndexOrThrow(_stmt, "RUNTIME")
      val _columnIndexOfImdbId: Int = getColumnIndexOrThrow(_stmt, "IMDB_ID")
      val _columnIndexOfParentImdbId: Int = getColumnIndexOrThrow(_stmt, "PARENT_IMDB_ID")
      val _columnIndexOfHls: Int = getColumnIndexOrThrow(_stmt, "hls")
      // _result is a val with no initial value, so Kotlin checks that each branch below assigns it
      // exactly once.
      val _result: DownloadFile?
      if (_stmt.step()) {
        // Each column is first read into a local, NULL-checked where the field is nullable, and
        // only then passed to the setters.
        val _tmpId: Long?
        if (_stmt.isNull(_columnIndexOfId)) {
          _tmpId = null
        } else {
          _tmpId = _stmt.getLong(_columnIndexOfId)
        }
        val _tmpFid: String?
        if (_stmt.isNull(_columnIndexOfFid)) {
          _tmpFid = null
        } else {
          _tmpFid = _stmt.getText(_columnIndexOfFid)
        }
        val _tmpUrl: String?
        if (_stmt.isNull(_columnIndexOfUrl)) {
          _tmpUrl = null
        } else {
          _tmpUrl = _stmt.getText(_columnIndexOfUrl)
        }
        val _tmpParentId: String?
        if (_stmt.isNull(_columnIndexOfParentId)) {
          _tmpParentId = null
        } else {
          _tmpParentId = _stmt.getText(_columnIndexOfParentId)
        }
        val _tmpLocalPath: String?
        if (_stmt.isNull(_columnIndexOfLocalPath)) {
          _tmpLocalPath = null
        } else {
          _tmpLocalPath = _stmt.getText(_columnIndexOfLocalPath)
        }
        val _tmpFileName: String?
        if (_stmt.isNull(_columnIndexOfFileName)) {
          _tmpFileName = null
        } else {
          _tmpFileName = _stmt.getText(_columnIndexOfFileName)
        }
        // status is NOT checked with isNull before reading; it is read as Long and narrowed to Int
        // like every numeric column here.
        val _tmpStatus: Int
        _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
        val _tmpSize: Long
        _tmpSize = _stmt.getLong(_columnIndexOfSize)
        val _tmpDownloadSize: Long
        _tmpDownloadSize = _stmt.getLong(_columnIndexOfDownloadSize)
        val _tmpTaskId: Int
        _tmpTaskId = _stmt.getLong(_columnIndexOfTaskId).toInt()
        val _tmpThumb: String?
        if (_stmt.isNull(_columnIndexOfThumb)) {
          _tmpThumb = null
        } else {
          _tmpThumb = _stmt.getText(_columnIndexOfThumb)
        }
        val _tmpSpeed: String?
        if (_stmt.isNull(_columnIndexOfSpeed)) {
          _tmpSpeed = null
        } else {
          _tmpSpeed = _stmt.getText(_columnIndexOfSpeed)
        }
        val _tmpShareFid: String?
        if (_stmt.isNull(_columnIndexOfShareFid)) {
          _tmpShareFid = null
        } else {
          _tmpShareFid = _stmt.getText(_columnIndexOfShareFid)
        }
        val _tmpFromUid: String?
        if (_stmt.isNull(_columnIndexOfFromUid)) {
          _tmpFromUid = null
        } else {
          _tmpFromUid = _stmt.getText(_columnIndexOfFromUid)
        }
        val _tmpUserId: String?
        if (_stmt.isNull(_columnIndexOfUserId)) {
          _tmpUserId = null
        } else {
          _tmpUserId = _stmt.getText(_columnIndexOfUserId)
        }
        val _tmpVip_link: Int
        _tmpVip_link = _stmt.getLong(_columnIndexOfVipLink).toInt()
        val _tmpQuality: String?
        if (_stmt.isNull(_columnIndexOfQuality)) {
          _tmpQuality = null
        } else {
          _tmpQuality = _stmt.getText(_columnIndexOfQuality)
        }
        val _tmpOss_fid: String?
        if (_stmt.isNull(_columnIndexOfOssFid)) {
          _tmpOss_fid = null
        } else {
          _tmpOss_fid = _stmt.getText(_columnIndexOfOssFid)
        }
        val _tmpMusic_list: String?
        if (_stmt.isNull(_columnIndexOfMusicList)) {
          _tmpMusic_list = null
        } else {
          _tmpMusic_list = _stmt.getText(_columnIndexOfMusicList)
        }
        val _tmpUpdateTime: Long
        _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
        val _tmpRuntime: Int
        _tmpRuntime = _stmt.getLong(_columnIndexOfRuntime).toInt()
        val _tmpImdbId: String?
        if (_stmt.isNull(_columnIndexOfImdbId)) {
          _tmpImdbId = null
        } else {
          _tmpImdbId = _stmt.getText(_columnIndexOfImdbId)
        }
        val _tmpParentImdbId: String?
        if (_stmt.isNull(_columnIndexOfParentImdbId)) {
          _tmpParentImdbId = null
        } else {
          _tmpParentImdbId = _stmt.getText(_columnIndexOfParentImdbId)
        }
        // hls is read as a number, narrowed to Int and compared with 0, so any non-zero value
        // becomes true.
        val _tmpHls: Boolean
        val _tmp: Int
        _tmp = _stmt.getLong(_columnIndexOfHls).toInt()
        _tmpHls = _tmp != 0
        // The setters run in column order only after the whole row has been read, so a failure
        // while reading leaves no half-filled object behind.
        _result = DownloadFile()
        _result.setId(_tmpId)
        _result.setFid(_tmpFid)
        _result.setUrl(_tmpUrl)
        _result.setParentId(_tmpParentId)
        _result.setLocalPath(_tmpLocalPath)
        _result.setFileName(_tmpFileName)
        _result.setStatus(_tmpStatus)
        _result.setSize(_tmpSize)
        _result.setDownloadSize(_tmpDownloadSize)
        _result.setTaskId(_tmpTaskId)
        _result.setThumb(_tmpThumb)
        _result.setSpeed(_tmpSpeed)
        _result.setShareFid(_tmpShareFid)
        _result.setFromUid(_tmpFromUid)
        _result.setUserId(_tmpUserId)
        _result.setVip_link(_tmpVip_link)
        _result.setQuality(_tmpQuality)
        _result.setOss_fid(_tmpOss_fid)
        _result.setMusic_list(_tmpMusic_list)
        _result.setUpdateTime(_tmpUpdateTime)
        _result.setRuntime(_tmpRuntime)
        _result.setImdbId(_tmpImdbId)
        _result.setParentImdbId(_tmpParentImdbId)
        _result.setHls(_tmpHls)
      } else {
        _result = null
      }
      // The return sits inside try, so finally still closes the statement before the value reaches
      // the caller.
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Maps every row of caller-supplied SQL whose two placeholders are user id then fid; returns an
   * empty list when nothing matches.
   */
  private fun getByUidFid(sql: String, uid: String, fid: String, _connection: SQLiteConnection):
      List<DownloadFile> {
    // The statement lives only for this call; the caller's connection stays open after the finally
    // closes the statement.
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, uid)
      _argIndex = 2
      _stmt.bindText(_argIndex, fid)
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
      val _columnIndexOfFid: Int = getColumnIndexOrThrow(_stmt, "FID")
      val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "URL")
      val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "PARENT_ID")
      val _columnIndexOfLocalPath: Int = getColumnIndexOrThrow(_stmt, "LOCAL_PATH")
      val _columnIndexOfFileName: Int = getColumnIndexOrThrow(_stmt, "FILE_NAME")
      val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "STATUS")
      val _columnIndexOfSize: Int = getColumnIndexOrThrow(_stmt, "SIZE")
      val _columnIndexOfDownloadSize: Int = getColumnIndexOrThrow(_stmt, "DOWNLOAD_SIZE")
      val _columnIndexOfTaskId: Int = getColumnIndexOrThrow(_stmt, "TASK_ID")
      val _columnIndexOfThumb: Int = getColumnIndexOrThrow(_stmt, "THUMB")
      val _columnIndexOfSpeed: Int = getColumnIndexOrThrow(_stmt, "speed")
      val _columnIndexOfShareFid: Int = getColumnIndexOrThrow(_stmt, "SHARE_FID")
      val _columnIndexOfFromUid: Int = getColumnIndexOrThrow(_stmt, "FROM_UID")
      val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "USER_ID")
      val _columnIndexOfVipLink: Int = getColumnIndexOrThrow(_stmt, "VIP_LINK")
      val _columnIndexOfQuality: Int = getColumnIndexOrThrow(_stmt, "QUALITY")
      val _columnIndexOfOssFid: Int = getColumnIndexOrThrow(_stmt, "OSS_FID")
      val _columnIndexOfMusicList: Int = getColumnIndexOrThrow(_stmt, "MUSIC_LIST")
      val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "UPDATE_TIME")
      val _columnIndexOfRuntime: Int = getColumnIndexOrThrow(_stmt, "RUNTIME")
      val _columnIndexOfImdbId: Int = getColumnIndexOrThrow(_stmt, "IMDB_ID")
      val _columnIndexOfParentImdbId: Int = getColumnIndexOrThrow(_stmt, "PARENT_IMDB_ID")
      val _columnIndexOfHls: Int = getColumnIndexOrThrow(_stmt, "hls")
      // Collects one DownloadFile per row in the order step yields them.
      val _result: MutableList<DownloadFile> = mutableListOf()
      while (_stmt.step()) {
        val _item: DownloadFile
        val _tmpId: Long?
        if (_stmt.isNull(_columnIndexOfId)) {
          _tmpId = null
        } else {
          _tmpId = _stmt.getLong(_columnIndexOfId)
        }
        val _tmpFid: String?
        if (_stmt.isNull(_columnIndexOfFid)) {
          _tmpFid = null
        } else {
          _tmpFid = _stmt.getText(_columnIndexOfFid)
        }
        val _tmpUrl: String?
        if (_stmt.isNull(_columnIndexOfUrl)) {
          _tmpUrl = null
        } else {
          _tmpUrl = _stmt.getText(_columnIndexOfUrl)
        }
        val _tmpParentId: String?
        if (_stmt.isNull(_columnIndexOfParentId)) {
          _tmpParentId = null
        } else {
          _tmpParentId = _stmt.getText(_columnIndexOfParentId)
        }
        val _tmpLocalPath: String?
        if (_stmt.isNull(_columnIndexOfLocalPath)) {
          _tmpLocalPath = null
        } else {
          _tmpLocalPath = _stmt.getText(_columnIndexOfLocalPath)
        }
        val _tmpFileName: String?
        if (_stmt.isNull(_columnIndexOfFileName)) {
          _tmpFileName = null
        } else {
          _tmpFileName = _stmt.getText(_columnIndexOfFileName)
        }
        val _tmpStatus: Int
        _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
        val _tmpSize: Long
        _tmpSize = _stmt.getLong(_columnIndexOfSize)
        val _tmpDownloadSize: Long
        _tmpDownloadSize = _stmt.getLong(_columnIndexOfDownloadSize)
        val _tmpTaskId: Int
        _tmpTaskId = _stmt.getLong(_columnIndexOfTaskId).toInt()
        val _tmpThumb: String?
        if (_stmt.isNull(_columnIndexOfThumb)) {
          _tmpThumb = null
        } else {
          _tmpThumb = _stmt.getText(_columnIndexOfThumb)
        }
        val _tmpSpeed: String?
        if (_stmt.isNull(_columnIndexOfSpeed)) {
          _tmpSpeed = null
        } else {
          _tmpSpeed = _stmt.getText(_columnIndexOfSpeed)
        }
        val _tmpShareFid: String?
        if (_stmt.isNull(_columnIndexOfShareFid)) {
          _tmpShareFid = null
        } else {
          _tmpShareFid = _stmt.getText(_columnIndexOfShareFid)
        }
        val _tmpFromUid: String?
        if (_stmt.isNull(_columnIndexOfFromUid)) {
          _tmpFromUid = null
        } else {
          _tmpFromUid = _stmt.getText(_columnIndexOfFromUid)
        }
        val _tmpUserId: String?
        if (_stmt.isNull(_columnIndexOfUserId)) {
          _tmpUserId = null
        } else {
          _tmpUserId = _stmt.getText(_columnIndexOfUserId)
        }
        val _tmpVip_link: Int
        _tmpVip_link = _stmt.getLong(_columnIndexOfVipLink).toInt()
        val _tmpQuality: String?
        if (_stmt.isNull(_columnIndexOfQuality)) {
          _tmpQuality = null
        } else {
          _tmpQuality = _stmt.getText(_columnIndexOfQuality)
        }
        val _tmpOss_fid: String?
        if (_stmt.isNull(_columnIndexOfOssFid)) {
          _tmpOss_fid = null
        } else {
          _tmpOss_fid = _stmt.getText(_columnIndexOfOssFid)
        }
        val _tmpMusic_list: String?
        if (_stmt.isNull(_columnIndexOfMusicList)) {
          _tmpMusic_list = null
        } else {
          _tmpMusic_list = _stmt.getText(_columnIndexOfMusicList)
        }
        val _tmpUpdateTime: Long
        _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
        val _tmpRuntime: Int
        _tmpRuntime = _stmt.getLong(_columnIndexOfRuntime).toInt()
        val _tmpImdbId: String?
        if (_stmt.isNull(_columnIndexOfImdbId)) {
          _tmpImdbId = null
        } else {
          _tmpImdbId = _stmt.getText(_columnIndexOfImdbId)
        }
        val _tmpParentImdbId: String?
        if (_stmt.isNull(_columnIndexOfParentImdbId)) {
          _tmpParentImdbId = null
        } else {
          _tmpParentImdbId = _stmt.getText(_columnIndexOfParentImdbId)
        }
        val _tmpHls: Boolean
        val _tmp: Int
        _tmp = _stmt.getLong(_columnIndexOfHls).toInt()
        _tmpHls = _tmp != 0
        // A fresh DownloadFile for every row, so entries in the list never share an instance.
        _item = DownloadFile()
        _item.setId(_tmpId)
        _item.setFid(_tmpFid)
        _item.setUrl(_tmpUrl)
        _item.setParentId(_tmpParentId)
        _item.setLocalPath(_tmpLocalPath)
        _item.setFileName(_tmpFileName)
        _item.setStatus(_tmpStatus)
        _item.setSize(_tmpSize)
        _item.setDownloadSize(_tmpDownloadSize)
        _item.setTaskId(_tmpTaskId)
        _item.setThumb(_tmpThumb)
        _item.setSpeed(_tmpSpeed)
        _item.setShareFid(_tmpShareFid)
        _item.setFromUid(_tmpFromUid)
        _item.setUserId(_tmpUserId)
        _item.setVip_link(_tmpVip_link)
        _item.setQuality(_tmpQuality)
        _item.setOss_fid(_tmpOss_fid)
        _item.setMusic_list(_tmpMusic_list)
        _item.setUpdateTime(_tmpUpdateTime)
        _item.setRuntime(_tmpRuntime)
        _item.setImdbId(_tmpImdbId)
        _item.setParentImdbId(_tmpParentImdbId)
        _item.setHls(_tmpHls)
        _result.add(_item)
      }
      // An empty list is returned when the first step already reports no row.
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * A private overload of the public getByUidFidFlow: same name but different parameters, so
   * Kotlin tells them apart by signature. It returns the first row of the given SQL, binding uid
   * at 1 and fid at 2, and observes nothing by itself.
   */
  private fun getByUidFidFlow(sql: String, uid: String, fid: String, _connection: SQLiteConnection):
      DownloadFile? {
    // Prepared on the caller's connection; only the statement, not the connection, is closed in
    // finally.
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, uid)
      _argIndex = 2
      _stmt.bindText(_argIndex, fid)
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
      val _columnIndexOfFid: Int = getColumnIndexOrThrow(_stmt, "FID")
      val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "URL")
      val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "PARENT_ID")
      val _columnIndexOfLocalPath: Int = getColumnIndexOrThrow(_stmt, "LOCAL_PATH")
      val _columnIndexOfFileName: Int = getColumnIndexOrThrow(_stmt, "FILE_NAME")
      val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "STATUS")
      val _columnIndexOfSize: Int = getColumnIndexOrThrow(_stmt, "SIZE")
      val _columnIndexOfDownloadSize: Int = getColumnIndexOrThrow(_stmt, "DOWNLOAD_SIZE")
      val _columnIndexOfTaskId: Int = getColumnIndexOrThrow(_stmt, "TASK_ID")
      val _columnIndexOfThumb: Int = getColumnIndexOrThrow(_stmt, "THUMB")
      val _columnIndexOfSpeed: Int = getColumnIndexOrThrow(_stmt, "speed")
      val _columnIndexOfShareFid: Int = getColumnIndexOrThrow(_stmt, "SHARE_FID")
      val _columnIndexOfFromUid: Int = getColumnIndexOrThrow(_stmt, "FROM_UID")
      val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "USER_ID")
      val _columnIndexOfVipLink: Int = getColumnIndexOrThrow(_stmt, "VIP_LINK")
      val _columnIndexOfQuality: Int = getColumnIndexOrThrow(_stmt, "QUALITY")
      val _columnIndexOfOssFid: Int = getColumnIndexOrThrow(_stmt, "OSS_FID")
      val _columnIndexOfMusicList: Int = getColumnIndexOrThrow(_stmt, "MUSIC_LIST")
      val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "UPDATE_TIME")
      val _columnIndexOfRuntime: Int = getColumnIndexOrThrow(_stmt, "RUNTIME")
      val _columnIndexOfImdbId: Int = getColumnIndexOrThrow(_stmt, "IMDB_ID")
      val _columnIndexOfParentImdbId: Int = getColumnIndexOrThrow(_stmt, "PARENT_IMDB_ID")
      val _columnIndexOfHls: Int = getColumnIndexOrThrow(_stmt, "hls")
      val _result: DownloadFile?
      if (_stmt.step()) {
        val _tmpId: Long?
        if (_stmt.isNull(_columnIndexOfId)) {
          _tmpId = null
        } else {
          _tmpId = _stmt.getLong(_columnIndexOfId)
        }
        val _tmpFid: String?
        if (_stmt.isNull(_columnIndexOfFid)) {
          _tmpFid = null
        } else {
          _tmpFid = _stmt.getText(_columnIndexOfFid)
        }
        val _tmpUrl: String?
        if (_stmt.isNull(_columnIndexOfUrl)) {
          _tmpUrl = null
        } else {
          _tmpUrl = _stmt.getText(_columnIndexOfUrl)
        }
        val _tmpParentId: String?
        if (_stmt.isNull(_columnIndexOfParentId)) {
          _tmpParentId = null
        } else {
          _tmpParentId = _stmt.getText(_columnIndexOfParentId)
        }
        val _tmpLocalPath: String?
        if (_stmt.isNull(_columnIndexOfLocalPath)) {
          _tmpLocalPath = null
        } else {
          _tmpLocalPath = _stmt.getText(_columnIndexOfLocalPath)
        }
        val _tmpFileName: String?
        if (_stmt.isNull(_columnIndexOfFileName)) {
          _tmpFileName = null
        } else {
          _tmpFileName = _stmt.getText(_columnIndexOfFileName)
        }
        val _tmpStatus: Int
        _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
        val _tmpSize: Long
        _tmpSize = _stmt.getLong(_columnIndexOfSize)
        val _tmpDownloadSize: Long
        _tmpDownloadSize = _stmt.getLong(_columnIndexOfDownloadSize)
        val _tmpTaskId: Int
        _tmpTaskId = _stmt.getLong(_columnIndexOfTaskId).toInt()
        val _tmpThumb: String?
        if (_stmt.isNull(_columnIndexOfThumb)) {
          _tmpThumb = null
        } else {
          _tmpThumb = _stmt.getText(_columnIndexOfThumb)
        }
        val _tmpSpeed: String?
        if (_stmt.isNull(_columnIndexOfSpeed)) {
          _tmpSpeed = null
        } else {
          _tmpSpeed = _stmt.getText(_columnIndexOfSpeed)
        }
        val _tmpShareFid: String?
        if (_stmt.isNull(_columnIndexOfShareFid)) {
          _tmpShareFid = null
        } else {
          _tmpShareFid = _stmt.getText(_columnIndexOfShareFid)
        }
        val _tmpFromUid: String?
        if (_stmt.isNull(_columnIndexOfFromUid)) {
          _tmpFromUid = null
        } else {
          _tmpFromUid = _stmt.getText(_columnIndexOfFromUid)
        }
        val _tmpUserId: String?
        if (_stmt.isNull(_columnIndexOfUserId)) {
          _tmpUserId = null
        } else {
          _tmpUserId = _stmt.getText(_columnIndexOfUserId)
        }
        val _tmpVip_link: Int
        _tmpVip_link = _stmt.getLong(_columnIndexOfVipLink).toInt()
        val _tmpQuality: String?
        if (_stmt.isNull(_columnIndexOfQuality)) {
          _tmpQuality = null
        } else {
          _tmpQuality = _stmt.getText(_columnIndexOfQuality)
        }
        val _tmpOss_fid: String?
        if (_stmt.isNull(_columnIndexOfOssFid)) {
          _tmpOss_fid = null
        } else {
          _tmpOss_fid = _stmt.getText(_columnIndexOfOssFid)
        }
        val _tmpMusic_list: String?
        if (_stmt.isNull(_columnIndexOfMusicList)) {
          _tmpMusic_list = null
        } else {
          _tmpMusic_list = _stmt.getText(_columnIndexOfMusicList)
        }
        val _tmpUpdateTime: Long
        _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
        val _tmpRuntime: Int
        _tmpRuntime = _stmt.getLong(_columnIndexOfRuntime).toInt()
        val _tmpImdbId: String?
        if (_stmt.isNull(_columnIndexOfImdbId)) {
          _tmpImdbId = null
        } else {
          _tmpImdbId = _stmt.getText(_columnIndexOfImdbId)
        }
        val _tmpParentImdbId: String?
        if (_stmt.isNull(_columnIndexOfParentImdbId)) {
          _tmpParentImdbId = null
        } else {
          _tmpParentImdbId = _stmt.getText(_columnIndexOfParentImdbId)
        }
        val _tmpHls: Boolean
        val _tmp: Int
        _tmp = _stmt.getLong(_columnIndexOfHls).toInt()
        _tmpHls = _tmp != 0
        // The result object is created only when step found a row, so no DownloadFile is built for
        // an empty result.
        _result = DownloadFile()
        _result.setId(_tmpId)
        _result.setFid(_tmpFid)
        _result.setUrl(_tmpUrl)
        _result.setParentId(_tmpParentId)
        _result.setLocalPath(_tmpLocalPath)
        _result.setFileName(_tmpFileName)
        _result.setStatus(_tmpStatus)
        _result.setSize(_tmpSize)
        _result.setDownloadSize(_tmpDownloadSize)
        _result.setTaskId(_tmpTaskId)
        _result.setThumb(_tmpThumb)
        _result.setSpeed(_tmpSpeed)
        _result.setShareFid(_tmpShareFid)
        _result.setFromUid(_tmpFromUid)
        _result.setUserId(_tmpUserId)
        _result.setVip_link(_tmpVip_link)
        _result.setQuality(_tmpQuality)
        _result.setOss_fid(_tmpOss_fid)
        _result.setMusic_list(_tmpMusic_list)
        _result.setUpdateTime(_tmpUpdateTime)
        _result.setRuntime(_tmpRuntime)
        _result.setImdbId(_tmpImdbId)
        _result.setParentImdbId(_tmpParentImdbId)
        _result.setHls(_tmpHls)
      } else {
        _result = null
      }
      // Either the mapped first row or null; rows after the first are never read.
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Reads at most one row. Its binding order is user id, then file name, then local path, so the
   * SQL passed in must list its placeholders in that order; SQL written with LOCAL_PATH before
   * FILE_NAME would receive the two values swapped.
   */
  private fun getByUidFileNamePathQuery(
    _sql: String,
    _argUid: String,
    _argFileName: String,
    _argLocalPath: String,
    _connection: SQLiteConnection,
  ): DownloadFile? {
    // Prepared from the caller's SQL on the caller's connection and closed in the finally below.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, _argUid)
      _argIndex = 2
      // Position 2 takes the file name and position 3 the local path, the reverse of
      // getByUidLocalPathFileNameQuery.
      _stmt.bindText(_argIndex, _argFileName)
      _argIndex = 3
      _stmt.bindText(_argIndex, _argLocalPath)
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
      val _columnIndexOfFid: Int = getColumnIndexOrThrow(_stmt, "FID")
      val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "URL")
      val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "PARENT_ID")
      val _columnIndexOfLocalPath: Int = getColumnIndexOrThrow(_stmt, "LOCAL_PATH")
      val _columnIndexOfFileName: Int = getColumnIndexOrThrow(_stmt, "FILE_NAME")
      val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "STATUS")
      val _columnIndexOfSize: Int = getColumnIndexOrThrow(_stmt, "SIZE")
      val _columnIndexOfDownloadSize: Int = getColumnIndexOrThrow(_stmt, "DOWNLOAD_SIZE")
      val _columnIndexOfTaskId: Int = getColumnIndexOrThrow(_stmt, "TASK_ID")
      val _columnIndexOfThumb: Int = getColumnIndexOrThrow(_stmt, "THUMB")
      val _columnIndexOfSpeed: Int = getColumnIndexOrThrow(_stmt, "speed")
      val _columnIndexOfShareFid: Int = getColumnIndexOrThrow(_stmt, "SHARE_FID")
      val _columnIndexOfFromUid: Int = getColumnIndexOrThrow(_stmt, "FROM_UID")
      val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "USER_ID")
      val _columnIndexOfVipLink: Int = getColumnIndexOrThrow(_stmt, "VIP_LINK")
      val _columnIndexOfQuality: Int = getColumnIndexOrThrow(_stmt, "QUALITY")
      val _columnIndexOfOssFid: Int = getColumnIndexOrThrow(_stmt, "OSS_FID")
      val _columnIndexOfMusicList: Int = getColumnIndexOrThrow(_stmt, "MUSIC_LIST")
      val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "UPDATE_TIME")
      val _columnIndexOfRuntime: Int = getColumnIndexOrThrow(_stmt, "RUNTIME")
      val _columnIndexOfImdbId: Int = getColumnIndexOrThrow(_stmt, "IMDB_ID")
      val _columnIndexOfParentImdbId: Int = getColumnIndexOrThrow(_stmt, "PARENT_IMDB_ID")
      val _columnIndexOfHls: Int = getColumnIndexOrThrow(_stmt, "hls")
      val _result: DownloadFile?
      if (_stmt.step()) {
        // Here the object is created first and each column is written straight into it through its
        // setter, instead of reading everything into locals first; the resulting object holds the
        // same values.
        _result = DownloadFile()
        if (_stmt.isNull(_columnIndexOfId)) {
          _result.setId(null)
        } else {
          _result.setId(_stmt.getLong(_columnIndexOfId))
        }
        if (_stmt.isNull(_columnIndexOfFid)) {
          _result.setFid(null)
        } else {
          _result.setFid(_stmt.getText(_columnIndexOfFid))
        }
        if (_stmt.isNull(_columnIndexOfUrl)) {
          _result.setUrl(null)
        } else {
          _result.setUrl(_stmt.getText(_columnIndexOfUrl))
        }
        if (_stmt.isNull(_columnIndexOfParentId)) {
          _result.setParentId(null)
        } else {
          _result.setParentId(_stmt.getText(_columnIndexOfParentId))
        }
        if (_stmt.isNull(_columnIndexOfLocalPath)) {
          _result.setLocalPath(null)
        } else {
          _result.setLocalPath(_stmt.getText(_columnIndexOfLocalPath))
        }
        if (_stmt.isNull(_columnIndexOfFileName)) {
          _result.setFileName(null)
        } else {
          _result.setFileName(_stmt.getText(_columnIndexOfFileName))
        }
        val _tmpStatus: Int
        _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
        // Status is narrowed to Int through a local and then set; the same Long-to-Int narrowing
        // applies to taskId, vip_link and runtime below.
        _result.setStatus(_tmpStatus)
        _result.setSize(_stmt.getLong(_columnIndexOfSize))
        _result.setDownloadSize(_stmt.getLong(_columnIndexOfDownloadSize))
        val _tmpTaskId: Int
        _tmpTaskId = _stmt.getLong(_columnIndexOfTaskId).toInt()
        _result.setTaskId(_tmpTaskId)
        if (_stmt.isNull(_columnIndexOfThumb)) {
          _result.setThumb(null)
        } else {
          _result.setThumb(_stmt.getText(_columnIndexOfThumb))
        }
        if (_stmt.isNull(_columnIndexOfSpeed)) {
          _result.setSpeed(null)
        } else {
          _result.setSpeed(_stmt.getText(_columnIndexOfSpeed))
        }
        if (_stmt.isNull(_columnIndexOfShareFid)) {
          _result.setShareFid(null)
        } else {
          _result.setShareFid(_stmt.getText(_columnIndexOfShareFid))
        }
        if (_stmt.isNull(_columnIndexOfFromUid)) {
          _result.setFromUid(null)
        } else {
          _result.setFromUid(_stmt.getText(_columnIndexOfFromUid))
        }
        if (_stmt.isNull(_columnIndexOfUserId)) {
          _result.setUserId(null)
        } else {
          _result.setUserId(_stmt.getText(_columnIndexOfUserId))
        }
        val _tmpVip_link: Int
        _tmpVip_link = _stmt.getLong(_columnIndexOfVipLink).toInt()
        _result.setVip_link(_tmpVip_link)
        if (_stmt.isNull(_columnIndexOfQuality)) {
          _result.setQuality(null)
        } else {
          _result.setQuality(_stmt.getText(_columnIndexOfQuality))
        }
        if (_stmt.isNull(_columnIndexOfOssFid)) {
          _result.setOss_fid(null)
        } else {
          _result.setOss_fid(_stmt.getText(_columnIndexOfOssFid))
        }
        if (_stmt.isNull(_columnIndexOfMusicList)) {
          _result.setMusic_list(null)
        } else {
          _result.setMusic_list(_stmt.getText(_columnIndexOfMusicList))
        }
        _result.setUpdateTime(_stmt.getLong(_columnIndexOfUpdateTime))
        val _tmpRuntime: Int
        _tmpRuntime = _stmt.getLong(_columnIndexOfRuntime).toInt()
        _result.setRuntime(_tmpRuntime)
        if (_stmt.isNull(_columnIndexOfImdbId)) {
          _result.setImdbId(null)
        } else {
          _result.setImdbId(_stmt.getText(_columnIndexOfImdbId))
        }
        if (_stmt.isNull(_columnIndexOfParentImdbId)) {
          _result.setParentImdbId(null)
        } else {
          _result.setParentImdbId(_stmt.getText(_columnIndexOfParentImdbId))
        }
        val _tmpHls: Boolean
        val _tmp: Int
        _tmp = _stmt.getLong(_columnIndexOfHls).toInt()
        _tmpHls = _tmp != 0
        _result.setHls(_tmpHls)
      } else {
        _result = null
      }
      // The first matching row or null; the finally still runs after this return.
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Reads at most one row from SQL whose placeholders are, in order, user id, local path and file
   * name; returns null when nothing matches.
   */
  private fun getByUidLocalPathFileNameQuery(
    _sql: String,
    _argUid: String,
    _argLocalPath: String,
    _argFileName: String,
    _connection: SQLiteConnection,
  ): DownloadFile? {
    // The caller decides the transaction mode by the connection it passes; this method only
    // prepares, reads and closes.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, _argUid)
      _argIndex = 2
      _stmt.bindText(_argIndex, _argLocalPath)
      _argIndex = 3
      _stmt.bindText(_argIndex, _argFileName)
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
      val _columnIndexOfFid: Int = getColumnIndexOrThrow(_stmt, "FID")
      val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "URL")
      val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "PARENT_ID")
      val _columnIndexOfLocalPath: Int = getColumnIndexOrThrow(_stmt, "LOCAL_PATH")
      val _columnIndexOfFileName: Int = getColumnIndexOrThrow(_stmt, "FILE_NAME")
      val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "STATUS")
      val _columnIndexOfSize: Int = getColumnIndexOrThrow(_stmt, "SIZE")
      val _columnIndexOfDownloadSize: Int = getColumnIndexOrThrow(_stmt, "DOWNLOAD_SIZE")
      val _columnIndexOfTaskId: Int = getColumnIndexOrThrow(_stmt, "TASK_ID")
      val _columnIndexOfThumb: Int = getColumnIndexOrThrow(_stmt, "THUMB")
      val _columnIndexOfSpeed: Int = getColumnIndexOrThrow(_stmt, "speed")
      val _columnIndexOfShareFid: Int = getColumnIndexOrThrow(_stmt, "SHARE_FID")
      val _columnIndexOfFromUid: Int = getColumnIndexOrThrow(_stmt, "FROM_UID")
      val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "USER_ID")
      val _columnIndexOfVipLink: Int = getColumnIndexOrThrow(_stmt, "VIP_LINK")
      val _columnIndexOfQuality: Int = getColumnIndexOrThrow(_stmt, "QUALITY")
      val _columnIndexOfOssFid: Int = getColumnIndexOrThrow(_stmt, "OSS_FID")
      val _columnIndexOfMusicList: Int = getColumnIndexOrThrow(_stmt, "MUSIC_LIST")
      val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "UPDATE_TIME")
      val _columnIndexOfRuntime: Int = getColumnIndexOrThrow(_stmt, "RUNTIME")
      val _columnIndexOfImdbId: Int = getColumnIndexOrThrow(_stmt, "IMDB_ID")
      val _columnIndexOfParentImdbId: Int = getColumnIndexOrThrow(_stmt, "PARENT_IMDB_ID")
      val _columnIndexOfHls: Int = getColumnIndexOrThrow(_stmt, "hls")
      val _result: DownloadFile?
      if (_stmt.step()) {
        _result = DownloadFile()
        if (_stmt.isNull(_columnIndexOfId)) {
          _result.setId(null)
        } else {
          // _id is read as Long when present and set as null otherwise, so the result's id is null
          // only when the stored _id is NULL.
          _result.setId(_stmt.getLong(_columnIndexOfId))
        }
        if (_stmt.isNull(_columnIndexOfFid)) {
          _result.setFid(null)
        } else {
          _result.setFid(_stmt.getText(_columnIndexOfFid))
        }
        if (_stmt.isNull(_columnIndexOfUrl)) {
          _result.setUrl(null)
        } else {
          _result.setUrl(_stmt.getText(_columnIndexOfUrl))
        }
        if (_stmt.isNull(_columnIndexOfParentId)) {
          _result.setParentId(null)
        } else {
          _result.setParentId(_stmt.getText(_columnIndexOfParentId))
        }
        if (_stmt.isNull(_columnIndexOfLocalPath)) {
          _result.setLocalPath(null)
        } else {
          _result.setLocalPath(_stmt.getText(_columnIndexOfLocalPath))
        }
        if (_stmt.isNull(_columnIndexOfFileName)) {
          _result.setFileName(null)
        } else {
          _result.setFileName(_stmt.getText(_columnIndexOfFileName))
        }
        val _tmpStatus: Int
        _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
        _result.setStatus(_tmpStatus)
        _result.setSize(_stmt.getLong(_columnIndexOfSize))
        _result.setDownloadSize(_stmt.getLong(_columnIndexOfDownloadSize))
        val _tmpTaskId: Int
        _tmpTaskId = _stmt.getLong(_columnIndexOfTaskId).toInt()
        _result.setTaskId(_tmpTaskId)
        if (_stmt.isNull(_columnIndexOfThumb)) {
          _result.setThumb(null)
        } else {
          _result.setThumb(_stmt.getText(_columnIndexOfThumb))
        }
        if (_stmt.isNull(_columnIndexOfSpeed)) {
          _result.setSpeed(null)
        } else {
          _result.setSpeed(_stmt.getText(_columnIndexOfSpeed))
        }
        if (_stmt.isNull(_columnIndexOfShareFid)) {
          _result.setShareFid(null)
        } else {
          _result.setShareFid(_stmt.getText(_columnIndexOfShareFid))
        }
        if (_stmt.isNull(_columnIndexOfFromUid)) {
          _result.setFromUid(null)
        } else {
          _result.setFromUid(_stmt.getText(_columnIndexOfFromUid))
        }
        if (_stmt.isNull(_columnIndexOfUserId)) {
          _result.setUserId(null)
        } else {
          _result.setUserId(_stmt.getText(_columnIndexOfUserId))
        }
        val _tmpVip_link: Int
        _tmpVip_link = _stmt.getLong(_columnIndexOfVipLink).toInt()
        _result.setVip_link(_tmpVip_link)
        if (_stmt.isNull(_columnIndexOfQuality)) {
          _result.setQuality(null)
        } else {
          _result.setQuality(_stmt.getText(_columnIndexOfQuality))
        }
        if (_stmt.isNull(_columnIndexOfOssFid)) {
          _result.setOss_fid(null)
        } else {
          _result.setOss_fid(_stmt.getText(_columnIndexOfOssFid))
        }
        if (_stmt.isNull(_columnIndexOfMusicList)) {
          _result.setMusic_list(null)
        } else {
          _result.setMusic_list(_stmt.getText(_columnIndexOfMusicList))
        }
        _result.setUpdateTime(_stmt.getLong(_columnIndexOfUpdateTime))
        val _tmpRuntime: Int
        _tmpRuntime = _stmt.getLong(_columnIndexOfRuntime).toInt()
        _result.setRuntime(_tmpRuntime)
        if (_stmt.isNull(_columnIndexOfImdbId)) {
          _result.setImdbId(null)
        } else {
          _result.setImdbId(_stmt.getText(_columnIndexOfImdbId))
        }
        if (_stmt.isNull(_columnIndexOfParentImdbId)) {
          _result.setParentImdbId(null)
        } else {
          _result.setParentImdbId(_stmt.getText(_columnIndexOfParentImdbId))
        }
        val _tmpHls: Boolean
        val _tmp: Int
        _tmp = _stmt.getLong(_columnIndexOfHls).toInt()
        _tmpHls = _tmp != 0
        _result.setHls(_tmpHls)
      } else {
        _result = null
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Same binding order and mapping as getByUidLocalPathFileNameQuery: user id, local path, file
   * name, first row only. It runs once per call; re-running it when the table changes is up to
   * whoever calls it.
   */
  private fun getByUidLocalPathFileNameFlowQuery(
    _sql: String,
    _argUid: String,
    _argLocalPath: String,
    _argFileName: String,
    _connection: SQLiteConnection,
  ): DownloadFile? {
    // The statement is tied to the connection passed in and must not be used after the finally
    // closes it.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, _argUid)
      _argIndex = 2
      _stmt.bindText(_argIndex, _argLocalPath)
      _argIndex = 3
      _stmt.bindText(_argIndex, _argFileName)
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
      val _columnIndexOfFid: Int = getColumnIndexOrThrow(_stmt, "FID")
      val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "URL")
      val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "PARENT_ID")
      val _columnIndexOfLocalPath: Int = getColumnIndexOrThrow(_stmt, "LOCAL_PATH")
      val _columnIndexOfFileName: Int = getColumnIndexOrThrow(_stmt, "FILE_NAME")
      val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "STATUS")
      val _columnIndexOfSize: Int = getColumnIndexOrThrow(_stmt, "SIZE")
      val _columnIndexOfDownloadSize: Int = getColumnIndexOrThrow(_stmt, "DOWNLOAD_SIZE")
      val _columnIndexOfTaskId: Int = getColumnIndexOrThrow(_stmt, "TASK_ID")
      val _columnIndexOfThumb: Int = getColumnIndexOrThrow(_stmt, "THUMB")
      val _columnIndexOfSpeed: Int = getColumnIndexOrThrow(_stmt, "speed")
      val _columnIndexOfShareFid: Int = getColumnIndexOrThrow(_stmt, "SHARE_FID")
      val _columnIndexOfFromUid: Int = getColumnIndexOrThrow(_stmt, "FROM_UID")
      val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "USER_ID")
      val _columnIndexOfVipLink: Int = getColumnIndexOrThrow(_stmt, "VIP_LINK")
      val _columnIndexOfQuality: Int = getColumnIndexOrThrow(_stmt, "QUALITY")
      val _columnIndexOfOssFid: Int = getColumnIndexOrThrow(_stmt, "OSS_FID")
      val _columnIndexOfMusicList: Int = getColumnIndexOrThrow(_stmt, "MUSIC_LIST")
      val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "UPDATE_TIME")
      val _columnIndexOfRuntime: Int = getColumnIndexOrThrow(_stmt, "RUNTIME")
      val _columnIndexOfImdbId: Int = getColumnIndexOrThrow(_stmt, "IMDB_ID")
      val _columnIndexOfParentImdbId: Int = getColumnIndexOrThrow(_stmt, "PARENT_IMDB_ID")
      val _columnIndexOfHls: Int = getColumnIndexOrThrow(_stmt, "hls")
      val _result: DownloadFile?
      if (_stmt.step()) {
        _result = DownloadFile()
        if (_stmt.isNull(_columnIndexOfId)) {
          _result.setId(null)
        } else {
          _result.setId(_stmt.getLong(_columnIndexOfId))
        }
        if (_stmt.isNull(_columnIndexOfFid)) {
          _result.setFid(null)
        } else {
          _result.setFid(_stmt.getText(_columnIndexOfFid))
        }
        if (_stmt.isNull(_columnIndexOfUrl)) {
          _result.setUrl(null)
        } else {
          _result.setUrl(_stmt.getText(_columnIndexOfUrl))
        }
        if (_stmt.isNull(_columnIndexOfParentId)) {
          _result.setParentId(null)
        } else {
          _result.setParentId(_stmt.getText(_columnIndexOfParentId))
        }
        if (_stmt.isNull(_columnIndexOfLocalPath)) {
          _result.setLocalPath(null)
        } else {
          _result.setLocalPath(_stmt.getText(_columnIndexOfLocalPath))
        }
        if (_stmt.isNull(_columnIndexOfFileName)) {
          _result.setFileName(null)
        } else {
          _result.setFileName(_stmt.getText(_columnIndexOfFileName))
        }
        val _tmpStatus: Int
        _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
        _result.setStatus(_tmpStatus)
        _result.setSize(_stmt.getLong(_columnIndexOfSize))
        _result.setDownloadSize(_stmt.getLong(_columnIndexOfDownloadSize))
        val _tmpTaskId: Int
        _tmpTaskId = _stmt.getLong(_columnIndexOfTaskId).toInt()
        _result.setTaskId(_tmpTaskId)
        if (_stmt.isNull(_columnIndexOfThumb)) {
          _result.setThumb(null)
        } else {
          _result.setThumb(_stmt.getText(_columnIndexOfThumb))
        }
        if (_stmt.isNull(_columnIndexOfSpeed)) {
          _result.setSpeed(null)
        } else {
          _result.setSpeed(_stmt.getText(_columnIndexOfSpeed))
        }
        if (_stmt.isNull(_columnIndexOfShareFid)) {
          _result.setShareFid(null)
        } else {
          _result.setShareFid(_stmt.getText(_columnIndexOfShareFid))
        }
        if (_stmt.isNull(_columnIndexOfFromUid)) {
          _result.setFromUid(null)
        } else {
          _result.setFromUid(_stmt.getText(_columnIndexOfFromUid))
        }
        if (_stmt.isNull(_columnIndexOfUserId)) {
          _result.setUserId(null)
        } else {
          _result.setUserId(_stmt.getText(_columnIndexOfUserId))
        }
        val _tmpVip_link: Int
        _tmpVip_link = _stmt.getLong(_columnIndexOfVipLink).toInt()
        _result.setVip_link(_tmpVip_link)
        if (_stmt.isNull(_columnIndexOfQuality)) {
          _result.setQuality(null)
        } else {
          _result.setQuality(_stmt.getText(_columnIndexOfQuality))
        }
        if (_stmt.isNull(_columnIndexOfOssFid)) {
          _result.setOss_fid(null)
        } else {
          _result.setOss_fid(_stmt.getText(_columnIndexOfOssFid))
        }
        if (_stmt.isNull(_columnIndexOfMusicList)) {
          _result.setMusic_list(null)
        } else {
          _result.setMusic_list(_stmt.getText(_columnIndexOfMusicList))
        }
        _result.setUpdateTime(_stmt.getLong(_columnIndexOfUpdateTime))
        val _tmpRuntime: Int
        _tmpRuntime = _stmt.getLong(_columnIndexOfRuntime).toInt()
        _result.setRuntime(_tmpRuntime)
        if (_stmt.isNull(_columnIndexOfImdbId)) {
          _result.setImdbId(null)
        } else {
          _result.setImdbId(_stmt.getText(_columnIndexOfImdbId))
        }
        if (_stmt.isNull(_columnIndexOfParentImdbId)) {
          _result.setParentImdbId(null)
        } else {
          _result.setParentImdbId(_stmt.getText(_columnIndexOfParentImdbId))
        }
        val _tmpHls: Boolean
        val _tmp: Int
        _tmp = _stmt.getLong(_columnIndexOfHls).toInt()
        _tmpHls = _tmp != 0
        _result.setHls(_tmpHls)
      } else {
        _result = null
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Private overload of getByUidLocalPathFileNameStatus taking SQL and a connection: it binds user
   * id, local path and file name as text, then the status as a number, and maps the first row.
   */
  private fun getByUidLocalPathFileNameStatus(
    sql: String,
    uid: String,
    localPath: String,
    fileName: String,
    status: Int,
    connection: SQLiteConnection
  ): DownloadFile? {
    // The connection parameter here is named connection, without the leading underscore used by
    // the other helpers; it plays the same role.
    val _stmt: SQLiteStatement = connection.prepare(sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, uid)
      _argIndex = 2
      _stmt.bindText(_argIndex, localPath)
      _argIndex = 3
      _stmt.bindText(_argIndex, fileName)
      _argIndex = 4
      // Status goes last, so the SQL's fourth placeholder must be the one compared with the status
      // argument.
      _stmt.bindLong(_argIndex, status.toLong())
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
      val _columnIndexOfFid: Int = getColumnIndexOrThrow(_stmt, "FID")
      val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "URL")
      val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "PARENT_ID")
      val _columnIndexOfLocalPath: Int = getColumnIndexOrThrow(_stmt, "LOCAL_PATH")
      val _columnIndexOfFileName: Int = getColumnIndexOrThrow(_stmt, "FILE_NAME")
      val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "STATUS")
      val _columnIndexOfSize: Int = getColumnIndexOrThrow(_stmt, "SIZE")
      val _columnIndexOfDownloadSize: Int = getColumnIndexOrThrow(_stmt, "DOWNLOAD_SIZE")
      val _columnIndexOfTaskId: Int = getColumnIndexOrThrow(_stmt, "TASK_ID")
      val _columnIndexOfThumb: Int = getColumnIndexOrThrow(_stmt, "THUMB")
      val _columnIndexOfSpeed: Int = getColumnIndexOrThrow(_stmt, "speed")
      val _columnIndexOfShareFid: Int = getColumnIndexOrThrow(_stmt, "SHARE_FID")
      val _columnIndexOfFromUid: Int = getColumnIndexOrThrow(_stmt, "FROM_UID")
      val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "USER_ID")
      val _columnIndexOfVipLink: Int = getColumnIndexOrThrow(_stmt, "VIP_LINK")
      val _columnIndexOfQuality: Int = getColumnIndexOrThrow(_stmt, "QUALITY")
      val _columnIndexOfOssFid: Int = getColumnIndexOrThrow(_stmt, "OSS_FID")
      val _columnIndexOfMusicList: Int = getColumnIndexOrThrow(_stmt, "MUSIC_LIST")
      val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "UPDATE_TIME")
      val _columnIndexOfRuntime: Int = getColumnIndexOrThrow(_stmt, "RUNTIME")
      val _columnIndexOfImdbId: Int = getColumnIndexOrThrow(_stmt, "IMDB_ID")
      val _columnIndexOfParentImdbId: Int = getColumnIndexOrThrow(_stmt, "PARENT_IMDB_ID")
      val _columnIndexOfHls: Int = getColumnIndexOrThrow(_stmt, "hls")
      val _result: DownloadFile?
      if (_stmt.step()) {
        // The object is created before the columns are read, and each local is handed to its
        // setter right after it is read.
        _result = DownloadFile()
        val _tmpId: Long?
        if (_stmt.isNull(_columnIndexOfId)) {
          _tmpId = null
        } else {
          _tmpId = _stmt.getLong(_columnIndexOfId)
        }
        _result.setId(_tmpId)
        val _tmpFid: String?
        if (_stmt.isNull(_columnIndexOfFid)) {
          _tmpFid = null
        } else {
          _tmpFid = _stmt.getText(_columnIndexOfFid)
        }
        _result.setFid(_tmpFid)
        val _tmpUrl: String?
        if (_stmt.isNull(_columnIndexOfUrl)) {
          _tmpUrl = null
        } else {
          _tmpUrl = _stmt.getText(_columnIndexOfUrl)
        }
        _result.setUrl(_tmpUrl)
        val _tmpParentId: String?
        if (_stmt.isNull(_columnIndexOfParentId)) {
          _tmpParentId = null
        } else {
          _tmpParentId = _stmt.getText(_columnIndexOfParentId)
        }
        _result.setParentId(_tmpParentId)
        val _tmpLocalPath: String?
        if (_stmt.isNull(_columnIndexOfLocalPath)) {
          _tmpLocalPath = null
        } else {
          _tmpLocalPath = _stmt.getText(_columnIndexOfLocalPath)
        }
        _result.setLocalPath(_tmpLocalPath)
        val _tmpFileName: String?
        if (_stmt.isNull(_columnIndexOfFileName)) {
          _tmpFileName = null
        } else {
          _tmpFileName = _stmt.getText(_columnIndexOfFileName)
        }
        _result.setFileName(_tmpFileName)
        val _tmpStatus: Int
        _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
        _result.setStatus(_tmpStatus)
        val _tmpSize: Long
        _tmpSize = _stmt.getLong(_columnIndexOfSize)
        _result.setSize(_tmpSize)
        val _tmpDownloadSize: Long
        _tmpDownloadSize = _stmt.getLong(_columnIndexOfDownloadSize)
        _result.setDownloadSize(_tmpDownloadSize)
        val _tmpTaskId: Int
        _tmpTaskId = _stmt.getLong(_columnIndexOfTaskId).toInt()
        _result.setTaskId(_tmpTaskId)
        val _tmpThumb: String?
        if (_stmt.isNull(_columnIndexOfThumb)) {
          _tmpThumb = null
        } else {
          _tmpThumb = _stmt.getText(_columnIndexOfThumb)
        }
        _result.setThumb(_tmpThumb)
        val _tmpSpeed: String?
        if (_stmt.isNull(_columnIndexOfSpeed)) {
          _tmpSpeed = null
        } else {
          _tmpSpeed = _stmt.getText(_columnIndexOfSpeed)
        }
        _result.setSpeed(_tmpSpeed)
        val _tmpShareFid: String?
        if (_stmt.isNull(_columnIndexOfShareFid)) {
          _tmpShareFid = null
        } else {
          _tmpShareFid = _stmt.getText(_columnIndexOfShareFid)
        }
        _result.setShareFid(_tmpShareFid)
        val _tmpFromUid: String?
        if (_stmt.isNull(_columnIndexOfFromUid)) {
          _tmpFromUid = null
        } else {
          _tmpFromUid = _stmt.getText(_columnIndexOfFromUid)
        }
        _result.setFromUid(_tmpFromUid)
        val _tmpUserId: String?
        if (_stmt.isNull(_columnIndexOfUserId)) {
          _tmpUserId = null
        } else {
          _tmpUserId = _stmt.getText(_columnIndexOfUserId)
        }
        _result.setUserId(_tmpUserId)
        val _tmpVip_link: Int
        _tmpVip_link = _stmt.getLong(_columnIndexOfVipLink).toInt()
        _result.setVip_link(_tmpVip_link)
        val _tmpQuality: String?
        if (_stmt.isNull(_columnIndexOfQuality)) {
          _tmpQuality = null
        } else {
          _tmpQuality = _stmt.getText(_columnIndexOfQuality)
        }
        _result.setQuality(_tmpQuality)
        val _tmpOss_fid: String?
        if (_stmt.isNull(_columnIndexOfOssFid)) {
          _tmpOss_fid = null
        } else {
          _tmpOss_fid = _stmt.getText(_columnIndexOfOssFid)
        }
        _result.setOss_fid(_tmpOss_fid)
        val _tmpMusic_list: String?
        if (_stmt.isNull(_columnIndexOfMusicList)) {
          _tmpMusic_list = null
        } else {
          _tmpMusic_list = _stmt.getText(_columnIndexOfMusicList)
        }
        _result.setMusic_list(_tmpMusic_list)
        val _tmpUpdateTime: Long
        _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
        _result.setUpdateTime(_tmpUpdateTime)
        val _tmpRuntime: Int
        _tmpRuntime = _stmt.getLong(_columnIndexOfRuntime).toInt()
        _result.setRuntime(_tmpRuntime)
        val _tmpImdbId: String?
        if (_stmt.isNull(_columnIndexOfImdbId)) {
          _tmpImdbId = null
        } else {
          _tmpImdbId = _stmt.getText(_columnIndexOfImdbId)
        }
        _result.setImdbId(_tmpImdbId)
        val _tmpParentImdbId: String?
        if (_stmt.isNull(_columnIndexOfParentImdbId)) {
          _tmpParentImdbId = null
        } else {
          _tmpParentImdbId = _stmt.getText(_columnIndexOfParentImdbId)
        }
        _result.setParentImdbId(_tmpParentImdbId)
        val _tmpHls: Boolean
        val _tmp: Int
        _tmp = _stmt.getLong(_columnIndexOfHls).toInt()
        _tmpHls = _tmp != 0
        _result.setHls(_tmpHls)
      } else {
        _result = null
      }
      // Null when step found no row; otherwise the object filled from the first row.
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Private count overload: runs a count query with the user id at position 1 and returns column 0
   * of the first row as an Int, or 0 when there is no row.
   */
  private fun getCanDownloadCount(
    sql: String,
    uid: String,
    connection: SQLiteConnection
  ): Int {
    // Any SQL with exactly one placeholder for the user id fits here; the filtering on status
    // lives wholly in the SQL text.
    val _stmt: SQLiteStatement = connection.prepare(sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, uid)
      val _result: Int
      if (_stmt.step()) {
        val _tmp: Int
        _tmp = _stmt.getLong(0).toInt()
        _result = _tmp
      } else {
        _result = 0
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Runs caller SQL with the user id at 1 and the status at 2 and returns the single count. It
   * runs once per call and observes nothing itself.
   */
  private fun getCountByStatusFlow(
    sql: String,
    uid: String,
    status: Int,
    connection: SQLiteConnection
  ): Int {
    // The statement is closed in finally whether step succeeds or throws.
    val _stmt: SQLiteStatement = connection.prepare(sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, uid)
      _argIndex = 2
      _stmt.bindLong(_argIndex, status.toLong())
      val _result: Int
      if (_stmt.step()) {
        val _tmp: Int
        _tmp = _stmt.getLong(0).toInt()
        _result = _tmp
      } else {
        _result = 0
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Binds user id, IMDB id and user id again, so the SQL must have exactly three placeholders with
   * the third also compared with the user id, as in the public getDownloadCountByImdbId.
   */
  private fun getDownloadCountByImdbId(
    sql: String,
    uid: String,
    imdbId: String,
    connection: SQLiteConnection
  ): Int {
    val _stmt: SQLiteStatement = connection.prepare(sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, uid)
      _argIndex = 2
      _stmt.bindText(_argIndex, imdbId)
      // The third position repeats uid; SQL with only two placeholders would make this bind fail
      // with a range error.
      _argIndex = 3
      _stmt.bindText(_argIndex, uid)
      val _result: Int
      if (_stmt.step()) {
        val _tmp: Int
        _tmp = _stmt.getLong(0).toInt()
        _result = _tmp
      } else {
        _result = 0
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Two-argument form: binds the user id and the IMDB id only and returns the count from column 0,
   * or 0 when there is no row.
   */
  private fun getDownloadCountByImdbIdFlow(
    sql: String,
    uid: String,
    imdbId: String,
    connection: SQLiteConnection
  ): Int {
    val _stmt: SQLiteStatement = connection.prepare(sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, uid)
      _argIndex = 2
      _stmt.bindText(_argIndex, imdbId)
      val _result: Int
      if (_stmt.step()) {
        val _tmp: Int
        _tmp = _stmt.getLong(0).toInt()
        _result = _tmp
      } else {
        _result = 0
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Counts rows through caller SQL bound with user id, parent IMDB id and user id again, the same
   * three-placeholder layout as getDownloadCountByImdbId.
   */
  private fun getDownloadCountByParentImdbId(
    sql: String,
    uid: String,
    parentImdbId: String,
    connection: SQLiteConnection
  ): Int {
    // Prepared from the caller's SQL; a statement with fewer than three placeholders fails at the
    // third bind.
    val _stmt: SQLiteStatement = connection.prepare(sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, uid)
      _argIndex = 2
      _stmt.bindText(_argIndex, parentImdbId)
      _argIndex = 3
      _stmt.bindText(_argIndex, uid)
      val _result: Int
      if (_stmt.step()) {
        val _tmp: Int
        _tmp = _stmt.getLong(0).toInt()
        _result = _tmp
      } else {
        _result = 0
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Same bindings as getDownloadCountByParentImdbId, and likewise returns one Int count, 0 when
   * the query yields no row.
   */
  private fun getDownloadCountByParentImdbIdFlow(
    sql: String,
    uid: String,
    parentImdbId: String,
    connection: SQLiteConnection
  ): Int {
    // The statement is closed in finally, after the count has been read into _result.
    val _stmt: SQLiteStatement = connection.prepare(sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, uid)
      _argIndex = 2
      _stmt.bindText(_argIndex, parentImdbId)
      _argIndex = 3
      _stmt.bindText(_argIndex, uid)
      val _result: Int
      if (_stmt.step()) {
        val _tmp: Int
        _tmp = _stmt.getLong(0).toInt()
        _result = _tmp
      } else {
        _result = 0
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Maps every row of caller SQL that takes no arguments. Nothing is bound, and SQLite treats any
   * placeholder left in the SQL as NULL.
   */
  private fun getDownloadGroupByImdbId(sql: String, connection: SQLiteConnection):
      List<DownloadFile> {
    val _stmt: SQLiteStatement = connection.prepare(sql)
    try {
      // The SQL must still return every column looked up here by name, or getColumnIndexOrThrow
      // fails before any row is read; a SELECT of only some of these columns will not work with
      // this mapper.
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
      val _columnIndexOfFid: Int = getColumnIndexOrThrow(_stmt, "FID")
      val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "URL")
      val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "PARENT_ID")
      val _columnIndexOfLocalPath: Int = getColumnIndexOrThrow(_stmt, "LOCAL_PATH")
      val _columnIndexOfFileName: Int = getColumnIndexOrThrow(_stmt, "FILE_NAME")
      val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "STATUS")
      val _columnIndexOfSize: Int = getColumnIndexOrThrow(_stmt, "SIZE")
      val _columnIndexOfDownloadSize: Int = getColumnIndexOrThrow(_stmt, "DOWNLOAD_SIZE")
      val _columnIndexOfTaskId: Int = getColumnIndexOrThrow(_stmt, "TASK_ID")
      val _columnIndexOfThumb: Int = getColumnIndexOrThrow(_stmt, "THUMB")
      val _columnIndexOfSpeed: Int = getColumnIndexOrThrow(_stmt, "speed")
      val _columnIndexOfShareFid: Int = getColumnIndexOrThrow(_stmt, "SHARE_FID")
      val _columnIndexOfFromUid: Int = getColumnIndexOrThrow(_stmt, "FROM_UID")
      val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "USER_ID")
      val _columnIndexOfVipLink: Int = getColumnIndexOrThrow(_stmt, "VIP_LINK")
      val _columnIndexOfQuality: Int = getColumnIndexOrThrow(_stmt, "QUALITY")
      val _columnIndexOfOssFid: Int = getColumnIndexOrThrow(_stmt, "OSS_FID")
      val _columnIndexOfMusicList: Int = getColumnIndexOrThrow(_stmt, "MUSIC_LIST")
      val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "UPDATE_TIME")
      val _columnIndexOfRuntime: Int = getColumnIndexOrThrow(_stmt, "RUNTIME")
      val _columnIndexOfImdbId: Int = getColumnIndexOrThrow(_stmt, "IMDB_ID")
      val _columnIndexOfParentImdbId: Int = getColumnIndexOrThrow(_stmt, "PARENT_IMDB_ID")
      val _columnIndexOfHls: Int = getColumnIndexOrThrow(_stmt, "hls")
      // Starts empty and grows by one object per row, so a query returning nothing yields an empty
      // list.
      val _result: MutableList<DownloadFile> = mutableListOf()
      while (_stmt.step()) {
        val _item: DownloadFile
        // The object is created at the start of each row and filled column by column through its
        // setters.
        _item = DownloadFile()
        val _tmpId: Long?
        if (_stmt.isNull(_columnIndexOfId)) {
          _tmpId = null
        } else {
          _tmpId = _stmt.getLong(_columnIndexOfId)
        }
        _item.setId(_tmpId)
        val _tmpFid: String?
        if (_stmt.isNull(_columnIndexOfFid)) {
          _tmpFid = null
        } else {
          _tmpFid = _stmt.getText(_columnIndexOfFid)
        }
        _item.setFid(_tmpFid)
        val _tmpUrl: String?
        if (_stmt.isNull(_columnIndexOfUrl)) {
          _tmpUrl = null
        } else {
          _tmpUrl = _stmt.getText(_columnIndexOfUrl)
        }
        _item.setUrl(_tmpUrl)
        val _tmpParentId: String?
        if (_stmt.isNull(_columnIndexOfParentId)) {
          _tmpParentId = null
        } else {
          _tmpParentId = _stmt.getText(_columnIndexOfParentId)
        }
        _item.setParentId(_tmpParentId)
        val _tmpLocalPath: String?
        if (_stmt.isNull(_columnIndexOfLocalPath)) {
          _tmpLocalPath = null
        } else {
          _tmpLocalPath = _stmt.getText(_columnIndexOfLocalPath)
        }
        _item.setLocalPath(_tmpLocalPath)
        val _tmpFileName: String?
        if (_stmt.isNull(_columnIndexOfFileName)) {
          _tmpFileName = null
        } else {
          _tmpFileName = _stmt.getText(_columnIndexOfFileName)
        }
        _item.setFileName(_tmpFileName)
        val _tmpStatus: Int
        _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
        _item.setStatus(_tmpStatus)
        val _tmpSize: Long
        _tmpSize = _stmt.getLong(_columnIndexOfSize)
        _item.setSize(_tmpSize)
        val _tmpDownloadSize: Long
        _tmpDownloadSize = _stmt.getLong(_columnIndexOfDownloadSize)
        _item.setDownloadSize(_tmpDownloadSize)
        val _tmpTaskId: Int
        _tmpTaskId = _stmt.getLong(_columnIndexOfTaskId).toInt()
        _item.setTaskId(_tmpTaskId)
        val _tmpThumb: String?
        if (_stmt.isNull(_columnIndexOfThumb)) {
          _tmpThumb = null
        } else {
          _tmpThumb = _stmt.getText(_columnIndexOfThumb)
        }
        _item.setThumb(_tmpThumb)
        val _tmpSpeed: String?
        if (_stmt.isNull(_columnIndexOfSpeed)) {
          _tmpSpeed = null
        } else {
          _tmpSpeed = _stmt.getText(_columnIndexOfSpeed)
        }
        _item.setSpeed(_tmpSpeed)
        val _tmpShareFid: String?
        if (_stmt.isNull(_columnIndexOfShareFid)) {
          _tmpShareFid = null
        } else {
          _tmpShareFid = _stmt.getText(_columnIndexOfShareFid)
        }
        _item.setShareFid(_tmpShareFid)
        val _tmpFromUid: String?
        if (_stmt.isNull(_columnIndexOfFromUid)) {
          _tmpFromUid = null
        } else {
          _tmpFromUid = _stmt.getText(_columnIndexOfFromUid)
        }
        _item.setFromUid(_tmpFromUid)
        val _tmpUserId: String?
        if (_stmt.isNull(_columnIndexOfUserId)) {
          _tmpUserId = null
        } else {
          _tmpUserId = _stmt.getText(_columnIndexOfUserId)
        }
        _item.setUserId(_tmpUserId)
        val _tmpVip_link: Int
        _tmpVip_link = _stmt.getLong(_columnIndexOfVipLink).toInt()
        _item.setVip_link(_tmpVip_link)
        val _tmpQuality: String?
        if (_stmt.isNull(_columnIndexOfQuality)) {
          _tmpQuality = null
        } else {
          _tmpQuality = _stmt.getText(_columnIndexOfQuality)
        }
        _item.setQuality(_tmpQuality)
        val _tmpOss_fid: String?
        if (_stmt.isNull(_columnIndexOfOssFid)) {
          _tmpOss_fid = null
        } else {
          _tmpOss_fid = _stmt.getText(_columnIndexOfOssFid)
        }
        _item.setOss_fid(_tmpOss_fid)
        val _tmpMusic_list: String?
        if (_stmt.isNull(_columnIndexOfMusicList)) {
          _tmpMusic_list = null
        } else {
          _tmpMusic_list = _stmt.getText(_columnIndexOfMusicList)
        }
        _item.setMusic_list(_tmpMusic_list)
        val _tmpUpdateTime: Long
        _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
        _item.setUpdateTime(_tmpUpdateTime)
        val _tmpRuntime: Int
        _tmpRuntime = _stmt.getLong(_columnIndexOfRuntime).toInt()
        _item.setRuntime(_tmpRuntime)
        val _tmpImdbId: String?
        if (_stmt.isNull(_columnIndexOfImdbId)) {
          _tmpImdbId = null
        } else {
          _tmpImdbId = _stmt.getText(_columnIndexOfImdbId)
        }
        _item.setImdbId(_tmpImdbId)
        val _tmpParentImdbId: String?
        if (_stmt.isNull(_columnIndexOfParentImdbId)) {
          _tmpParentImdbId = null
        } else {
          _tmpParentImdbId = _stmt.getText(_columnIndexOfParentImdbId)
        }
        _item.setParentImdbId(_tmpParentImdbId)
        val _tmpHls: Boolean
        val _tmp: Int
        _tmp = _stmt.getLong(_columnIndexOfHls).toInt()
        _tmpHls = _tmp != 0
        _item.setHls(_tmpHls)
        _result.add(_item)
      }
      // All rows have been read when step first returns false; the list is returned in that order.
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Private count overload bound with the user id only; column 0 of the first row becomes the Int
   * result, 0 when there is no row.
   */
  private fun getDownloadingCount(
    sql: String,
    uid: String,
    connection: SQLiteConnection
  ): Int {
    // Which statuses are counted is decided wholly by the SQL passed in; this method adds no
    // filter of its own.
    val _stmt: SQLiteStatement = connection.prepare(sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, uid)
      val _result: Int
      if (_stmt.step()) {
        val _tmp: Int
        _tmp = _stmt.getLong(0).toInt()
        _result = _tmp
      } else {
        _result = 0
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Same steps as the private getDownloadingCount, differing only in name; what it counts is
   * wholly set by the SQL passed in.
   */
  private fun getDownloadingCount2(
    sql: String,
    uid: String,
    connection: SQLiteConnection
  ): Int {
    // The statement is prepared on the given connection and closed in finally, exactly as in
    // getDownloadingCount.
    val _stmt: SQLiteStatement = connection.prepare(sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, uid)
      val _result: Int
      if (_stmt.step()) {
        val _tmp: Int
        _tmp = _stmt.getLong(0).toInt()
        _result = _tmp
      } else {
        _result = 0
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Returns the count as a Long without narrowing, unlike the other count helpers, so a value
   * above Int.MAX_VALUE is kept intact.
   */
  private fun getDownloadingCountFlow(sql: String, uid: String, connection: SQLiteConnection):
      Long {
    val _stmt: SQLiteStatement = connection.prepare(sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, uid)
      val _result: Long
      if (_stmt.step()) {
        // Column 0 of the first row as read; 0L when there is no row.
        _result = _stmt.getLong(0)
      } else {
        _result = 0L
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  // Binds each fid in order and reads every result row into a DownloadFile
  private fun __getListByFidsLambda(_sql: String, fids: List<String>,
      __connection: SQLiteConnection): List<DownloadFile> {
    // Prepared from caller SQL; the placeholders must number at least fids.size, since binding a
    // position past the last placeholder fails with a range error.
    val _stmt: SQLiteStatement = __connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // Positions run 1, 2, 3 in list order, so with fids [a, b] the SQL's two placeholders get a
      // then b. Unlike getListByFids, this list holds no nulls, so every entry binds text.
      for (_fid: String in fids) {
        _stmt.bindText(_argIndex, _fid)
        _argIndex++
      }
      // These _cursorIndexOf values hold column positions just like the _columnIndexOf values
      // elsewhere; they are looked up once and reused for every row.
      val _cursorIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
      val _cursorIndexOfFid: Int = getColumnIndexOrThrow(_stmt, "FID")
      val _cursorIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "URL")
      val _cursorIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "PARENT_ID")
      val _cursorIndexOfLocalPath: Int = getColumnIndexOrThrow(_stmt, "LOCAL_PATH")
      val _cursorIndexOfFileName: Int = getColumnIndexOrThrow(_stmt, "FILE_NAME")
      val _cursorIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "STATUS")
      val _cursorIndexOfSize: Int = getColumnIndexOrThrow(_stmt, "SIZE")
      val _cursorIndexOfDownloadSize: Int = getColumnIndexOrThrow(_stmt, "DOWNLOAD_SIZE")
      val _cursorIndexOfTaskId: Int = getColumnIndexOrThrow(_stmt, "TASK_ID")
      val _cursorIndexOfThumb: Int = getColumnIndexOrThrow(_stmt, "THUMB")
      val _cursorIndexOfSpeed: Int = getColumnIndexOrThrow(_stmt, "speed")
      val _cursorIndexOfShareFid: Int = getColumnIndexOrThrow(_stmt, "SHARE_FID")
      val _cursorIndexOfFromUid: Int = getColumnIndexOrThrow(_stmt, "FROM_UID")
      val _cursorIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "USER_ID")
      val _cursorIndexOfVipLink: Int = getColumnIndexOrThrow(_stmt, "VIP_LINK")
      val _cursorIndexOfQuality: Int = getColumnIndexOrThrow(_stmt, "QUALITY")
      val _cursorIndexOfOssFid: Int = getColumnIndexOrThrow(_stmt, "OSS_FID")
      val _cursorIndexOfMusicList: Int = getColumnIndexOrThrow(_stmt, "MUSIC_LIST")
      val _cursorIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "UPDATE_TIME")
      val _cursorIndexOfRuntime: Int = getColumnIndexOrThrow(_stmt, "RUNTIME")
      val _cursorIndexOfImdbId: Int = getColumnIndexOrThrow(_stmt, "IMDB_ID")
      val _cursorIndexOfParentImdbId: Int = getColumnIndexOrThrow(_stmt, "PARENT_IMDB_ID")
      val _cursorIndexOfHls: Int = getColumnIndexOrThrow(_stmt, "hls")
      val _result: MutableList<DownloadFile> = mutableListOf()
      while (_stmt.step()) {
        val _item: DownloadFile
        // Each row starts with a new object; assignments use property syntax here rather than the
        // setter calls of the helpers above, with the same result.
        _item = DownloadFile()
        val _tmpId: Long?
        if (_stmt.isNull(_cursorIndexOfId)) {
          _tmpId = null
        } else {
          _tmpId = _stmt.getLong(_cursorIndexOfId)
        }
        _item.id = _tmpId
        val _tmpFid: String?
        if (_stmt.isNull(_cursorIndexOfFid)) {
          _tmpFid = null
        } else {
          _tmpFid = _stmt.getText(_cursorIndexOfFid)
        }
        _item.fid = _tmpFid
        val _tmpUrl: String?
        if (_stmt.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null
        } else {
          _tmpUrl = _stmt.getText(_cursorIndexOfUrl)
        }
        _item.url = _tmpUrl
        val _tmpParentId: String?
        if (_stmt.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null
        } else {
          _tmpParentId = _stmt.getText(_cursorIndexOfParentId)
        }
        _item.parentId = _tmpParentId
        val _tmpLocalPath: String?
        if (_stmt.isNull(_cursorIndexOfLocalPath)) {
          _tmpLocalPath = null
        } else {
          _tmpLocalPath = _stmt.getText(_cursorIndexOfLocalPath)
        }
        _item.localPath = _tmpLocalPath
        val _tmpFileName: String?
        if (_stmt.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null
        } else {
          _tmpFileName = _stmt.getText(_cursorIndexOfFileName)
        }
        _item.fileName = _tmpFileName
        val _tmpStatus: Int
        _tmpStatus = _stmt.getLong(_cursorIndexOfStatus).toInt()
        _item.status = _tmpStatus
        val _tmpSize: Long
        _tmpSize = _stmt.getLong(_cursorIndexOfSize)
        _item.size = _tmpSize
        val _tmpDownloadSize: Long
        _tmpDownloadSize = _stmt.getLong(_cursorIndexOfDownloadSize)
        _item.downloadSize = _tmpDownloadSize
        val _tmpTaskId: Int
        _tmpTaskId = _stmt.getLong(_cursorIndexOfTaskId).toInt()
        _item.taskId = _tmpTaskId
        val _tmpThumb: String?
        if (_stmt.isNull(_cursorIndexOfThumb)) {
          _tmpThumb = null
        } else {
          _tmpThumb = _stmt.getText(_cursorIndexOfThumb)
        }
        _item.thumb = _tmpThumb
        val _tmpSpeed: String?
        if (_stmt.isNull(_cursorIndexOfSpeed)) {
          _tmpSpeed = null
        } else {
          _tmpSpeed = _stmt.getText(_cursorIndexOfSpeed)
        }
        _item.speed = _tmpSpeed
        val _tmpShareFid: String?
        if (_stmt.isNull(_cursorIndexOfShareFid)) {
          _tmpShareFid = null
        } else {
          _tmpShareFid = _stmt.getText(_cursorIndexOfShareFid)
        }
        _item.shareFid = _tmpShareFid
        val _tmpFromUid: String?
        if (_stmt.isNull(_cursorIndexOfFromUid)) {
          _tmpFromUid = null
        } else {
          _tmpFromUid = _stmt.getText(_cursorIndexOfFromUid)
        }
        _item.fromUid = _tmpFromUid
        val _tmpUserId: String?
        if (_stmt.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null
        } else {
          _tmpUserId = _stmt.getText(_cursorIndexOfUserId)
        }
        _item.userId = _tmpUserId
        val _tmpVip_link: Int
        _tmpVip_link = _stmt.getLong(_cursorIndexOfVipLink).toInt()
        _item.vip_link = _tmpVip_link
        val _tmpQuality: String?
        if (_stmt.isNull(_cursorIndexOfQuality)) {
          _tmpQuality = null
        } else {
          _tmpQuality = _stmt.getText(_cursorIndexOfQuality)
        }
        _item.quality = _tmpQuality
        val _tmpOss_fid: String?
        if (_stmt.isNull(_cursorIndexOfOssFid)) {
          _tmpOss_fid = null
        } else {
          _tmpOss_fid = _stmt.getText(_cursorIndexOfOssFid)
        }
        _item.oss_fid = _tmpOss_fid
        val _tmpMusic_list: String?
        if (_stmt.isNull(_cursorIndexOfMusicList)) {
          _tmpMusic_list = null
        } else {
          _tmpMusic_list = _stmt.getText(_cursorIndexOfMusicList)
        }
        _item.music_list = _tmpMusic_list
        val _tmpUpdateTime: Long
        _tmpUpdateTime = _stmt.getLong(_cursorIndexOfUpdateTime)
        _item.updateTime = _tmpUpdateTime
        val _tmpRuntime: Int
        _tmpRuntime = _stmt.getLong(_cursorIndexOfRuntime).toInt()
        _item.runtime = _tmpRuntime
        val _tmpImdbId: String?
        if (_stmt.isNull(_cursorIndexOfImdbId)) {
          _tmpImdbId = null
        } else {
          _tmpImdbId = _stmt.getText(_cursorIndexOfImdbId)
        }
        _item.imdbId = _tmpImdbId
        val _tmpParentImdbId: String?
        if (_stmt.isNull(_cursorIndexOfParentImdbId)) {
          _tmpParentImdbId = null
        } else {
          _tmpParentImdbId = _stmt.getText(_cursorIndexOfParentImdbId)
        }
        _item.parentImdbId = _tmpParentImdbId
        val _tmpHls: Boolean
        // Non-zero reads as true, matching the 0 and 1 written by the adapters.
        _tmpHls = _stmt.getLong(_cursorIndexOfHls).toInt() != 0
        _item.hls = _tmpHls
        _result.add(_item)
      }
      // One entry per row, in step order; an empty list when the IN list matched nothing.
      return _result
    } finally {
      _stmt.close()
    }
  }

  // Binds each fid in order and reads every result row into a DownloadFile
  private fun __getListByFidsFlowLambda(_sql: String, fids: List<String>,
      __connection: SQLiteConnection): List<DownloadFile> {
    // Same binding and mapping as __getListByFidsLambda; it makes one pass over the query and
    // returns the list.
    val _stmt: SQLiteStatement = __connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      for (_fid: String in fids) {
        _stmt.bindText(_argIndex, _fid)
        _argIndex++
      }
      val _cursorIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
      val _cursorIndexOfFid: Int = getColumnIndexOrThrow(_stmt, "FID")
      val _cursorIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "URL")
      val _cursorIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "PARENT_ID")
      val _cursorIndexOfLocalPath: Int = getColumnIndexOrThrow(_stmt, "LOCAL_PATH")
      val _cursorIndexOfFileName: Int = getColumnIndexOrThrow(_stmt, "FILE_NAME")
      val _cursorIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "STATUS")
      val _cursorIndexOfSize: Int = getColumnIndexOrThrow(_stmt, "SIZE")
      val _cursorIndexOfDownloadSize: Int = getColumnIndexOrThrow(_stmt, "DOWNLOAD_SIZE")
      val _cursorIndexOfTaskId: Int = getColumnIndexOrThrow(_stmt, "TASK_ID")
      val _cursorIndexOfThumb: Int = getColumnIndexOrThrow(_stmt, "THUMB")
      val _cursorIndexOfSpeed: Int = getColumnIndexOrThrow(_stmt, "speed")
      val _cursorIndexOfShareFid: Int = getColumnIndexOrThrow(_stmt, "SHARE_FID")
      val _cursorIndexOfFromUid: Int = getColumnIndexOrThrow(_stmt, "FROM_UID")
      val _cursorIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "USER_ID")
      val _cursorIndexOfVipLink: Int = getColumnIndexOrThrow(_stmt, "VIP_LINK")
      val _cursorIndexOfQuality: Int = getColumnIndexOrThrow(_stmt, "QUALITY")
      val _cursorIndexOfOssFid: Int = getColumnIndexOrThrow(_stmt, "OSS_FID")
      val _cursorIndexOfMusicList: Int = getColumnIndexOrThrow(_stmt, "MUSIC_LIST")
      val _cursorIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "UPDATE_TIME")
      val _cursorIndexOfRuntime: Int = getColumnIndexOrThrow(_stmt, "RUNTIME")
      val _cursorIndexOfImdbId: Int = getColumnIndexOrThrow(_stmt, "IMDB_ID")
      val _cursorIndexOfParentImdbId: Int = getColumnIndexOrThrow(_stmt, "PARENT_IMDB_ID")
      val _cursorIndexOfHls: Int = getColumnIndexOrThrow(_stmt, "hls")
      val _result: MutableList<DownloadFile> = mutableListOf()
      // Rows are mapped one by one until step reports no more; nothing is read ahead or cached
      // between calls.
      while (_stmt.step()) {
        val _item: DownloadFile
        _item = DownloadFile()
        val _tmpId: Long?
        if (_stmt.isNull(_cursorIndexOfId)) {
          _tmpId = null
        } else {
          _tmpId = _stmt.getLong(_cursorIndexOfId)
        }
        _item.id = _tmpId
        val _tmpFid: String?
        if (_stmt.isNull(_cursorIndexOfFid)) {
          _tmpFid = null
        } else {
          _tmpFid = _stmt.getText(_cursorIndexOfFid)
        }
        _item.fid = _tmpFid
        val _tmpUrl: String?
        if (_stmt.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null
        } else {
          _tmpUrl = _stmt.getText(_cursorIndexOfUrl)
        }
        _item.url = _tmpUrl
        val _tmpParentId: String?
        if (_stmt.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null
        } else {
          _tmpParentId = _stmt.getText(_cursorIndexOfParentId)
        }
        _item.parentId = _tmpParentId
        val _tmpLocalPath: String?
        if (_stmt.isNull(_cursorIndexOfLocalPath)) {
          _tmpLocalPath = null
        } else {
          _tmpLocalPath = _stmt.getText(_cursorIndexOfLocalPath)
        }
        _item.localPath = _tmpLocalPath
        val _tmpFileName: String?
        if (_stmt.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null
        } else {
          _tmpFileName = _stmt.getText(_cursorIndexOfFileName)
        }
        _item.fileName = _tmpFileName
        val _tmpStatus: Int
        _tmpStatus = _stmt.getLong(_cursorIndexOfStatus).toInt()
        _item.status = _tmpStatus
        val _tmpSize: Long
        _tmpSize = _stmt.getLong(_cursorIndexOfSize)
        _item.size = _tmpSize
        val _tmpDownloadSize: Long
        _tmpDownloadSize = _stmt.getLong(_cursorIndexOfDownloadSize)
        _item.downloadSize = _tmpDownloadSize
        val _tmpTaskId: Int
        _tmpTaskId = _stmt.getLong(_cursorIndexOfTaskId).toInt()
        _item.taskId = _tmpTaskId
        val _tmpThumb: String?
        if (_stmt.isNull(_cursorIndexOfThumb)) {
          _tmpThumb = null
        } else {
          _tmpThumb = _stmt.getText(_cursorIndexOfThumb)
        }
        _item.thumb = _tmpThumb
        val _tmpSpeed: String?
        if (_stmt.isNull(_cursorIndexOfSpeed)) {
          _tmpSpeed = null
        } else {
          _tmpSpeed = _stmt.getText(_cursorIndexOfSpeed)
        }
        _item.speed = _tmpSpeed
        val _tmpShareFid: String?
        if (_stmt.isNull(_cursorIndexOfShareFid)) {
          _tmpShareFid = null
        } else {
          _tmpShareFid = _stmt.getText(_cursorIndexOfShareFid)
        }
        _item.shareFid = _tmpShareFid
        val _tmpFromUid: String?
        if (_stmt.isNull(_cursorIndexOfFromUid)) {
          _tmpFromUid = null
        } else {
          _tmpFromUid = _stmt.getText(_cursorIndexOfFromUid)
        }
        _item.fromUid = _tmpFromUid
        val _tmpUserId: String?
        if (_stmt.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null
        } else {
          _tmpUserId = _stmt.getText(_cursorIndexOfUserId)
        }
        _item.userId = _tmpUserId
        val _tmpVip_link: Int
        _tmpVip_link = _stmt.getLong(_cursorIndexOfVipLink).toInt()
        _item.vip_link = _tmpVip_link
        val _tmpQuality: String?
        if (_stmt.isNull(_cursorIndexOfQuality)) {
          _tmpQuality = null
        } else {
          _tmpQuality = _stmt.getText(_cursorIndexOfQuality)
        }
        _item.quality = _tmpQuality
        val _tmpOss_fid: String?
        if (_stmt.isNull(_cursorIndexOfOssFid)) {
          _tmpOss_fid = null
        } else {
          _tmpOss_fid = _stmt.getText(_cursorIndexOfOssFid)
        }
        _item.oss_fid = _tmpOss_fid
        val _tmpMusic_list: String?
        if (_stmt.isNull(_cursorIndexOfMusicList)) {
          _tmpMusic_list = null
        } else {
          _tmpMusic_list = _stmt.getText(_cursorIndexOfMusicList)
        }
        _item.music_list = _tmpMusic_list
        val _tmpUpdateTime: Long
        _tmpUpdateTime = _stmt.getLong(_cursorIndexOfUpdateTime)
        _item.updateTime = _tmpUpdateTime
        val _tmpRuntime: Int
        _tmpRuntime = _stmt.getLong(_cursorIndexOfRuntime).toInt()
        _item.runtime = _tmpRuntime
        val _tmpImdbId: String?
        if (_stmt.isNull(_cursorIndexOfImdbId)) {
          _tmpImdbId = null
        } else {
          _tmpImdbId = _stmt.getText(_cursorIndexOfImdbId)
        }
        _item.imdbId = _tmpImdbId
        val _tmpParentImdbId: String?
        if (_stmt.isNull(_cursorIndexOfParentImdbId)) {
          _tmpParentImdbId = null
        } else {
          _tmpParentImdbId = _stmt.getText(_cursorIndexOfParentImdbId)
        }
        _item.parentImdbId = _tmpParentImdbId
        val _tmpHls: Boolean
        _tmpHls = _stmt.getLong(_cursorIndexOfHls).toInt() != 0
        _item.hls = _tmpHls
        _result.add(_item)
      }
      // The finally after this return closes the statement before the list reaches the caller.
      return _result
    } finally {
      _stmt.close()
    }
  }

  // Binds the parent id and status and reads every result row into a DownloadFile
  private fun __getListByNotStatusFlowLambda(_sql: String, parentId: String, status: Int,
      __connection: SQLiteConnection): List<DownloadFile> {
    // Binds parentId as text at 1 and status as a number at 2, then maps every row; the SQL
    // decides how these two values are compared.
    val _stmt: SQLiteStatement = __connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, parentId)
      _argIndex = 2
      _stmt.bindLong(_argIndex, status.toLong())
      val _cursorIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
      val _cursorIndexOfFid: Int = getColumnIndexOrThrow(_stmt, "FID")
      val _cursorIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "URL")
      val _cursorIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "PARENT_ID")
      val _cursorIndexOfLocalPath: Int = getColumnIndexOrThrow(_stmt, "LOCAL_PATH")
      val _cursorIndexOfFileName: Int = getColumnIndexOrThrow(_stmt, "FILE_NAME")
      val _cursorIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "STATUS")
      val _cursorIndexOfSize: Int = getColumnIndexOrThrow(_stmt, "SIZE")
      val _cursorIndexOfDownloadSize: Int = getColumnIndexOrThrow(_stmt, "DOWNLOAD_SIZE")
      val _cursorIndexOfTaskId: Int = getColumnIndexOrThrow(_stmt, "TASK_ID")
      val _cursorIndexOfThumb: Int = getColumnIndexOrThrow(_stmt, "THUMB")
      val _cursorIndexOfSpeed: Int = getColumnIndexOrThrow(_stmt, "speed")
      val _cursorIndexOfShareFid: Int = getColumnIndexOrThrow(_stmt, "SHARE_FID")
      val _cursorIndexOfFromUid: Int = getColumnIndexOrThrow(_stmt, "FROM_UID")
      val _cursorIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "USER_ID")
      val _cursorIndexOfVipLink: Int = getColumnIndexOrThrow(_stmt, "VIP_LINK")
      val _cursorIndexOfQuality: Int = getColumnIndexOrThrow(_stmt, "QUALITY")
      val _cursorIndexOfOssFid: Int = getColumnIndexOrThrow(_stmt, "OSS_FID")
      val _cursorIndexOfMusicList: Int = getColumnIndexOrThrow(_stmt, "MUSIC_LIST")
      val _cursorIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "UPDATE_TIME")
      val _cursorIndexOfRuntime: Int = getColumnIndexOrThrow(_stmt, "RUNTIME")
      val _cursorIndexOfImdbId: Int = getColumnIndexOrThrow(_stmt, "IMDB_ID")
      val _cursorIndexOfParentImdbId: Int = getColumnIndexOrThrow(_stmt, "PARENT_IMDB_ID")
      val _cursorIndexOfHls: Int = getColumnIndexOrThrow(_stmt, "hls")
      val _result: MutableList<DownloadFile> = mutableListOf()
      // One DownloadFile per row; the loop ends as soon as step returns false.
      while (_stmt.step()) {
        val _item: DownloadFile
        _item = DownloadFile()
        val _tmpId: Long?
        if (_stmt.isNull(_cursorIndexOfId)) {
          _tmpId = null
        } else {
          _tmpId = _stmt.getLong(_cursorIndexOfId)
        }
        _item.id = _tmpId
        val _tmpFid: String?
        if (_stmt.isNull(_cursorIndexOfFid)) {
          _tmpFid = null
        } else {
          _tmpFid = _stmt.getText(_cursorIndexOfFid)
        }
        _item.fid = _tmpFid
        val _tmpUrl: String?
        if (_stmt.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null
        } else {
          _tmpUrl = _stmt.getText(_cursorIndexOfUrl)
        }
        _item.url = _tmpUrl
        val _tmpParentId: String?
        if (_stmt.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null
        } else {
          _tmpParentId = _stmt.getText(_cursorIndexOfParentId)
        }
        _item.parentId = _tmpParentId
        val _tmpLocalPath: String?
        if (_stmt.isNull(_cursorIndexOfLocalPath)) {
          _tmpLocalPath = null
        } else {
          _tmpLocalPath = _stmt.getText(_cursorIndexOfLocalPath)
        }
        _item.localPath = _tmpLocalPath
        val _tmpFileName: String?
        if (_stmt.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null
        } else {
          _tmpFileName = _stmt.getText(_cursorIndexOfFileName)
        }
        _item.fileName = _tmpFileName
        val _tmpStatus: Int
        _tmpStatus = _stmt.getLong(_cursorIndexOfStatus).toInt()
        _item.status = _tmpStatus
        val _tmpSize: Long
        _tmpSize = _stmt.getLong(_cursorIndexOfSize)
        _item.size = _tmpSize
        val _tmpDownloadSize: Long
        _tmpDownloadSize = _stmt.getLong(_cursorIndexOfDownloadSize)
        _item.downloadSize = _tmpDownloadSize
        val _tmpTaskId: Int
        _tmpTaskId = _stmt.getLong(_cursorIndexOfTaskId).toInt()
        _item.taskId = _tmpTaskId
        val _tmpThumb: String?
        if (_stmt.isNull(_cursorIndexOfThumb)) {
          _tmpThumb = null
        } else {
          _tmpThumb = _stmt.getText(_cursorIndexOfThumb)
        }
        _item.thumb = _tmpThumb
        val _tmpSpeed: String?
        if (_stmt.isNull(_cursorIndexOfSpeed)) {
          _tmpSpeed = null
        } else {
          _tmpSpeed = _stmt.getText(_cursorIndexOfSpeed)
        }
        _item.speed = _tmpSpeed
        val _tmpShareFid: String?
        if (_stmt.isNull(_cursorIndexOfShareFid)) {
          _tmpShareFid = null
        } else {
          _tmpShareFid = _stmt.getText(_cursorIndexOfShareFid)
        }
        _item.shareFid = _tmpShareFid
        val _tmpFromUid: String?
        if (_stmt.isNull(_cursorIndexOfFromUid)) {
          _tmpFromUid = null
        } else {
          _tmpFromUid = _stmt.getText(_cursorIndexOfFromUid)
        }
        _item.fromUid = _tmpFromUid
        val _tmpUserId: String?
        if (_stmt.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null
        } else {
          _tmpUserId = _stmt.getText(_cursorIndexOfUserId)
        }
        _item.userId = _tmpUserId
        val _tmpVip_link: Int
        _tmpVip_link = _stmt.getLong(_cursorIndexOfVipLink).toInt()
        _item.vip_link = _tmpVip_link
        val _tmpQuality: String?
        if (_stmt.isNull(_cursorIndexOfQuality)) {
          _tmpQuality = null
        } else {
          _tmpQuality = _stmt.getText(_cursorIndexOfQuality)
        }
        _item.quality = _tmpQuality
        val _tmpOss_fid: String?
        if (_stmt.isNull(_cursorIndexOfOssFid)) {
          _tmpOss_fid = null
        } else {
          _tmpOss_fid = _stmt.getText(_cursorIndexOfOssFid)
        }
        _item.oss_fid = _tmpOss_fid
        val _tmpMusic_list: String?
        if (_stmt.isNull(_cursorIndexOfMusicList)) {
          _tmpMusic_list = null
        } else {
          _tmpMusic_list = _stmt.getText(_cursorIndexOfMusicList)
        }
        _item.music_list = _tmpMusic_list
        val _tmpUpdateTime: Long
        _tmpUpdateTime = _stmt.getLong(_cursorIndexOfUpdateTime)
        _item.updateTime = _tmpUpdateTime
        val _tmpRuntime: Int
        _tmpRuntime = _stmt.getLong(_cursorIndexOfRuntime).toInt()
        _item.runtime = _tmpRuntime
        val _tmpImdbId: String?
        if (_stmt.isNull(_cursorIndexOfImdbId)) {
          _tmpImdbId = null
        } else {
          _tmpImdbId = _stmt.getText(_cursorIndexOfImdbId)
        }
        _item.imdbId = _tmpImdbId
        val _tmpParentImdbId: String?
        if (_stmt.isNull(_cursorIndexOfParentImdbId)) {
          _tmpParentImdbId = null
        } else {
          _tmpParentImdbId = _stmt.getText(_cursorIndexOfParentImdbId)
        }
        _item.parentImdbId = _tmpParentImdbId
        val _tmpHls: Boolean
        _tmpHls = _stmt.getLong(_cursorIndexOfHls).toInt() != 0
        _item.hls = _tmpHls
        _result.add(_item)
      }
      // An empty list when no row matches parentId under the SQL's status condition.
      return _result
    } finally {
      _stmt.close()
    }
  }

    // Runs the query bound to (uid, status) and maps every row to a DownloadFile.
    private fun getListByStatusQuery(sql: String, uid: String, status: Int, _connection: SQLiteConnection): List<DownloadFile> {
        // Prepared from caller SQL on the caller's connection; the finally at the end closes it
        // even if mapping throws.
        val statement: SQLiteStatement = _connection.prepare(sql)
        try {
            // Literal positions 1 and 2 replace the running _argIndex used elsewhere: uid goes
            // first and the status second, so the SQL must place its placeholders in that order.
            statement.bindText(1, uid)
            statement.bindLong(2, status.toLong())
            val idIndex = getColumnIndexOrThrow(statement, "_id")
            val fidIndex = getColumnIndexOrThrow(statement, "FID")
            val urlIndex = getColumnIndexOrThrow(statement, "URL")
            val parentIdIndex = getColumnIndexOrThrow(statement, "PARENT_ID")
            val localPathIndex = getColumnIndexOrThrow(statement, "LOCAL_PATH")
            val fileNameIndex = getColumnIndexOrThrow(statement, "FILE_NAME")
            val statusIndex = getColumnIndexOrThrow(statement, "STATUS")
            val sizeIndex = getColumnIndexOrThrow(statement, "SIZE")
            val downloadSizeIndex = getColumnIndexOrThrow(statement, "DOWNLOAD_SIZE")
            val taskIdIndex = getColumnIndexOrThrow(statement, "TASK_ID")
            val thumbIndex = getColumnIndexOrThrow(statement, "THUMB")
            val speedIndex = getColumnIndexOrThrow(statement, "speed")
            val shareFidIndex = getColumnIndexOrThrow(statement, "SHARE_FID")
            val fromUidIndex = getColumnIndexOrThrow(statement, "FROM_UID")
            val userIdIndex = getColumnIndexOrThrow(statement, "USER_ID")
            val vipLinkIndex = getColumnIndexOrThrow(statement, "VIP_LINK")
            val qualityIndex = getColumnIndexOrThrow(statement, "QUALITY")
            val ossFidIndex = getColumnIndexOrThrow(statement, "OSS_FID")
            val musicListIndex = getColumnIndexOrThrow(statement, "MUSIC_LIST")
            val updateTimeIndex = getColumnIndexOrThrow(statement, "UPDATE_TIME")
            val runtimeIndex = getColumnIndexOrThrow(statement, "RUNTIME")
            val imdbIdIndex = getColumnIndexOrThrow(statement, "IMDB_ID")
            val parentImdbIdIndex = getColumnIndexOrThrow(statement, "PARENT_IMDB_ID")
            val hlsIndex = getColumnIndexOrThrow(statement, "hls")
            // An ArrayList rather than mutableListOf; both give an empty, growable list, so a
            // query with no rows returns an empty list.
            val list: MutableList<DownloadFile> = ArrayList()
            while (statement.step()) {
                val file = DownloadFile()
                // Nullable columns use the inline if/else form, while non-null columns such as
                // status are read directly with getLong.
                file.id = if (statement.isNull(idIndex)) null else statement.getLong(idIndex)
                file.fid = if (statement.isNull(fidIndex)) null else statement.getText(fidIndex)
                file.url = if (statement.isNull(urlIndex)) null else statement.getText(urlIndex)
                file.parentId = if (statement.isNull(parentIdIndex)) null else statement.getText(parentIdIndex)
                file.localPath = if (statement.isNull(localPathIndex)) null else statement.getText(localPathIndex)
                file.fileName = if (statement.isNull(fileNameIndex)) null else statement.getText(fileNameIndex)
                file.status = statement.getLong(statusIndex).toInt()
                file.size = statement.getLong(sizeIndex)
                file.downloadSize = statement.getLong(downloadSizeIndex)
                file.taskId = statement.getLong(taskIdIndex).toInt()
                file.thumb = if (statement.isNull(thumbIndex)) null else statement.getText(thumbIndex)
                file.speed = if (statement.isNull(speedIndex)) null else statement.getText(speedIndex)
                file.shareFid = if (statement.isNull(shareFidIndex)) null else statement.getText(shareFidIndex)
                file.fromUid = if (statement.isNull(fromUidIndex)) null else statement.getText(fromUidIndex)
                file.userId = if (statement.isNull(userIdIndex)) null else statement.getText(userIdIndex)
                file.vip_link = statement.getLong(vipLinkIndex).toInt()
                file.quality = if (statement.isNull(qualityIndex)) null else statement.getText(qualityIndex)
                file.oss_fid = if (statement.isNull(ossFidIndex)) null else statement.getText(ossFidIndex)
                file.music_list = if (statement.isNull(musicListIndex)) null else statement.getText(musicListIndex)
                file.updateTime = statement.getLong(updateTimeIndex)
                file.runtime = statement.getLong(runtimeIndex).toInt()
                file.imdbId = if (statement.isNull(imdbIdIndex)) null else statement.getText(imdbIdIndex)
                file.parentImdbId = if (statement.isNull(parentImdbIdIndex)) null else statement.getText(parentImdbIdIndex)
                file.hls = statement.getLong(hlsIndex).toInt() != 0
                list.add(file)
            }
            // Returned from inside try, so finally still closes the statement first.
            return list
        } finally {
            statement.close()
        }
    }

    // Same row mapping as getListByStatusQuery, used by the Flow variant.
    private fun getListByStatusFlowQuery(sql: String, uid: String, status: Int, _connection: SQLiteConnection): List<DownloadFile> {
        // Prepared and closed exactly like getListByStatusQuery; it runs once per call, and any
        // repetition on table changes is left to its caller.
        val statement: SQLiteStatement = _connection.prepare(sql)
        try {
            statement.bindText(1, uid)
            statement.bindLong(2, status.toLong())
            val idIndex = getColumnIndexOrThrow(statement, "_id")
            val fidIndex = getColumnIndexOrThrow(statement, "FID")
            val urlIndex = getColumnIndexOrThrow(statement, "URL")
            val parentIdIndex = getColumnIndexOrThrow(statement, "PARENT_ID")
            val localPathIndex = getColumnIndexOrThrow(statement, "LOCAL_PATH")
            val fileNameIndex = getColumnIndexOrThrow(statement, "FILE_NAME")
            val statusIndex = getColumnIndexOrThrow(statement, "STATUS")
            val sizeIndex = getColumnIndexOrThrow(statement, "SIZE")
            val downloadSizeIndex = getColumnIndexOrThrow(statement, "DOWNLOAD_SIZE")
            val taskIdIndex = getColumnIndexOrThrow(statement, "TASK_ID")
            val thumbIndex = getColumnIndexOrThrow(statement, "THUMB")
            val speedIndex = getColumnIndexOrThrow(statement, "speed")
            val shareFidIndex = getColumnIndexOrThrow(statement, "SHARE_FID")
            val fromUidIndex = getColumnIndexOrThrow(statement, "FROM_UID")
            val userIdIndex = getColumnIndexOrThrow(statement, "USER_ID")
            val vipLinkIndex = getColumnIndexOrThrow(statement, "VIP_LINK")
            val qualityIndex = getColumnIndexOrThrow(statement, "QUALITY")
            val ossFidIndex = getColumnIndexOrThrow(statement, "OSS_FID")
            val musicListIndex = getColumnIndexOrThrow(statement, "MUSIC_LIST")
            val updateTimeIndex = getColumnIndexOrThrow(statement, "UPDATE_TIME")
            val runtimeIndex = getColumnIndexOrThrow(statement, "RUNTIME")
            val imdbIdIndex = getColumnIndexOrThrow(statement, "IMDB_ID")
            val parentImdbIdIndex = getColumnIndexOrThrow(statement, "PARENT_IMDB_ID")
            val hlsIndex = getColumnIndexOrThrow(statement, "hls")
            val list: MutableList<DownloadFile> = ArrayList()
            // The mapping matches getListByStatusQuery column for column, including the toInt
            // narrowing and the non-zero test for hls.
            while (statement.step()) {
                val file = DownloadFile()
                file.id = if (statement.isNull(idIndex)) null else statement.getLong(idIndex)
                file.fid = if (statement.isNull(fidIndex)) null else statement.getText(fidIndex)
                file.url = if (statement.isNull(urlIndex)) null else statement.getText(urlIndex)
                file.parentId = if (statement.isNull(parentIdIndex)) null else statement.getText(parentIdIndex)
                file.localPath = if (statement.isNull(localPathIndex)) null else statement.getText(localPathIndex)
                file.fileName = if (statement.isNull(fileNameIndex)) null else statement.getText(fileNameIndex)
                file.status = statement.getLong(statusIndex).toInt()
                file.size = statement.getLong(sizeIndex)
                file.downloadSize = statement.getLong(downloadSizeIndex)
                file.taskId = statement.getLong(taskIdIndex).toInt()
                file.thumb = if (statement.isNull(thumbIndex)) null else statement.getText(thumbIndex)
                file.speed = if (statement.isNull(speedIndex)) null else statement.getText(speedIndex)
                file.shareFid = if (statement.isNull(shareFidIndex)) null else statement.getText(shareFidIndex)
                file.fromUid = if (statement.isNull(fromUidIndex)) null else statement.getText(fromUidIndex)
                file.userId = if (statement.isNull(userIdIndex)) null else statement.getText(userIdIndex)
                file.vip_link = statement.getLong(vipLinkIndex).toInt()
                file.quality = if (statement.isNull(qualityIndex)) null else statement.getText(qualityIndex)
                file.oss_fid = if (statement.isNull(ossFidIndex)) null else statement.getText(ossFidIndex)
                file.music_list = if (statement.isNull(musicListIndex)) null else statement.getText(musicListIndex)
                file.updateTime = statement.getLong(updateTimeIndex)
                file.runtime = statement.getLong(runtimeIndex).toInt()
                file.imdbId = if (statement.isNull(imdbIdIndex)) null else statement.getText(imdbIdIndex)
                file.parentImdbId = if (statement.isNull(parentImdbIdIndex)) null else statement.getText(parentImdbIdIndex)
                file.hls = statement.getLong(hlsIndex).toInt() != 0
                list.add(file)
            }
            return list
        } finally {
            statement.close()
        }
    }

    // Runs the query bound to uid and maps every row to a DownloadFile.
    private fun getListByUidQuery(sql: String, uid: String, _connection: SQLiteConnection): List<DownloadFile> {
        // Only the user id is bound, at position 1; the SQL decides which of that user's rows come
        // back and in what order.
        val statement: SQLiteStatement = _connection.prepare(sql)
        try {
            statement.bindText(1, uid)
            val idIndex = getColumnIndexOrThrow(statement, "_id")
            val fidIndex = getColumnIndexOrThrow(statement, "FID")
            val urlIndex = getColumnIndexOrThrow(statement, "URL")
            val parentIdIndex = getColumnIndexOrThrow(statement, "PARENT_ID")
            val localPathIndex = getColumnIndexOrThrow(statement, "LOCAL_PATH")
            val fileNameIndex = getColumnIndexOrThrow(statement, "FILE_NAME")
            val statusIndex = getColumnIndexOrThrow(statement, "STATUS")
            val sizeIndex = getColumnIndexOrThrow(statement, "SIZE")
            val downloadSizeIndex = getColumnIndexOrThrow(statement, "DOWNLOAD_SIZE")
            val taskIdIndex = getColumnIndexOrThrow(statement, "TASK_ID")
            val thumbIndex = getColumnIndexOrThrow(statement, "THUMB")
            val speedIndex = getColumnIndexOrThrow(statement, "speed")
            val shareFidIndex = getColumnIndexOrThrow(statement, "SHARE_FID")
            val fromUidIndex = getColumnIndexOrThrow(statement, "FROM_UID")
            val userIdIndex = getColumnIndexOrThrow(statement, "USER_ID")
            val vipLinkIndex = getColumnIndexOrThrow(statement, "VIP_LINK")
            val qualityIndex = getColumnIndexOrThrow(statement, "QUALITY")
            val ossFidIndex = getColumnIndexOrThrow(statement, "OSS_FID")
            val musicListIndex = getColumnIndexOrThrow(statement, "MUSIC_LIST")
            val updateTimeIndex = getColumnIndexOrThrow(statement, "UPDATE_TIME")
            val runtimeIndex = getColumnIndexOrThrow(statement, "RUNTIME")
            val imdbIdIndex = getColumnIndexOrThrow(statement, "IMDB_ID")
            val parentImdbIdIndex = getColumnIndexOrThrow(statement, "PARENT_IMDB_ID")
            val hlsIndex = getColumnIndexOrThrow(statement, "hls")
            val list: MutableList<DownloadFile> = ArrayList()
            // Each step yields one row and one new DownloadFile; the loop stops when step returns
            // false.
            while (statement.step()) {
                val file = DownloadFile()
                file.id = if (statement.isNull(idIndex)) null else statement.getLong(idIndex)
                file.fid = if (statement.isNull(fidIndex)) null else statement.getText(fidIndex)
                file.url = if (statement.isNull(urlIndex)) null else statement.getText(urlIndex)
                file.parentId = if (statement.isNull(parentIdIndex)) null else statement.getText(parentIdIndex)
                file.localPath = if (statement.isNull(localPathIndex)) null else statement.getText(localPathIndex)
                file.fileName = if (statement.isNull(fileNameIndex)) null else statement.getText(fileNameIndex)
                file.status = statement.getLong(statusIndex).toInt()
                file.size = statement.getLong(sizeIndex)
                file.downloadSize = statement.getLong(downloadSizeIndex)
                file.taskId = statement.getLong(taskIdIndex).toInt()
                file.thumb = if (statement.isNull(thumbIndex)) null else statement.getText(thumbIndex)
                file.speed = if (statement.isNull(speedIndex)) null else statement.getText(speedIndex)
                file.shareFid = if (statement.isNull(shareFidIndex)) null else statement.getText(shareFidIndex)
                file.fromUid = if (statement.isNull(fromUidIndex)) null else statement.getText(fromUidIndex)
                file.userId = if (statement.isNull(userIdIndex)) null else statement.getText(userIdIndex)
                file.vip_link = statement.getLong(vipLinkIndex).toInt()
                file.quality = if (statement.isNull(qualityIndex)) null else statement.getText(qualityIndex)
                file.oss_fid = if (statement.isNull(ossFidIndex)) null else statement.getText(ossFidIndex)
                file.music_list = if (statement.isNull(musicListIndex)) null else statement.getText(musicListIndex)
                file.updateTime = statement.getLong(updateTimeIndex)
                file.runtime = statement.getLong(runtimeIndex).toInt()
                file.imdbId = if (statement.isNull(imdbIdIndex)) null else statement.getText(imdbIdIndex)
                file.parentImdbId = if (statement.isNull(parentImdbIdIndex)) null else statement.getText(parentImdbIdIndex)
                file.hls = statement.getLong(hlsIndex).toInt() != 0
                list.add(file)
            }
            return list
        } finally {
            statement.close()
        }
    }

  /**
   * Maps every row of caller SQL bound with the user id at 1. It runs once per call and returns a
   * plain list; observing changes is left to the caller.
   */
  private fun getListByUidFlow(
    sql: String,
    uid: String,
    _connection: SQLiteConnection,
  ): List<DownloadFile> {
    // The statement belongs to this call; the connection remains the caller's.
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, uid)
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
      val _columnIndexOfFid: Int = getColumnIndexOrThrow(_stmt, "FID")
      val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "URL")
      val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "PARENT_ID")
      val _columnIndexOfLocalPath: Int = getColumnIndexOrThrow(_stmt, "LOCAL_PATH")
      val _columnIndexOfFileName: Int = getColumnIndexOrThrow(_stmt, "FILE_NAME")
      val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "STATUS")
      val _columnIndexOfSize: Int = getColumnIndexOrThrow(_stmt, "SIZE")
      val _columnIndexOfDownloadSize: Int = getColumnIndexOrThrow(_stmt, "DOWNLOAD_SIZE")
      val _columnIndexOfTaskId: Int = getColumnIndexOrThrow(_stmt, "TASK_ID")
      val _columnIndexOfThumb: Int = getColumnIndexOrThrow(_stmt, "THUMB")
      val _columnIndexOfSpeed: Int = getColumnIndexOrThrow(_stmt, "speed")
      val _columnIndexOfShareFid: Int = getColumnIndexOrThrow(_stmt, "SHARE_FID")
      val _columnIndexOfFromUid: Int = getColumnIndexOrThrow(_stmt, "FROM_UID")
      val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "USER_ID")
      val _columnIndexOfVipLink: Int = getColumnIndexOrThrow(_stmt, "VIP_LINK")
      val _columnIndexOfQuality: Int = getColumnIndexOrThrow(_stmt, "QUALITY")
      val _columnIndexOfOssFid: Int = getColumnIndexOrThrow(_stmt, "OSS_FID")
      val _columnIndexOfMusicList: Int = getColumnIndexOrThrow(_stmt, "MUSIC_LIST")
      val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "UPDATE_TIME")
      val _columnIndexOfRuntime: Int = getColumnIndexOrThrow(_stmt, "RUNTIME")
      val _columnIndexOfImdbId: Int = getColumnIndexOrThrow(_stmt, "IMDB_ID")
      val _columnIndexOfParentImdbId: Int = getColumnIndexOrThrow(_stmt, "PARENT_IMDB_ID")
      val _columnIndexOfHls: Int = getColumnIndexOrThrow(_stmt, "hls")
      // Starts empty, so a user with no rows yields an empty list.
      val _result: MutableList<DownloadFile> = mutableListOf()
      while (_stmt.step()) {
        val _item: DownloadFile
        _item = DownloadFile()
        val _tmpId: Long?
        if (_stmt.isNull(_columnIndexOfId)) {
          _tmpId = null
        } else {
          _tmpId = _stmt.getLong(_columnIndexOfId)
        }
        _item.id = _tmpId
        val _tmpFid: String?
        if (_stmt.isNull(_columnIndexOfFid)) {
          _tmpFid = null
        } else {
          _tmpFid = _stmt.getText(_columnIndexOfFid)
        }
        _item.fid = _tmpFid
        val _tmpUrl: String?
        if (_stmt.isNull(_columnIndexOfUrl)) {
          _tmpUrl = null
        } else {
          _tmpUrl = _stmt.getText(_columnIndexOfUrl)
        }
        _item.url = _tmpUrl
        val _tmpParentId: String?
        if (_stmt.isNull(_columnIndexOfParentId)) {
          _tmpParentId = null
        } else {
          _tmpParentId = _stmt.getText(_columnIndexOfParentId)
        }
        _item.parentId = _tmpParentId
        val _tmpLocalPath: String?
        if (_stmt.isNull(_columnIndexOfLocalPath)) {
          _tmpLocalPath = null
        } else {
          _tmpLocalPath = _stmt.getText(_columnIndexOfLocalPath)
        }
        _item.localPath = _tmpLocalPath
        val _tmpFileName: String?
        if (_stmt.isNull(_columnIndexOfFileName)) {
          _tmpFileName = null
        } else {
          _tmpFileName = _stmt.getText(_columnIndexOfFileName)
        }
        _item.fileName = _tmpFileName
        // Non-null numeric columns are assigned straight from getLong, narrowed with toInt where
        // the field is an Int.
        _item.status = _stmt.getLong(_columnIndexOfStatus).toInt()
        _item.size = _stmt.getLong(_columnIndexOfSize)
        _item.downloadSize = _stmt.getLong(_columnIndexOfDownloadSize)
        _item.taskId = _stmt.getLong(_columnIndexOfTaskId).toInt()
        val _tmpThumb: String?
        if (_stmt.isNull(_columnIndexOfThumb)) {
          _tmpThumb = null
        } else {
          _tmpThumb = _stmt.getText(_columnIndexOfThumb)
        }
        _item.thumb = _tmpThumb
        val _tmpSpeed: String?
        if (_stmt.isNull(_columnIndexOfSpeed)) {
          _tmpSpeed = null
        } else {
          _tmpSpeed = _stmt.getText(_columnIndexOfSpeed)
        }
        _item.speed = _tmpSpeed
        val _tmpShareFid: String?
        if (_stmt.isNull(_columnIndexOfShareFid)) {
          _tmpShareFid = null
        } else {
          _tmpShareFid = _stmt.getText(_columnIndexOfShareFid)
        }
        _item.shareFid = _tmpShareFid
        val _tmpFromUid: String?
        if (_stmt.isNull(_columnIndexOfFromUid)) {
          _tmpFromUid = null
        } else {
          _tmpFromUid = _stmt.getText(_columnIndexOfFromUid)
        }
        _item.fromUid = _tmpFromUid
        val _tmpUserId: String?
        if (_stmt.isNull(_columnIndexOfUserId)) {
          _tmpUserId = null
        } else {
          _tmpUserId = _stmt.getText(_columnIndexOfUserId)
        }
        _item.userId = _tmpUserId
        _item.vip_link = _stmt.getLong(_columnIndexOfVipLink).toInt()
        val _tmpQuality: String?
        if (_stmt.isNull(_columnIndexOfQuality)) {
          _tmpQuality = null
        } else {
          _tmpQuality = _stmt.getText(_columnIndexOfQuality)
        }
        _item.quality = _tmpQuality
        val _tmpOss_fid: String?
        if (_stmt.isNull(_columnIndexOfOssFid)) {
          _tmpOss_fid = null
        } else {
          _tmpOss_fid = _stmt.getText(_columnIndexOfOssFid)
        }
        _item.oss_fid = _tmpOss_fid
        val _tmpMusic_list: String?
        if (_stmt.isNull(_columnIndexOfMusicList)) {
          _tmpMusic_list = null
        } else {
          _tmpMusic_list = _stmt.getText(_columnIndexOfMusicList)
        }
        _item.music_list = _tmpMusic_list
        _item.updateTime = _stmt.getLong(_columnIndexOfUpdateTime)
        _item.runtime = _stmt.getLong(_columnIndexOfRuntime).toInt()
        val _tmpImdbId: String?
        if (_stmt.isNull(_columnIndexOfImdbId)) {
          _tmpImdbId = null
        } else {
          _tmpImdbId = _stmt.getText(_columnIndexOfImdbId)
        }
        _item.imdbId = _tmpImdbId
        val _tmpParentImdbId: String?
        if (_stmt.isNull(_columnIndexOfParentImdbId)) {
          _tmpParentImdbId = null
        } else {
          _tmpParentImdbId = _stmt.getText(_columnIndexOfParentImdbId)
        }
        _item.parentImdbId = _tmpParentImdbId
        _item.hls = _stmt.getLong(_columnIndexOfHls).toInt() != 0
        _result.add(_item)
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Binds the user id at 1 and a status at 2, then maps every row. If the SQL compares the status
   * with !=, rows whose status is NULL drop out as well, since such comparisons are never true for
   * NULL.
   */
  private fun getListByUidNotStatus(
    sql: String,
    uid: String,
    status: Int,
    _connection: SQLiteConnection,
  ): List<DownloadFile> {
    // Prepared from caller SQL and closed in finally after all rows have been read.
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, uid)
      _argIndex = 2
      _stmt.bindLong(_argIndex, status.toLong())
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
      val _columnIndexOfFid: Int = getColumnIndexOrThrow(_stmt, "FID")
      val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "URL")
      val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "PARENT_ID")
      val _columnIndexOfLocalPath: Int = getColumnIndexOrThrow(_stmt, "LOCAL_PATH")
      val _columnIndexOfFileName: Int = getColumnIndexOrThrow(_stmt, "FILE_NAME")
      val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "STATUS")
      val _columnIndexOfSize: Int = getColumnIndexOrThrow(_stmt, "SIZE")
      val _columnIndexOfDownloadSize: Int = getColumnIndexOrThrow(_stmt, "DOWNLOAD_SIZE")
      val _columnIndexOfTaskId: Int = getColumnIndexOrThrow(_stmt, "TASK_ID")
      val _columnIndexOfThumb: Int = getColumnIndexOrThrow(_stmt, "THUMB")
      val _columnIndexOfSpeed: Int = getColumnIndexOrThrow(_stmt, "speed")
      val _columnIndexOfShareFid: Int = getColumnIndexOrThrow(_stmt, "SHARE_FID")
      val _columnIndexOfFromUid: Int = getColumnIndexOrThrow(_stmt, "FROM_UID")
      val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "USER_ID")
      val _columnIndexOfVipLink: Int = getColumnIndexOrThrow(_stmt, "VIP_LINK")
      val _columnIndexOfQuality: Int = getColumnIndexOrThrow(_stmt, "QUALITY")
      val _columnIndexOfOssFid: Int = getColumnIndexOrThrow(_stmt, "OSS_FID")
      val _columnIndexOfMusicList: Int = getColumnIndexOrThrow(_stmt, "MUSIC_LIST")
      val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "UPDATE_TIME")
      val _columnIndexOfRuntime: Int = getColumnIndexOrThrow(_stmt, "RUNTIME")
      val _columnIndexOfImdbId: Int = getColumnIndexOrThrow(_stmt, "IMDB_ID")
      val _columnIndexOfParentImdbId: Int = getColumnIndexOrThrow(_stmt, "PARENT_IMDB_ID")
      val _columnIndexOfHls: Int = getColumnIndexOrThrow(_stmt, "hls")
      val _result: MutableList<DownloadFile> = mutableListOf()
      // One new object per row, filled column by column in the same order the indexes were looked
      // up.
      while (_stmt.step()) {
        val _item: DownloadFile
        _item = DownloadFile()
        val _tmpId: Long?
        if (_stmt.isNull(_columnIndexOfId)) {
          _tmpId = null
        } else {
          _tmpId = _stmt.getLong(_columnIndexOfId)
        }
        _item.id = _tmpId
        val _tmpFid: String?
        if (_stmt.isNull(_columnIndexOfFid)) {
          _tmpFid = null
        } else {
          _tmpFid = _stmt.getText(_columnIndexOfFid)
        }
        _item.fid = _tmpFid
        val _tmpUrl: String?
        if (_stmt.isNull(_columnIndexOfUrl)) {
          _tmpUrl = null
        } else {
          _tmpUrl = _stmt.getText(_columnIndexOfUrl)
        }
        _item.url = _tmpUrl
        val _tmpParentId: String?
        if (_stmt.isNull(_columnIndexOfParentId)) {
          _tmpParentId = null
        } else {
          _tmpParentId = _stmt.getText(_columnIndexOfParentId)
        }
        _item.parentId = _tmpParentId
        val _tmpLocalPath: String?
        if (_stmt.isNull(_columnIndexOfLocalPath)) {
          _tmpLocalPath = null
        } else {
          _tmpLocalPath = _stmt.getText(_columnIndexOfLocalPath)
        }
        _item.localPath = _tmpLocalPath
        val _tmpFileName: String?
        if (_stmt.isNull(_columnIndexOfFileName)) {
          _tmpFileName = null
        } else {
          _tmpFileName = _stmt.getText(_columnIndexOfFileName)
        }
        _item.fileName = _tmpFileName
        _item.status = _stmt.getLong(_columnIndexOfStatus).toInt()
        _item.size = _stmt.getLong(_columnIndexOfSize)
        _item.downloadSize = _stmt.getLong(_columnIndexOfDownloadSize)
        _item.taskId = _stmt.getLong(_columnIndexOfTaskId).toInt()
        val _tmpThumb: String?
        if (_stmt.isNull(_columnIndexOfThumb)) {
          _tmpThumb = null
        } else {
          _tmpThumb = _stmt.getText(_columnIndexOfThumb)
        }
        _item.thumb = _tmpThumb
        val _tmpSpeed: String?
        if (_stmt.isNull(_columnIndexOfSpeed)) {
          _tmpSpeed = null
        } else {
          _tmpSpeed = _stmt.getText(_columnIndexOfSpeed)
        }
        _item.speed = _tmpSpeed
        val _tmpShareFid: String?
        if (_stmt.isNull(_columnIndexOfShareFid)) {
          _tmpShareFid = null
        } else {
          _tmpShareFid = _stmt.getText(_columnIndexOfShareFid)
        }
        _item.shareFid = _tmpShareFid
        val _tmpFromUid: String?
        if (_stmt.isNull(_columnIndexOfFromUid)) {
          _tmpFromUid = null
        } else {
          _tmpFromUid = _stmt.getText(_columnIndexOfFromUid)
        }
        _item.fromUid = _tmpFromUid
        val _tmpUserId: String?
        if (_stmt.isNull(_columnIndexOfUserId)) {
          _tmpUserId = null
        } else {
          _tmpUserId = _stmt.getText(_columnIndexOfUserId)
        }
        _item.userId = _tmpUserId
        _item.vip_link = _stmt.getLong(_columnIndexOfVipLink).toInt()
        val _tmpQuality: String?
        if (_stmt.isNull(_columnIndexOfQuality)) {
          _tmpQuality = null
        } else {
          _tmpQuality = _stmt.getText(_columnIndexOfQuality)
        }
        _item.quality = _tmpQuality
        val _tmpOss_fid: String?
        if (_stmt.isNull(_columnIndexOfOssFid)) {
          _tmpOss_fid = null
        } else {
          _tmpOss_fid = _stmt.getText(_columnIndexOfOssFid)
        }
        _item.oss_fid = _tmpOss_fid
        val _tmpMusic_list: String?
        if (_stmt.isNull(_columnIndexOfMusicList)) {
          _tmpMusic_list = null
        } else {
          _tmpMusic_list = _stmt.getText(_columnIndexOfMusicList)
        }
        _item.music_list = _tmpMusic_list
        _item.updateTime = _stmt.getLong(_columnIndexOfUpdateTime)
        _item.runtime = _stmt.getLong(_columnIndexOfRuntime).toInt()
        val _tmpImdbId: String?
        if (_stmt.isNull(_columnIndexOfImdbId)) {
          _tmpImdbId = null
        } else {
          _tmpImdbId = _stmt.getText(_columnIndexOfImdbId)
        }
        _item.imdbId = _tmpImdbId
        val _tmpParentImdbId: String?
        if (_stmt.isNull(_columnIndexOfParentImdbId)) {
          _tmpParentImdbId = null
        } else {
          _tmpParentImdbId = _stmt.getText(_columnIndexOfParentImdbId)
        }
        _item.parentImdbId = _tmpParentImdbId
        _item.hls = _stmt.getLong(_columnIndexOfHls).toInt() != 0
        _result.add(_item)
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Private overload of getListPaged taking SQL and a connection; binds user id, limit and offset
   * in that order, so the SQL's LIMIT and OFFSET placeholders must come second and third.
   */
  private fun getListPaged(
    sql: String,
    uid: String,
    limit: Int,
    offset: Int,
    _connection: SQLiteConnection,
  ): List<DownloadFile> {
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, uid)
      _argIndex = 2
      // limit and offset are widened from Int to Long; a negative limit in SQLite means no upper
      // bound.
      _stmt.bindLong(_argIndex, limit.toLong())
      _argIndex = 3
      _stmt.bindLong(_argIndex, offset.toLong())
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
      val _columnIndexOfFid: Int = getColumnIndexOrThrow(_stmt, "FID")
      val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "URL")
      val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "PARENT_ID")
      val _columnIndexOfLocalPath: Int = getColumnIndexOrThrow(_stmt, "LOCAL_PATH")
      val _columnIndexOfFileName: Int = getColumnIndexOrThrow(_stmt, "FILE_NAME")
      val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "STATUS")
      val _columnIndexOfSize: Int = getColumnIndexOrThrow(_stmt, "SIZE")
      val _columnIndexOfDownloadSize: Int = getColumnIndexOrThrow(_stmt, "DOWNLOAD_SIZE")
      val _columnIndexOfTaskId: Int = getColumnIndexOrThrow(_stmt, "TASK_ID")
      val _columnIndexOfThumb: Int = getColumnIndexOrThrow(_stmt, "THUMB")
      val _columnIndexOfSpeed: Int = getColumnIndexOrThrow(_stmt, "speed")
      val _columnIndexOfShareFid: Int = getColumnIndexOrThrow(_stmt, "SHARE_FID")
      val _columnIndexOfFromUid: Int = getColumnIndexOrThrow(_stmt, "FROM_UID")
      val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "USER_ID")
      val _columnIndexOfVipLink: Int = getColumnIndexOrThrow(_stmt, "VIP_LINK")
      val _columnIndexOfQuality: Int = getColumnIndexOrThrow(_stmt, "QUALITY")
      val _columnIndexOfOssFid: Int = getColumnIndexOrThrow(_stmt, "OSS_FID")
      val _columnIndexOfMusicList: Int = getColumnIndexOrThrow(_stmt, "MUSIC_LIST")
      val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "UPDATE_TIME")
      val _columnIndexOfRuntime: Int = getColumnIndexOrThrow(_stmt, "RUNTIME")
      val _columnIndexOfImdbId: Int = getColumnIndexOrThrow(_stmt, "IMDB_ID")
      val _columnIndexOfParentImdbId: Int = getColumnIndexOrThrow(_stmt, "PARENT_IMDB_ID")
      val _columnIndexOfHls: Int = getColumnIndexOrThrow(_stmt, "hls")
      // Collects the page's rows in step order; with no ORDER BY in the passed SQL, that order is
      // whatever SQLite returns.
      val _result: MutableList<DownloadFile> = mutableListOf()
      while (_stmt.step()) {
        val _item: DownloadFile
        _item = DownloadFile()
        val _tmpId: Long?
        if (_stmt.isNull(_columnIndexOfId)) {
          _tmpId = null
        } else {
          _tmpId = _stmt.getLong(_columnIndexOfId)
        }
        _item.id = _tmpId
        val _tmpFid: String?
        if (_stmt.isNull(_columnIndexOfFid)) {
          _tmpFid = null
        } else {
          _tmpFid = _stmt.getText(_columnIndexOfFid)
        }
        _item.fid = _tmpFid
        val _tmpUrl: String?
        if (_stmt.isNull(_columnIndexOfUrl)) {
          _tmpUrl = null
        } else {
          _tmpUrl = _stmt.getText(_columnIndexOfUrl)
        }
        _item.url = _tmpUrl
        val _tmpParentId: String?
        if (_stmt.isNull(_columnIndexOfParentId)) {
          _tmpParentId = null
        } else {
          _tmpParentId = _stmt.getText(_columnIndexOfParentId)
        }
        _item.parentId = _tmpParentId
        val _tmpLocalPath: String?
        if (_stmt.isNull(_columnIndexOfLocalPath)) {
          _tmpLocalPath = null
        } else {
          _tmpLocalPath = _stmt.getText(_columnIndexOfLocalPath)
        }
        _item.localPath = _tmpLocalPath
        val _tmpFileName: String?
        if (_stmt.isNull(_columnIndexOfFileName)) {
          _tmpFileName = null
        } else {
          _tmpFileName = _stmt.getText(_columnIndexOfFileName)
        }
        _item.fileName = _tmpFileName
        _item.status = _stmt.getLong(_columnIndexOfStatus).toInt()
        _item.size = _stmt.getLong(_columnIndexOfSize)
        _item.downloadSize = _stmt.getLong(_columnIndexOfDownloadSize)
        _item.taskId = _stmt.getLong(_columnIndexOfTaskId).toInt()
        val _tmpThumb: String?
        if (_stmt.isNull(_columnIndexOfThumb)) {
          _tmpThumb = null
        } else {
          _tmpThumb = _stmt.getText(_columnIndexOfThumb)
        }
        _item.thumb = _tmpThumb
        val _tmpSpeed: String?
        if (_stmt.isNull(_columnIndexOfSpeed)) {
          _tmpSpeed = null
        } else {
          _tmpSpeed = _stmt.getText(_columnIndexOfSpeed)
        }
        _item.speed = _tmpSpeed
        val _tmpShareFid: String?
        if (_stmt.isNull(_columnIndexOfShareFid)) {
          _tmpShareFid = null
        } else {
          _tmpShareFid = _stmt.getText(_columnIndexOfShareFid)
        }
        _item.shareFid = _tmpShareFid
        val _tmpFromUid: String?
        if (_stmt.isNull(_columnIndexOfFromUid)) {
          _tmpFromUid = null
        } else {
          _tmpFromUid = _stmt.getText(_columnIndexOfFromUid)
        }
        _item.fromUid = _tmpFromUid
        val _tmpUserId: String?
        if (_stmt.isNull(_columnIndexOfUserId)) {
          _tmpUserId = null
        } else {
          _tmpUserId = _stmt.getText(_columnIndexOfUserId)
        }
        _item.userId = _tmpUserId
        _item.vip_link = _stmt.getLong(_columnIndexOfVipLink).toInt()
        val _tmpQuality: String?
        if (_stmt.isNull(_columnIndexOfQuality)) {
          _tmpQuality = null
        } else {
          _tmpQuality = _stmt.getText(_columnIndexOfQuality)
        }
        _item.quality = _tmpQuality
        val _tmpOss_fid: String?
        if (_stmt.isNull(_columnIndexOfOssFid)) {
          _tmpOss_fid = null
        } else {
          _tmpOss_fid = _stmt.getText(_columnIndexOfOssFid)
        }
        _item.oss_fid = _tmpOss_fid
        val _tmpMusic_list: String?
        if (_stmt.isNull(_columnIndexOfMusicList)) {
          _tmpMusic_list = null
        } else {
          _tmpMusic_list = _stmt.getText(_columnIndexOfMusicList)
        }
        _item.music_list = _tmpMusic_list
        _item.updateTime = _stmt.getLong(_columnIndexOfUpdateTime)
        _item.runtime = _stmt.getLong(_columnIndexOfRuntime).toInt()
        val _tmpImdbId: String?
        if (_stmt.isNull(_columnIndexOfImdbId)) {
          _tmpImdbId = null
        } else {
          _tmpImdbId = _stmt.getText(_columnIndexOfImdbId)
        }
        _item.imdbId = _tmpImdbId
        val _tmpParentImdbId: String?
        if (_stmt.isNull(_columnIndexOfParentImdbId)) {
          _tmpParentImdbId = null
        } else {
          _tmpParentImdbId = _stmt.getText(_columnIndexOfParentImdbId)
        }
        _item.parentImdbId = _tmpParentImdbId
        _item.hls = _stmt.getLong(_columnIndexOfHls).toInt() != 0
        _result.add(_item)
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Private overload of getStatusByUidFid: binds the user id at 1 and fid at 2 and returns column
   * 0 of the first row as an Int.
   */
  private fun getStatusByUidFid(
    sql: String,
    uid: String,
    fid: String,
    _connection: SQLiteConnection,
  ): Int {
    // The statement is prepared on the caller's connection and closed in finally, whatever step
    // returns.
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, uid)
      _argIndex = 2
      _stmt.bindText(_argIndex, fid)
      val _result: Int
      if (_stmt.step()) {
        val _tmp: Int
        _tmp = _stmt.getLong(0).toInt()
        _result = _tmp
      } else {
        // No row gives 0, the same fallback as the public method, so a missing row and a status of
        // 0 look alike.
        _result = 0
      }
      return _result
    } finally {
      _stmt.close()
    }
  }
}
