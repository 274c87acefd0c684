/*
 * Carries out each chapter DAO operation by preparing SQLite statements directly on a connection
 * that performBlocking lends from the RoomDatabase. The four write methods pass read-only false
 * and ask for a transaction. The six read methods run read-only and without one. Inserts and
 * updates go through two adapters built once in init, which bind a chapter's fifteen fields to the
 * SQL placeholders. Reads and the delete go through the file-level helpers. Each helper binds its
 * arguments, resolves column positions by name, maps rows into BookChapter objects and closes its
 * statement in finally.
 */
package com.soltetec.diskpanda.core.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.soltetec.diskpanda.core.database.model.BookChapter
import kotlin.reflect.KClass

/**
 * Every public method blocks the calling thread until its work on the connection is done.
 */
class BookChapterDao_FebBoxUserDatabase_Impl(
  `__db`: RoomDatabase,
) : BookChapterDao {
  /**
   * This is the database whose connections every method borrows through performBlocking.
   */
  private val __db: RoomDatabase

  /**
   * insert and insertList both use this adapter, so its bind positions must stay in step with the
   * column list in its SQL.
   */
  private val __insertAdapterOfBookChapter: EntityInsertAdapter<BookChapter>

  /**
   * upDate uses this adapter. It binds the same fifteen fields as the insert adapter, plus two
   * more for the WHERE clause.
   */
  private val __updateAdapterOfBookChapter: EntityDeleteOrUpdateAdapter<BookChapter>

  /**
   * Both adapters are built once here and reused for every call, so their SQL is fixed for the
   * life of the DAO.
   */
  init {
    this.__db = `__db`
    this.__insertAdapterOfBookChapter = object : EntityInsertAdapter<BookChapter>() {
      // With OR REPLACE, a row that clashes on a unique key is deleted and the new row is inserted
      // in its place. A repeated chapter therefore overwrites every column, including setting
      // nullable ones to NULL, instead of throwing.
      override fun createQuery(): String =
          "INSERT OR REPLACE INTO `chapters` (`url`,`title`,`isVolume`,`baseUrl`,`bookUrl`,`index`,`isVip`,`isPay`,`resourceUrl`,`tag`,`start`,`end`,`startFragmentId`,`endFragmentId`,`variable`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Positions 1 to 15 follow the column order in createQuery. A new field needs a new column
      // name, a new placeholder and a new bind, all at the same position.
      protected override fun bind(statement: SQLiteStatement, entity: BookChapter) {
        statement.bindText(1, entity.url)
        statement.bindText(2, entity.title)
        // Booleans are stored as INTEGER 0 or 1. The readers below turn any nonzero value back
        // into true.
        val _tmp: Int = if (entity.isVolume) 1 else 0
        statement.bindLong(3, _tmp.toLong())
        statement.bindText(4, entity.baseUrl)
        statement.bindText(5, entity.bookUrl)
        // index is widened to Long because the statement binds integers only as Long.
        statement.bindLong(6, entity.index.toLong())
        val _tmp_1: Int = if (entity.isVip) 1 else 0
        statement.bindLong(7, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.isPay) 1 else 0
        statement.bindLong(8, _tmp_2.toLong())
        val _tmpResourceUrl: String? = entity.resourceUrl
        // Each nullable field is bound with bindNull when absent, so a null property writes SQL
        // NULL rather than leaving an earlier binding in place.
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
        // start and end are already Long? and are bound as-is when present.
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
    // The WHERE clause matches on url and bookUrl, which are the key columns that Room's @Update
    // locates rows by.
    this.__updateAdapterOfBookChapter = object : EntityDeleteOrUpdateAdapter<BookChapter>() {
      // With OR ABORT, a constraint violation fails the statement and throws, undoing only that
      // statement's changes. The exception then reaches performBlocking, which ends the
      // surrounding transaction.
      override fun createQuery(): String =
          "UPDATE OR ABORT `chapters` SET `url` = ?,`title` = ?,`isVolume` = ?,`baseUrl` = ?,`bookUrl` = ?,`index` = ?,`isVip` = ?,`isPay` = ?,`resourceUrl` = ?,`tag` = ?,`start` = ?,`end` = ?,`startFragmentId` = ?,`endFragmentId` = ?,`variable` = ? WHERE `url` = ? AND `bookUrl` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: BookChapter) {
        // Positions 1 to 15 repeat the insert adapter's bindings exactly, so the SET clause
        // rewrites every column.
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
        // Positions 16 and 17 come from the same entity as the SET values, so url and bookUrl are
        // written back unchanged. An update can therefore never move a chapter to another key. A
        // chapter with no matching row changes nothing and is not inserted.
        statement.bindText(16, entity.url)
        statement.bindText(17, entity.bookUrl)
      }
    }
  }

  /**
   * All chapters passed in one call share one transaction, so an exception part-way through rolls
   * back the whole batch.
   */
  override fun insert(vararg bookChapter: BookChapter) {
    performBlocking(__db, false, true) { connection -> insertChapters(this, bookChapter, connection) }
  }

  /**
   * updateChapters returns the count of changed rows, but the interface returns Unit, so the count
   * is dropped. Chapters without a matching row are skipped silently.
   */
  override fun upDate(vararg bookChapter: BookChapter) {
    performBlocking(__db, false, true) { connection -> updateChapters(this, bookChapter, connection) }
  }

  /**
   * This is the list form of insert, with the same replace-on-conflict rule and a single
   * transaction for the whole list.
   */
  override fun insertList(order: List<BookChapter>) {
    performBlocking(__db, false, true) { connection -> insertListLambda(this, order, connection) }
  }

  /**
   * The lookup runs read-only and outside a transaction. It returns null when no chapter of this
   * book has the given index.
   */
  override fun getChapter(bookUrl: String, index: Int): BookChapter? {
    return performBlocking(__db, true, false) { _connection -> queryChapterByIndex(bookUrl, index, _connection) }
  }

  /**
   * The title must match exactly. If several chapters of the book share the title, only the first
   * row SQLite returns is mapped.
   */
  override fun getChapter(bookUrl: String, title: String): BookChapter? {
    return performBlocking(__db, true, false) { connection -> chapterByTitleLambda("select * from chapters where bookUrl = ? and `title` = ?", bookUrl, title, connection) }
  }

  /**
   * The count comes back in a single result row. A book with no chapters yields 0, not null.
   */
  override fun getChapterCount(bookUrl: String): Int {
    return performBlocking(__db, true, false) { connection -> chapterCountLambda("select count(url) from chapters where bookUrl = ?", bookUrl, connection) }
  }

  /**
   * The full chapter list of the book is sorted by index ascending. It is an empty list when the
   * book has none.
   */
  override fun getChapterList(bookUrl: String): List<BookChapter> {
    return performBlocking(__db, true, false) { connection -> chapterListLambda("select * from chapters where bookUrl = ? order by `index`", bookUrl, connection) }
  }

  /**
   * The delete runs in a transaction. Deleting for a bookUrl that has no chapters simply changes
   * nothing.
   */
  override fun delByBook(bookUrl: String) {
    performBlocking(__db, false, true) { connection -> deleteLambda("delete from chapters where bookUrl = ?", bookUrl, connection) }
  }

  /**
   * The match is a substring match on title. For example, key "ter 1" finds "Chapter 1" and
   * "Chapter 12" but not "Chapter 2". Results come sorted by index.
   */
  override fun search(bookUrl: String, key: String): List<BookChapter> {
    return performBlocking(__db, true, false) { connection -> searchLambda("SELECT * FROM chapters where bookUrl = ? and title like '%'||?||'%' order by `index`", bookUrl, key, connection) }
  }

  override fun getChapterList(
    bookUrl: String,
    start: Int,
    end: Int,
  ): List<BookChapter> {
    // This delegates to the companion helper, which supplies the SQL with inclusive bounds on
    // index.
    return performBlocking(__db, true, false) { _connection -> queryChapterRange(bookUrl, start, end, _connection) }
  }


  /**
   * The DAO instance is taken as impl, like the companion helpers take it, so the private adapter
   * can be reached the same way in both. Every element of the list is inserted in list order on
   * the given connection.
   */
  private fun insertListLambda(
    impl: BookChapterDao_FebBoxUserDatabase_Impl,
    bookChapter: List<BookChapter>,
    connection: SQLiteConnection,
  ) {
    (impl.__insertAdapterOfBookChapter).insert(connection, bookChapter)
  }

  /**
   * These are static entry points that receive the connection from performBlocking. The ones that
   * need an adapter take the DAO as impl, because a companion has no access to the outer
   * instance's this.
   */
  public companion object {
    @JvmStatic
    public fun queryChapterRange(bookUrl: String, start: Int, end: Int, _connection: androidx.sqlite.SQLiteConnection): List<BookChapter> {
      return chapterRangeLambda("select * from chapters where bookUrl = ? and `index` >= ? and `index` <= ? order by `index`", bookUrl, start, end, _connection)
    }

    @JvmStatic
    public fun queryChapterByIndex(bookUrl: String, index: Int, _connection: androidx.sqlite.SQLiteConnection): BookChapter? {
      // The SQL is fixed here. chapterByIndexLambda binds bookUrl and index and maps at most one
      // row.
      return chapterByIndexLambda("select * from chapters where bookUrl = ? and `index` = ?", bookUrl, index, _connection)
    }

    /**
     * The list is empty because every column maps to a String, Long, Int or Boolean, which is
     * handled by direct bind and get calls without a type converter.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    @JvmStatic
    public fun insertChapters(
      impl: BookChapterDao_FebBoxUserDatabase_Impl,
      bookChapter: Array<out BookChapter>,
      connection: SQLiteConnection,
    ): Any {
      (impl.__insertAdapterOfBookChapter).insert(connection, bookChapter)
      return Unit
    }

    @JvmStatic
    public fun updateChapters(
      impl: BookChapterDao_FebBoxUserDatabase_Impl,
      bookChapter: Array<out BookChapter>,
      connection: SQLiteConnection,
    ): Int = (impl.__updateAdapterOfBookChapter).handleMultiple(connection, bookChapter)
  }
}

/**
 * This binds bookUrl to the first placeholder and index to the second, then steps once. At most
 * one row is ever mapped, even when more rows match.
 */
private fun chapterByIndexLambda(
  sql: String,
  bookUrl: String,
  index: Int,
  connection: SQLiteConnection,
): BookChapter? {
  // Every path after prepare ends in the finally block, so the statement is closed even if binding
  // or mapping throws.
  val stmt: SQLiteStatement = connection.prepare(sql)
  try {
    var _argIndex: Int = 1
    stmt.bindText(_argIndex, bookUrl)
    _argIndex = 2
    stmt.bindLong(_argIndex, index.toLong())
    // Column positions are looked up by name once, before stepping. getColumnIndexOrThrow throws
    // when a column is absent from the result, so the mapping fails before any row is read if one
    // of these fifteen names goes missing.
    val _columnIndexOfUrl: Int = getColumnIndexOrThrow(stmt, "url")
    val _columnIndexOfTitle: Int = getColumnIndexOrThrow(stmt, "title")
    val _columnIndexOfIsVolume: Int = getColumnIndexOrThrow(stmt, "isVolume")
    val _columnIndexOfBaseUrl: Int = getColumnIndexOrThrow(stmt, "baseUrl")
    val _columnIndexOfBookUrl: Int = getColumnIndexOrThrow(stmt, "bookUrl")
    val _columnIndexOfIndex: Int = getColumnIndexOrThrow(stmt, "index")
    val _columnIndexOfIsVip: Int = getColumnIndexOrThrow(stmt, "isVip")
    val _columnIndexOfIsPay: Int = getColumnIndexOrThrow(stmt, "isPay")
    val _columnIndexOfResourceUrl: Int = getColumnIndexOrThrow(stmt, "resourceUrl")
    val _columnIndexOfTag: Int = getColumnIndexOrThrow(stmt, "tag")
    val _columnIndexOfStart: Int = getColumnIndexOrThrow(stmt, "start")
    val _columnIndexOfEnd: Int = getColumnIndexOrThrow(stmt, "end")
    val _columnIndexOfStartFragmentId: Int = getColumnIndexOrThrow(stmt, "startFragmentId")
    val _columnIndexOfEndFragmentId: Int = getColumnIndexOrThrow(stmt, "endFragmentId")
    val _columnIndexOfVariable: Int = getColumnIndexOrThrow(stmt, "variable")
    val _result: BookChapter?
    if (stmt.step()) {
      // The non-null columns are read with getText directly. Only the nullable ones further down
      // get an isNull check first.
      val _tmpUrl: String
      _tmpUrl = stmt.getText(_columnIndexOfUrl)
      val _tmpTitle: String
      _tmpTitle = stmt.getText(_columnIndexOfTitle)
      val _tmpIsVolume: Boolean
      val _tmp: Int
      // The 0/1 integer is read, then compared with zero. Stored 1 gives true, and stored 0 gives
      // false.
      _tmp = stmt.getLong(_columnIndexOfIsVolume).toInt()
      _tmpIsVolume = _tmp != 0
      val _tmpBaseUrl: String
      _tmpBaseUrl = stmt.getText(_columnIndexOfBaseUrl)
      val _tmpBookUrl: String
      _tmpBookUrl = stmt.getText(_columnIndexOfBookUrl)
      val _tmpIndex: Int
      // index is read as Long and narrowed to Int to match the BookChapter field.
      _tmpIndex = stmt.getLong(_columnIndexOfIndex).toInt()
      val _tmpIsVip: Boolean
      val _tmp_1: Int
      _tmp_1 = stmt.getLong(_columnIndexOfIsVip).toInt()
      _tmpIsVip = _tmp_1 != 0
      val _tmpIsPay: Boolean
      val _tmp_2: Int
      _tmp_2 = stmt.getLong(_columnIndexOfIsPay).toInt()
      _tmpIsPay = _tmp_2 != 0
      // Checking isNull first turns SQL NULL into Kotlin null instead of the empty or zero value
      // the getters would otherwise produce.
      val _tmpResourceUrl: String?
      if (stmt.isNull(_columnIndexOfResourceUrl)) {
        _tmpResourceUrl = null
      } else {
        _tmpResourceUrl = stmt.getText(_columnIndexOfResourceUrl)
      }
      val _tmpTag: String?
      if (stmt.isNull(_columnIndexOfTag)) {
        _tmpTag = null
      } else {
        _tmpTag = stmt.getText(_columnIndexOfTag)
      }
      // start and end keep their full Long range, with no narrowing, unlike index.
      val _tmpStart: Long?
      if (stmt.isNull(_columnIndexOfStart)) {
        _tmpStart = null
      } else {
        _tmpStart = stmt.getLong(_columnIndexOfStart)
      }
      val _tmpEnd: Long?
      if (stmt.isNull(_columnIndexOfEnd)) {
        _tmpEnd = null
      } else {
        _tmpEnd = stmt.getLong(_columnIndexOfEnd)
      }
      val _tmpStartFragmentId: String?
      if (stmt.isNull(_columnIndexOfStartFragmentId)) {
        _tmpStartFragmentId = null
      } else {
        _tmpStartFragmentId = stmt.getText(_columnIndexOfStartFragmentId)
      }
      val _tmpEndFragmentId: String?
      if (stmt.isNull(_columnIndexOfEndFragmentId)) {
        _tmpEndFragmentId = null
      } else {
        _tmpEndFragmentId = stmt.getText(_columnIndexOfEndFragmentId)
      }
      val _tmpVariable: String?
      if (stmt.isNull(_columnIndexOfVariable)) {
        _tmpVariable = null
      } else {
        _tmpVariable = stmt.getText(_columnIndexOfVariable)
      }
      // The arguments are positional, so their order must match BookChapter's constructor
      // parameter order exactly.
      _result = BookChapter(_tmpUrl,_tmpTitle,_tmpIsVolume,_tmpBaseUrl,_tmpBookUrl,_tmpIndex,_tmpIsVip,_tmpIsPay,_tmpResourceUrl,_tmpTag,_tmpStart,_tmpEnd,_tmpStartFragmentId,_tmpEndFragmentId,_tmpVariable)
    } else {
      // When step finds no row, the lookup result is null.
      _result = null
    }
    return _result
  } finally {
    // Closing here releases the prepared statement back to the connection after every call.
    stmt.close()
  }
}

/**
 * This is the same single-row mapping as chapterByIndexLambda. Only the second argument differs:
 * the title is bound as text.
 */
private fun chapterByTitleLambda(
  sql: String,
  bookUrl: String,
  title: String,
  connection: SQLiteConnection,
): BookChapter? {
  val stmt: SQLiteStatement = connection.prepare(sql)
  try {
    var _argIndex: Int = 1
    stmt.bindText(_argIndex, bookUrl)
    _argIndex = 2
    // The title is bound as a parameter and compared with =, so it must equal the stored title in
    // full.
    stmt.bindText(_argIndex, title)
    // As in the index lookup, every column position must resolve before the first step, or the
    // call throws.
    val _columnIndexOfUrl: Int = getColumnIndexOrThrow(stmt, "url")
    val _columnIndexOfTitle: Int = getColumnIndexOrThrow(stmt, "title")
    val _columnIndexOfIsVolume: Int = getColumnIndexOrThrow(stmt, "isVolume")
    val _columnIndexOfBaseUrl: Int = getColumnIndexOrThrow(stmt, "baseUrl")
    val _columnIndexOfBookUrl: Int = getColumnIndexOrThrow(stmt, "bookUrl")
    val _columnIndexOfIndex: Int = getColumnIndexOrThrow(stmt, "index")
    val _columnIndexOfIsVip: Int = getColumnIndexOrThrow(stmt, "isVip")
    val _columnIndexOfIsPay: Int = getColumnIndexOrThrow(stmt, "isPay")
    val _columnIndexOfResourceUrl: Int = getColumnIndexOrThrow(stmt, "resourceUrl")
    val _columnIndexOfTag: Int = getColumnIndexOrThrow(stmt, "tag")
    val _columnIndexOfStart: Int = getColumnIndexOrThrow(stmt, "start")
    val _columnIndexOfEnd: Int = getColumnIndexOrThrow(stmt, "end")
    val _columnIndexOfStartFragmentId: Int = getColumnIndexOrThrow(stmt, "startFragmentId")
    val _columnIndexOfEndFragmentId: Int = getColumnIndexOrThrow(stmt, "endFragmentId")
    val _columnIndexOfVariable: Int = getColumnIndexOrThrow(stmt, "variable")
    val _result: BookChapter?
    if (stmt.step()) {
      val _tmpUrl: String
      _tmpUrl = stmt.getText(_columnIndexOfUrl)
      val _tmpTitle: String
      _tmpTitle = stmt.getText(_columnIndexOfTitle)
      val _tmpIsVolume: Boolean
      val _tmp: Int
      _tmp = stmt.getLong(_columnIndexOfIsVolume).toInt()
      _tmpIsVolume = _tmp != 0
      val _tmpBaseUrl: String
      _tmpBaseUrl = stmt.getText(_columnIndexOfBaseUrl)
      val _tmpBookUrl: String
      _tmpBookUrl = stmt.getText(_columnIndexOfBookUrl)
      val _tmpIndex: Int
      _tmpIndex = stmt.getLong(_columnIndexOfIndex).toInt()
      val _tmpIsVip: Boolean
      val _tmp_1: Int
      _tmp_1 = stmt.getLong(_columnIndexOfIsVip).toInt()
      _tmpIsVip = _tmp_1 != 0
      val _tmpIsPay: Boolean
      val _tmp_2: Int
      _tmp_2 = stmt.getLong(_columnIndexOfIsPay).toInt()
      _tmpIsPay = _tmp_2 != 0
      val _tmpResourceUrl: String?
      if (stmt.isNull(_columnIndexOfResourceUrl)) {
        _tmpResourceUrl = null
      } else {
        _tmpResourceUrl = stmt.getText(_columnIndexOfResourceUrl)
      }
      val _tmpTag: String?
      if (stmt.isNull(_columnIndexOfTag)) {
        _tmpTag = null
      } else {
        _tmpTag = stmt.getText(_columnIndexOfTag)
      }
      val _tmpStart: Long?
      if (stmt.isNull(_columnIndexOfStart)) {
        _tmpStart = null
      } else {
        _tmpStart = stmt.getLong(_columnIndexOfStart)
      }
      val _tmpEnd: Long?
      if (stmt.isNull(_columnIndexOfEnd)) {
        _tmpEnd = null
      } else {
        _tmpEnd = stmt.getLong(_columnIndexOfEnd)
      }
      val _tmpStartFragmentId: String?
      if (stmt.isNull(_columnIndexOfStartFragmentId)) {
        _tmpStartFragmentId = null
      } else {
        _tmpStartFragmentId = stmt.getText(_columnIndexOfStartFragmentId)
      }
      val _tmpEndFragmentId: String?
      if (stmt.isNull(_columnIndexOfEndFragmentId)) {
        _tmpEndFragmentId = null
      } else {
        _tmpEndFragmentId = stmt.getText(_columnIndexOfEndFragmentId)
      }
      val _tmpVariable: String?
      if (stmt.isNull(_columnIndexOfVariable)) {
        _tmpVariable = null
      } else {
        _tmpVariable = stmt.getText(_columnIndexOfVariable)
      }
      // This builds the chapter from the first matching row only. Further rows, if any, are never
      // stepped.
      _result = BookChapter(_tmpUrl,_tmpTitle,_tmpIsVolume,_tmpBaseUrl,_tmpBookUrl,_tmpIndex,_tmpIsVip,_tmpIsPay,_tmpResourceUrl,_tmpTag,_tmpStart,_tmpEnd,_tmpStartFragmentId,_tmpEndFragmentId,_tmpVariable)
    } else {
      // When no chapter of the book has this title, the result is null.
      _result = null
    }
    return _result
  } finally {
    stmt.close()
  }
}

/**
 * count(url) always produces exactly one row, so the else branch returning 0 is only a fallback.
 * An empty book reaches the if branch with a stored 0.
 */
private fun chapterCountLambda(
  sql: String,
  bookUrl: String,
  connection: SQLiteConnection,
): Int {
  val stmt: SQLiteStatement = connection.prepare(sql)
  try {
    var _argIndex: Int = 1
    stmt.bindText(_argIndex, bookUrl)
    val _result: Int
    if (stmt.step()) {
      val _tmp: Int
      // The single result column is read by position 0, because an aggregate has no field name to
      // look up.
      _tmp = stmt.getLong(0).toInt()
      _result = _tmp
    } else {
      _result = 0
    }
    return _result
  } finally {
    stmt.close()
  }
}

/**
 * This binds only bookUrl and keeps stepping until step returns false, collecting one BookChapter
 * per row.
 */
private fun chapterListLambda(
  sql: String,
  bookUrl: String,
  connection: SQLiteConnection,
): List<BookChapter> {
  val stmt: SQLiteStatement = connection.prepare(sql)
  try {
    var _argIndex: Int = 1
    stmt.bindText(_argIndex, bookUrl)
    val _columnIndexOfUrl: Int = getColumnIndexOrThrow(stmt, "url")
    val _columnIndexOfTitle: Int = getColumnIndexOrThrow(stmt, "title")
    val _columnIndexOfIsVolume: Int = getColumnIndexOrThrow(stmt, "isVolume")
    val _columnIndexOfBaseUrl: Int = getColumnIndexOrThrow(stmt, "baseUrl")
    val _columnIndexOfBookUrl: Int = getColumnIndexOrThrow(stmt, "bookUrl")
    val _columnIndexOfIndex: Int = getColumnIndexOrThrow(stmt, "index")
    val _columnIndexOfIsVip: Int = getColumnIndexOrThrow(stmt, "isVip")
    val _columnIndexOfIsPay: Int = getColumnIndexOrThrow(stmt, "isPay")
    val _columnIndexOfResourceUrl: Int = getColumnIndexOrThrow(stmt, "resourceUrl")
    val _columnIndexOfTag: Int = getColumnIndexOrThrow(stmt, "tag")
    val _columnIndexOfStart: Int = getColumnIndexOrThrow(stmt, "start")
    val _columnIndexOfEnd: Int = getColumnIndexOrThrow(stmt, "end")
    val _columnIndexOfStartFragmentId: Int = getColumnIndexOrThrow(stmt, "startFragmentId")
    val _columnIndexOfEndFragmentId: Int = getColumnIndexOrThrow(stmt, "endFragmentId")
    val _columnIndexOfVariable: Int = getColumnIndexOrThrow(stmt, "variable")
    // The list starts empty, so a book without chapters returns an empty list rather than null.
    val _result: MutableList<BookChapter> = mutableListOf<BookChapter>()
    // Rows arrive in the order the SQL's ORDER BY gives them, and they are appended in that order.
    while (stmt.step()) {
      val _item: BookChapter
      val _tmpUrl: String
      _tmpUrl = stmt.getText(_columnIndexOfUrl)
      val _tmpTitle: String
      _tmpTitle = stmt.getText(_columnIndexOfTitle)
      val _tmpIsVolume: Boolean
      val _tmp: Int
      _tmp = stmt.getLong(_columnIndexOfIsVolume).toInt()
      _tmpIsVolume = _tmp != 0
      val _tmpBaseUrl: String
      _tmpBaseUrl = stmt.getText(_columnIndexOfBaseUrl)
      val _tmpBookUrl: String
      _tmpBookUrl = stmt.getText(_columnIndexOfBookUrl)
      val _tmpIndex: Int
      _tmpIndex = stmt.getLong(_columnIndexOfIndex).toInt()
      val _tmpIsVip: Boolean
      val _tmp_1: Int
      _tmp_1 = stmt.getLong(_columnIndexOfIsVip).toInt()
      _tmpIsVip = _tmp_1 != 0
      val _tmpIsPay: Boolean
      val _tmp_2: Int
      _tmp_2 = stmt.getLong(_columnIndexOfIsPay).toInt()
      _tmpIsPay = _tmp_2 != 0
      val _tmpResourceUrl: String?
      if (stmt.isNull(_columnIndexOfResourceUrl)) {
        _tmpResourceUrl = null
      } else {
        _tmpResourceUrl = stmt.getText(_columnIndexOfResourceUrl)
      }
      val _tmpTag: String?
      if (stmt.isNull(_columnIndexOfTag)) {
        _tmpTag = null
      } else {
        _tmpTag = stmt.getText(_columnIndexOfTag)
      }
      val _tmpStart: Long?
      if (stmt.isNull(_columnIndexOfStart)) {
        _tmpStart = null
      } else {
        _tmpStart = stmt.getLong(_columnIndexOfStart)
      }
      val _tmpEnd: Long?
      if (stmt.isNull(_columnIndexOfEnd)) {
        _tmpEnd = null
      } else {
        _tmpEnd = stmt.getLong(_columnIndexOfEnd)
      }
      val _tmpStartFragmentId: String?
      if (stmt.isNull(_columnIndexOfStartFragmentId)) {
        _tmpStartFragmentId = null
      } else {
        _tmpStartFragmentId = stmt.getText(_columnIndexOfStartFragmentId)
      }
      val _tmpEndFragmentId: String?
      if (stmt.isNull(_columnIndexOfEndFragmentId)) {
        _tmpEndFragmentId = null
      } else {
        _tmpEndFragmentId = stmt.getText(_columnIndexOfEndFragmentId)
      }
      val _tmpVariable: String?
      if (stmt.isNull(_columnIndexOfVariable)) {
        _tmpVariable = null
      } else {
        _tmpVariable = stmt.getText(_columnIndexOfVariable)
      }
      // The row is built with the same positional constructor call as the single-row helpers, so
      // any change to BookChapter's parameters must be made in all five mappers.
      _item = BookChapter(_tmpUrl,_tmpTitle,_tmpIsVolume,_tmpBaseUrl,_tmpBookUrl,_tmpIndex,_tmpIsVip,_tmpIsPay,_tmpResourceUrl,_tmpTag,_tmpStart,_tmpEnd,_tmpStartFragmentId,_tmpEndFragmentId,_tmpVariable)
      _result.add(_item)
    }
    return _result
  } finally {
    stmt.close()
  }
}

/**
 * Example: start 2 and end 4 bind as the second and third placeholders and return the chapters
 * with index 2, 3 and 4 in ascending order.
 */
private fun chapterRangeLambda(
  sql: String,
  bookUrl: String,
  start: Int,
  end: Int,
  connection: SQLiteConnection,
): List<BookChapter> {
  val stmt: SQLiteStatement = connection.prepare(sql)
  try {
    var _argIndex: Int = 1
    stmt.bindText(_argIndex, bookUrl)
    _argIndex = 2
    // start and end are widened to Long for binding. The SQL compares them with >= and <=, so both
    // bounds are included.
    stmt.bindLong(_argIndex, start.toLong())
    _argIndex = 3
    stmt.bindLong(_argIndex, end.toLong())
    val _columnIndexOfUrl: Int = getColumnIndexOrThrow(stmt, "url")
    val _columnIndexOfTitle: Int = getColumnIndexOrThrow(stmt, "title")
    val _columnIndexOfIsVolume: Int = getColumnIndexOrThrow(stmt, "isVolume")
    val _columnIndexOfBaseUrl: Int = getColumnIndexOrThrow(stmt, "baseUrl")
    val _columnIndexOfBookUrl: Int = getColumnIndexOrThrow(stmt, "bookUrl")
    val _columnIndexOfIndex: Int = getColumnIndexOrThrow(stmt, "index")
    val _columnIndexOfIsVip: Int = getColumnIndexOrThrow(stmt, "isVip")
    val _columnIndexOfIsPay: Int = getColumnIndexOrThrow(stmt, "isPay")
    val _columnIndexOfResourceUrl: Int = getColumnIndexOrThrow(stmt, "resourceUrl")
    val _columnIndexOfTag: Int = getColumnIndexOrThrow(stmt, "tag")
    val _columnIndexOfStart: Int = getColumnIndexOrThrow(stmt, "start")
    val _columnIndexOfEnd: Int = getColumnIndexOrThrow(stmt, "end")
    val _columnIndexOfStartFragmentId: Int = getColumnIndexOrThrow(stmt, "startFragmentId")
    val _columnIndexOfEndFragmentId: Int = getColumnIndexOrThrow(stmt, "endFragmentId")
    val _columnIndexOfVariable: Int = getColumnIndexOrThrow(stmt, "variable")
    // The list stays empty when no index falls inside the range.
    val _result: MutableList<BookChapter> = mutableListOf<BookChapter>()
    while (stmt.step()) {
      val _item: BookChapter
      val _tmpUrl: String
      _tmpUrl = stmt.getText(_columnIndexOfUrl)
      val _tmpTitle: String
      _tmpTitle = stmt.getText(_columnIndexOfTitle)
      val _tmpIsVolume: Boolean
      val _tmp: Int
      _tmp = stmt.getLong(_columnIndexOfIsVolume).toInt()
      _tmpIsVolume = _tmp != 0
      val _tmpBaseUrl: String
      _tmpBaseUrl = stmt.getText(_columnIndexOfBaseUrl)
      val _tmpBookUrl: String
      _tmpBookUrl = stmt.getText(_columnIndexOfBookUrl)
      val _tmpIndex: Int
      _tmpIndex = stmt.getLong(_columnIndexOfIndex).toInt()
      val _tmpIsVip: Boolean
      val _tmp_1: Int
      _tmp_1 = stmt.getLong(_columnIndexOfIsVip).toInt()
      _tmpIsVip = _tmp_1 != 0
      val _tmpIsPay: Boolean
      val _tmp_2: Int
      _tmp_2 = stmt.getLong(_columnIndexOfIsPay).toInt()
      _tmpIsPay = _tmp_2 != 0
      val _tmpResourceUrl: String?
      if (stmt.isNull(_columnIndexOfResourceUrl)) {
        _tmpResourceUrl = null
      } else {
        _tmpResourceUrl = stmt.getText(_columnIndexOfResourceUrl)
      }
      val _tmpTag: String?
      if (stmt.isNull(_columnIndexOfTag)) {
        _tmpTag = null
      } else {
        _tmpTag = stmt.getText(_columnIndexOfTag)
      }
      val _tmpStart: Long?
      if (stmt.isNull(_columnIndexOfStart)) {
        _tmpStart = null
      } else {
        _tmpStart = stmt.getLong(_columnIndexOfStart)
      }
      val _tmpEnd: Long?
      if (stmt.isNull(_columnIndexOfEnd)) {
        _tmpEnd = null
      } else {
        _tmpEnd = stmt.getLong(_columnIndexOfEnd)
      }
      val _tmpStartFragmentId: String?
      if (stmt.isNull(_columnIndexOfStartFragmentId)) {
        _tmpStartFragmentId = null
      } else {
        _tmpStartFragmentId = stmt.getText(_columnIndexOfStartFragmentId)
      }
      val _tmpEndFragmentId: String?
      if (stmt.isNull(_columnIndexOfEndFragmentId)) {
        _tmpEndFragmentId = null
      } else {
        _tmpEndFragmentId = stmt.getText(_columnIndexOfEndFragmentId)
      }
      val _tmpVariable: String?
      if (stmt.isNull(_columnIndexOfVariable)) {
        _tmpVariable = null
      } else {
        _tmpVariable = stmt.getText(_columnIndexOfVariable)
      }
      // This is the same field order and mapping as the other list readers.
      _item = BookChapter(_tmpUrl,_tmpTitle,_tmpIsVolume,_tmpBaseUrl,_tmpBookUrl,_tmpIndex,_tmpIsVip,_tmpIsPay,_tmpResourceUrl,_tmpTag,_tmpStart,_tmpEnd,_tmpStartFragmentId,_tmpEndFragmentId,_tmpVariable)
      _result.add(_item)
    }
    return _result
  } finally {
    stmt.close()
  }
}

/**
 * This binds bookUrl and steps once, which runs the DELETE in full. No result row is read.
 */
private fun deleteLambda(
  sql: String,
  bookUrl: String,
  connection: SQLiteConnection,
) {
  val stmt: SQLiteStatement = connection.prepare(sql)
  try {
    var _argIndex: Int = 1
    stmt.bindText(_argIndex, bookUrl)
    // A single step is enough for a DELETE. Its boolean result is not needed, since the statement
    // returns no rows.
    stmt.step()
  } finally {
    stmt.close()
  }
}

/**
 * This binds bookUrl and key, then maps every matching row the same way as the list readers.
 */
private fun searchLambda(
  sql: String,
  bookUrl: String,
  key: String,
  connection: SQLiteConnection,
): List<BookChapter> {
  val stmt: SQLiteStatement = connection.prepare(sql)
  try {
    var _argIndex: Int = 1
    stmt.bindText(_argIndex, bookUrl)
    _argIndex = 2
    // key is bound as a parameter and joined to the % signs inside SQL, so its text is never
    // parsed as SQL. Any % or _ it contains still acts as a LIKE wildcard.
    stmt.bindText(_argIndex, key)
    val _columnIndexOfUrl: Int = getColumnIndexOrThrow(stmt, "url")
    val _columnIndexOfTitle: Int = getColumnIndexOrThrow(stmt, "title")
    val _columnIndexOfIsVolume: Int = getColumnIndexOrThrow(stmt, "isVolume")
    val _columnIndexOfBaseUrl: Int = getColumnIndexOrThrow(stmt, "baseUrl")
    val _columnIndexOfBookUrl: Int = getColumnIndexOrThrow(stmt, "bookUrl")
    val _columnIndexOfIndex: Int = getColumnIndexOrThrow(stmt, "index")
    val _columnIndexOfIsVip: Int = getColumnIndexOrThrow(stmt, "isVip")
    val _columnIndexOfIsPay: Int = getColumnIndexOrThrow(stmt, "isPay")
    val _columnIndexOfResourceUrl: Int = getColumnIndexOrThrow(stmt, "resourceUrl")
    val _columnIndexOfTag: Int = getColumnIndexOrThrow(stmt, "tag")
    val _columnIndexOfStart: Int = getColumnIndexOrThrow(stmt, "start")
    val _columnIndexOfEnd: Int = getColumnIndexOrThrow(stmt, "end")
    val _columnIndexOfStartFragmentId: Int = getColumnIndexOrThrow(stmt, "startFragmentId")
    val _columnIndexOfEndFragmentId: Int = getColumnIndexOrThrow(stmt, "endFragmentId")
    val _columnIndexOfVariable: Int = getColumnIndexOrThrow(stmt, "variable")
    val _result: MutableList<BookChapter> = mutableListOf<BookChapter>()
    // Each step yields one chapter whose title contains key. The rows arrive in index order from
    // the SQL.
    while (stmt.step()) {
      val _item: BookChapter
      val _tmpUrl: String
      _tmpUrl = stmt.getText(_columnIndexOfUrl)
      val _tmpTitle: String
      _tmpTitle = stmt.getText(_columnIndexOfTitle)
      val _tmpIsVolume: Boolean
      val _tmp: Int
      _tmp = stmt.getLong(_columnIndexOfIsVolume).toInt()
      _tmpIsVolume = _tmp != 0
      val _tmpBaseUrl: String
      _tmpBaseUrl = stmt.getText(_columnIndexOfBaseUrl)
      val _tmpBookUrl: String
      _tmpBookUrl = stmt.getText(_columnIndexOfBookUrl)
      val _tmpIndex: Int
      _tmpIndex = stmt.getLong(_columnIndexOfIndex).toInt()
      val _tmpIsVip: Boolean
      val _tmp_1: Int
      _tmp_1 = stmt.getLong(_columnIndexOfIsVip).toInt()
      _tmpIsVip = _tmp_1 != 0
      val _tmpIsPay: Boolean
      val _tmp_2: Int
      _tmp_2 = stmt.getLong(_columnIndexOfIsPay).toInt()
      _tmpIsPay = _tmp_2 != 0
      val _tmpResourceUrl: String?
      if (stmt.isNull(_columnIndexOfResourceUrl)) {
        _tmpResourceUrl = null
      } else {
        _tmpResourceUrl = stmt.getText(_columnIndexOfResourceUrl)
      }
      val _tmpTag: String?
      if (stmt.isNull(_columnIndexOfTag)) {
        _tmpTag = null
      } else {
        _tmpTag = stmt.getText(_columnIndexOfTag)
      }
      val _tmpStart: Long?
      if (stmt.isNull(_columnIndexOfStart)) {
        _tmpStart = null
      } else {
        _tmpStart = stmt.getLong(_columnIndexOfStart)
      }
      val _tmpEnd: Long?
      if (stmt.isNull(_columnIndexOfEnd)) {
        _tmpEnd = null
      } else {
        _tmpEnd = stmt.getLong(_columnIndexOfEnd)
      }
      val _tmpStartFragmentId: String?
      if (stmt.isNull(_columnIndexOfStartFragmentId)) {
        _tmpStartFragmentId = null
      } else {
        _tmpStartFragmentId = stmt.getText(_columnIndexOfStartFragmentId)
      }
      val _tmpEndFragmentId: String?
      if (stmt.isNull(_columnIndexOfEndFragmentId)) {
        _tmpEndFragmentId = null
      } else {
        _tmpEndFragmentId = stmt.getText(_columnIndexOfEndFragmentId)
      }
      val _tmpVariable: String?
      if (stmt.isNull(_columnIndexOfVariable)) {
        _tmpVariable = null
      } else {
        _tmpVariable = stmt.getText(_columnIndexOfVariable)
      }
      // The chapter is built with the same positional argument order as every other mapper in this
      // file.
      _item = BookChapter(_tmpUrl,_tmpTitle,_tmpIsVolume,_tmpBaseUrl,_tmpBookUrl,_tmpIndex,_tmpIsVip,_tmpIsPay,_tmpResourceUrl,_tmpTag,_tmpStart,_tmpEnd,_tmpStartFragmentId,_tmpEndFragmentId,_tmpVariable)
      _result.add(_item)
    }
    // The list returned is empty when no title in the book contains key.
    return _result
  } finally {
    // The statement is closed here on both the normal return and any exception thrown while
    // mapping.
    stmt.close()
  }
}
