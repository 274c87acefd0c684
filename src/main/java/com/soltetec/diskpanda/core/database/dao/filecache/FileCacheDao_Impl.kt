package com.soltetec.diskpanda.core.database.dao.filecache

import androidx.paging.PagingSource
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.paging.LimitOffsetPagingSource
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.soltetec.diskpanda.core.database.model.filecache.FileCacheEntity
import com.soltetec.diskpanda.core.database.model.filecache.FileCacheQueryEntity
import com.soltetec.diskpanda.core.database.model.filecache.FileCacheQueryItemEntity
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class FileCacheDao_Impl(
  __db: RoomDatabase,
) : FileCacheDao() {
  private val __db: RoomDatabase

  private val __upsertAdapterOfFileCacheEntity: EntityUpsertAdapter<FileCacheEntity>

  private val __upsertAdapterOfFileCacheQueryEntity: EntityUpsertAdapter<FileCacheQueryEntity>

  private val __upsertAdapterOfFileCacheQueryItemEntity: EntityUpsertAdapter<FileCacheQueryItemEntity>

  init {
    this.__db = __db
    this.__upsertAdapterOfFileCacheEntity = EntityUpsertAdapter<FileCacheEntity>(object : EntityInsertAdapter<FileCacheEntity>() {
      protected override fun createQuery(): String = "INSERT INTO `file_cache_files` (`fid`,`parent_id`,`file_name`,`is_dir`,`thumb`,`thumb_big`,`oss_fid`,`path`,`uid`,`from_uid`,`fid_org`,`is_shared`,`read_only`,`file_size`,`add_time`,`update_time`,`is_music_list`,`is_collect`,`runtime`,`quality`,`remark`,`bind_imdb_id`,`show_custom_thumb`,`rule_allow_download`,`rule_allow_copy`,`rule_allow_comment`,`progress_seconds`,`progress_runtime`,`progress_last_time`,`progress_over`,`hash`,`url`,`thumb_small`,`file_create_time`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: FileCacheEntity) {
        statement.bindText(1, entity.fid)
        statement.bindText(2, entity.parentId)
        statement.bindText(3, entity.fileName)
        statement.bindLong(4, if (entity.isDir) 1L else 0L)
        statement.bindText(5, entity.thumb)
        statement.bindText(6, entity.thumbBig)
        statement.bindText(7, entity.ossFid)
        statement.bindText(8, entity.path)
        statement.bindText(9, entity.uid)
        statement.bindText(10, entity.fromUid)
        statement.bindText(11, entity.fidOrg)
        statement.bindLong(12, if (entity.isShared) 1L else 0L)
        statement.bindLong(13, if (entity.readOnly) 1L else 0L)
        statement.bindLong(14, entity.fileSize)
        statement.bindLong(15, entity.addTime)
        statement.bindLong(16, entity.updateTime)
        statement.bindLong(17, entity.isMusicList.toLong())
        statement.bindLong(18, if (entity.isCollect) 1L else 0L)
        statement.bindLong(19, entity.runtime)
        statement.bindText(20, entity.quality)
        statement.bindText(21, entity.remark)
        statement.bindText(22, entity.bindImdbId)
        statement.bindLong(23, if (entity.showCustomThumb) 1L else 0L)
        statement.bindLong(24, entity.ruleAllowDownload.toLong())
        statement.bindLong(25, entity.ruleAllowCopy.toLong())
        statement.bindLong(26, entity.ruleAllowComment.toLong())
        statement.bindLong(27, entity.progressSeconds.toLong())
        statement.bindLong(28, entity.progressRuntime.toLong())
        statement.bindLong(29, entity.progressLastTime)
        statement.bindLong(30, entity.progressOver.toLong())
        statement.bindText(31, entity.hash)
        statement.bindText(32, entity.url)
        statement.bindText(33, entity.thumbSmall)
        statement.bindLong(34, entity.fileCreateTime)
      }
    }, object : EntityDeleteOrUpdateAdapter<FileCacheEntity>() {
      protected override fun createQuery(): String = "UPDATE `file_cache_files` SET `fid` = ?,`parent_id` = ?,`file_name` = ?,`is_dir` = ?,`thumb` = ?,`thumb_big` = ?,`oss_fid` = ?,`path` = ?,`uid` = ?,`from_uid` = ?,`fid_org` = ?,`is_shared` = ?,`read_only` = ?,`file_size` = ?,`add_time` = ?,`update_time` = ?,`is_music_list` = ?,`is_collect` = ?,`runtime` = ?,`quality` = ?,`remark` = ?,`bind_imdb_id` = ?,`show_custom_thumb` = ?,`rule_allow_download` = ?,`rule_allow_copy` = ?,`rule_allow_comment` = ?,`progress_seconds` = ?,`progress_runtime` = ?,`progress_last_time` = ?,`progress_over` = ?,`hash` = ?,`url` = ?,`thumb_small` = ?,`file_create_time` = ? WHERE `fid` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: FileCacheEntity) {
        statement.bindText(1, entity.fid)
        statement.bindText(2, entity.parentId)
        statement.bindText(3, entity.fileName)
        statement.bindLong(4, if (entity.isDir) 1L else 0L)
        statement.bindText(5, entity.thumb)
        statement.bindText(6, entity.thumbBig)
        statement.bindText(7, entity.ossFid)
        statement.bindText(8, entity.path)
        statement.bindText(9, entity.uid)
        statement.bindText(10, entity.fromUid)
        statement.bindText(11, entity.fidOrg)
        statement.bindLong(12, if (entity.isShared) 1L else 0L)
        statement.bindLong(13, if (entity.readOnly) 1L else 0L)
        statement.bindLong(14, entity.fileSize)
        statement.bindLong(15, entity.addTime)
        statement.bindLong(16, entity.updateTime)
        statement.bindLong(17, entity.isMusicList.toLong())
        statement.bindLong(18, if (entity.isCollect) 1L else 0L)
        statement.bindLong(19, entity.runtime)
        statement.bindText(20, entity.quality)
        statement.bindText(21, entity.remark)
        statement.bindText(22, entity.bindImdbId)
        statement.bindLong(23, if (entity.showCustomThumb) 1L else 0L)
        statement.bindLong(24, entity.ruleAllowDownload.toLong())
        statement.bindLong(25, entity.ruleAllowCopy.toLong())
        statement.bindLong(26, entity.ruleAllowComment.toLong())
        statement.bindLong(27, entity.progressSeconds.toLong())
        statement.bindLong(28, entity.progressRuntime.toLong())
        statement.bindLong(29, entity.progressLastTime)
        statement.bindLong(30, entity.progressOver.toLong())
        statement.bindText(31, entity.hash)
        statement.bindText(32, entity.url)
        statement.bindText(33, entity.thumbSmall)
        statement.bindLong(34, entity.fileCreateTime)
        statement.bindText(35, entity.fid)
      }
    })
    this.__upsertAdapterOfFileCacheQueryEntity = EntityUpsertAdapter<FileCacheQueryEntity>(object : EntityInsertAdapter<FileCacheQueryEntity>() {
      protected override fun createQuery(): String = "INSERT INTO `file_cache_queries` (`query_key`,`kind`,`scope_id`,`order`,`share_fid`,`from_uid`,`dir_only`,`next_page`,`end_reached`,`last_refresh_at`,`last_access_at`,`invalidated`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: FileCacheQueryEntity) {
        statement.bindText(1, entity.queryKey)
        statement.bindText(2, entity.kind)
        statement.bindText(3, entity.scopeId)
        statement.bindText(4, entity.order)
        statement.bindText(5, entity.shareFid)
        statement.bindText(6, entity.fromUid)
        statement.bindLong(7, if (entity.dirOnly) 1L else 0L)
        val nextPage: Int? = entity.nextPage
        if (nextPage == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, nextPage.toLong())
        }
        statement.bindLong(9, if (entity.endReached) 1L else 0L)
        statement.bindLong(10, entity.lastRefreshAt)
        statement.bindLong(11, entity.lastAccessAt)
        statement.bindLong(12, if (entity.invalidated) 1L else 0L)
      }
    }, object : EntityDeleteOrUpdateAdapter<FileCacheQueryEntity>() {
      protected override fun createQuery(): String = "UPDATE `file_cache_queries` SET `query_key` = ?,`kind` = ?,`scope_id` = ?,`order` = ?,`share_fid` = ?,`from_uid` = ?,`dir_only` = ?,`next_page` = ?,`end_reached` = ?,`last_refresh_at` = ?,`last_access_at` = ?,`invalidated` = ? WHERE `query_key` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: FileCacheQueryEntity) {
        statement.bindText(1, entity.queryKey)
        statement.bindText(2, entity.kind)
        statement.bindText(3, entity.scopeId)
        statement.bindText(4, entity.order)
        statement.bindText(5, entity.shareFid)
        statement.bindText(6, entity.fromUid)
        statement.bindLong(7, if (entity.dirOnly) 1L else 0L)
        val nextPage: Int? = entity.nextPage
        if (nextPage == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, nextPage.toLong())
        }
        statement.bindLong(9, if (entity.endReached) 1L else 0L)
        statement.bindLong(10, entity.lastRefreshAt)
        statement.bindLong(11, entity.lastAccessAt)
        statement.bindLong(12, if (entity.invalidated) 1L else 0L)
        statement.bindText(13, entity.queryKey)
      }
    })
    this.__upsertAdapterOfFileCacheQueryItemEntity = EntityUpsertAdapter<FileCacheQueryItemEntity>(object : EntityInsertAdapter<FileCacheQueryItemEntity>() {
      protected override fun createQuery(): String = "INSERT INTO `file_cache_query_items` (`query_key`,`fid`,`page`,`position`,`time_bucket`) VALUES (?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: FileCacheQueryItemEntity) {
        statement.bindText(1, entity.queryKey)
        statement.bindText(2, entity.fid)
        statement.bindLong(3, entity.page.toLong())
        statement.bindLong(4, entity.position.toLong())
        val timeBucket: String? = entity.timeBucket
        if (timeBucket == null) {
          statement.bindNull(5)
          return
        }
        statement.bindText(5, timeBucket)
      }
    }, object : EntityDeleteOrUpdateAdapter<FileCacheQueryItemEntity>() {
      protected override fun createQuery(): String = "UPDATE `file_cache_query_items` SET `query_key` = ?,`fid` = ?,`page` = ?,`position` = ?,`time_bucket` = ? WHERE `query_key` = ? AND `fid` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: FileCacheQueryItemEntity) {
        statement.bindText(1, entity.queryKey)
        statement.bindText(2, entity.fid)
        statement.bindLong(3, entity.page.toLong())
        statement.bindLong(4, entity.position.toLong())
        val timeBucket: String? = entity.timeBucket
        if (timeBucket == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, timeBucket)
        }
        statement.bindText(6, entity.queryKey)
        statement.bindText(7, entity.fid)
      }
    })
  }

  override suspend fun upsertQuery(query: FileCacheQueryEntity): Unit = performSuspending(
      __db, false,
      true) { _connection ->
    upsertQueryOnConnection(query, _connection)
  }

  override suspend fun upsertFiles(files: List<FileCacheEntity>): Unit =
      performSuspending(__db, false, true) { _connection ->
    upsertFilesOnConnection(files, _connection)
  }

  override suspend fun upsertItems(items: List<FileCacheQueryItemEntity>): Unit =
      performSuspending(__db, false, true) { _connection ->
    upsertItemsOnConnection(items, _connection)
  }

  override fun pagingSource(queryKey: String): PagingSource<Int, FileCacheEntity> {
    val rawQuery: RoomRawQuery = RoomRawQuery("SELECT f.* FROM file_cache_files f JOIN file_cache_query_items i ON i.fid = f.fid WHERE i.query_key = ? ORDER BY i.position") { _stmt ->
      _stmt.bindText(1, queryKey)
    }
    return object : LimitOffsetPagingSource<FileCacheEntity>(rawQuery, __db, "file_cache_files",
        "file_cache_query_items") {
      protected override suspend fun convertRows(limitOffsetQuery: RoomRawQuery, itemCount: Int):
          List<FileCacheEntity> = performSuspending(__db, true, false) { _connection ->
        convertRowsOnConnection(limitOffsetQuery, _connection)
      }
    }
  }

  override suspend fun findQuery(queryKey: String): FileCacheQueryEntity? {
    val `_sql`: String = "SELECT * FROM file_cache_queries WHERE query_key = ?"
    return performSuspending(__db, true, false) { _connection ->
      findQueryOnConnection(`_sql`, queryKey, _connection)
    }
  }

  override suspend fun fileIds(queryKey: String): List<String> {
    val `_sql`: String = "SELECT fid FROM file_cache_query_items WHERE query_key = ? ORDER BY position"
    return performSuspending(__db, true, false) { _connection ->
      fileIdsOnConnection(`_sql`, queryKey, _connection)
    }
  }

  override suspend fun itemCount(queryKey: String): Int {
    val `_sql`: String = "SELECT COUNT(*) FROM file_cache_query_items WHERE query_key = ?"
    return performSuspending(__db, true, false) { _connection ->
      itemCountOnConnection(`_sql`, queryKey, _connection)
    }
  }

  override suspend fun touchQuery(queryKey: String, lastAccessAt: Long): Int {
    return performSuspending(__db, false, true) { _connection ->
      touchQueryAction(queryKey, lastAccessAt, _connection)
    }
  }

  override suspend fun queryKeysContaining(fids: List<String>): List<String> {
    val statement: StringBuilder = StringBuilder()
    statement.append("SELECT DISTINCT query_key FROM file_cache_query_items WHERE fid IN (")
    val size: Int = fids.size
    appendPlaceholders(statement, size)
    statement.append(")")
    val `_sql`: String = statement.toString()
    return performSuspending(__db, true, false) { _connection ->
      queryKeysContainingOnConnection(`_sql`, fids, _connection)
    }
  }

  override suspend fun orphanFileCount(): Int {
    val `_sql`: String = "SELECT COUNT(*) FROM file_cache_files WHERE fid NOT IN (SELECT fid FROM file_cache_query_items) AND fid NOT IN (SELECT fid FROM page_cache_section_files)"
    return performSuspending(__db, true, false) { _connection ->
      orphanFileCountOnConnection(`_sql`, _connection)
    }
  }

  override suspend fun memberCount(): Int {
    val `_sql`: String = "SELECT COUNT(*) FROM file_cache_query_items"
    return performSuspending(__db, true, false) { _connection ->
      memberCountOnConnection(`_sql`, _connection)
    }
  }

  override suspend fun rename(fid: String, name: String): Unit {
    val `_sql`: String = "UPDATE file_cache_files SET file_name = ? WHERE fid = ?"
    return performSuspending(__db, false, true) { _connection ->
      renameOnConnection(`_sql`, name, fid, _connection)
    }
  }

  override suspend fun queryCount(): Int {
    val `_sql`: String = "SELECT COUNT(*) FROM file_cache_queries"
    return performSuspending(__db, true, false) { _connection ->
      queryCountOnConnection(`_sql`, _connection)
    }
  }

  override suspend fun trimQueries(maxQueries: Int): Int {
    // Keeps the maxQueries most recently accessed queries and deletes the rest
    val `_sql`: String = "DELETE FROM file_cache_queries WHERE query_key IN (SELECT query_key FROM file_cache_queries ORDER BY last_access_at DESC LIMIT -1 OFFSET ?)"
    return performSuspending(__db, false, true) { _connection ->
      trimQueriesOnConnection(`_sql`, maxQueries, _connection)
    }
  }

  override suspend fun clearQueries(): Unit {
    val `_sql`: String = "DELETE FROM file_cache_queries"
    return performSuspending(__db, false, true) { _connection ->
      clearQueriesOnConnection(`_sql`, _connection)
    }
  }

  override suspend fun invalidateScope(scopeId: String): Unit {
    val `_sql`: String = "UPDATE file_cache_queries SET invalidated = 1 WHERE kind = 'FILES' AND scope_id = ?"
    return performSuspending(__db, false, true) { _connection ->
      invalidateScopeOnConnection(`_sql`, scopeId, _connection)
    }
  }

  override suspend fun invalidateQueries(keys: List<String>): Unit {
    val statement: StringBuilder = StringBuilder()
    statement.append("UPDATE file_cache_queries SET invalidated = 1 WHERE query_key IN (")
    val size: Int = keys.size
    appendPlaceholders(statement, size)
    statement.append(")")
    val `_sql`: String = statement.toString()
    return performSuspending(__db, false, true) { _connection ->
      invalidateQueriesOnConnection(`_sql`, keys, _connection)
    }
  }

  override suspend fun deleteItems(queryKey: String): Unit {
    val `_sql`: String = "DELETE FROM file_cache_query_items WHERE query_key = ?"
    return performSuspending(__db, false, true) { _connection ->
      deleteItemsOnConnection(`_sql`, queryKey, _connection)
    }
  }

  override suspend fun deleteItemsFromQueries(queryKeys: List<String>, fids: List<String>): Unit {
    val statement: StringBuilder = StringBuilder()
    statement.append("DELETE FROM file_cache_query_items WHERE query_key IN (")
    val size: Int = queryKeys.size
    appendPlaceholders(statement, size)
    statement.append(") AND fid IN (")
    appendPlaceholders(statement, fids.size)
    statement.append(")")
    val `_sql`: String = statement.toString()
    return performSuspending(__db, false, true) { _connection ->
      deleteItemsFromQueriesOnConnection(`_sql`, queryKeys, size, fids, _connection)
    }
  }

  override suspend fun deleteOrphanFiles(): Unit {
    val `_sql`: String = "DELETE FROM file_cache_files WHERE fid NOT IN (SELECT fid FROM file_cache_query_items) AND fid NOT IN (SELECT fid FROM page_cache_section_files)"
    return performSuspending(__db, false, true) { _connection ->
      deleteOrphanFilesOnConnection(`_sql`, _connection)
    }
  }

  override suspend fun deleteFiles(fids: List<String>): Unit {
    val statement: StringBuilder = StringBuilder()
    statement.append("DELETE FROM file_cache_files WHERE fid IN (")
    val size: Int = fids.size
    appendPlaceholders(statement, size)
    statement.append(")")
    val `_sql`: String = statement.toString()
    return performSuspending(__db, false, true) { _connection ->
      deleteFilesOnConnection(`_sql`, fids, _connection)
    }
  }

  override suspend fun appendQuery(
    query: FileCacheQueryEntity,
    files: List<FileCacheEntity>,
    items: List<FileCacheQueryItemEntity>,
  ): Unit {
    performInTransactionSuspending(__db) {
      super@FileCacheDao_Impl.appendQuery(query, files, items)
    }
  }

  override suspend fun replaceQuery(
    query: FileCacheQueryEntity,
    files: List<FileCacheEntity>,
    items: List<FileCacheQueryItemEntity>,
  ): Unit {
    performInTransactionSuspending(__db) {
      super@FileCacheDao_Impl.replaceQuery(query, files, items)
    }
  }

  private fun upsertQueryOnConnection(entity: FileCacheQueryEntity, connection: SQLiteConnection) {
    val _adapter: EntityUpsertAdapter<FileCacheQueryEntity> = this.__upsertAdapterOfFileCacheQueryEntity
    _adapter.upsert(connection, entity)
  }

  private fun upsertFilesOnConnection(files: List<FileCacheEntity>,
      connection: SQLiteConnection) {
    val _adapter: EntityUpsertAdapter<FileCacheEntity> = this.__upsertAdapterOfFileCacheEntity
    _adapter.upsert(connection, files)
  }

  private fun upsertItemsOnConnection(items: List<FileCacheQueryItemEntity>,
      connection: SQLiteConnection) {
    val _adapter: EntityUpsertAdapter<FileCacheQueryItemEntity> = this.__upsertAdapterOfFileCacheQueryItemEntity
    _adapter.upsert(connection, items)
  }

  public companion object {
    @JvmStatic
    public fun touchQueryAction(queryKey: String, lastAccessAt: Long, _connection: SQLiteConnection): Int =
        touchQueryOnConnection("UPDATE file_cache_queries SET last_access_at = ? WHERE query_key = ?", lastAccessAt, queryKey, _connection)

    @JvmStatic
    public fun upsertFilesAction(
      impl: FileCacheDao_Impl,
      items: List<FileCacheEntity>,
      connection: androidx.sqlite.SQLiteConnection,
    ): Any {
      impl.__upsertAdapterOfFileCacheEntity.upsert(connection, items)
      return Unit
    }

    @JvmStatic
    public fun upsertItemsAction(
      impl: FileCacheDao_Impl,
      items: List<FileCacheQueryItemEntity>,
      connection: androidx.sqlite.SQLiteConnection,
    ): Any {
      impl.__upsertAdapterOfFileCacheQueryItemEntity.upsert(connection, items)
      return Unit
    }

    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}

