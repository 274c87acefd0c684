/*
 * Stores and reads a page-surface cache in SQLite through Room: surfaces, their sections, cached
 * files and media, and the link rows that tie sections to files and media. Each public DAO method
 * wraps one private companion helper in performSuspending. Reads get a read-only connection
 * without a transaction, and single writes get a write connection inside a transaction. Operations
 * with several steps instead run the inherited SurfaceCacheDao body inside
 * performInTransactionSuspending, so its statements commit or roll back together. Helpers prepare
 * a statement, bind arguments from index 1, step it, map columns by name into entities and close
 * the statement in a finally block. Upserts go through adapter fields built once per instance, and
 * visibleSections is the only method returning a Flow, which re-runs its query when
 * page_cache_sections changes.
 */
package com.soltetec.diskpanda.core.database.dao.surfacecache

import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.soltetec.diskpanda.core.database.model.filecache.FileCacheEntity
import com.soltetec.diskpanda.core.database.model.surfacecache.MediaCacheEntity
import com.soltetec.diskpanda.core.database.model.surfacecache.SectionCacheEntity
import com.soltetec.diskpanda.core.database.model.surfacecache.SectionFileItemEntity
import com.soltetec.diskpanda.core.database.model.surfacecache.SectionMediaItemEntity
import com.soltetec.diskpanda.core.database.model.surfacecache.SurfaceCacheEntity
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

/**
 * Implements the abstract SurfaceCacheDao over the given RoomDatabase. Every query and write
 * borrows a connection from __db for one call only, and no statement or connection is kept between
 * calls.
 */
