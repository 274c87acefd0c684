/*
 * Binds a BookChapter into an UPDATE OR ABORT on the chapters table for Room's update adapter,
 * which calls bind once for each entity. The row is found by url and bookUrl. Every column, those
 * two included, is then rewritten from the entity's fields.
 */
package com.soltetec.diskpanda.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

import com.soltetec.diskpanda.db.entity.BookChapter

@Suppress("ClassName", "RedundantUnitReturnType", "SimplifyRedundantUnitExpression",
    "UNCHECKED_CAST", "UNUSED_ANONYMOUS_PARAMETER")
internal class BookChapterUpdateAdapter : EntityDeleteOrUpdateAdapter<BookChapter>() {
  /**
   * OR ABORT means a constraint violation stops this statement and undoes its change. A WHERE
   * clause that matches no row changes nothing and is not an error.
   */
  protected override fun createQuery(): String =
      "UPDATE OR ABORT `chapters` SET `url` = ?,`title` = ?,`isVolume` = ?,`baseUrl` = ?,`bookUrl` = ?,`index` = ?,`isVip` = ?,`isPay` = ?,`resourceUrl` = ?,`tag` = ?,`start` = ?,`end` = ?,`startFragmentId` = ?,`endFragmentId` = ?,`variable` = ? WHERE `url` = ? AND `bookUrl` = ?"

  /**
   * Positions 1 to 15 fill the SET list in the column order of createQuery, and 16 and 17 fill the
   * WHERE clause.
   */
  protected override fun bind(statement: SQLiteStatement, entity: BookChapter) {
    statement.bindText(1, entity.url)
    statement.bindText(2, entity.title)
    val _tmp: Int = if (entity.isVolume) 1 else 0
    statement.bindLong(3, _tmp.toLong())
    statement.bindText(4, entity.baseUrl)
    statement.bindText(5, entity.bookUrl)
    statement.bindLong(6, entity.index.toLong())
    val _tmp_1: Int = if (entity.isVip) 1 else 0
    statement.bindLong(7, _tmp_1.toLong())
    val _tmp_2: Int = if (entity.isPay) 1 else 0
    statement.bindLong(8, _tmp_2.toLong())
    val _tmpResourceUrl: String? = entity.resourceUrl
    if (_tmpResourceUrl == null) {
      statement.bindNull(9)
    } else {
      statement.bindText(9, _tmpResourceUrl)
    }
    val _tmpTag: String? = entity.tag
    if (_tmpTag == null) {
      statement.bindNull(10)
    } else {
      statement.bindText(10, _tmpTag)
    }
    val _tmpStart: Long? = entity.start
    if (_tmpStart == null) {
      statement.bindNull(11)
    } else {
      statement.bindLong(11, _tmpStart)
    }
    val _tmpEnd: Long? = entity.end
    if (_tmpEnd == null) {
      statement.bindNull(12)
    } else {
      statement.bindLong(12, _tmpEnd)
    }
    val _tmpStartFragmentId: String? = entity.startFragmentId
    if (_tmpStartFragmentId == null) {
      statement.bindNull(13)
    } else {
      statement.bindText(13, _tmpStartFragmentId)
    }
    val _tmpEndFragmentId: String? = entity.endFragmentId
    if (_tmpEndFragmentId == null) {
      statement.bindNull(14)
    } else {
      statement.bindText(14, _tmpEndFragmentId)
    }
    val _tmpVariable: String? = entity.variable
    if (_tmpVariable == null) {
      statement.bindNull(15)
    } else {
      statement.bindText(15, _tmpVariable)
    }
    // The key is bound again from the same entity, so SET rewrites url and bookUrl with the very
    // values used to find the row. An entity carrying a new url would simply match no row rather
    // than rename one.
    statement.bindText(16, entity.url)
    statement.bindText(17, entity.bookUrl)
  }
}