private fun FileCacheDao_Impl.findQueryOnConnection(sql: String, queryKey: String,
    connection: SQLiteConnection): FileCacheQueryEntity? {
  val _stmt: SQLiteStatement = connection.prepare(sql)
  try {
    var _argIndex: Int = 1
    `_stmt`.bindText(_argIndex, queryKey)
    val _columnIndexOfQueryKey: Int = getColumnIndexOrThrow(`_stmt`, "query_key")
    val _columnIndexOfKind: Int = getColumnIndexOrThrow(`_stmt`, "kind")
    val _columnIndexOfScopeId: Int = getColumnIndexOrThrow(`_stmt`, "scope_id")
    val _columnIndexOfOrder: Int = getColumnIndexOrThrow(`_stmt`, "order")
    val _columnIndexOfShareFid: Int = getColumnIndexOrThrow(`_stmt`, "share_fid")
    val _columnIndexOfFromUid: Int = getColumnIndexOrThrow(`_stmt`, "from_uid")
    val _columnIndexOfDirOnly: Int = getColumnIndexOrThrow(`_stmt`, "dir_only")
    val _columnIndexOfNextPage: Int = getColumnIndexOrThrow(`_stmt`, "next_page")
    val _columnIndexOfEndReached: Int = getColumnIndexOrThrow(`_stmt`, "end_reached")
    val _columnIndexOfLastRefreshAt: Int = getColumnIndexOrThrow(`_stmt`, "last_refresh_at")
    val _columnIndexOfLastAccessAt: Int = getColumnIndexOrThrow(`_stmt`, "last_access_at")
    val _columnIndexOfInvalidated: Int = getColumnIndexOrThrow(`_stmt`, "invalidated")
    val _result: FileCacheQueryEntity?
    if (_stmt.step()) {
      val _tmpQueryKey: String
      _tmpQueryKey = _stmt.getText(_columnIndexOfQueryKey)
      val _tmpKind: String
      _tmpKind = _stmt.getText(_columnIndexOfKind)
      val _tmpScopeId: String
      _tmpScopeId = _stmt.getText(_columnIndexOfScopeId)
      val _tmpOrder: String
      _tmpOrder = _stmt.getText(_columnIndexOfOrder)
      val _tmpShareFid: String
      _tmpShareFid = _stmt.getText(_columnIndexOfShareFid)
      val _tmpFromUid: String
      _tmpFromUid = _stmt.getText(_columnIndexOfFromUid)
      val _tmpDirOnly: Boolean
      val _tmp: Int
      _tmp = _stmt.getLong(_columnIndexOfDirOnly).toInt()
      _tmpDirOnly = _tmp != 0
      val _tmpNextPage: Int?
      if (_stmt.isNull(_columnIndexOfNextPage)) {
        _tmpNextPage = null
      } else {
        _tmpNextPage = _stmt.getLong(_columnIndexOfNextPage).toInt()
      }
      val _tmpEndReached: Boolean
      val _tmp_1: Int
      _tmp_1 = _stmt.getLong(_columnIndexOfEndReached).toInt()
      _tmpEndReached = _tmp_1 != 0
      val _tmpLastRefreshAt: Long
      _tmpLastRefreshAt = _stmt.getLong(_columnIndexOfLastRefreshAt)
      val _tmpLastAccessAt: Long
      _tmpLastAccessAt = _stmt.getLong(_columnIndexOfLastAccessAt)
      val _tmpInvalidated: Boolean
      val _tmp_2: Int
      _tmp_2 = _stmt.getLong(_columnIndexOfInvalidated).toInt()
      _tmpInvalidated = _tmp_2 != 0
      _result = FileCacheQueryEntity(_tmpQueryKey,_tmpKind,_tmpScopeId,_tmpOrder,_tmpShareFid,_tmpFromUid,_tmpDirOnly,_tmpNextPage,_tmpEndReached,_tmpLastRefreshAt,_tmpLastAccessAt,_tmpInvalidated)
    } else {
      _result = null
    }
    return _result
  } finally {
    _stmt.close()
  }
}