@Suppress("UNCHECKED_CAST", "LocalVariableName", "REDUNDANT_PROJECTION")
public class SurfaceCacheDao_Impl(
  private val __db: RoomDatabase
) : SurfaceCacheDao() {
  /**
   * Used only by insertSurfaceIfMissing. It is a plain EntityInsertAdapter, so no update adapter
   * is ever consulted on this path, unlike the upsert adapter below.
   */
  private val insertAdapterOfSurfaceCacheEntity: EntityInsertAdapter<SurfaceCacheEntity> =
      SurfaceInsertIgnoreAdapter()

  /**
   * EntityUpsertAdapter first tries the insert adapter. When that insert fails on a
   * unique-constraint conflict, it runs the update adapter for the same entity. Calling it twice
   * with the same key therefore leaves one row holding the latest values.
   */
  private val upsertAdapterOfSurfaceCacheEntity: EntityUpsertAdapter<SurfaceCacheEntity> =
      EntityUpsertAdapter(SurfaceInsertAdapter(),
      SurfaceUpdateAdapter())

  /**
   * Same insert-then-update pairing for section rows. Each adapter pair here is created once per
   * DAO instance and reused by every call.
   */
  private val upsertAdapterOfSectionCacheEntity: EntityUpsertAdapter<SectionCacheEntity> =
      EntityUpsertAdapter(SectionInsertAdapter(),
      SectionUpdateAdapter())

  /**
   * For file rows. The list overload of upsert handles entries in list order, so if a list holds
   * two entities with the same key, the later entity's values are the ones left in the table.
   */
  private val upsertAdapterOfFileCacheEntity: EntityUpsertAdapter<FileCacheEntity> =
      EntityUpsertAdapter(FileCacheInsertAdapter(),
      FileCacheUpdateAdapter())

  /**
   * Insert-then-update pairing for media rows, used by upsertMedia and nothing else in this class.
   */
  private val upsertAdapterOfMediaCacheEntity: EntityUpsertAdapter<MediaCacheEntity> =
      EntityUpsertAdapter(MediaInsertAdapter(),
      MediaUpdateAdapter())

  /**
   * Pairing for the section-to-file link rows written by upsertFileItems.
   */
  private val upsertAdapterOfSectionFileItemEntity: EntityUpsertAdapter<SectionFileItemEntity> =
      EntityUpsertAdapter(SectionFileInsertAdapter(),
      SectionFileUpdateAdapter())

  /**
   * Pairing for the section-to-media link rows written by upsertMediaItems.
   */
  private val upsertAdapterOfSectionMediaItemEntity: EntityUpsertAdapter<SectionMediaItemEntity> =
      EntityUpsertAdapter(SectionMediaInsertAdapter(),
      SectionMediaUpdateAdapter())

  /**
   * The arguments false, true request a write connection wrapped in a transaction. Inside the
   * lambda, `this` is the enclosing DAO, which the companion helper needs in order to reach the
   * private adapter fields.
   */
  override suspend fun upsertSurface(surface: SurfaceCacheEntity): Unit = performSuspending(__db,
      false, true) { _connection -> upsertSurfaceRow(this, surface, _connection) }

  /**
   * Same write-transaction pattern as upsertSurface, for a single section row.
   */
  override suspend fun upsertSectionRow(section: SectionCacheEntity): Unit = performSuspending(__db,
      false, true) { _connection -> upsertSectionCacheRow(this, _connection, section) }

  /**
   * The whole list is upserted inside one transaction, so an exception on any entry rolls back the
   * entries already written by this call. An empty list writes nothing.
   */
  override suspend fun upsertFiles(files: List<FileCacheEntity>): Unit = performSuspending(__db,
      false, true) { _connection -> upsertFileRows(this, files, _connection) }

  /**
   * One transaction for the whole media list, with the same rollback behaviour as upsertFiles.
   */
  override suspend fun upsertMedia(media: List<MediaCacheEntity>): Unit = performSuspending(__db,
      false, true) { _connection -> upsertMediaRows(this, media, _connection) }

  /**
   * Writes file link rows only. The file rows they point at are written separately by upsertFiles.
   */
  override suspend fun upsertFileItems(items: List<SectionFileItemEntity>): Unit = performSuspending(__db,
      false, true) { _connection -> upsertFileItemRows(this, items, _connection) }

  /**
   * Writes media link rows only. The media rows they point at are written separately by
   * upsertMedia.
   */
  override suspend fun upsertMediaItems(items: List<SectionMediaItemEntity>): Unit = performSuspending(__db,
      false, true) { _connection -> upsertMediaItemRows(this, items, _connection) }

  /**
   * The arguments true, false request a read-only connection with no transaction. Every read in
   * this class uses that pair except visibleSections, which goes through createFlow.
   */
  public override suspend fun surfaceCount(): Int = performSuspending(__db, true, false) { _connection ->
    countSurfaces(_connection)
  }

  /**
   * Counts sections across all surfaces whose tombstoned_at is NULL. Tombstoned rows stay in the
   * table but are left out of this count.
   */
  public override suspend fun visibleSectionCount(): Int = performSuspending(__db, true, false) { _connection ->
    countVisibleSections(_connection)
  }

  /**
   * Counts every media row, whether or not any section links to it.
   */
  public override suspend fun mediaCount(): Int = performSuspending(__db, true, false) { _connection ->
    countMedia(_connection)
  }

  /**
   * Builds the IN clause with exactly one placeholder per key before a connection is taken, so the
   * argument count in the SQL matches what queryMediaByKeys binds. For keys [a, b, c] the text
   * ends in IN (?,?,?). Duplicate keys each get a placeholder, but a matching row is returned only
   * once, and keys with no row are simply absent from the result.
   */
  public override suspend fun mediaByKeys(mediaKeys: List<String>): List<MediaCacheEntity> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM page_cache_media WHERE media_key IN (")
    val _inputSize: Int = mediaKeys.size
    // With an empty list nothing is appended. The resulting empty IN list is false in SQLite, so
    // no rows come back.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // There is no ORDER BY, so the returned list is not in the order of mediaKeys.
    return performSuspending(__db, true, false) { _connection ->
      queryMediaByKeys(_sql, mediaKeys, _connection)
    }
  }

  /**
   * Same placeholder construction as mediaByKeys, applied to the fid column of the file table. For
   * fids [x, y] the SQL ends in IN (?,?).
   */
  public override suspend fun filesByIds(fids: List<String>): List<FileCacheEntity> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM file_cache_files WHERE fid IN (")
    val _inputSize: Int = fids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      queryFilesByIds(_sql, fids, _connection)
    }
  }

  /**
   * The Flow runs the query when collected and runs it again each time Room marks
   * page_cache_sections as changed. Writes that touch only the surface, media or link tables do
   * not cause a new emission. The false argument means the query is not wrapped in a transaction.
   */
  public override fun visibleSections(surfaceKey: String): Flow<List<SectionCacheEntity>> {
    return createFlow(__db, false, arrayOf("page_cache_sections")) { _connection ->
      selectVisibleSections(_connection, surfaceKey)
    }
  }

  /**
   * Returns the number of surface rows changed. A result of 0 means no row has that surfaceKey and
   * nothing was written, because this method never creates a row.
   */
  public override suspend fun updateLastFullRefreshAt(surfaceKey: String,
      lastFullRefreshAt: Long): Int = performSuspending(__db, false, true) { _connection ->
      updateLastFullRefreshAtRows(surfaceKey, lastFullRefreshAt, _connection) }

  /**
   * Unlike updateLastFullRefreshAt, this discards the changed-row count, so the caller cannot tell
   * whether any row matched.
   */
  public override suspend fun updateLayoutVersion(surfaceKey: String, layoutVersion: Int): Unit =
      performSuspending(__db, false, true) { _connection ->
      updateLayoutVersionRow(surfaceKey, layoutVersion, _connection) }

  /**
   * The statement touches only page_cache_sections; the section's file and media link rows are
   * handled by deleteFileItems and deleteMediaItems. Returns the number of section rows removed,
   * which is 0 when the pair of keys matches nothing.
   */
  public override suspend fun deleteSection(surfaceKey: String, sectionKey: String): Int =
      performSuspending(__db, false, true) { _connection -> deleteSectionRow(_connection, surfaceKey, sectionKey) }

  /**
   * Deletes every file link row of one section. The file rows themselves in file_cache_files are
   * not touched.
   */
  public override suspend fun deleteFileItems(surfaceKey: String, sectionKey: String): Unit =
      performSuspending(__db, false, true) { _connection -> deleteFileItemRows(_connection, surfaceKey, sectionKey) }

  /**
   * Deletes every media link row of one section. The media rows remain and can later be removed by
   * deleteOrphanMedia once no other section links them.
   */
  public override suspend fun deleteMediaItems(surfaceKey: String, sectionKey: String): Unit =
      performSuspending(__db, false, true) { _connection -> deleteMediaItemRows(_connection, surfaceKey, sectionKey) }

  /**
   * Returns how many media rows were removed by the orphan sweep.
   */
  public override suspend fun deleteOrphanMedia(): Int = performSuspending(__db, false, true) { _connection ->
      deleteOrphanMediaRows(_connection) }

  /**
   * Goes through insertAdapterOfSurfaceCacheEntity rather than the upsert adapter, in its own
   * write transaction. The Long it returns is whatever insertAndReturnId reports.
   */
  public override suspend fun insertSurfaceIfMissing(surface: SurfaceCacheEntity): Long =
      performSuspending(__db, false, true) { _connection ->
      insertSurfaceIfMissingRow(this, surface, _connection) }

  /**
   * performInTransactionSuspending runs the inherited SurfaceCacheDao body in one transaction. All
   * statements it issues commit together, and an exception from any of them rolls them all back.
   */
  override suspend fun clearAll() {
    return performInTransactionSuspending(__db) {
      super.clearAll()
    }
  }

  /**
   * Removes every section of the THEATER surface in one statement. This statement leaves the
   * surface row and all link rows in place.
   */
  override suspend fun deleteTheaterRemoteSections() {
    return performSuspending(__db, false, true) { _connection ->
      deleteTheaterRemoteSectionRows(_connection)
    }
  }

  /**
   * Empties page_cache_media without checking whether any section still links to the rows.
   */
  override suspend fun deleteAllMedia() {
    return performSuspending(__db, false, true) { _connection ->
      deleteAllMediaRows(_connection)
    }
  }

  /**
   * Empties page_cache_surfaces. Sections live in a separate table and are not removed by this
   * statement.
   */
  override suspend fun deleteAllSurfaces() {
    return performSuspending(__db, false, true) { _connection ->
      deleteAllSurfaceRows(_connection)
    }
  }

  /**
   * A compare-and-delete. The HOME section row is removed only if its schema_version, payload_json
   * and last_success_at still equal the values passed in. If another write replaced the section
   * after the caller read it, nothing matches and 0 is returned, so the newer content survives.
   */
  public override suspend fun deleteHomeSectionIfUnchanged(
    sectionKey: String,
    schemaVersion: Int,
    payloadJson: String,
    lastSuccessAt: Long,
  ): Int = performSuspending(__db, false, true) { _connection ->
      deleteHomeSectionIfUnchangedRow(sectionKey, schemaVersion, payloadJson, lastSuccessAt, _connection) }

  /**
   * The inherited body receives the surface, the new section list and the tombstone time, and runs
   * in one transaction. Another connection therefore sees either the layout before this call or
   * the layout after it, never a partly applied one.
   */
  override suspend fun applyHomeLayout(
    surface: SurfaceCacheEntity,
    sections: List<SectionCacheEntity>,
    tombstonedAt: Long,
  ) {
    return performInTransactionSuspending(__db) {
      super.applyHomeLayout(surface, sections, tombstonedAt)
    }
  }

  /**
   * Puts the section row, its files, its media and both kinds of link rows into one transaction. A
   * failure partway through leaves the section's previous contents in place.
   */
  override suspend fun replaceSection(
    section: SectionCacheEntity,
    files: List<FileCacheEntity>,
    media: List<MediaCacheEntity>,
    fileItems: List<SectionFileItemEntity>,
    mediaItems: List<SectionMediaItemEntity>,
  ) {
    return performInTransactionSuspending(__db) {
      super.replaceSection(section, files, media, fileItems, mediaItems)
    }
  }

  /**
   * Same all-or-nothing grouping for a theater collection: surface, sections, media and media link
   * rows commit together or not at all.
   */
  override suspend fun replaceTheaterCollection(
    surface: SurfaceCacheEntity,
    sections: List<SectionCacheEntity>,
    media: List<MediaCacheEntity>,
    mediaItems: List<SectionMediaItemEntity>,
  ) {
    return performInTransactionSuspending(__db) {
      super.replaceTheaterCollection(surface, sections, media, mediaItems)
    }
  }

  /**
   * Delegates to the inherited body inside a transaction. Sections with a non-null tombstoned_at
   * stay in page_cache_sections: allSections still returns them, while visibleSections and
   * visibleSectionCount leave them out.
   */
  public override suspend fun tombstoneSection(
    surfaceKey: String,
    sectionKey: String,
    tombstonedAt: Long,
  ) {
    return performInTransactionSuspending(__db) {
      super.tombstoneSection(surfaceKey, sectionKey, tombstonedAt)
    }
  }

  /**
   * Returns null when no surface row has that key.
   */
  public override suspend fun findSurface(surfaceKey: String): SurfaceCacheEntity? {
    return performSuspending(__db, true, false) { _connection ->
      findSurfaceRow(_connection, surfaceKey)
    }
  }

  /**
   * Includes tombstoned sections and has no ORDER BY, so rows come back in whatever order SQLite
   * produces. visibleSections, by contrast, filters out tombstoned rows and sorts by position.
   */
  public override suspend fun allSections(surfaceKey: String): List<SectionCacheEntity> {
    return performSuspending(__db, true, false) { _connection ->
      selectAllSections(_connection, surfaceKey)
    }
  }

  /**
   * Sorted by group_index first and by position within each group. For example, rows with
   * (group_index, position) of (1,0), (0,2) and (0,1) come back as (0,1), (0,2), (1,0).
   */
  public override suspend fun sectionFileItems(surfaceKey: String,
      sectionKey: String): List<SectionFileItemEntity> {
    return performSuspending(__db, true, false) { _connection ->
      selectSectionFiles(_connection, surfaceKey, sectionKey)
    }
  }

  /**
   * Sorted by position only. Returns an empty list when the section has no media links.
   */
  public override suspend fun sectionMediaItems(surfaceKey: String,
      sectionKey: String): List<SectionMediaItemEntity> {
    return performSuspending(__db, true, false) { _connection ->
      selectSectionMedia(_connection, surfaceKey, sectionKey)
    }
  }

  /**
   * The helpers live in the companion object and keep no state. Those that need an adapter take
   * the DAO instance as impl, because the adapters are private instance fields.
   */
  public companion object {
    /**
     * No TypeConverter classes are required, because every column maps directly to String, Long,
     * Int, Float or Boolean, or a nullable form of these.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    /**
     * Writes through the insert adapter only and passes its id back unchanged to
     * insertSurfaceIfMissing.
     */
    @JvmStatic
    public fun insertSurfaceIfMissingRow(impl: SurfaceCacheDao_Impl, entity: SurfaceCacheEntity,
        _connection: SQLiteConnection): Long {
      val _result: Long = impl.insertAdapterOfSurfaceCacheEntity.insertAndReturnId(_connection, entity)
      return _result
    }

    /**
     * Returns Unit typed as Any, so the lambda gives performSuspending a value; the upsertSurface
     * override then returns Unit.
     */
    @JvmStatic
    public fun upsertSurfaceRow(impl: SurfaceCacheDao_Impl, entity: SurfaceCacheEntity,
        _connection: SQLiteConnection): Any {
      impl.upsertAdapterOfSurfaceCacheEntity.upsert(_connection, entity)
      return Unit
    }

    /**
     * Same as upsertSurfaceRow but for a section row, and declared without a result; the lambda in
     * upsertSectionRow still yields Unit.
     */
    private fun upsertSectionCacheRow(impl: SurfaceCacheDao_Impl, _connection: SQLiteConnection,
        entity: SectionCacheEntity) {
      impl.upsertAdapterOfSectionCacheEntity.upsert(_connection, entity)
    }

    /**
     * Upserts each file in list order on the connection that upsertFiles obtained, inside that
     * call's transaction.
     */
    @JvmStatic
    public fun upsertFileRows(impl: SurfaceCacheDao_Impl, files: List<FileCacheEntity>,
        _connection: SQLiteConnection): Any {
      impl.upsertAdapterOfFileCacheEntity.upsert(_connection, files)
      return Unit
    }

    /**
     * Media counterpart of upsertFileRows, using the media upsert adapter.
     */
    @JvmStatic
    public fun upsertMediaRows(impl: SurfaceCacheDao_Impl, media: List<MediaCacheEntity>,
        _connection: SQLiteConnection): Any {
      impl.upsertAdapterOfMediaCacheEntity.upsert(_connection, media)
      return Unit
    }

    /**
     * Upserts section-to-file link rows in list order.
     */
    @JvmStatic
    public fun upsertFileItemRows(impl: SurfaceCacheDao_Impl, items: List<SectionFileItemEntity>,
        _connection: SQLiteConnection): Any {
      impl.upsertAdapterOfSectionFileItemEntity.upsert(_connection, items)
      return Unit
    }

    /**
     * Upserts section-to-media link rows in list order.
     */
    @JvmStatic
    public fun upsertMediaItemRows(impl: SurfaceCacheDao_Impl, items: List<SectionMediaItemEntity>,
        _connection: SQLiteConnection): Any {
      impl.upsertAdapterOfSectionMediaItemEntity.upsert(_connection, items)
      return Unit
    }

    /**
     * Reads at most one surface. step() is called only once, so if several rows matched, only the
     * first is mapped.
     */
    private fun findSurfaceRow(_connection: SQLiteConnection, surfaceKey: String):
        SurfaceCacheEntity? {
      val _sql: String = "SELECT * FROM page_cache_surfaces WHERE surface_key = ?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, surfaceKey)
        // Column positions are resolved by name once per statement. getColumnIndexOrThrow throws
        // if the result lacks one of these columns, and it does so before any row is read.
        val _columnIndexOfSurfaceKey: Int = getColumnIndexOrThrow(_stmt, "surface_key")
        val _columnIndexOfLayoutVersion: Int = getColumnIndexOrThrow(_stmt, "layout_version")
        val _columnIndexOfLastFullRefreshAt: Int = getColumnIndexOrThrow(_stmt, "last_full_refresh_at")
        val _result: SurfaceCacheEntity?
        if (_stmt.step()) {
          val _tmpSurfaceKey: String
          _tmpSurfaceKey = _stmt.getText(_columnIndexOfSurfaceKey)
          val _tmpLayoutVersion: Int
          // layout_version is read as a Long and narrowed with toInt(), so a stored value outside
          // the Int range would wrap.
          _tmpLayoutVersion = _stmt.getLong(_columnIndexOfLayoutVersion).toInt()
          val _tmpLastFullRefreshAt: Long
          _tmpLastFullRefreshAt = _stmt.getLong(_columnIndexOfLastFullRefreshAt)
          _result = SurfaceCacheEntity(_tmpSurfaceKey,_tmpLayoutVersion,_tmpLastFullRefreshAt)
        } else {
          _result = null
        }
        return _result
      } finally {
        // Closing the statement in finally releases it even when binding, column lookup or
        // stepping throws.
        _stmt.close()
      }
    }

    /**
     * Maps every section row of one surface into SectionCacheEntity, whether tombstoned or not, in
     * the row order SQLite returns.
     */
    private fun selectAllSections(_connection: SQLiteConnection, surfaceKey: String):
        List<SectionCacheEntity> {
      val _sql: String = "SELECT * FROM page_cache_sections WHERE surface_key = ?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, surfaceKey)
        val _columnIndexOfSurfaceKey: Int = getColumnIndexOrThrow(_stmt, "surface_key")
        val _columnIndexOfSectionKey: Int = getColumnIndexOrThrow(_stmt, "section_key")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
        val _columnIndexOfTotal: Int = getColumnIndexOrThrow(_stmt, "total")
        val _columnIndexOfHaveMore: Int = getColumnIndexOrThrow(_stmt, "have_more")
        val _columnIndexOfPayloadJson: Int = getColumnIndexOrThrow(_stmt, "payload_json")
        val _columnIndexOfSchemaVersion: Int = getColumnIndexOrThrow(_stmt, "schema_version")
        val _columnIndexOfLastSuccessAt: Int = getColumnIndexOrThrow(_stmt, "last_success_at")
        val _columnIndexOfTombstonedAt: Int = getColumnIndexOrThrow(_stmt, "tombstoned_at")
        val _result: MutableList<SectionCacheEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: SectionCacheEntity
          val _tmpSurfaceKey: String
          _tmpSurfaceKey = _stmt.getText(_columnIndexOfSurfaceKey)
          val _tmpSectionKey: String
          _tmpSectionKey = _stmt.getText(_columnIndexOfSectionKey)
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpPosition: Int
          _tmpPosition = _stmt.getLong(_columnIndexOfPosition).toInt()
          val _tmpTotal: Int
          _tmpTotal = _stmt.getLong(_columnIndexOfTotal).toInt()
          val _tmpHaveMore: Boolean
          // have_more is stored as an integer. Any nonzero value, such as 2, maps to true, and 0
          // maps to false.
          _tmpHaveMore = _stmt.getLong(_columnIndexOfHaveMore).toInt() != 0
          val _tmpPayloadJson: String
          _tmpPayloadJson = _stmt.getText(_columnIndexOfPayloadJson)
          val _tmpSchemaVersion: Int
          _tmpSchemaVersion = _stmt.getLong(_columnIndexOfSchemaVersion).toInt()
          val _tmpLastSuccessAt: Long
          _tmpLastSuccessAt = _stmt.getLong(_columnIndexOfLastSuccessAt)
          val _tmpTombstonedAt: Long?
          if (_stmt.isNull(_columnIndexOfTombstonedAt)) {
            _tmpTombstonedAt = null
          } else {
            _tmpTombstonedAt = _stmt.getLong(_columnIndexOfTombstonedAt)
          }
          _item = SectionCacheEntity(_tmpSurfaceKey,_tmpSectionKey,_tmpType,_tmpTitle,_tmpPosition,_tmpTotal,_tmpHaveMore,_tmpPayloadJson,_tmpSchemaVersion,_tmpLastSuccessAt,_tmpTombstonedAt)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Uses the same column mapping as selectAllSections. The SQL keeps only rows whose
     * tombstoned_at is NULL and orders them by position, and this list is what the visibleSections
     * Flow emits.
     */
    private fun selectVisibleSections(_connection: SQLiteConnection, surfaceKey: String):
        List<SectionCacheEntity> {
      val _sql: String = "SELECT * FROM page_cache_sections WHERE surface_key = ? AND tombstoned_at IS NULL ORDER BY position"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, surfaceKey)
        val _columnIndexOfSurfaceKey: Int = getColumnIndexOrThrow(_stmt, "surface_key")
        val _columnIndexOfSectionKey: Int = getColumnIndexOrThrow(_stmt, "section_key")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
        val _columnIndexOfTotal: Int = getColumnIndexOrThrow(_stmt, "total")
        val _columnIndexOfHaveMore: Int = getColumnIndexOrThrow(_stmt, "have_more")
        val _columnIndexOfPayloadJson: Int = getColumnIndexOrThrow(_stmt, "payload_json")
        val _columnIndexOfSchemaVersion: Int = getColumnIndexOrThrow(_stmt, "schema_version")
        val _columnIndexOfLastSuccessAt: Int = getColumnIndexOrThrow(_stmt, "last_success_at")
        val _columnIndexOfTombstonedAt: Int = getColumnIndexOrThrow(_stmt, "tombstoned_at")
        val _result: MutableList<SectionCacheEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: SectionCacheEntity
          val _tmpSurfaceKey: String
          _tmpSurfaceKey = _stmt.getText(_columnIndexOfSurfaceKey)
          val _tmpSectionKey: String
          _tmpSectionKey = _stmt.getText(_columnIndexOfSectionKey)
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpPosition: Int
          _tmpPosition = _stmt.getLong(_columnIndexOfPosition).toInt()
          val _tmpTotal: Int
          _tmpTotal = _stmt.getLong(_columnIndexOfTotal).toInt()
          val _tmpHaveMore: Boolean
          _tmpHaveMore = _stmt.getLong(_columnIndexOfHaveMore).toInt() != 0
          val _tmpPayloadJson: String
          _tmpPayloadJson = _stmt.getText(_columnIndexOfPayloadJson)
          val _tmpSchemaVersion: Int
          _tmpSchemaVersion = _stmt.getLong(_columnIndexOfSchemaVersion).toInt()
          val _tmpLastSuccessAt: Long
          _tmpLastSuccessAt = _stmt.getLong(_columnIndexOfLastSuccessAt)
          val _tmpTombstonedAt: Long?
          if (_stmt.isNull(_columnIndexOfTombstonedAt)) {
            _tmpTombstonedAt = null
          } else {
            _tmpTombstonedAt = _stmt.getLong(_columnIndexOfTombstonedAt)
          }
          _item = SectionCacheEntity(_tmpSurfaceKey,_tmpSectionKey,_tmpType,_tmpTitle,_tmpPosition,_tmpTotal,_tmpHaveMore,_tmpPayloadJson,_tmpSchemaVersion,_tmpLastSuccessAt,_tmpTombstonedAt)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * getTotalChangedRows reads SQLite's change count for the most recent statement on this
     * connection. That is why it is read right after step(), before anything else runs on the
     * connection.
     */
    @JvmStatic
    public fun updateLastFullRefreshAtRows(surfaceKey: String, lastFullRefreshAt: Long,
        _connection: SQLiteConnection): Int {
      val _sql: String = "UPDATE page_cache_surfaces SET last_full_refresh_at = ? WHERE surface_key = ?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, lastFullRefreshAt)
        _argIndex = 2
        _stmt.bindText(_argIndex, surfaceKey)
        _stmt.step()
        val _result: Int = getTotalChangedRows(_connection)
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * layoutVersion is widened to Long because SQLiteStatement binds integers only as Long.
     */
    @JvmStatic
    public fun updateLayoutVersionRow(
      surfaceKey: String,
      layoutVersion: Int,
      _connection: SQLiteConnection,
    ): Any {
      val _sql: String = "UPDATE page_cache_surfaces SET layout_version = ? WHERE surface_key = ?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmpLayoutVersion: Long = layoutVersion.toLong()
        _stmt.bindLong(_argIndex, _tmpLayoutVersion)
        _argIndex = 2
        _stmt.bindText(_argIndex, surfaceKey)
        _stmt.step()
      } finally {
        _stmt.close()
      }
      return Unit
    }

    /**
     * surfaceKey is bound at index 1 and sectionKey at index 2, matching the order of the ? marks.
     * Swapping them would compare each key against the other column.
     */
    private fun deleteSectionRow(
      _connection: SQLiteConnection,
      surfaceKey: String,
      sectionKey: String,
    ): Int {
      val _sql: String =
          "DELETE FROM page_cache_sections WHERE surface_key = ? AND section_key = ?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, surfaceKey)
        _argIndex = 2
        _stmt.bindText(_argIndex, sectionKey)
        _stmt.step()
        val _result: Int = getTotalChangedRows(_connection)
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Returns nothing. A section with no file links just deletes zero rows without any error.
     */
    private fun deleteFileItemRows(
      _connection: SQLiteConnection,
      surfaceKey: String,
      sectionKey: String,
    ) {
      val _sql: String =
          "DELETE FROM page_cache_section_files WHERE surface_key = ? AND section_key = ?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, surfaceKey)
        _argIndex = 2
        _stmt.bindText(_argIndex, sectionKey)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    /**
     * Maps the six link columns per row. fid and role are read as non-null text.
     */
    private fun selectSectionFiles(
      _connection: SQLiteConnection,
      surfaceKey: String,
      sectionKey: String,
    ): List<SectionFileItemEntity> {
      val _sql: String =
          "SELECT * FROM page_cache_section_files WHERE surface_key = ? AND section_key = ? ORDER BY group_index, position"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, surfaceKey)
        _argIndex = 2
        _stmt.bindText(_argIndex, sectionKey)
        val _columnIndexOfSurfaceKey: Int = getColumnIndexOrThrow(_stmt, "surface_key")
        val _columnIndexOfSectionKey: Int = getColumnIndexOrThrow(_stmt, "section_key")
        val _columnIndexOfFid: Int = getColumnIndexOrThrow(_stmt, "fid")
        val _columnIndexOfRole: Int = getColumnIndexOrThrow(_stmt, "role")
        val _columnIndexOfGroupIndex: Int = getColumnIndexOrThrow(_stmt, "group_index")
        val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
        val _result: MutableList<SectionFileItemEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: SectionFileItemEntity
          val _tmpSurfaceKey: String
          _tmpSurfaceKey = _stmt.getText(_columnIndexOfSurfaceKey)
          val _tmpSectionKey: String
          _tmpSectionKey = _stmt.getText(_columnIndexOfSectionKey)
          val _tmpFid: String
          _tmpFid = _stmt.getText(_columnIndexOfFid)
          val _tmpRole: String
          _tmpRole = _stmt.getText(_columnIndexOfRole)
          val _tmpGroupIndex: Int
          // group_index and position are read as Long and narrowed to Int, which is the type the
          // ORDER BY columns have in the entity.
          _tmpGroupIndex = _stmt.getLong(_columnIndexOfGroupIndex).toInt()
          val _tmpPosition: Int
          _tmpPosition = _stmt.getLong(_columnIndexOfPosition).toInt()
          _item = SectionFileItemEntity(_tmpSurfaceKey,_tmpSectionKey,_tmpFid,_tmpRole,_tmpGroupIndex,_tmpPosition)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Same two-key delete as deleteFileItemRows, applied to the media link table.
     */
    private fun deleteMediaItemRows(
      _connection: SQLiteConnection,
      surfaceKey: String,
      sectionKey: String,
    ) {
      val _sql: String =
          "DELETE FROM page_cache_section_media WHERE surface_key = ? AND section_key = ?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, surfaceKey)
        _argIndex = 2
        _stmt.bindText(_argIndex, sectionKey)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    /**
     * Maps the four link columns per row in position order. The media_key values can then be
     * passed to mediaByKeys to load the media rows.
     */
    private fun selectSectionMedia(
      _connection: SQLiteConnection,
      surfaceKey: String,
      sectionKey: String,
    ): List<SectionMediaItemEntity> {
      val _sql: String =
          "SELECT * FROM page_cache_section_media WHERE surface_key = ? AND section_key = ? ORDER BY position"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, surfaceKey)
        _argIndex = 2
        _stmt.bindText(_argIndex, sectionKey)
        val _columnIndexOfSurfaceKey: Int = getColumnIndexOrThrow(_stmt, "surface_key")
        val _columnIndexOfSectionKey: Int = getColumnIndexOrThrow(_stmt, "section_key")
        val _columnIndexOfMediaKey: Int = getColumnIndexOrThrow(_stmt, "media_key")
        val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
        val _result: MutableList<SectionMediaItemEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: SectionMediaItemEntity
          val _tmpSurfaceKey: String
          _tmpSurfaceKey = _stmt.getText(_columnIndexOfSurfaceKey)
          val _tmpSectionKey: String
          _tmpSectionKey = _stmt.getText(_columnIndexOfSectionKey)
          val _tmpMediaKey: String
          _tmpMediaKey = _stmt.getText(_columnIndexOfMediaKey)
          val _tmpPosition: Int
          _tmpPosition = _stmt.getLong(_columnIndexOfPosition).toInt()
          _item = SectionMediaItemEntity(_tmpSurfaceKey,_tmpSectionKey,_tmpMediaKey,_tmpPosition)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * surface_key is a literal in the SQL rather than a bound argument, so the statement has
     * nothing to bind and affects only THEATER sections.
     */
    private fun deleteTheaterRemoteSectionRows(_connection: SQLiteConnection) {
      val _sql: String = "DELETE FROM page_cache_sections WHERE surface_key = 'THEATER'"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    /**
     * The sql text already contains one ? per key. This loop binds the keys in list order to
     * indexes 1 through n; for example, keys [a, b] bind a at 1 and b at 2.
     */
    private fun queryMediaByKeys(
      sql: String,
      mediaKeys: List<String>,
      _connection: SQLiteConnection,
    ): List<MediaCacheEntity> {
      val _stmt: SQLiteStatement = _connection.prepare(sql)
      try {
        var _argIndex: Int = 1
        for (_item: String in mediaKeys) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        val _columnIndexOfMediaKey: Int = getColumnIndexOrThrow(_stmt, "media_key")
        val _columnIndexOfImdbId: Int = getColumnIndexOrThrow(_stmt, "imdb_id")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfPoster: Int = getColumnIndexOrThrow(_stmt, "poster")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfRating: Int = getColumnIndexOrThrow(_stmt, "rating")
        val _columnIndexOfReleaseDate: Int = getColumnIndexOrThrow(_stmt, "release_date")
        val _columnIndexOfRuntime: Int = getColumnIndexOrThrow(_stmt, "runtime")
        val _columnIndexOfQuality: Int = getColumnIndexOrThrow(_stmt, "quality")
        val _columnIndexOfParentImdbId: Int = getColumnIndexOrThrow(_stmt, "parent_imdb_id")
        val _columnIndexOfPayloadJson: Int = getColumnIndexOrThrow(_stmt, "payload_json")
        val _columnIndexOfSchemaVersion: Int = getColumnIndexOrThrow(_stmt, "schema_version")
        val _result: MutableList<MediaCacheEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item_1: MediaCacheEntity
          val _tmpMediaKey: String
          _tmpMediaKey = _stmt.getText(_columnIndexOfMediaKey)
          // imdb_id and parent_imdb_id are the nullable media columns, so both are tested with
          // isNull before getText.
          val _tmpImdbId: String?
          if (_stmt.isNull(_columnIndexOfImdbId)) {
            _tmpImdbId = null
          } else {
            _tmpImdbId = _stmt.getText(_columnIndexOfImdbId)
          }
          val _tmpType: Int
          _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
          val _tmpPoster: String
          _tmpPoster = _stmt.getText(_columnIndexOfPoster)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpRating: Float
          // rating is read as a double and narrowed to Float, so the entity may hold a less
          // precise value than the one stored.
          _tmpRating = _stmt.getDouble(_columnIndexOfRating).toFloat()
          val _tmpReleaseDate: String
          _tmpReleaseDate = _stmt.getText(_columnIndexOfReleaseDate)
          val _tmpRuntime: Long
          _tmpRuntime = _stmt.getLong(_columnIndexOfRuntime)
          val _tmpQuality: String
          _tmpQuality = _stmt.getText(_columnIndexOfQuality)
          val _tmpParentImdbId: String?
          if (_stmt.isNull(_columnIndexOfParentImdbId)) {
            _tmpParentImdbId = null
          } else {
            _tmpParentImdbId = _stmt.getText(_columnIndexOfParentImdbId)
          }
          val _tmpPayloadJson: String
          _tmpPayloadJson = _stmt.getText(_columnIndexOfPayloadJson)
          val _tmpSchemaVersion: Int
          _tmpSchemaVersion = _stmt.getLong(_columnIndexOfSchemaVersion).toInt()
          _item_1 =
              MediaCacheEntity(_tmpMediaKey,_tmpImdbId,_tmpType,_tmpPoster,_tmpTitle,_tmpRating,_tmpReleaseDate,_tmpRuntime,_tmpQuality,_tmpParentImdbId,_tmpPayloadJson,_tmpSchemaVersion)
          _result.add(_item_1)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Binds fids the same way queryMediaByKeys binds media keys, then maps each row's 34 columns
     * into a FileCacheEntity.
     */
    private fun queryFilesByIds(
      sql: String,
      fids: List<String>,
      _connection: SQLiteConnection,
    ): List<FileCacheEntity> {
      val _stmt: SQLiteStatement = _connection.prepare(sql)
      try {
        var _argIndex: Int = 1
        for (_item: String in fids) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        val _columnIndexOfFid: Int = getColumnIndexOrThrow(_stmt, "fid")
        val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "parent_id")
        val _columnIndexOfFileName: Int = getColumnIndexOrThrow(_stmt, "file_name")
        val _columnIndexOfIsDir: Int = getColumnIndexOrThrow(_stmt, "is_dir")
        val _columnIndexOfThumb: Int = getColumnIndexOrThrow(_stmt, "thumb")
        val _columnIndexOfThumbBig: Int = getColumnIndexOrThrow(_stmt, "thumb_big")
        val _columnIndexOfOssFid: Int = getColumnIndexOrThrow(_stmt, "oss_fid")
        val _columnIndexOfPath: Int = getColumnIndexOrThrow(_stmt, "path")
        val _columnIndexOfUid: Int = getColumnIndexOrThrow(_stmt, "uid")
        val _columnIndexOfFromUid: Int = getColumnIndexOrThrow(_stmt, "from_uid")
        val _columnIndexOfFidOrg: Int = getColumnIndexOrThrow(_stmt, "fid_org")
        val _columnIndexOfIsShared: Int = getColumnIndexOrThrow(_stmt, "is_shared")
        val _columnIndexOfReadOnly: Int = getColumnIndexOrThrow(_stmt, "read_only")
        val _columnIndexOfFileSize: Int = getColumnIndexOrThrow(_stmt, "file_size")
        val _columnIndexOfAddTime: Int = getColumnIndexOrThrow(_stmt, "add_time")
        val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "update_time")
        val _columnIndexOfIsMusicList: Int = getColumnIndexOrThrow(_stmt, "is_music_list")
        val _columnIndexOfIsCollect: Int = getColumnIndexOrThrow(_stmt, "is_collect")
        val _columnIndexOfRuntime: Int = getColumnIndexOrThrow(_stmt, "runtime")
        val _columnIndexOfQuality: Int = getColumnIndexOrThrow(_stmt, "quality")
        val _columnIndexOfRemark: Int = getColumnIndexOrThrow(_stmt, "remark")
        val _columnIndexOfBindImdbId: Int = getColumnIndexOrThrow(_stmt, "bind_imdb_id")
        val _columnIndexOfShowCustomThumb: Int = getColumnIndexOrThrow(_stmt, "show_custom_thumb")
        val _columnIndexOfRuleAllowDownload: Int = getColumnIndexOrThrow(_stmt, "rule_allow_download")
        val _columnIndexOfRuleAllowCopy: Int = getColumnIndexOrThrow(_stmt, "rule_allow_copy")
        val _columnIndexOfRuleAllowComment: Int = getColumnIndexOrThrow(_stmt, "rule_allow_comment")
        val _columnIndexOfProgressSeconds: Int = getColumnIndexOrThrow(_stmt, "progress_seconds")
        val _columnIndexOfProgressRuntime: Int = getColumnIndexOrThrow(_stmt, "progress_runtime")
        val _columnIndexOfProgressLastTime: Int = getColumnIndexOrThrow(_stmt, "progress_last_time")
        val _columnIndexOfProgressOver: Int = getColumnIndexOrThrow(_stmt, "progress_over")
        val _columnIndexOfHash: Int = getColumnIndexOrThrow(_stmt, "hash")
        val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
        val _columnIndexOfThumbSmall: Int = getColumnIndexOrThrow(_stmt, "thumb_small")
        val _columnIndexOfFileCreateTime: Int = getColumnIndexOrThrow(_stmt, "file_create_time")
        val _result: MutableList<FileCacheEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item_1: FileCacheEntity
          val _tmpFid: String
          _tmpFid = _stmt.getText(_columnIndexOfFid)
          val _tmpParentId: String
          _tmpParentId = _stmt.getText(_columnIndexOfParentId)
          val _tmpFileName: String
          _tmpFileName = _stmt.getText(_columnIndexOfFileName)
          val _tmpIsDir: Boolean
          // is_dir, is_shared, read_only, is_collect and show_custom_thumb become Boolean by
          // testing for nonzero. is_music_list, the rule_allow_ columns and the progress_ counters
          // other than progress_last_time stay Int.
          _tmpIsDir = _stmt.getLong(_columnIndexOfIsDir).toInt() != 0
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
          _tmpIsShared = _stmt.getLong(_columnIndexOfIsShared).toInt() != 0
          val _tmpReadOnly: Boolean
          _tmpReadOnly = _stmt.getLong(_columnIndexOfReadOnly).toInt() != 0
          val _tmpFileSize: Long
          _tmpFileSize = _stmt.getLong(_columnIndexOfFileSize)
          val _tmpAddTime: Long
          _tmpAddTime = _stmt.getLong(_columnIndexOfAddTime)
          val _tmpUpdateTime: Long
          _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
          val _tmpIsMusicList: Int
          _tmpIsMusicList = _stmt.getLong(_columnIndexOfIsMusicList).toInt()
          val _tmpIsCollect: Boolean
          _tmpIsCollect = _stmt.getLong(_columnIndexOfIsCollect).toInt() != 0
          val _tmpRuntime: Long
          _tmpRuntime = _stmt.getLong(_columnIndexOfRuntime)
          val _tmpQuality: String
          _tmpQuality = _stmt.getText(_columnIndexOfQuality)
          val _tmpRemark: String
          _tmpRemark = _stmt.getText(_columnIndexOfRemark)
          val _tmpBindImdbId: String
          _tmpBindImdbId = _stmt.getText(_columnIndexOfBindImdbId)
          val _tmpShowCustomThumb: Boolean
          _tmpShowCustomThumb = _stmt.getLong(_columnIndexOfShowCustomThumb).toInt() != 0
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
          // The constructor arguments are positional, so their order must follow FileCacheEntity's
          // parameters. A new column has to be read above and inserted at the matching position
          // here.
          _item_1 =
              FileCacheEntity(_tmpFid,_tmpParentId,_tmpFileName,_tmpIsDir,_tmpThumb,_tmpThumbBig,_tmpOssFid,_tmpPath,_tmpUid,_tmpFromUid,_tmpFidOrg,_tmpIsShared,_tmpReadOnly,_tmpFileSize,_tmpAddTime,_tmpUpdateTime,_tmpIsMusicList,_tmpIsCollect,_tmpRuntime,_tmpQuality,_tmpRemark,_tmpBindImdbId,_tmpShowCustomThumb,_tmpRuleAllowDownload,_tmpRuleAllowCopy,_tmpRuleAllowComment,_tmpProgressSeconds,_tmpProgressRuntime,_tmpProgressLastTime,_tmpProgressOver,_tmpHash,_tmpUrl,_tmpThumbSmall,_tmpFileCreateTime)
          _result.add(_item_1)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Deletes every surface row in one statement. It touches only page_cache_surfaces, leaving
     * sections, media and link rows as they are.
     */
    private fun deleteAllSurfaceRows(_connection: SQLiteConnection) {
      val _sql: String = "DELETE FROM page_cache_surfaces"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    /**
     * Empties the media table without looking at the section-to-media link rows.
     */
    private fun deleteAllMediaRows(_connection: SQLiteConnection) {
      val _sql: String = "DELETE FROM page_cache_media"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    /**
     * Deletes media rows that no row of page_cache_section_media references, across every surface.
     * For example, with media A, B and C where only A is linked, B and C are removed and 2 is
     * returned.
     */
    private fun deleteOrphanMediaRows(_connection: SQLiteConnection): Int {
      val _sql: String =
          "DELETE FROM page_cache_media WHERE media_key NOT IN (SELECT media_key FROM page_cache_section_media)"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
        val _result: Int = getTotalChangedRows(_connection)
        return _result
      } finally {
        _stmt.close()
      }
    }

    @JvmStatic
    public fun deleteHomeSectionIfUnchangedRow(
      sectionKey: String,
      schemaVersion: Int,
      payloadJson: String,
      lastSuccessAt: Long,
      _connection: SQLiteConnection,
    ): Int {
      // surface_key is fixed to HOME in the SQL. All four remaining conditions must hold for the
      // row to be deleted.
      val _sql: String =
          "DELETE FROM page_cache_sections WHERE surface_key = 'HOME' AND section_key = ? AND schema_version = ? AND payload_json = ? AND last_success_at = ?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Arguments are bound in the order of the ? marks: section key, schema version, payload
        // text, then last success time.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, sectionKey)
        _argIndex = 2
        val _tmpSchemaVersion: Long = schemaVersion.toLong()
        _stmt.bindLong(_argIndex, _tmpSchemaVersion)
        _argIndex = 3
        _stmt.bindText(_argIndex, payloadJson)
        _argIndex = 4
        _stmt.bindLong(_argIndex, lastSuccessAt)
        _stmt.step()
        // A result of 1 means the unchanged row was removed; 0 means the row had changed or did
        // not exist.
        val _result: Int = getTotalChangedRows(_connection)
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * COUNT(*) always produces one row, so the else branch that returns 0 is reached only if
     * step() returns false.
     */
    private fun countSurfaces(_connection: SQLiteConnection): Int {
      val _sql: String = "SELECT COUNT(*) FROM page_cache_surfaces"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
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

    /**
     * Counts non-tombstoned sections of all surfaces together, not of a single surface.
     */
    private fun countVisibleSections(_connection: SQLiteConnection): Int {
      val _sql: String = "SELECT COUNT(*) FROM page_cache_sections WHERE tombstoned_at IS NULL"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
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

    /**
     * Counts every media row, linked or orphaned. The value fits the Int return only while the
     * count stays within the Int range.
     */
    private fun countMedia(_connection: SQLiteConnection): Int {
      val _sql: String = "SELECT COUNT(*) FROM page_cache_media"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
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
  }
}
