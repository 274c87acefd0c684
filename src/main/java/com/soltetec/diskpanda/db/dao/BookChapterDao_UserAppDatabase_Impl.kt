/*
 * Reads and writes BookChapter rows in the chapters table through Room. Each public method runs
 * its work with performBlocking on the owning RoomDatabase. Queries pass a read-only flag and take
 * no transaction, while writes take a read-write connection inside a transaction. That connection
 * is handed to a private companion function that prepares the SQL. Writes go through two adapters
 * built once in init: the insert adapter issues INSERT OR REPLACE, and the update adapter issues
 * UPDATE OR ABORT matched on url and bookUrl. Queries bind their arguments by position and look up
 * column positions by name. Each row is then rebuilt into a BookChapter, turning 0/1 integers into
 * booleans and SQL NULL into Kotlin null.
 */
package com.soltetec.diskpanda.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection

import com.soltetec.diskpanda.db.entity.BookChapter

import kotlin.reflect.KClass

/**
 * Holds only the database and the two adapters; every call gets its connection from __db through
 * performBlocking rather than keeping one open.
 */
class BookChapterDao_UserAppDatabase_Impl(
    private val __db: RoomDatabase,
) : BookChapterDao {
    /**
     * Shared by insert and insertList. Its SQL replaces an existing row that clashes on a unique
     * key instead of failing.
     */
    private val insertAdapter: EntityInsertAdapter<BookChapter>

    /**
     * Used by upDate. It finds rows by url and bookUrl, so it rewrites the other columns but
     * cannot move a chapter to a different url or book.
     */
    private val updateAdapter: EntityDeleteOrUpdateAdapter<BookChapter>
  /**
   * Both adapters are created once per DAO instance and reused for every write it makes.
   */
  init {
    this.insertAdapter = BookChapterInsertAdapter()
    this.updateAdapter = BookChapterUpdateAdapter()
  }

  /**
   * Arguments are isReadOnly=false and inTransaction=true, so all chapters passed in one call are
   * written in one transaction. An exception partway through rolls back the earlier rows of that
   * call, and an empty vararg writes nothing.
   */
  override fun insert(vararg bookChapter: BookChapter) {
    performBlocking(__db, false, true) { _connection ->
      insertOnConnection(this, bookChapter, _connection)
    }
  }

  /**
   * Same path as insert, but it takes a List; the parameter named order is simply the chapters to
   * write, processed in list order.
   */
  override fun insertList(order: List<BookChapter>) {
    performBlocking(__db, false, true) { _connection ->
      insertListOnConnection(this, order, _connection)
    }
  }

  /**
   * Each chapter is updated by its own url and bookUrl inside one transaction. A chapter with no
   * matching row changes nothing and raises no error, while a constraint clash aborts and rolls
   * back the whole call.
   */
  override fun upDate(vararg bookChapter: BookChapter) {
    performBlocking(__db, false, true) { _connection ->
      updateOnConnection(this, bookChapter, _connection)
    }
  }

  /**
   * Read-only with no transaction. It returns every chapter of the book sorted by index, or an
   * empty list when the book has none.
   */
  override fun getChapterList(bookUrl: String): List<BookChapter> {
    return performBlocking(__db, true, false) { _connection ->
      getChapterListOnConnection(bookUrl, _connection)
    }
  }

  /**
   * Overload bounded on index, with both ends inclusive. For example, start 3 and end 5 returns
   * whichever of the chapters with index 3, 4 and 5 exist, and start greater than end returns an
   * empty list.
   */
  override fun getChapterList(
    bookUrl: String,
    start: Int,
    end: Int,
  ): List<BookChapter> {
    return performBlocking(__db, true, false) { _connection ->
      getChapterListInRangeOnConnection(bookUrl, start, end, _connection)
    }
  }

  /**
   * Returns 0 when the book has no chapters.
   */
  override fun getChapterCount(bookUrl: String): Int {
    return performBlocking(__db, true, false) { _connection ->
      getChapterCountOnConnection(bookUrl, _connection)
    }
  }

  /**
   * Runs in a write transaction and removes every chapter of the book; when the book has none it
   * completes without error.
   */
  override fun delByBook(bookUrl: String) {
    performBlocking(__db, false, true) { _connection ->
      delByBookOnConnection(bookUrl, _connection)
    }
  }

  /**
   * Returns null when no chapter of the book has that index.
   */
  override fun getChapter(bookUrl: String, index: Int): BookChapter? {
    return performBlocking(__db, true, false) { _connection ->
      getChapterByIndexOnConnection(bookUrl, index, _connection)
    }
  }

  /**
   * Matches the title with = rather than by pattern; returns null when nothing matches.
   */
  override fun getChapter(bookUrl: String, title: String): BookChapter? {
    return performBlocking(__db, true, false) { _connection ->
      getChapterByTitleOnConnection(bookUrl, title, _connection)
    }
  }

  /**
   * Searches for a substring within one book's chapter titles and returns the matches in index
   * order.
   */
  override fun search(bookUrl: String, key: String): List<BookChapter> {
    return performBlocking(__db, true, false) { _connection ->
      searchOnConnection(bookUrl, key, _connection)
    }
  }

  public companion object {
    /**
     * Reports that no type converters are needed, since every BookChapter field maps straight to a
     * text or integer column.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    /**
     * The companion helpers take the DAO as _this because they sit outside the instance but still
     * need its adapters.
     */
    private fun insertOnConnection(
      _this: BookChapterDao_UserAppDatabase_Impl,
      bookChapter: Array<out BookChapter>,
      _connection: SQLiteConnection,
    ) {
      _this.insertAdapter.insert(_connection, bookChapter)
    }

    /**
     * handleMultiple runs the update statement once per chapter, in array order, on the given
     * connection.
     */
    private fun updateOnConnection(
      _this: BookChapterDao_UserAppDatabase_Impl,
      bookChapter: Array<out BookChapter>,
      _connection: SQLiteConnection,
    ) {
      _this.updateAdapter.handleMultiple(_connection, bookChapter)
    }

    /**
     * Reuses insertAdapter, so list inserts and vararg inserts share the same replace-on-conflict
     * SQL.
     */
    private fun insertListOnConnection(
      _this: BookChapterDao_UserAppDatabase_Impl,
      order: List<BookChapter>,
      _connection: SQLiteConnection,
    ) {
      _this.insertAdapter.insert(_connection, order)
    }

    /**
     * Reads the whole result set into a list; use closes the statement whether the loop finishes
     * or throws.
     */
    private fun getChapterListOnConnection(bookUrl: String, _connection: SQLiteConnection):
        List<BookChapter> {
      // index is quoted in backticks because INDEX is an SQL keyword; without them the statement
      // would fail to prepare.
      val _sql: String = "select * from chapters where bookUrl = ? order by `index`"
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, bookUrl)
        // Column positions are resolved by name once, before stepping, so the column order of
        // select * does not matter. A missing column throws here rather than midway through the
        // rows.
        val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfIsVolume: Int = getColumnIndexOrThrow(_stmt, "isVolume")
        val _columnIndexOfBaseUrl: Int = getColumnIndexOrThrow(_stmt, "baseUrl")
        val _columnIndexOfBookUrl: Int = getColumnIndexOrThrow(_stmt, "bookUrl")
        val _columnIndexOfIndex: Int = getColumnIndexOrThrow(_stmt, "index")
        val _columnIndexOfIsVip: Int = getColumnIndexOrThrow(_stmt, "isVip")
        val _columnIndexOfIsPay: Int = getColumnIndexOrThrow(_stmt, "isPay")
        val _columnIndexOfResourceUrl: Int = getColumnIndexOrThrow(_stmt, "resourceUrl")
        val _columnIndexOfTag: Int = getColumnIndexOrThrow(_stmt, "tag")
        val _columnIndexOfStart: Int = getColumnIndexOrThrow(_stmt, "start")
        val _columnIndexOfEnd: Int = getColumnIndexOrThrow(_stmt, "end")
        val _columnIndexOfStartFragmentId: Int = getColumnIndexOrThrow(_stmt, "startFragmentId")
        val _columnIndexOfEndFragmentId: Int = getColumnIndexOrThrow(_stmt, "endFragmentId")
        val _columnIndexOfVariable: Int = getColumnIndexOrThrow(_stmt, "variable")
        val _result: MutableList<BookChapter> = mutableListOf()
        // step returns true while a row is available and false after the last one, so a book with
        // zero matching rows leaves the list empty.
        while (_stmt.step()) {
          val _item: BookChapter
          val _tmpUrl: String
          _tmpUrl = _stmt.getText(_columnIndexOfUrl)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpIsVolume: Boolean
          val _tmp: Int
          // Booleans are stored as integers: any nonzero value reads as true and 0 reads as false.
          _tmp = _stmt.getLong(_columnIndexOfIsVolume).toInt()
          _tmpIsVolume = _tmp != 0
          val _tmpBaseUrl: String
          _tmpBaseUrl = _stmt.getText(_columnIndexOfBaseUrl)
          val _tmpBookUrl: String
          _tmpBookUrl = _stmt.getText(_columnIndexOfBookUrl)
          val _tmpIndex: Int
          // index is fetched as a 64-bit value and narrowed to Int, matching the Int that the
          // insert adapter binds.
          _tmpIndex = _stmt.getLong(_columnIndexOfIndex).toInt()
          val _tmpIsVip: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsVip).toInt()
          _tmpIsVip = _tmp_1 != 0
          val _tmpIsPay: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsPay).toInt()
          _tmpIsPay = _tmp_2 != 0
          // Optional columns are checked with isNull before reading, so an SQL NULL comes back as
          // null in the entity.
          val _tmpResourceUrl: String?
          if (_stmt.isNull(_columnIndexOfResourceUrl)) {
            _tmpResourceUrl = null
          } else {
            _tmpResourceUrl = _stmt.getText(_columnIndexOfResourceUrl)
          }
          val _tmpTag: String?
          if (_stmt.isNull(_columnIndexOfTag)) {
            _tmpTag = null
          } else {
            _tmpTag = _stmt.getText(_columnIndexOfTag)
          }
          // The isNull check matters for the numeric columns too, because SQLite reads NULL as 0
          // through getLong. Without the check, a missing start could not be told apart from a
          // stored 0.
          val _tmpStart: Long?
          if (_stmt.isNull(_columnIndexOfStart)) {
            _tmpStart = null
          } else {
            _tmpStart = _stmt.getLong(_columnIndexOfStart)
          }
          val _tmpEnd: Long?
          if (_stmt.isNull(_columnIndexOfEnd)) {
            _tmpEnd = null
          } else {
            _tmpEnd = _stmt.getLong(_columnIndexOfEnd)
          }
          val _tmpStartFragmentId: String?
          if (_stmt.isNull(_columnIndexOfStartFragmentId)) {
            _tmpStartFragmentId = null
          } else {
            _tmpStartFragmentId = _stmt.getText(_columnIndexOfStartFragmentId)
          }
          val _tmpEndFragmentId: String?
          if (_stmt.isNull(_columnIndexOfEndFragmentId)) {
            _tmpEndFragmentId = null
          } else {
            _tmpEndFragmentId = _stmt.getText(_columnIndexOfEndFragmentId)
          }
          val _tmpVariable: String?
          if (_stmt.isNull(_columnIndexOfVariable)) {
            _tmpVariable = null
          } else {
            _tmpVariable = _stmt.getText(_columnIndexOfVariable)
          }
          // Constructor arguments are positional and must follow BookChapter's parameter order,
          // which is also the column order of the insert adapter.
          _item = BookChapter(_tmpUrl,_tmpTitle,_tmpIsVolume,_tmpBaseUrl,_tmpBookUrl,_tmpIndex,_tmpIsVip,_tmpIsPay,_tmpResourceUrl,_tmpTag,_tmpStart,_tmpEnd,_tmpStartFragmentId,_tmpEndFragmentId,_tmpVariable)
          _result.add(_item)
        }
        return _result
      }
    }

    /**
     * Range variant of the list query; the Int bounds are widened to Long for binding.
     */
    private fun getChapterListInRangeOnConnection(
      bookUrl: String,
      start: Int,
      end: Int,
      _connection: SQLiteConnection,
    ): List<BookChapter> {
      // The bounds are inclusive because of >= and <=.
      val _sql: String = "select * from chapters where bookUrl = ? and `index` >= ? and `index` <= ? order by `index`"
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, bookUrl)
        // Placeholders are 1-based and bound in the order they appear in the SQL: bookUrl first,
        // then the lower bound, then the upper bound.
        _argIndex = 2
        _stmt.bindLong(_argIndex, start.toLong())
        _argIndex = 3
        _stmt.bindLong(_argIndex, end.toLong())
        val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfIsVolume: Int = getColumnIndexOrThrow(_stmt, "isVolume")
        val _columnIndexOfBaseUrl: Int = getColumnIndexOrThrow(_stmt, "baseUrl")
        val _columnIndexOfBookUrl: Int = getColumnIndexOrThrow(_stmt, "bookUrl")
        val _columnIndexOfIndex: Int = getColumnIndexOrThrow(_stmt, "index")
        val _columnIndexOfIsVip: Int = getColumnIndexOrThrow(_stmt, "isVip")
        val _columnIndexOfIsPay: Int = getColumnIndexOrThrow(_stmt, "isPay")
        val _columnIndexOfResourceUrl: Int = getColumnIndexOrThrow(_stmt, "resourceUrl")
        val _columnIndexOfTag: Int = getColumnIndexOrThrow(_stmt, "tag")
        val _columnIndexOfStart: Int = getColumnIndexOrThrow(_stmt, "start")
        val _columnIndexOfEnd: Int = getColumnIndexOrThrow(_stmt, "end")
        val _columnIndexOfStartFragmentId: Int = getColumnIndexOrThrow(_stmt, "startFragmentId")
        val _columnIndexOfEndFragmentId: Int = getColumnIndexOrThrow(_stmt, "endFragmentId")
        val _columnIndexOfVariable: Int = getColumnIndexOrThrow(_stmt, "variable")
        val _result: MutableList<BookChapter> = mutableListOf()
        // Rows are mapped exactly as in getChapterListOnConnection. A change to the columns has to
        // be made in every one of these mapping blocks.
        while (_stmt.step()) {
          val _item: BookChapter
          val _tmpUrl: String
          _tmpUrl = _stmt.getText(_columnIndexOfUrl)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpIsVolume: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsVolume).toInt()
          _tmpIsVolume = _tmp != 0
          val _tmpBaseUrl: String
          _tmpBaseUrl = _stmt.getText(_columnIndexOfBaseUrl)
          val _tmpBookUrl: String
          _tmpBookUrl = _stmt.getText(_columnIndexOfBookUrl)
          val _tmpIndex: Int
          _tmpIndex = _stmt.getLong(_columnIndexOfIndex).toInt()
          val _tmpIsVip: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsVip).toInt()
          _tmpIsVip = _tmp_1 != 0
          val _tmpIsPay: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsPay).toInt()
          _tmpIsPay = _tmp_2 != 0
          val _tmpResourceUrl: String?
          if (_stmt.isNull(_columnIndexOfResourceUrl)) {
            _tmpResourceUrl = null
          } else {
            _tmpResourceUrl = _stmt.getText(_columnIndexOfResourceUrl)
          }
          val _tmpTag: String?
          if (_stmt.isNull(_columnIndexOfTag)) {
            _tmpTag = null
          } else {
            _tmpTag = _stmt.getText(_columnIndexOfTag)
          }
          val _tmpStart: Long?
          if (_stmt.isNull(_columnIndexOfStart)) {
            _tmpStart = null
          } else {
            _tmpStart = _stmt.getLong(_columnIndexOfStart)
          }
          val _tmpEnd: Long?
          if (_stmt.isNull(_columnIndexOfEnd)) {
            _tmpEnd = null
          } else {
            _tmpEnd = _stmt.getLong(_columnIndexOfEnd)
          }
          val _tmpStartFragmentId: String?
          if (_stmt.isNull(_columnIndexOfStartFragmentId)) {
            _tmpStartFragmentId = null
          } else {
            _tmpStartFragmentId = _stmt.getText(_columnIndexOfStartFragmentId)
          }
          val _tmpEndFragmentId: String?
          if (_stmt.isNull(_columnIndexOfEndFragmentId)) {
            _tmpEndFragmentId = null
          } else {
            _tmpEndFragmentId = _stmt.getText(_columnIndexOfEndFragmentId)
          }
          val _tmpVariable: String?
          if (_stmt.isNull(_columnIndexOfVariable)) {
            _tmpVariable = null
          } else {
            _tmpVariable = _stmt.getText(_columnIndexOfVariable)
          }
          _item = BookChapter(_tmpUrl,_tmpTitle,_tmpIsVolume,_tmpBaseUrl,_tmpBookUrl,_tmpIndex,_tmpIsVip,_tmpIsPay,_tmpResourceUrl,_tmpTag,_tmpStart,_tmpEnd,_tmpStartFragmentId,_tmpEndFragmentId,_tmpVariable)
          _result.add(_item)
        }
        return _result
      }
    }

    /**
     * Counts the rows for the book whose url is not NULL.
     */
    private fun getChapterCountOnConnection(bookUrl: String, _connection: SQLiteConnection): Int {
      // An aggregate with no GROUP BY yields exactly one row even when nothing matches. So for an
      // unknown book, step returns true and column 0 holds 0.
      val _sql: String = "select count(url) from chapters where bookUrl = ?"
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, bookUrl)
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          // Falls back to 0 if no row comes back at all.
          _result = 0
        }
        return _result
      }
    }

    /**
     * Runs a single delete statement; step is called once only to execute it, and no result is
     * read.
     */
    private fun delByBookOnConnection(bookUrl: String, _connection: SQLiteConnection) {
      val _sql: String = "delete from chapters where bookUrl = ?"
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, bookUrl)
        // Executing the statement removes every matching row in one pass.
        _stmt.step()
      }
    }

    /**
     * Looks up one chapter by its position within the book.
     */
    private fun getChapterByIndexOnConnection(
      bookUrl: String,
      index: Int,
      _connection: SQLiteConnection,
    ): BookChapter? {
      val _sql: String = "select * from chapters where bookUrl = ? and `index` = ?"
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, bookUrl)
        _argIndex = 2
        _stmt.bindLong(_argIndex, index.toLong())
        val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfIsVolume: Int = getColumnIndexOrThrow(_stmt, "isVolume")
        val _columnIndexOfBaseUrl: Int = getColumnIndexOrThrow(_stmt, "baseUrl")
        val _columnIndexOfBookUrl: Int = getColumnIndexOrThrow(_stmt, "bookUrl")
        val _columnIndexOfIndex: Int = getColumnIndexOrThrow(_stmt, "index")
        val _columnIndexOfIsVip: Int = getColumnIndexOrThrow(_stmt, "isVip")
        val _columnIndexOfIsPay: Int = getColumnIndexOrThrow(_stmt, "isPay")
        val _columnIndexOfResourceUrl: Int = getColumnIndexOrThrow(_stmt, "resourceUrl")
        val _columnIndexOfTag: Int = getColumnIndexOrThrow(_stmt, "tag")
        val _columnIndexOfStart: Int = getColumnIndexOrThrow(_stmt, "start")
        val _columnIndexOfEnd: Int = getColumnIndexOrThrow(_stmt, "end")
        val _columnIndexOfStartFragmentId: Int = getColumnIndexOrThrow(_stmt, "startFragmentId")
        val _columnIndexOfEndFragmentId: Int = getColumnIndexOrThrow(_stmt, "endFragmentId")
        val _columnIndexOfVariable: Int = getColumnIndexOrThrow(_stmt, "variable")
        // Only the first row is read. If several chapters share the index, the rest are ignored,
        // and since the query has no ORDER BY, SQLite decides which row comes first.
        val _result: BookChapter?
        if (_stmt.step()) {
          val _tmpUrl: String
          _tmpUrl = _stmt.getText(_columnIndexOfUrl)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpIsVolume: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsVolume).toInt()
          _tmpIsVolume = _tmp != 0
          val _tmpBaseUrl: String
          _tmpBaseUrl = _stmt.getText(_columnIndexOfBaseUrl)
          val _tmpBookUrl: String
          _tmpBookUrl = _stmt.getText(_columnIndexOfBookUrl)
          val _tmpIndex: Int
          _tmpIndex = _stmt.getLong(_columnIndexOfIndex).toInt()
          val _tmpIsVip: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsVip).toInt()
          _tmpIsVip = _tmp_1 != 0
          val _tmpIsPay: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsPay).toInt()
          _tmpIsPay = _tmp_2 != 0
          val _tmpResourceUrl: String?
          if (_stmt.isNull(_columnIndexOfResourceUrl)) {
            _tmpResourceUrl = null
          } else {
            _tmpResourceUrl = _stmt.getText(_columnIndexOfResourceUrl)
          }
          val _tmpTag: String?
          if (_stmt.isNull(_columnIndexOfTag)) {
            _tmpTag = null
          } else {
            _tmpTag = _stmt.getText(_columnIndexOfTag)
          }
          val _tmpStart: Long?
          if (_stmt.isNull(_columnIndexOfStart)) {
            _tmpStart = null
          } else {
            _tmpStart = _stmt.getLong(_columnIndexOfStart)
          }
          val _tmpEnd: Long?
          if (_stmt.isNull(_columnIndexOfEnd)) {
            _tmpEnd = null
          } else {
            _tmpEnd = _stmt.getLong(_columnIndexOfEnd)
          }
          val _tmpStartFragmentId: String?
          if (_stmt.isNull(_columnIndexOfStartFragmentId)) {
            _tmpStartFragmentId = null
          } else {
            _tmpStartFragmentId = _stmt.getText(_columnIndexOfStartFragmentId)
          }
          val _tmpEndFragmentId: String?
          if (_stmt.isNull(_columnIndexOfEndFragmentId)) {
            _tmpEndFragmentId = null
          } else {
            _tmpEndFragmentId = _stmt.getText(_columnIndexOfEndFragmentId)
          }
          val _tmpVariable: String?
          if (_stmt.isNull(_columnIndexOfVariable)) {
            _tmpVariable = null
          } else {
            _tmpVariable = _stmt.getText(_columnIndexOfVariable)
          }
          _result =
              BookChapter(_tmpUrl,_tmpTitle,_tmpIsVolume,_tmpBaseUrl,_tmpBookUrl,_tmpIndex,_tmpIsVip,_tmpIsPay,_tmpResourceUrl,_tmpTag,_tmpStart,_tmpEnd,_tmpStartFragmentId,_tmpEndFragmentId,_tmpVariable)
        } else {
          // No row means the book has no chapter at that index.
          _result = null
        }
        return _result
      }
    }

    /**
     * Looks up one chapter by its exact title within the book.
     */
    private fun getChapterByTitleOnConnection(
      bookUrl: String,
      title: String,
      _connection: SQLiteConnection,
    ): BookChapter? {
      // The title is compared with =, so % and _ in title have no special meaning, unlike in
      // search.
      val _sql: String = "select * from chapters where bookUrl = ? and `title` = ?"
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, bookUrl)
        _argIndex = 2
        _stmt.bindText(_argIndex, title)
        val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfIsVolume: Int = getColumnIndexOrThrow(_stmt, "isVolume")
        val _columnIndexOfBaseUrl: Int = getColumnIndexOrThrow(_stmt, "baseUrl")
        val _columnIndexOfBookUrl: Int = getColumnIndexOrThrow(_stmt, "bookUrl")
        val _columnIndexOfIndex: Int = getColumnIndexOrThrow(_stmt, "index")
        val _columnIndexOfIsVip: Int = getColumnIndexOrThrow(_stmt, "isVip")
        val _columnIndexOfIsPay: Int = getColumnIndexOrThrow(_stmt, "isPay")
        val _columnIndexOfResourceUrl: Int = getColumnIndexOrThrow(_stmt, "resourceUrl")
        val _columnIndexOfTag: Int = getColumnIndexOrThrow(_stmt, "tag")
        val _columnIndexOfStart: Int = getColumnIndexOrThrow(_stmt, "start")
        val _columnIndexOfEnd: Int = getColumnIndexOrThrow(_stmt, "end")
        val _columnIndexOfStartFragmentId: Int = getColumnIndexOrThrow(_stmt, "startFragmentId")
        val _columnIndexOfEndFragmentId: Int = getColumnIndexOrThrow(_stmt, "endFragmentId")
        val _columnIndexOfVariable: Int = getColumnIndexOrThrow(_stmt, "variable")
        // Same single-row rule as the index lookup: the first row wins, and the result is null
        // when there is none.
        val _result: BookChapter?
        if (_stmt.step()) {
          val _tmpUrl: String
          _tmpUrl = _stmt.getText(_columnIndexOfUrl)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpIsVolume: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsVolume).toInt()
          _tmpIsVolume = _tmp != 0
          val _tmpBaseUrl: String
          _tmpBaseUrl = _stmt.getText(_columnIndexOfBaseUrl)
          val _tmpBookUrl: String
          _tmpBookUrl = _stmt.getText(_columnIndexOfBookUrl)
          val _tmpIndex: Int
          _tmpIndex = _stmt.getLong(_columnIndexOfIndex).toInt()
          val _tmpIsVip: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsVip).toInt()
          _tmpIsVip = _tmp_1 != 0
          val _tmpIsPay: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsPay).toInt()
          _tmpIsPay = _tmp_2 != 0
          val _tmpResourceUrl: String?
          if (_stmt.isNull(_columnIndexOfResourceUrl)) {
            _tmpResourceUrl = null
          } else {
            _tmpResourceUrl = _stmt.getText(_columnIndexOfResourceUrl)
          }
          val _tmpTag: String?
          if (_stmt.isNull(_columnIndexOfTag)) {
            _tmpTag = null
          } else {
            _tmpTag = _stmt.getText(_columnIndexOfTag)
          }
          val _tmpStart: Long?
          if (_stmt.isNull(_columnIndexOfStart)) {
            _tmpStart = null
          } else {
            _tmpStart = _stmt.getLong(_columnIndexOfStart)
          }
          val _tmpEnd: Long?
          if (_stmt.isNull(_columnIndexOfEnd)) {
            _tmpEnd = null
          } else {
            _tmpEnd = _stmt.getLong(_columnIndexOfEnd)
          }
          val _tmpStartFragmentId: String?
          if (_stmt.isNull(_columnIndexOfStartFragmentId)) {
            _tmpStartFragmentId = null
          } else {
            _tmpStartFragmentId = _stmt.getText(_columnIndexOfStartFragmentId)
          }
          val _tmpEndFragmentId: String?
          if (_stmt.isNull(_columnIndexOfEndFragmentId)) {
            _tmpEndFragmentId = null
          } else {
            _tmpEndFragmentId = _stmt.getText(_columnIndexOfEndFragmentId)
          }
          val _tmpVariable: String?
          if (_stmt.isNull(_columnIndexOfVariable)) {
            _tmpVariable = null
          } else {
            _tmpVariable = _stmt.getText(_columnIndexOfVariable)
          }
          _result =
              BookChapter(_tmpUrl,_tmpTitle,_tmpIsVolume,_tmpBaseUrl,_tmpBookUrl,_tmpIndex,_tmpIsVip,_tmpIsPay,_tmpResourceUrl,_tmpTag,_tmpStart,_tmpEnd,_tmpStartFragmentId,_tmpEndFragmentId,_tmpVariable)
        } else {
          _result = null
        }
        return _result
      }
    }

    /**
     * Returns the chapters whose title contains key anywhere.
     */
    private fun searchOnConnection(
      bookUrl: String,
      key: String,
      _connection: SQLiteConnection,
    ): List<BookChapter> {
      // The pattern is built in SQL by putting % on both sides of the bound key, so key ab becomes
      // %ab%. An empty key gives %%, which matches every non-null title. Because there is no
      // ESCAPE clause, a % or _ inside key still acts as a wildcard, and SQLite's LIKE ignores
      // ASCII case by default.
      val _sql: String = "SELECT * FROM chapters where bookUrl = ? and title like '%'||?||'%' order by `index`"
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, bookUrl)
        _argIndex = 2
        _stmt.bindText(_argIndex, key)
        val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfIsVolume: Int = getColumnIndexOrThrow(_stmt, "isVolume")
        val _columnIndexOfBaseUrl: Int = getColumnIndexOrThrow(_stmt, "baseUrl")
        val _columnIndexOfBookUrl: Int = getColumnIndexOrThrow(_stmt, "bookUrl")
        val _columnIndexOfIndex: Int = getColumnIndexOrThrow(_stmt, "index")
        val _columnIndexOfIsVip: Int = getColumnIndexOrThrow(_stmt, "isVip")
        val _columnIndexOfIsPay: Int = getColumnIndexOrThrow(_stmt, "isPay")
        val _columnIndexOfResourceUrl: Int = getColumnIndexOrThrow(_stmt, "resourceUrl")
        val _columnIndexOfTag: Int = getColumnIndexOrThrow(_stmt, "tag")
        val _columnIndexOfStart: Int = getColumnIndexOrThrow(_stmt, "start")
        val _columnIndexOfEnd: Int = getColumnIndexOrThrow(_stmt, "end")
        val _columnIndexOfStartFragmentId: Int = getColumnIndexOrThrow(_stmt, "startFragmentId")
        val _columnIndexOfEndFragmentId: Int = getColumnIndexOrThrow(_stmt, "endFragmentId")
        val _columnIndexOfVariable: Int = getColumnIndexOrThrow(_stmt, "variable")
        val _result: MutableList<BookChapter> = mutableListOf()
        // The ORDER BY makes rows arrive in index order, so the list needs no sorting afterwards.
        while (_stmt.step()) {
          val _item: BookChapter
          val _tmpUrl: String
          _tmpUrl = _stmt.getText(_columnIndexOfUrl)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpIsVolume: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsVolume).toInt()
          _tmpIsVolume = _tmp != 0
          val _tmpBaseUrl: String
          _tmpBaseUrl = _stmt.getText(_columnIndexOfBaseUrl)
          val _tmpBookUrl: String
          _tmpBookUrl = _stmt.getText(_columnIndexOfBookUrl)
          val _tmpIndex: Int
          _tmpIndex = _stmt.getLong(_columnIndexOfIndex).toInt()
          val _tmpIsVip: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsVip).toInt()
          _tmpIsVip = _tmp_1 != 0
          val _tmpIsPay: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsPay).toInt()
          _tmpIsPay = _tmp_2 != 0
          val _tmpResourceUrl: String?
          if (_stmt.isNull(_columnIndexOfResourceUrl)) {
            _tmpResourceUrl = null
          } else {
            _tmpResourceUrl = _stmt.getText(_columnIndexOfResourceUrl)
          }
          val _tmpTag: String?
          if (_stmt.isNull(_columnIndexOfTag)) {
            _tmpTag = null
          } else {
            _tmpTag = _stmt.getText(_columnIndexOfTag)
          }
          val _tmpStart: Long?
          if (_stmt.isNull(_columnIndexOfStart)) {
            _tmpStart = null
          } else {
            _tmpStart = _stmt.getLong(_columnIndexOfStart)
          }
          val _tmpEnd: Long?
          if (_stmt.isNull(_columnIndexOfEnd)) {
            _tmpEnd = null
          } else {
            _tmpEnd = _stmt.getLong(_columnIndexOfEnd)
          }
          val _tmpStartFragmentId: String?
          if (_stmt.isNull(_columnIndexOfStartFragmentId)) {
            _tmpStartFragmentId = null
          } else {
            _tmpStartFragmentId = _stmt.getText(_columnIndexOfStartFragmentId)
          }
          val _tmpEndFragmentId: String?
          if (_stmt.isNull(_columnIndexOfEndFragmentId)) {
            _tmpEndFragmentId = null
          } else {
            _tmpEndFragmentId = _stmt.getText(_columnIndexOfEndFragmentId)
          }
          val _tmpVariable: String?
          if (_stmt.isNull(_columnIndexOfVariable)) {
            _tmpVariable = null
          } else {
            _tmpVariable = _stmt.getText(_columnIndexOfVariable)
          }
          _item = BookChapter(_tmpUrl,_tmpTitle,_tmpIsVolume,_tmpBaseUrl,_tmpBookUrl,_tmpIndex,_tmpIsVip,_tmpIsPay,_tmpResourceUrl,_tmpTag,_tmpStart,_tmpEnd,_tmpStartFragmentId,_tmpEndFragmentId,_tmpVariable)
          _result.add(_item)
        }
        return _result
      }
    }
  }
}
