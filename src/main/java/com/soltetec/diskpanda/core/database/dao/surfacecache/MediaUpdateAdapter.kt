/*
 * Rewrites the page_cache_media row whose media_key equals the entity's mediaKey, setting all 12
 * columns. bind fills the SET values at indices 1 to 12 and repeats mediaKey at index 13 for the
 * WHERE clause. When no row matches, nothing is written and no row is created.
 */
package com.soltetec.diskpanda.core.database.dao.surfacecache

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import com.soltetec.diskpanda.core.database.model.surfacecache.MediaCacheEntity

@Suppress("unused")
internal class MediaUpdateAdapter : EntityDeleteOrUpdateAdapter<MediaCacheEntity>() {
  public override fun createQuery(): String =
      "UPDATE `page_cache_media` SET `media_key` = ?,`imdb_id` = ?,`type` = ?,`poster` = ?,`title` = ?,`rating` = ?,`release_date` = ?,`runtime` = ?,`quality` = ?,`parent_imdb_id` = ?,`payload_json` = ?,`schema_version` = ? WHERE `media_key` = ?"

  /**
   * @param statement SQLiteStatement with which you can bind values suitable for SQLite.
   * @param entity entity of type `MediaCacheEntity` having data to be bound.
   */
  public override fun bind(statement: SQLiteStatement, entity: MediaCacheEntity) {
    statement.bindText(1, entity.mediaKey)
    // A null imdbId binds SQL NULL, so updating with a null id clears any imdb_id stored earlier.
    // parentImdbId at index 10 behaves the same way.
    val imdbId: String? = entity.imdbId
    if (imdbId == null) {
      statement.bindNull(2)
    } else {
      statement.bindText(2, imdbId)
    }
    statement.bindLong(3, entity.type.toLong())
    statement.bindText(4, entity.poster)
    statement.bindText(5, entity.title)
    statement.bindDouble(6, entity.rating.toDouble())
    statement.bindText(7, entity.releaseDate)
    statement.bindLong(8, entity.runtime)
    statement.bindText(9, entity.quality)
    val parentImdbId: String? = entity.parentImdbId
    if (parentImdbId == null) {
      statement.bindNull(10)
    } else {
      statement.bindText(10, parentImdbId)
    }
    statement.bindText(11, entity.payloadJson)
    statement.bindLong(12, entity.schemaVersion.toLong())
    // Index 13 is the WHERE media_key. Since SET index 1 receives the same value, the key of the
    // matched row never changes.
    statement.bindText(13, entity.mediaKey)
  }
}
