package com.soltetec.diskpanda.core.database.dao.surfacecache

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.soltetec.diskpanda.core.database.model.surfacecache.SectionMediaItemEntity

@Suppress("unused")
internal class SectionMediaInsertAdapter : EntityInsertAdapter<SectionMediaItemEntity>() {
  public override fun createQuery(): String =
      "INSERT INTO `page_cache_section_media` (`surface_key`,`section_key`,`media_key`,`position`) VALUES (?,?,?,?)"

  /**
   * @param statement SQLiteStatement with which you can bind values suitable for SQLite.
   * @param entity entity of type `SectionMediaItemEntity` having data to be bound.
   */
  public override fun bind(statement: SQLiteStatement, entity: SectionMediaItemEntity) {
    statement.bindText(1, entity.surfaceKey)
    statement.bindText(2, entity.sectionKey)
    statement.bindText(3, entity.mediaKey)
    // The position is bound as it stands; nothing here keeps it unique within a section.
    statement.bindLong(4, entity.position.toLong())
  }
}