private fun FileCacheDao_Impl.fileIdsOnConnection(sql: String, queryKey: String, connection: SQLiteConnection):
    List<String> {
  val _stmt: SQLiteStatement = connection.prepare(sql)
  try {
    var _argIndex: Int = 1
    `_stmt`.bindText(_argIndex, queryKey)
    val _result: ArrayList<String> = ArrayList<String>()
    while (_stmt.step()) {
      val _item: String
      _item = _stmt.getText(0)
      _result.add(_item)
    }
    return _result
  } finally {
    _stmt.close()
  }
}

private fun FileCacheDao_Impl.itemCountOnConnection(sql: String, queryKey: String, connection: SQLiteConnection):
    Int {
  val _stmt: SQLiteStatement = connection.prepare(sql)
  try {
    var _argIndex: Int = 1
    `_stmt`.bindText(_argIndex, queryKey)
    val _result: Int
    if (_stmt.step()) {
      _result = _stmt.getLong(0).toInt()
    } else {
      _result = 0
    }
    return _result
  } finally {
    _stmt.close()
  }
}

private fun touchQueryOnConnection(
  sql: String,
  now: Long,
  queryKey: String,
  connection: SQLiteConnection,
): Int {
  val _stmt: SQLiteStatement = connection.prepare(sql)
  try {
    var _argIndex: Int = 1
    _stmt.bindLong(_argIndex, now)
    _argIndex = 2
    `_stmt`.bindText(_argIndex, queryKey)
    `_stmt`.step()
    return getTotalChangedRows(connection)
  } finally {
    _stmt.close()
  }
}

