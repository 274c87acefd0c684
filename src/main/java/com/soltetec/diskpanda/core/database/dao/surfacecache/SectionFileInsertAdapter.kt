package com.soltetec.diskpanda.core.database.dao.surfacecache

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.soltetec.diskpanda.core.database.model.surfacecache.SectionFileItemEntity

@Suppress("unused")
internal class SectionFileInsertAdapter : EntityInsertAdapter<SectionFileItemEntity>() {
  public override fun createQuery(): String =
      "INSERT INTO `page_cache_section_files` (`surface_key`,`section_key`,`fid`,`role`,`group_index`,`position`) VALUES (?,?,?,?,?,?)"

  /**
   * @param statement SQLiteStatement with which you can bind values suitable for SQLite.
   * @param entity entity of type `SectionFileItemEntity` having data to be bound.
   */
  public override fun bind(statement: SQLiteStatement, entity: SectionFileItemEntity) {
    statement.bindText(1, entity.surfaceKey)
    statement.bindText(2, entity.sectionKey)
    statement.bindText(3, entity.fid)
    statement.bindText(4, entity.role)
    // The group index and the position are bound as plain numbers with no range check.
    statement.bindLong(5, entity.groupIndex.toLong())
    statement.bindLong(6, entity.position.toLong())
  }
}
