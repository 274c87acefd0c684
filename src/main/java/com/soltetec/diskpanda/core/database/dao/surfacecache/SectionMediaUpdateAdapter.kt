package com.soltetec.diskpanda.core.database.dao.surfacecache

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import com.soltetec.diskpanda.core.database.model.surfacecache.SectionMediaItemEntity

@Suppress("unused")
internal class SectionMediaUpdateAdapter : EntityDeleteOrUpdateAdapter<SectionMediaItemEntity>() {
  public override fun createQuery(): String =
      "UPDATE `page_cache_section_media` SET `surface_key` = ?,`section_key` = ?,`media_key` = ?,`position` = ? WHERE `surface_key` = ? AND `section_key` = ? AND `media_key` = ?"

  /**
   * @param statement SQLiteStatement with which you can bind values suitable for SQLite.
   * @param entity entity of type `SectionMediaItemEntity` having data to be bound.
   */
  public override fun bind(statement: SQLiteStatement, entity: SectionMediaItemEntity) {
    statement.bindText(1, entity.surfaceKey)
    statement.bindText(2, entity.sectionKey)
    statement.bindText(3, entity.mediaKey)
    statement.bindLong(4, entity.position.toLong())
    // Slots 5 to 7 repeat the key values for the WHERE clause, in the same order as the first
    // three slots.
    statement.bindText(5, entity.surfaceKey)
    statement.bindText(6, entity.sectionKey)
    statement.bindText(7, entity.mediaKey)
  }
}