private fun FileCacheDao_Impl.queryKeysContainingOnConnection(
  sql: String,
  fids: List<String>,
  connection: SQLiteConnection,
): List<String> {
  val _stmt: SQLiteStatement = connection.prepare(sql)
  try {
    var _argIndex: Int = 1
    for (_item: String in fids) {
      `_stmt`.bindText(_argIndex, _item)
      _argIndex++
    }
    val _result: ArrayList<String> = ArrayList<String>()
    while (_stmt.step()) {
      val _item_1: String
      _item_1 = _stmt.getText(0)
      _result.add(_item_1)
    }
    return _result
  } finally {
    _stmt.close()
  }
}

private fun FileCacheDao_Impl.orphanFileCountOnConnection(sql: String, connection: SQLiteConnection): Int {
  val _stmt: SQLiteStatement = connection.prepare(sql)
  try {
    val _result: Int
    if (_stmt.step()) {
      _result = _stmt.getLong(0).toInt()
    } else {
      _result = 0
    }
    return _result
  } finally {
    _stmt.close()
  }
}

private fun FileCacheDao_Impl.memberCountOnConnection(sql: String, connection: SQLiteConnection): Int {
  val _stmt: SQLiteStatement = connection.prepare(sql)
  try {
    val _result: Int
    if (_stmt.step()) {
      _result = _stmt.getLong(0).toInt()
    } else {
      _result = 0
    }
    return _result
  } finally {
    _stmt.close()
  }
}

