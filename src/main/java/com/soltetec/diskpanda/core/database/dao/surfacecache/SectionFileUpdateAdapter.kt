/*
 * Updates a page_cache_section_files row identified by four columns together: surface_key,
 * section_key, fid and role. bind sets all six columns at indices 1 to 6, then repeats the four
 * key values at indices 7 to 10 for the WHERE clause.
 */
package com.soltetec.diskpanda.core.database.dao.surfacecache

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import com.soltetec.diskpanda.core.database.model.surfacecache.SectionFileItemEntity

@Suppress("unused")
internal class SectionFileUpdateAdapter : EntityDeleteOrUpdateAdapter<SectionFileItemEntity>() {
  public override fun createQuery(): String =
      "UPDATE `page_cache_section_files` SET `surface_key` = ?,`section_key` = ?,`fid` = ?,`role` = ?,`group_index` = ?,`position` = ? WHERE `surface_key` = ? AND `section_key` = ? AND `fid` = ? AND `role` = ?"

  /**
   * @param statement SQLiteStatement with which you can bind values suitable for SQLite.
   * @param entity entity of type `SectionFileItemEntity` having data to be bound.
   */
  public override fun bind(statement: SQLiteStatement, entity: SectionFileItemEntity) {
    statement.bindText(1, entity.surfaceKey)
    statement.bindText(2, entity.sectionKey)
    statement.bindText(3, entity.fid)
    statement.bindText(4, entity.role)
    statement.bindLong(5, entity.groupIndex.toLong())
    statement.bindLong(6, entity.position.toLong())
    // The WHERE values equal the SET values for the four key columns, so only group_index and
    // position can actually change. An entity with any different key field matches a different
    // row, or none.
    statement.bindText(7, entity.surfaceKey)
    statement.bindText(8, entity.sectionKey)
    statement.bindText(9, entity.fid)
    statement.bindText(10, entity.role)
  }
}
