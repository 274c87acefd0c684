/*
 * Stores and reads two parallel caches in a Room database. One is file listings (file_cache_files,
 * file_cache_queries, file_cache_query_items); the other is album listings (photo_cache_albums,
 * photo_cache_album_queries, photo_cache_album_query_items). Each query row is identified by a
 * query_key, and its item rows link that key to entity ids with a position, which gives the paging
 * sources and id lists their order. Most public methods hand a companion helper to
 * performSuspending, either read-only or as a write transaction; the helper prepares, binds, steps
 * and closes one statement. The multi-step operations run their inherited PhotoCacheDao body
 * inside performInTransactionSuspending.
 */
package com.soltetec.diskpanda.core.database.dao.photocache

import androidx.paging.PagingSource
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.soltetec.diskpanda.core.database.model.filecache.FileCacheEntity
import com.soltetec.diskpanda.core.database.model.filecache.FileCacheQueryEntity
import com.soltetec.diskpanda.core.database.model.filecache.FileCacheQueryItemEntity
import com.soltetec.diskpanda.core.database.model.photocache.AlbumCacheEntity
import com.soltetec.diskpanda.core.database.model.photocache.AlbumCacheQueryEntity
import com.soltetec.diskpanda.core.database.model.photocache.AlbumCacheQueryItemEntity
import kotlin.reflect.KClass

/**
 * Holds only the database handle and six upsert adapters, all set once in init and never
 * reassigned, so one instance can serve concurrent calls through Room's own connection handling.
 */