private fun FileCacheDao_Impl.renameOnConnection(
  sql: String,
  fileName: String,
  fid: String,
  connection: SQLiteConnection,
) {
  val _stmt: SQLiteStatement = connection.prepare(sql)
  try {
    var _argIndex: Int = 1
    `_stmt`.bindText(_argIndex, fileName)
    _argIndex = 2
    `_stmt`.bindText(_argIndex, fid)
    `_stmt`.step()
  } finally {
    _stmt.close()
  }
}

private fun FileCacheDao_Impl.queryCountOnConnection(sql: String, connection: SQLiteConnection): Int {
  val _stmt: SQLiteStatement = connection.prepare(sql)
  try {
    val _result: Int
    if (_stmt.step()) {
      _result = _stmt.getLong(0).toInt()
    } else {
      _result = 0
    }
    return _result
  } finally {
    _stmt.close()
  }
}

private fun FileCacheDao_Impl.trimQueriesOnConnection(
  sql: String,
  maxQueries: Int,
  connection: SQLiteConnection,
): Int {
  val _stmt: SQLiteStatement = connection.prepare(sql)
  val _tmp: Long
  _tmp = maxQueries.toLong()
  try {
    var _argIndex: Int = 1
    _stmt.bindLong(_argIndex, _tmp)
    `_stmt`.step()
    return getTotalChangedRows(connection)
  } finally {
    _stmt.close()
  }
}

