/*
 * Inserts one page_cache_sections row from a SectionCacheEntity, binding its 11 fields in the
 * column order of createQuery. A plain INSERT aborts on a repeated key rather than replacing the
 * stored section.
 */
package com.soltetec.diskpanda.core.database.dao.surfacecache

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.soltetec.diskpanda.core.database.model.surfacecache.SectionCacheEntity

@Suppress("unused")
internal class SectionInsertAdapter : EntityInsertAdapter<SectionCacheEntity>() {
  public override fun createQuery(): String =
      "INSERT INTO `page_cache_sections` (`surface_key`,`section_key`,`type`,`title`,`position`,`total`,`have_more`,`payload_json`,`schema_version`,`last_success_at`,`tombstoned_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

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
    // haveMore is stored as 1 or 0, since SQLite has no boolean column type.
    val haveMoreValue: Int = if (entity.haveMore) 1 else 0
    statement.bindLong(7, haveMoreValue.toLong())
    statement.bindText(8, entity.payloadJson)
    statement.bindLong(9, entity.schemaVersion.toLong())
    statement.bindLong(10, entity.lastSuccessAt)
    // tombstonedAt is nullable: null binds SQL NULL at index 11, otherwise the Long value is
    // bound. lastSuccessAt, just above, is non-null and is bound directly.
    val tombstonedAt: Long? = entity.tombstonedAt
    if (tombstonedAt == null) {
      statement.bindNull(11)
    } else {
      statement.bindLong(11, tombstonedAt)
    }
  }
}
