/*
 * Binds a BookChapter into an INSERT OR REPLACE on the chapters table for Room's insert adapter.
 * The adapter takes its SQL from createQuery and calls bind once for each entity it writes.
 * Booleans are written as 1 or 0, and nullable fields are written as SQL NULL.
 */
package com.soltetec.diskpanda.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import com.soltetec.diskpanda.db.entity.BookChapter

@Suppress("ClassName", "RedundantUnitReturnType", "SimplifyRedundantUnitExpression",
    "UNCHECKED_CAST", "UNUSED_ANONYMOUS_PARAMETER")
internal class BookChapterInsertAdapter : EntityInsertAdapter<BookChapter>() {
  /**
   * OR REPLACE means a row that clashes with an existing unique key is deleted and this one
   * written. Inserting the same chapter twice therefore leaves one row holding the latest values.
   */
  protected override fun createQuery(): String =
      "INSERT OR REPLACE INTO `chapters` (`url`,`title`,`isVolume`,`baseUrl`,`bookUrl`,`index`,`isVip`,`isPay`,`resourceUrl`,`tag`,`start`,`end`,`startFragmentId`,`endFragmentId`,`variable`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

  /**
   * Placeholder numbers 1 to 15 follow the column list order in createQuery; adding or moving a
   * column means renumbering every bind here.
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
    // Nullable fields bind NULL explicitly, so a value left from a previous entity never stays in
    // that slot.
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
  }
}