private fun FileCacheDao_Impl.clearQueriesOnConnection(sql: String, connection: SQLiteConnection) {
  val _stmt: SQLiteStatement = connection.prepare(sql)
  try {
    `_stmt`.step()
  } finally {
    _stmt.close()
  }
}

private fun FileCacheDao_Impl.invalidateScopeOnConnection(
  sql: String,
  scopeId: String,
  connection: SQLiteConnection,
) {
  val _stmt: SQLiteStatement = connection.prepare(sql)
  try {
    var _argIndex: Int = 1
    `_stmt`.bindText(_argIndex, scopeId)
    `_stmt`.step()
  } finally {
    _stmt.close()
  }
}

private fun FileCacheDao_Impl.invalidateQueriesOnConnection(
  sql: String,
  keys: List<String>,
  connection: SQLiteConnection,
) {
  val _stmt: SQLiteStatement = connection.prepare(sql)
  try {
    var _argIndex: Int = 1
    for (_item: String in keys) {
      `_stmt`.bindText(_argIndex, _item)
      _argIndex++
    }
    `_stmt`.step()
  } finally {
    _stmt.close()
  }
}

private fun FileCacheDao_Impl.deleteItemsOnConnection(
  sql: String,
  queryKey: String,
  connection: SQLiteConnection,
) {
  val _stmt: SQLiteStatement = connection.prepare(sql)
  try {
    var _argIndex: Int = 1
    `_stmt`.bindText(_argIndex, queryKey)
    `_stmt`.step()
  } finally {
    _stmt.close()
  }
}