@Suppress("UNCHECKED_CAST", "LocalVariableName")
internal class PhotoCacheDao_Impl(
  __db: RoomDatabase,
) : PhotoCacheDao() {
  /**
   * Every public method routes through this handle, and both paging sources receive it along with
   * the table names their SQL reads.
   */
  internal val __db: RoomDatabase

  /**
   * Pairs an insert adapter with an update adapter. Room's EntityUpsertAdapter attempts the insert
   * and runs the update instead when the insert hits a unique-constraint conflict, so callers
   * never need to check whether a row exists.
   */
  private val __upsertAdapterOfFileCacheEntity: EntityUpsertAdapter<FileCacheEntity>

  private val __upsertAdapterOfFileCacheQueryEntity: EntityUpsertAdapter<FileCacheQueryEntity>

  private val __upsertAdapterOfFileCacheQueryItemEntity:
      EntityUpsertAdapter<FileCacheQueryItemEntity>

  private val __upsertAdapterOfAlbumCacheEntity: EntityUpsertAdapter<AlbumCacheEntity>

  private val __upsertAdapterOfAlbumCacheQueryEntity:
      EntityUpsertAdapter<AlbumCacheQueryEntity>

  private val __upsertAdapterOfAlbumCacheQueryItemEntity:
      EntityUpsertAdapter<AlbumCacheQueryItemEntity>

  /**
   * The adapters are built once per DAO instance and reused by every upsert call, so upserts pay
   * no per-call setup cost.
   */
  init {
    this.__db = __db
    this.__upsertAdapterOfFileCacheEntity =
        EntityUpsertAdapter<FileCacheEntity>(FileCacheInsertAdapter(),
            FileCacheUpdateAdapter())
    this.__upsertAdapterOfFileCacheQueryEntity =
        EntityUpsertAdapter<FileCacheQueryEntity>(FileCacheQueryInsertAdapter(),
            FileCacheQueryUpdateAdapter())
    this.__upsertAdapterOfFileCacheQueryItemEntity =
        EntityUpsertAdapter<FileCacheQueryItemEntity>(FileCacheQueryItemInsertAdapter(),
            FileCacheQueryItemUpdateAdapter())
    this.__upsertAdapterOfAlbumCacheEntity =
        EntityUpsertAdapter<AlbumCacheEntity>(AlbumCacheInsertAdapter(),
            AlbumCacheUpdateAdapter())
    this.__upsertAdapterOfAlbumCacheQueryEntity =
        EntityUpsertAdapter<AlbumCacheQueryEntity>(AlbumCacheQueryInsertAdapter(),
            AlbumCacheQueryUpdateAdapter())
    this.__upsertAdapterOfAlbumCacheQueryItemEntity =
        EntityUpsertAdapter<AlbumCacheQueryItemEntity>(AlbumCacheQueryItemInsertAdapter(),
            AlbumCacheQueryItemUpdateAdapter())
  }

  /**
   * Runs as a write transaction, so the whole list is upserted atomically. If one row throws, the
   * rows already written in this call roll back with it.
   */
  public override suspend fun upsertFiles(files: List<FileCacheEntity>): Unit = performSuspending(__db, isReadOnly = false, inTransaction = true) { _connection -> upsertFilesBlock(this, files, _connection) }

  public override suspend fun upsertFileQuery(query: FileCacheQueryEntity): Unit = performSuspending(__db, isReadOnly = false, inTransaction = true) { _connection -> upsertFileQueryBlock(_connection, query, this) }

  public override suspend fun upsertFileItems(items: List<FileCacheQueryItemEntity>): Unit = performSuspending(__db, isReadOnly = false, inTransaction = true) { _connection -> upsertFileItemsBlock(this, items, _connection) }

  /**
   * Removes only the link rows for this key. Cached file rows and the query row itself are not
   * touched by this statement.
   */
  public override suspend fun deleteFileItems(queryKey: String): Unit = performSuspending(__db, isReadOnly = false, inTransaction = true) { _connection -> deleteFileItemsStatement(queryKey, _connection) }

  /**
   * Nothing runs here. The SQL and a binder are handed to FilePagingSource, which binds queryKey
   * through filePagingSourceBlock whenever it executes the statement. The join means only files
   * linked to queryKey appear, in item position order, and each row carries the time_bucket stored
   * on its link row rather than on the file.
   */
  public override fun filePagingSource(queryKey: String): PagingSource<Int, FileCacheEntity> {
    val _sql: String = "SELECT f.*, i.time_bucket FROM file_cache_files f JOIN file_cache_query_items i ON i.fid = f.fid WHERE i.query_key = ? ORDER BY i.position"
    val _rawStatement: RoomRawQuery = RoomRawQuery(_sql, onBindStatement = { _stmt -> filePagingSourceBlock(_stmt, queryKey) })
    return FilePagingSource(_rawStatement, this, __db, "file_cache_files",
        "file_cache_query_items")
  }

  /**
   * Read-only and outside a transaction. The result is the fids linked to queryKey in position
   * order, or an empty list when the key has no items.
   */
  public override suspend
      fun fileIds(queryKey: String): List<String> = performSuspending(__db, isReadOnly = true, inTransaction = false) { _connection -> fileIdsQuery(_connection, queryKey) }

  /**
   * Counts only queries whose kind is 'PHOTO', the same filter trimFileQueries uses, so a count
   * above the trim limit maps directly to rows that trimming can delete.
   */
  public override suspend fun fileQueryCount(): Int = performSuspending(__db, isReadOnly = true, inTransaction = false) { _connection -> fileQueryCountStatement(_connection) }

  /**
   * Returns null when no query row has this key.
   */
  public override suspend fun findFileQuery(queryKey: String): FileCacheQueryEntity? = performSuspending(__db, isReadOnly = true, inTransaction = false) { _connection -> findFileQueryStatement(_connection, queryKey) }

  /**
   * The body inherited from PhotoCacheDao runs inside one transaction, so all of its writes commit
   * together or roll back together if it throws.
   */
  public override suspend fun replaceFileQuery(
    query: FileCacheQueryEntity,
    files: List<FileCacheEntity>,
    items: List<FileCacheQueryItemEntity>,
  ): Unit = performInTransactionSuspending(__db) {
    super@PhotoCacheDao_Impl.replaceFileQuery(query, files, items)
  }

  /**
   * Same transactional wrapping as replaceFileQuery, so a partially applied append is never
   * visible to readers.
   */
  public override suspend fun appendFileQuery(
    query: FileCacheQueryEntity,
    files: List<FileCacheEntity>,
    items: List<FileCacheQueryItemEntity>,
  ): Unit = performInTransactionSuspending(__db) {
    super@PhotoCacheDao_Impl.appendFileQuery(query, files, items)
  }

  /**
   * Returns the changed-row count reported after the update; it is 0 when no query has this key.
   */
  public override suspend fun touchFileQuery(queryKey: String, lastAccessAt: Long): Int = performSuspending(__db, isReadOnly = false, inTransaction = true) { _connection -> touchFileQueryStatement(queryKey, lastAccessAt, _connection) }

  /**
   * Deletes the query row for this key whatever its kind, and returns how many rows were deleted.
   */
  public override suspend fun deleteCorruptFileQuery(queryKey: String): Int = performSuspending(__db, isReadOnly = false, inTransaction = true) { _connection -> deleteCorruptFileQueryStatement(_connection, queryKey) }

  /**
   * Returns how many PHOTO queries were deleted; queries of any other kind are never candidates.
   */
  public override suspend fun trimFileQueries(maxQueries: Int): Int = performSuspending(__db, isReadOnly = false, inTransaction = true) { _connection -> trimFileQueriesStatement(maxQueries, _connection) }

  public override suspend fun upsertAlbums(albums: List<AlbumCacheEntity>): Unit = performSuspending(__db, isReadOnly = false, inTransaction = true) { _connection -> upsertAlbumsBlock(this, albums, _connection) }

  /**
   * Upserts a single album in its own write transaction, unlike upsertAlbums, which handles a
   * batch.
   */
  public override suspend fun upsertAlbum(album: AlbumCacheEntity): Unit = performSuspending(__db, isReadOnly = false, inTransaction = true) { _connection -> upsertAlbumBlock(_connection, album, this) }

  public override suspend fun upsertAlbumQuery(query: AlbumCacheQueryEntity): Unit = performSuspending(__db, isReadOnly = false, inTransaction = true) { _connection -> upsertAlbumQueryBlock(_connection, query, this) }

  public override suspend fun upsertAlbumItems(items: List<AlbumCacheQueryItemEntity>): Unit = performSuspending(__db, isReadOnly = false, inTransaction = true) { _connection -> upsertAlbumItemsBlock(this, items, _connection) }

  /**
   * Clears the album link rows for one key. The albums themselves stay in photo_cache_albums until
   * deleteOrphanAlbums or deleteAlbum removes them.
   */
  public override suspend fun deleteAlbumItems(queryKey: String): Unit = performSuspending(__db, isReadOnly = false, inTransaction = true) { _connection -> deleteAlbumItemsStatement(queryKey, _connection) }

  /**
   * Works like filePagingSource, but it selects only album columns, with no per-item extra column,
   * and orders by the link rows' position.
   */
  public override fun albumPagingSource(queryKey: String): PagingSource<Int, AlbumCacheEntity> {
    val _sql: String = "SELECT a.* FROM photo_cache_albums a JOIN photo_cache_album_query_items i ON i.album_id = a.album_id WHERE i.query_key = ? ORDER BY i.position"
    val _rawStatement: RoomRawQuery = RoomRawQuery(_sql, onBindStatement = { _stmt -> albumPagingSourceBlock(_stmt, queryKey) })
    return AlbumPagingSource(_rawStatement, this, __db, "photo_cache_albums",
        "photo_cache_album_query_items")
  }

  public override suspend
      fun albumIds(queryKey: String): List<Long> = performSuspending(__db, isReadOnly = true, inTransaction = false) { _connection -> albumIdsQuery(_connection, queryKey) }

  /**
   * Counts every album query; this table is read without any kind filter.
   */
  public override suspend fun albumQueryCount(): Int = performSuspending(__db, isReadOnly = true, inTransaction = false) { _connection -> albumQueryCountStatement(_connection) }

  /**
   * Returns null when no album query has this key.
   */
  public override suspend fun findAlbumQuery(queryKey: String): AlbumCacheQueryEntity? = performSuspending(__db, isReadOnly = true, inTransaction = false) { _connection -> findAlbumQueryStatement(_connection, queryKey) }

  public override suspend fun replaceAlbumQuery(
    query: AlbumCacheQueryEntity,
    albums: List<AlbumCacheEntity>,
    items: List<AlbumCacheQueryItemEntity>,
  ): Unit = performInTransactionSuspending(__db) {
    super@PhotoCacheDao_Impl.replaceAlbumQuery(query, albums, items)
  }

  public override suspend fun appendAlbumQuery(
    query: AlbumCacheQueryEntity,
    albums: List<AlbumCacheEntity>,
    items: List<AlbumCacheQueryItemEntity>,
  ): Unit = performInTransactionSuspending(__db) {
    super@PhotoCacheDao_Impl.appendAlbumQuery(query, albums, items)
  }

  /**
   * Returns 0 when no album query has this key, so callers can tell whether the touch hit a cached
   * query.
   */
  public override suspend fun touchAlbumQuery(queryKey: String, lastAccessAt: Long): Int = performSuspending(__db, isReadOnly = false, inTransaction = true) { _connection -> touchAlbumQueryStatement(queryKey, lastAccessAt, _connection) }

  /**
   * Deletes the album query row for this key and returns the deleted-row count.
   */
  public override suspend fun deleteCorruptAlbumQuery(queryKey: String): Int = performSuspending(__db, isReadOnly = false, inTransaction = true) { _connection -> deleteCorruptAlbumQueryStatement(_connection, queryKey) }

  /**
   * Returns how many album queries were removed; see trimAlbumQueriesStatement for how the
   * survivors are chosen.
   */
  public override suspend fun trimAlbumQueries(maxQueries: Int): Int = performSuspending(__db, isReadOnly = false, inTransaction = true) { _connection -> trimAlbumQueriesStatement(maxQueries, _connection) }

  /**
   * Flags every album query as invalidated and returns the count. The rows are kept, unlike
   * clearAlbumQueries, which deletes them.
   */
  public override suspend fun invalidateAlbumQueries(): Int = performSuspending(__db, isReadOnly = false, inTransaction = true) { _connection -> invalidateAlbumQueriesStatement(_connection) }

  public override suspend fun clearAlbumQueries(): Unit = performSuspending(__db, isReadOnly = false, inTransaction = true) { _connection -> clearAlbumQueriesStatement(_connection) }

  /**
   * Flags the file-cache queries that list one album's contents, matched by fid, and returns how
   * many were flagged.
   */
  public override suspend fun invalidateAlbumContentQueries(fid: String): Int = performSuspending(__db, isReadOnly = false, inTransaction = true) { _connection -> invalidateAlbumContentQueriesStatement(fid, _connection) }

  public override suspend fun invalidateAllAlbumContentQueries(): Int = performSuspending(__db, isReadOnly = false, inTransaction = true) { _connection -> invalidateAllAlbumContentQueriesStatement(_connection) }

  /**
   * Returns how many albums were deleted because no album query item references them any longer.
   */
  public override suspend fun deleteOrphanAlbums(): Int = performSuspending(__db, isReadOnly = false, inTransaction = true) { _connection -> deleteOrphanAlbumsStatement(_connection) }

  /**
   * Returns 0 when no album has this id.
   */
  public override suspend fun deleteAlbum(albumId: Long): Int = performSuspending(__db, isReadOnly = false, inTransaction = true) { _connection -> deleteAlbumStatement(albumId, _connection) }

  /**
   * Counts link rows across all album queries, so an album listed by two queries is counted twice.
   */
  public override suspend fun albumMemberCount(): Int = performSuspending(__db, isReadOnly = true, inTransaction = false) { _connection -> albumMemberCountStatement(_connection) }

  /**
   * The inherited body runs in one transaction, so any flagging it performs is applied as a unit.
   */
  public override suspend fun invalidateAlbumList(): Unit = performInTransactionSuspending(__db) {
    super@PhotoCacheDao_Impl.invalidateAlbumList()
  }

  /**
   * Runs the inherited body for this fid in one transaction, so readers never see its writes half
   * done.
   */
  public override suspend fun invalidateAlbumContent(fid: String): Unit = performInTransactionSuspending(__db) {
    super@PhotoCacheDao_Impl.invalidateAlbumContent(fid)
  }

  /**
   * Runs the inherited body for all album contents in one transaction.
   */
  public override suspend fun invalidateAllAlbumContents(): Unit = performInTransactionSuspending(__db) {
    super@PhotoCacheDao_Impl.invalidateAllAlbumContents()
  }

  /**
   * Runs the album upsert and the list invalidation of the inherited body in one transaction, so
   * the new album and the stale flag commit together.
   */
  public override suspend fun upsertAlbumAndInvalidateList(album: AlbumCacheEntity): Unit = performInTransactionSuspending(__db) {
    super@PhotoCacheDao_Impl.upsertAlbumAndInvalidateList(album)
  }

  /**
   * Runs the inherited body in one transaction, so removing the album and flagging content for fid
   * either both commit or both roll back.
   */
  public override suspend fun removeAlbumAndInvalidateContent(albumId: Long, fid: String): Unit = performInTransactionSuspending(__db) {
    super@PhotoCacheDao_Impl.removeAlbumAndInvalidateContent(albumId, fid)
  }

  /**
   * The helpers receive the connection explicitly, and where they need the upsert adapters they
   * also take the DAO instance as _this. The public methods pass in the connection that
   * performSuspending opened for them.
   */
  public companion object {
    /**
     * The list is empty because every column handled here maps directly to text, integer or
     * boolean values.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    /**
     * Returns Unit typed as Any; the public caller discards the value.
     */
    @JvmStatic
    public fun upsertAlbumsBlock(
      _this: PhotoCacheDao_Impl,
      albums: List<AlbumCacheEntity>,
      _connection: SQLiteConnection,
    ): Any {
      _this.__upsertAdapterOfAlbumCacheEntity.upsert(_connection, albums)
      return Unit
    }

    private fun upsertAlbumBlock(
      _connection: SQLiteConnection,
      album: AlbumCacheEntity,
      _this: PhotoCacheDao_Impl,
    ) {
      _this.__upsertAdapterOfAlbumCacheEntity.upsert(_connection, album)
    }

    private fun upsertAlbumQueryBlock(
      _connection: SQLiteConnection,
      query: AlbumCacheQueryEntity,
      _this: PhotoCacheDao_Impl,
    ) {
      _this.__upsertAdapterOfAlbumCacheQueryEntity.upsert(_connection, query)
    }

    @JvmStatic
    public fun upsertAlbumItemsBlock(
      _this: PhotoCacheDao_Impl,
      items: List<AlbumCacheQueryItemEntity>,
      _connection: SQLiteConnection,
    ): Any {
      _this.__upsertAdapterOfAlbumCacheQueryItemEntity.upsert(_connection, items)
      return Unit
    }

    @JvmStatic
    public fun upsertFilesBlock(
      _this: PhotoCacheDao_Impl,
      files: List<FileCacheEntity>,
      _connection: SQLiteConnection,
    ): Any {
      _this.__upsertAdapterOfFileCacheEntity.upsert(_connection, files)
      return Unit
    }

    private fun upsertFileQueryBlock(
      _connection: SQLiteConnection,
      query: FileCacheQueryEntity,
      _this: PhotoCacheDao_Impl,
    ) {
      _this.__upsertAdapterOfFileCacheQueryEntity.upsert(_connection, query)
    }

    @JvmStatic
    public fun upsertFileItemsBlock(
      _this: PhotoCacheDao_Impl,
      items: List<FileCacheQueryItemEntity>,
      _connection: SQLiteConnection,
    ): Any {
      _this.__upsertAdapterOfFileCacheQueryItemEntity.upsert(_connection, items)
      return Unit
    }

    // Binds the query key of the album paging query.
    private fun albumPagingSourceBlock(_stmt: SQLiteStatement, queryKey: String) {
      // SQLite placeholders are numbered from 1, so the single ? is index 1.
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, queryKey)
    }

    /**
     * Prepares, binds and then walks every result row, reading album_id from column 0. The finally
     * block closes the statement even when a read throws.
     */
    private fun albumIdsQuery(_connection: SQLiteConnection, queryKey: String): List<Long> {
      val _sql: String = "SELECT album_id FROM photo_cache_album_query_items WHERE query_key = ? ORDER BY position"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, queryKey)
        val _result: MutableList<Long> = mutableListOf<Long>()
        while (_stmt.step()) {
          val _item: Long
          _item = _stmt.getLong(0)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    // Binds the query key of the file paging query.
    private fun filePagingSourceBlock(_stmt: SQLiteStatement, queryKey: String) {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, queryKey)
    }

    /**
     * Same shape as albumIdsQuery, but reads fid as text. With no matching items the loop never
     * runs and the list is empty.
     */
    private fun fileIdsQuery(_connection: SQLiteConnection, queryKey: String): List<String> {
      val _sql: String = "SELECT fid FROM file_cache_query_items WHERE query_key = ? ORDER BY position"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, queryKey)
        val _result: MutableList<String> = mutableListOf<String>()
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

    /**
     * COUNT(*) yields one row even on an empty table, so the else branch is only a fallback. The
     * Long result is narrowed to Int.
     */
    private fun fileQueryCountStatement(_connection: SQLiteConnection): Int {
      val _sql: String = "SELECT COUNT(*) FROM file_cache_queries WHERE kind = 'PHOTO'"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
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
     * Column indexes are looked up by name before stepping, so physical column order does not
     * matter. getColumnIndexOrThrow throws if a column is absent. Only the first matching row is
     * read; no row gives null.
     */
    private fun findFileQueryStatement(_connection: SQLiteConnection, queryKey: String):
        FileCacheQueryEntity? {
      val _sql: String = "SELECT * FROM file_cache_queries WHERE query_key = ?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, queryKey)
        val _columnIndexOfQueryKey: Int = getColumnIndexOrThrow(_stmt, "query_key")
        val _columnIndexOfKind: Int = getColumnIndexOrThrow(_stmt, "kind")
        val _columnIndexOfScopeId: Int = getColumnIndexOrThrow(_stmt, "scope_id")
        val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "order")
        val _columnIndexOfShareFid: Int = getColumnIndexOrThrow(_stmt, "share_fid")
        val _columnIndexOfFromUid: Int = getColumnIndexOrThrow(_stmt, "from_uid")
        val _columnIndexOfDirOnly: Int = getColumnIndexOrThrow(_stmt, "dir_only")
        val _columnIndexOfNextPage: Int = getColumnIndexOrThrow(_stmt, "next_page")
        val _columnIndexOfEndReached: Int = getColumnIndexOrThrow(_stmt, "end_reached")
        val _columnIndexOfLastRefreshAt: Int = getColumnIndexOrThrow(_stmt, "last_refresh_at")
        val _columnIndexOfLastAccessAt: Int = getColumnIndexOrThrow(_stmt, "last_access_at")
        val _columnIndexOfInvalidated: Int = getColumnIndexOrThrow(_stmt, "invalidated")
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
          // Booleans are stored as integers, and any non-zero value reads as true; for example, a
          // stored 2 gives true.
          _tmp = _stmt.getLong(_columnIndexOfDirOnly).toInt()
          _tmpDirOnly = _tmp != 0
          val _tmpNextPage: Int?
          if (_stmt.isNull(_columnIndexOfNextPage)) {
            _tmpNextPage = null
          } else {
            val _tmp_1: Int
            _tmp_1 = _stmt.getLong(_columnIndexOfNextPage).toInt()
            _tmpNextPage = _tmp_1
          }
          val _tmpEndReached: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfEndReached).toInt()
          _tmpEndReached = _tmp_2 != 0
          val _tmpLastRefreshAt: Long
          _tmpLastRefreshAt = _stmt.getLong(_columnIndexOfLastRefreshAt)
          val _tmpLastAccessAt: Long
          _tmpLastAccessAt = _stmt.getLong(_columnIndexOfLastAccessAt)
          val _tmpInvalidated: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfInvalidated).toInt()
          _tmpInvalidated = _tmp_3 != 0
          _result =
              FileCacheQueryEntity(
                  queryKey = _tmpQueryKey,
                  kind = _tmpKind,
                  scopeId = _tmpScopeId,
                  order = _tmpOrder,
                  shareFid = _tmpShareFid,
                  fromUid = _tmpFromUid,
                  dirOnly = _tmpDirOnly,
                  nextPage = _tmpNextPage,
                  endReached = _tmpEndReached,
                  lastRefreshAt = _tmpLastRefreshAt,
                  lastAccessAt = _tmpLastAccessAt,
                  invalidated = _tmpInvalidated,
              )
        } else {
          _result = null
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Bind order follows the SQL: last_access_at fills the first placeholder and the query key
     * fills the second.
     */
    @JvmStatic
    public fun touchFileQueryStatement(
      queryKey: String,
      lastAccessAt: Long,
      _connection: SQLiteConnection,
    ): Int {
      val _sql: String = "UPDATE file_cache_queries SET last_access_at = ? WHERE query_key = ?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, lastAccessAt)
        _argIndex = 2
        _stmt.bindText(_argIndex, queryKey)
        // A single step executes the UPDATE; it produces no rows, so the row count comes from
        // getTotalChangedRows afterwards.
        _stmt.step()
        return getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }

    private fun deleteCorruptFileQueryStatement(_connection: SQLiteConnection, queryKey: String):
        Int {
      val _sql: String = "DELETE FROM file_cache_queries WHERE query_key = ?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, queryKey)
        _stmt.step()
        return getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }

    // Keeps the maxQueries most recently accessed photo queries and deletes the rest.
    private fun trimFileQueriesStatement(maxQueries: Int, _connection: SQLiteConnection): Int {
      // LIMIT -1 means no limit in SQLite, so the subquery selects every PHOTO query after
      // skipping the maxQueries most recent. For example, with 5 PHOTO queries and maxQueries 3,
      // the 2 oldest by last_access_at are selected and deleted, and 2 is returned. Order among
      // equal timestamps is not defined by this SQL.
      val _sql: String = "DELETE FROM file_cache_queries WHERE query_key IN (SELECT query_key FROM file_cache_queries WHERE kind = 'PHOTO' ORDER BY last_access_at DESC LIMIT -1 OFFSET ?)"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, maxQueries.toLong())
        _stmt.step()
        return getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }

    /**
     * No count is returned; callers of deleteAlbumItems get Unit.
     */
    private fun deleteAlbumItemsStatement(queryKey: String, _connection: SQLiteConnection) {
      val _sql: String = "DELETE FROM photo_cache_album_query_items WHERE query_key = ?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, queryKey)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    private fun deleteFileItemsStatement(queryKey: String, _connection: SQLiteConnection) {
      val _sql: String = "DELETE FROM file_cache_query_items WHERE query_key = ?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, queryKey)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    /**
     * Reads the smaller album query row the same way findFileQueryStatement reads a file query:
     * indexes by name, integers turned into booleans, and NULL next_page kept as null.
     */
    private fun findAlbumQueryStatement(_connection: SQLiteConnection, queryKey: String):
        AlbumCacheQueryEntity? {
      val _sql: String = "SELECT * FROM photo_cache_album_queries WHERE query_key = ?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, queryKey)
        val _columnIndexOfQueryKey: Int = getColumnIndexOrThrow(_stmt, "query_key")
        val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "order")
        val _columnIndexOfNextPage: Int = getColumnIndexOrThrow(_stmt, "next_page")
        val _columnIndexOfEndReached: Int = getColumnIndexOrThrow(_stmt, "end_reached")
        val _columnIndexOfLastRefreshAt: Int = getColumnIndexOrThrow(_stmt, "last_refresh_at")
        val _columnIndexOfLastAccessAt: Int = getColumnIndexOrThrow(_stmt, "last_access_at")
        val _columnIndexOfInvalidated: Int = getColumnIndexOrThrow(_stmt, "invalidated")
        val _result: AlbumCacheQueryEntity?
        if (_stmt.step()) {
          val _tmpQueryKey: String
          _tmpQueryKey = _stmt.getText(_columnIndexOfQueryKey)
          val _tmpOrder: String
          _tmpOrder = _stmt.getText(_columnIndexOfOrder)
          val _tmpNextPage: Int?
          if (_stmt.isNull(_columnIndexOfNextPage)) {
            _tmpNextPage = null
          } else {
            val _tmp: Int
            _tmp = _stmt.getLong(_columnIndexOfNextPage).toInt()
            _tmpNextPage = _tmp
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
          _result =
              AlbumCacheQueryEntity(
                  queryKey = _tmpQueryKey,
                  order = _tmpOrder,
                  nextPage = _tmpNextPage,
                  endReached = _tmpEndReached,
                  lastRefreshAt = _tmpLastRefreshAt,
                  lastAccessAt = _tmpLastAccessAt,
                  invalidated = _tmpInvalidated,
              )
        } else {
          _result = null
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    @JvmStatic
    public fun touchAlbumQueryStatement(
      queryKey: String,
      lastAccessAt: Long,
      _connection: SQLiteConnection,
    ): Int {
      // As in touchFileQueryStatement, the timestamp binds to placeholder 1 and the key to
      // placeholder 2.
      val _sql: String = "UPDATE photo_cache_album_queries SET last_access_at = ? WHERE query_key = ?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, lastAccessAt)
        _argIndex = 2
        _stmt.bindText(_argIndex, queryKey)
        _stmt.step()
        return getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }

    private fun deleteCorruptAlbumQueryStatement(_connection: SQLiteConnection, queryKey: String):
        Int {
      val _sql: String = "DELETE FROM photo_cache_album_queries WHERE query_key = ?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, queryKey)
        _stmt.step()
        return getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }

    // Keeps the maxQueries most recently accessed album queries and deletes the rest.
    private fun trimAlbumQueriesStatement(maxQueries: Int, _connection: SQLiteConnection): Int {
      // Unlike the file version, there is no kind filter, so every album query competes for the
      // maxQueries slots. With maxQueries 0, the offset skips nothing and all album queries are
      // deleted.
      val _sql: String = "DELETE FROM photo_cache_album_queries WHERE query_key IN (SELECT query_key FROM photo_cache_album_queries ORDER BY last_access_at DESC LIMIT -1 OFFSET ?)"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, maxQueries.toLong())
        _stmt.step()
        return getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }

    private fun invalidateAlbumQueriesStatement(_connection: SQLiteConnection): Int {
      // No WHERE clause, so every row is flagged, including rows already invalidated; the returned
      // count includes those too.
      val _sql: String = "UPDATE photo_cache_album_queries SET invalidated = 1"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
        return getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }

    private fun clearAlbumQueriesStatement(_connection: SQLiteConnection) {
      // Deletes every album query row. Rows in photo_cache_albums are not touched by this
      // statement.
      val _sql: String = "DELETE FROM photo_cache_album_queries"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    private
        fun invalidateAllAlbumContentQueriesStatement(_connection: SQLiteConnection): Int {
      // Matches file-cache queries by key prefix instead of by kind and scope_id, so it covers any
      // query whose key begins with that literal text.
      val _sql: String = "UPDATE file_cache_queries SET invalidated = 1 WHERE query_key LIKE 'PHOTO_ALBUM|fid=%'"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
        return getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }

    private
        fun invalidateAlbumContentQueriesStatement(fid: String, _connection: SQLiteConnection): Int {
      // Matches file-cache queries of kind 'PHOTO' whose scope_id equals the given fid.
      val _sql: String = "UPDATE file_cache_queries SET invalidated = 1 WHERE kind = 'PHOTO' AND scope_id = ?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, fid)
        _stmt.step()
        return getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }

    private fun deleteOrphanAlbumsStatement(_connection: SQLiteConnection): Int {
      // Keeps an album while any album query item still references its album_id, and deletes every
      // album that no item references.
      val _sql: String = "DELETE FROM photo_cache_albums WHERE album_id NOT IN (SELECT album_id FROM photo_cache_album_query_items)"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
        return getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }

    private fun deleteAlbumStatement(albumId: Long, _connection: SQLiteConnection): Int {
      val _sql: String = "DELETE FROM photo_cache_albums WHERE album_id = ?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, albumId)
        _stmt.step()
        return getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }

    private fun albumMemberCountStatement(_connection: SQLiteConnection): Int {
      // COUNT(*) over the whole link table, with no query_key filter.
      val _sql: String = "SELECT COUNT(*) FROM photo_cache_album_query_items"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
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
     * Counts album query rows; an empty table gives 0 through the single COUNT row.
     */
    private fun albumQueryCountStatement(_connection: SQLiteConnection): Int {
      val _sql: String = "SELECT COUNT(*) FROM photo_cache_album_queries"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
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
  }
}
