/*
 * Rewrites all 11 columns of the page_cache_sections row matched by both surface_key and
 * section_key. bind fills the SET values at indices 1 to 11, then repeats the two key values at
 * indices 12 and 13 for the WHERE clause. Because SET and WHERE receive the same keys, a section
 * is updated in place and never moved to another key.
 */
package com.soltetec.diskpanda.core.database.dao.surfacecache

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import com.soltetec.diskpanda.core.database.model.surfacecache.SectionCacheEntity

@Suppress("unused")
internal class SectionUpdateAdapter : EntityDeleteOrUpdateAdapter<SectionCacheEntity>() {
  public override fun createQuery(): String =
      "UPDATE `page_cache_sections` SET `surface_key` = ?,`section_key` = ?,`type` = ?,`title` = ?,`position` = ?,`total` = ?,`have_more` = ?,`payload_json` = ?,`schema_version` = ?,`last_success_at` = ?,`tombstoned_at` = ? WHERE `surface_key` = ? AND `section_key` = ?"

  /**
   * @param statement SQLiteStatement with which you can bind values suitable for SQLite.
   * @param entity entity of type `SectionCacheEntity` having data to be bound.
   */
  public override fun bind(statement: SQLiteStatement, entity: SectionCacheEntity) {
    statement.bindText(1, entity.surfaceKey)
    statement.bindText(2, entity.sectionKey)
    statement.bindText(3, entity.type)
    statement.bindText(4, entity.title)
    statement.bindLong(5, entity.position.toLong())
    statement.bindLong(6, entity.total.toLong())
    val haveMoreValue: Int = if (entity.haveMore) 1 else 0
    statement.bindLong(7, haveMoreValue.toLong())
    statement.bindText(8, entity.payloadJson)
    statement.bindLong(9, entity.schemaVersion.toLong())
    statement.bindLong(10, entity.lastSuccessAt)
    // A null tombstonedAt writes SQL NULL, clearing any tombstone time stored before. A non-null
    // value replaces it.
    val tombstonedAt: Long? = entity.tombstonedAt
    if (tombstonedAt == null) {
      statement.bindNull(11)
    } else {
      statement.bindLong(11, tombstonedAt)
    }
    // Indices 12 and 13 are the WHERE keys and must follow all 11 SET values, because placeholders
    // are numbered by their position in the query text.
    statement.bindText(12, entity.surfaceKey)
    statement.bindText(13, entity.sectionKey)
  }
}