private fun FileCacheDao_Impl.deleteItemsFromQueriesOnConnection(
  sql: String,
  queryKeys: List<String>,
  queryKeysSize: Int,
  fids: List<String>,
  connection: SQLiteConnection,
) {
  val _stmt: SQLiteStatement = connection.prepare(sql)
  try {
    var _argIndex: Int = 1
    for (_item: String in queryKeys) {
      `_stmt`.bindText(_argIndex, _item)
      _argIndex++
    }
    // fids are bound after the query-key placeholders
    _argIndex = 1 + queryKeysSize
    for (_item_1: String in fids) {
      `_stmt`.bindText(_argIndex, _item_1)
      _argIndex++
    }
    `_stmt`.step()
  } finally {
    _stmt.close()
  }
}

private fun FileCacheDao_Impl.deleteOrphanFilesOnConnection(sql: String, connection: SQLiteConnection) {
  val _stmt: SQLiteStatement = connection.prepare(sql)
  try {
    `_stmt`.step()
  } finally {
    _stmt.close()
  }
}

private fun FileCacheDao_Impl.deleteFilesOnConnection(
  sql: String,
  fids: List<String>,
  connection: SQLiteConnection,
) {
  val _stmt: SQLiteStatement = connection.prepare(sql)
  try {
    var _argIndex: Int = 1
    for (_item: String in fids) {
      `_stmt`.bindText(_argIndex, _item)
      _argIndex++
    }
    `_stmt`.step()
  } finally {
    _stmt.close()
  }
}

