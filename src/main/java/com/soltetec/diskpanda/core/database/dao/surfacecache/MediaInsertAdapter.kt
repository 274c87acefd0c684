/*
 * Adds one page_cache_media row per MediaCacheEntity, binding its 12 fields to the placeholders of
 * createQuery in column order. Because this is a plain INSERT, a repeated key makes the statement
 * fail under SQLite's default abort handling.
 */
package com.soltetec.diskpanda.core.database.dao.surfacecache

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.soltetec.diskpanda.core.database.model.surfacecache.MediaCacheEntity

@Suppress("unused")
internal class MediaInsertAdapter : EntityInsertAdapter<MediaCacheEntity>() {
  public override fun createQuery(): String =
      "INSERT INTO `page_cache_media` (`media_key`,`imdb_id`,`type`,`poster`,`title`,`rating`,`release_date`,`runtime`,`quality`,`parent_imdb_id`,`payload_json`,`schema_version`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

  /**
   * @param statement SQLiteStatement with which you can bind values suitable for SQLite.
   * @param entity entity of type `MediaCacheEntity` having data to be bound.
   */
  public override fun bind(statement: SQLiteStatement, entity: MediaCacheEntity) {
    statement.bindText(1, entity.mediaKey)
    // imdbId is nullable, so it is read into a local and checked. Null binds SQL NULL; otherwise
    // the text is bound. parentImdbId at index 10 follows the same pattern.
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
  }
}
