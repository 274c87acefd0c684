/*
 * Room DAO that caches remote surfaces, their ordered sections, the file and media rows those
 * sections show, and the per-section item rows that link them. Abstract members are single SQL
 * statements. The open @Transaction methods combine them so that a layout refresh, a section
 * refresh or a theater refresh is written atomically. Sections are hidden by setting tombstoned_at
 * rather than being deleted, and visibleSections leaves those rows out. Media rows outlive their
 * sections until deleteOrphanMedia removes the ones nothing references.
 */
package com.soltetec.diskpanda.core.database.dao.surfacecache

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import com.soltetec.diskpanda.core.database.model.filecache.FileCacheEntity
import com.soltetec.diskpanda.core.database.model.surfacecache.MediaCacheEntity
import com.soltetec.diskpanda.core.database.model.surfacecache.SectionCacheEntity
import com.soltetec.diskpanda.core.database.model.surfacecache.SectionFileItemEntity
import com.soltetec.diskpanda.core.database.model.surfacecache.SectionMediaItemEntity
import com.soltetec.diskpanda.core.database.model.surfacecache.SurfaceCacheEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class SurfaceCacheDao {
    /**
     * With IGNORE, an existing surface row is left untouched and Room returns -1 instead of a new
     * row id.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun insertSurfaceIfMissing(surface: SurfaceCacheEntity): Long

    @Query("UPDATE surface_cache SET layout_version = :layoutVersion WHERE surface_key = :surfaceKey")
    abstract suspend fun updateLayoutVersion(surfaceKey: String, layoutVersion: Int)

    /**
     * Returns the number of rows changed, so 0 tells the caller no surface with that key exists.
     */
    @Query("UPDATE surface_cache SET last_full_refresh_at = :lastFullRefreshAt WHERE surface_key = :surfaceKey")
    abstract suspend fun updateLastFullRefreshAt(surfaceKey: String, lastFullRefreshAt: Long): Int

    @Upsert
    abstract suspend fun upsertSurface(surface: SurfaceCacheEntity)

    @Query("SELECT * FROM surface_cache WHERE surface_key = :surfaceKey")
    abstract suspend fun findSurface(surfaceKey: String): SurfaceCacheEntity?

    @Query(
        "SELECT * FROM surface_section_cache " +
            "WHERE surface_key = :surfaceKey AND tombstoned_at IS NULL " +
            "ORDER BY position ASC",
    )
    /**
     * Room re-emits this Flow whenever surface_section_cache changes, always ordered by position
     * and without tombstoned rows.
     */
    abstract fun visibleSections(surfaceKey: String): Flow<List<SectionCacheEntity>>

    /**
     * Includes tombstoned rows, so applyHomeLayout can revive them and tombstoneSection can find
     * any section.
     */
    @Query("SELECT * FROM surface_section_cache WHERE surface_key = :surfaceKey")
    abstract suspend fun allSections(surfaceKey: String): List<SectionCacheEntity>

    @Upsert
    abstract suspend fun upsertFiles(files: List<FileCacheEntity>)

    @Upsert
    abstract suspend fun upsertMedia(media: List<MediaCacheEntity>)

    @Upsert
    abstract suspend fun upsertSectionRow(section: SectionCacheEntity)

    @Upsert
    abstract suspend fun upsertFileItems(items: List<SectionFileItemEntity>)

    @Upsert
    abstract suspend fun upsertMediaItems(items: List<SectionMediaItemEntity>)

    @Query(
        "DELETE FROM section_file_item_cache " +
            "WHERE surface_key = :surfaceKey AND section_key = :sectionKey",
    )
    abstract suspend fun deleteFileItems(surfaceKey: String, sectionKey: String)

    @Query(
        "DELETE FROM section_media_item_cache " +
            "WHERE surface_key = :surfaceKey AND section_key = :sectionKey",
    )
    abstract suspend fun deleteMediaItems(surfaceKey: String, sectionKey: String)

    @Query("SELECT * FROM section_file_item_cache WHERE surface_key = :surfaceKey AND section_key = :sectionKey ORDER BY position ASC")
    abstract suspend fun sectionFileItems(surfaceKey: String, sectionKey: String): List<SectionFileItemEntity>

    @Query("SELECT * FROM section_media_item_cache WHERE surface_key = :surfaceKey AND section_key = :sectionKey ORDER BY position ASC")
    abstract suspend fun sectionMediaItems(surfaceKey: String, sectionKey: String): List<SectionMediaItemEntity>

    @Query(
        "DELETE FROM surface_section_cache " +
            "WHERE section_key = :sectionKey " +
            "AND content_schema_version = :schemaVersion " +
            "AND content_json = :payloadJson " +
            "AND updated_at = :lastSuccessAt",
    )
    /**
     * Acts as a compare-and-delete: the row goes only if its schema version, JSON payload and
     * updated_at still equal what the caller read. If a newer refresh changed any of them, nothing
     * is deleted and 0 is returned.
     */
    abstract suspend fun deleteHomeSectionIfUnchanged(
        sectionKey: String,
        schemaVersion: Int,
        payloadJson: String,
        lastSuccessAt: Long,
    ): Int

    @Query("DELETE FROM surface_section_cache WHERE surface_key = :surfaceKey AND section_key = :sectionKey")
    abstract suspend fun deleteSection(surfaceKey: String, sectionKey: String): Int

    /**
     * A media row survives if any section item row references it or a phototheater section names
     * it directly. The IS NOT NULL guard matters because a NULL inside a NOT IN list makes the
     * test unknown, and then no row would be deleted.
     */
    @Query(
        "DELETE FROM remote_media_cache " +
            "WHERE media_key NOT IN (SELECT DISTINCT media_key FROM section_media_item_cache)" +
            " AND media_key NOT IN (SELECT DISTINCT media_key FROM surface_section_cache WHERE content_type = 'phototheater' AND media_key IS NOT NULL)",
    )
    abstract suspend fun deleteOrphanMedia(): Int

    @Query("SELECT * FROM remote_file_cache WHERE fid IN (:fids)")
    abstract suspend fun filesByIds(fids: List<String>): List<FileCacheEntity>

    @Query("SELECT * FROM remote_media_cache WHERE media_key IN (:mediaKeys)")
    abstract suspend fun mediaByKeys(mediaKeys: List<String>): List<MediaCacheEntity>

    @Query("DELETE FROM surface_cache")
    abstract suspend fun deleteAllSurfaces()

    @Query("DELETE FROM remote_media_cache")
    abstract suspend fun deleteAllMedia()

    /**
     * The surface key is fixed to 'theater' here, whatever key the caller passes elsewhere.
     */
    @Query("DELETE FROM surface_section_cache WHERE surface_key = 'theater'")
    abstract suspend fun deleteTheaterRemoteSections()

    @Query("SELECT COUNT(*) FROM surface_cache")
    abstract suspend fun surfaceCount(): Int

    @Query("SELECT COUNT(*) FROM remote_media_cache")
    abstract suspend fun mediaCount(): Int

    @Query("SELECT COUNT(*) FROM surface_section_cache WHERE tombstoned_at IS NULL")
    abstract suspend fun visibleSectionCount(): Int

    // 复合事务
    @Transaction
    open suspend fun applyHomeLayout(
        surface: SurfaceCacheEntity,
        sections: List<SectionCacheEntity>,
        tombstonedAt: Long,
    ) {
        // Inserting first and then updating keeps an existing row's lastFullRefreshAt while always
        // replacing the layout version.
        insertSurfaceIfMissing(surface)
        updateLayoutVersion(surface.surfaceKey, surface.layoutVersion)

        val existingSections = allSections(surface.surfaceKey)
            .associateBy { it.sectionKey }

        // For sections already cached, only type, title and position come from the incoming
        // layout; every other stored column is kept. Any tombstone is cleared, which revives
        // hidden sections. For example, with existing {a, b} and incoming {b, c}, b is updated, c
        // is inserted and a is tombstoned.
        val incomingKeys = sections.map { it.sectionKey }.toSet()
        sections.forEach { section ->
            val existing = existingSections[section.sectionKey]
            upsertSectionRow(
                if (existing == null) {
                    section.copy(tombstonedAt = null)
                } else {
                    existing.copy(
                        type = section.type,
                        title = section.title,
                        position = section.position,
                        tombstonedAt = null,
                    )
                },
            )
        }

        // Sections missing from the new layout are tombstoned with the given time. Rows that were
        // already tombstoned get their timestamp overwritten with it.
        existingSections.values
            .filter { it.sectionKey !in incomingKeys }
            .forEach { upsertSectionRow(it.copy(tombstonedAt = tombstonedAt)) }
    }

    @Transaction
    open suspend fun replaceSection(
        section: SectionCacheEntity,
        files: List<FileCacheEntity> = emptyList(),
        media: List<MediaCacheEntity> = emptyList(),
        fileItems: List<SectionFileItemEntity> = emptyList(),
        mediaItems: List<SectionMediaItemEntity> = emptyList(),
    ) {
        // The surface row is created first, using zero defaults, only when it is absent.
        ensureSurface(section.surfaceKey)
        upsertFiles(files)
        upsertMedia(media)
        upsertSectionRow(section)
        // Item rows are deleted before reinserting because an upsert alone would leave stale items
        // behind. For example, if old items held positions 0 to 4 and the new list holds 0 to 2,
        // items 3 and 4 would remain.
        deleteFileItems(section.surfaceKey, section.sectionKey)
        deleteMediaItems(section.surfaceKey, section.sectionKey)
        upsertFileItems(fileItems)
        upsertMediaItems(mediaItems)
    }

    @Transaction
    open suspend fun replaceTheaterCollection(
        surface: SurfaceCacheEntity,
        sections: List<SectionCacheEntity>,
        media: List<MediaCacheEntity> = emptyList(),
        mediaItems: List<SectionMediaItemEntity> = emptyList(),
    ) {
        // Unlike applyHomeLayout, this replaces the whole surface row, including
        // lastFullRefreshAt.
        upsertSurface(surface)
        // Clearing the theater sections first leaves exactly the given list in place; it does not
        // merge with earlier rows.
        deleteTheaterRemoteSections()
        upsertMedia(media)
        sections.forEach { upsertSectionRow(it) }
        upsertMediaItems(mediaItems)
    }

    @Transaction
    open suspend fun tombstoneSection(surfaceKey: String, sectionKey: String, tombstonedAt: Long) {
        // Returns silently when the section is absent, and scans every section of the surface to
        // find it.
        val section = allSections(surfaceKey).firstOrNull { it.sectionKey == sectionKey } ?: return
        upsertSectionRow(section.copy(tombstonedAt = tombstonedAt))
    }

    @Transaction
    open suspend fun clearAll() {
        // Only surface_cache and remote_media_cache are cleared by these statements;
        // remote_file_cache is left as is.
        deleteAllSurfaces()
        deleteAllMedia()
    }

    private suspend fun ensureSurface(surfaceKey: String) {
        insertSurfaceIfMissing(SurfaceCacheEntity(surfaceKey = surfaceKey, layoutVersion = 0, lastFullRefreshAt = 0))
    }
}