private fun FileCacheDao_Impl.convertRowsOnConnection(query: RoomRawQuery, connection: SQLiteConnection):
    List<FileCacheEntity> {
  val _stmt: SQLiteStatement = connection.prepare(query.sql)
  query.getBindingFunction().invoke(`_stmt`)
  try {
    val _columnIndexOfFid: Int = getColumnIndexOrThrow(`_stmt`, "fid")
    val _columnIndexOfParentId: Int = getColumnIndexOrThrow(`_stmt`, "parent_id")
    val _columnIndexOfFileName: Int = getColumnIndexOrThrow(`_stmt`, "file_name")
    val _columnIndexOfIsDir: Int = getColumnIndexOrThrow(`_stmt`, "is_dir")
    val _columnIndexOfThumb: Int = getColumnIndexOrThrow(`_stmt`, "thumb")
    val _columnIndexOfThumbBig: Int = getColumnIndexOrThrow(`_stmt`, "thumb_big")
    val _columnIndexOfOssFid: Int = getColumnIndexOrThrow(`_stmt`, "oss_fid")
    val _columnIndexOfPath: Int = getColumnIndexOrThrow(`_stmt`, "path")
    val _columnIndexOfUid: Int = getColumnIndexOrThrow(`_stmt`, "uid")
    val _columnIndexOfFromUid: Int = getColumnIndexOrThrow(`_stmt`, "from_uid")
    val _columnIndexOfFidOrg: Int = getColumnIndexOrThrow(`_stmt`, "fid_org")
    val _columnIndexOfIsShared: Int = getColumnIndexOrThrow(`_stmt`, "is_shared")
    val _columnIndexOfReadOnly: Int = getColumnIndexOrThrow(`_stmt`, "read_only")
    val _columnIndexOfFileSize: Int = getColumnIndexOrThrow(`_stmt`, "file_size")
    val _columnIndexOfAddTime: Int = getColumnIndexOrThrow(`_stmt`, "add_time")
    val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(`_stmt`, "update_time")
    val _columnIndexOfIsMusicList: Int = getColumnIndexOrThrow(`_stmt`, "is_music_list")
    val _columnIndexOfIsCollect: Int = getColumnIndexOrThrow(`_stmt`, "is_collect")
    val _columnIndexOfRuntime: Int = getColumnIndexOrThrow(`_stmt`, "runtime")
    val _columnIndexOfQuality: Int = getColumnIndexOrThrow(`_stmt`, "quality")
    val _columnIndexOfRemark: Int = getColumnIndexOrThrow(`_stmt`, "remark")
    val _columnIndexOfBindImdbId: Int = getColumnIndexOrThrow(`_stmt`, "bind_imdb_id")
    val _columnIndexOfShowCustomThumb: Int = getColumnIndexOrThrow(`_stmt`, "show_custom_thumb")
    val _columnIndexOfRuleAllowDownload: Int = getColumnIndexOrThrow(`_stmt`, "rule_allow_download")
    val _columnIndexOfRuleAllowCopy: Int = getColumnIndexOrThrow(`_stmt`, "rule_allow_copy")
    val _columnIndexOfRuleAllowComment: Int = getColumnIndexOrThrow(`_stmt`, "rule_allow_comment")
    val _columnIndexOfProgressSeconds: Int = getColumnIndexOrThrow(`_stmt`, "progress_seconds")
    val _columnIndexOfProgressRuntime: Int = getColumnIndexOrThrow(`_stmt`, "progress_runtime")
    val _columnIndexOfProgressLastTime: Int = getColumnIndexOrThrow(`_stmt`, "progress_last_time")
    val _columnIndexOfProgressOver: Int = getColumnIndexOrThrow(`_stmt`, "progress_over")
    val _columnIndexOfHash: Int = getColumnIndexOrThrow(`_stmt`, "hash")
    val _columnIndexOfUrl: Int = getColumnIndexOrThrow(`_stmt`, "url")
    val _columnIndexOfThumbSmall: Int = getColumnIndexOrThrow(`_stmt`, "thumb_small")
    val _columnIndexOfFileCreateTime: Int = getColumnIndexOrThrow(`_stmt`, "file_create_time")
    val _result: ArrayList<FileCacheEntity> = ArrayList<FileCacheEntity>()
    while (_stmt.step()) {
      val _item: FileCacheEntity
      val _tmpFid: String
      _tmpFid = _stmt.getText(_columnIndexOfFid)
      val _tmpParentId: String
      _tmpParentId = _stmt.getText(_columnIndexOfParentId)
      val _tmpFileName: String
      _tmpFileName = _stmt.getText(_columnIndexOfFileName)
      val _tmpIsDir: Boolean
      val _tmp: Int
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
      _item = FileCacheEntity(_tmpFid,_tmpParentId,_tmpFileName,_tmpIsDir,_tmpThumb,_tmpThumbBig,_tmpOssFid,_tmpPath,_tmpUid,_tmpFromUid,_tmpFidOrg,_tmpIsShared,_tmpReadOnly,_tmpFileSize,_tmpAddTime,_tmpUpdateTime,_tmpIsMusicList,_tmpIsCollect,_tmpRuntime,_tmpQuality,_tmpRemark,_tmpBindImdbId,_tmpShowCustomThumb,_tmpRuleAllowDownload,_tmpRuleAllowCopy,_tmpRuleAllowComment,_tmpProgressSeconds,_tmpProgressRuntime,_tmpProgressLastTime,_tmpProgressOver,_tmpHash,_tmpUrl,_tmpThumbSmall,_tmpFileCreateTime)
      _result.add(_item)
    }
    return _result
  } finally {
    _stmt.close()
  }
}
