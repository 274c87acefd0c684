/*
 * Room DAO for books in which every call runs its SQL through performBlocking on a connection of
 * __db. Writes (insert, update, delete and deleteByBookUrl) run as read-write transactions, and
 * reads run read-only without one. The three entity adapters are built once in init and reused by
 * each vararg call. The file-level helpers share one column layout: bindBook fills parameters 1–5
 * and readBook reads the same five columns. Adding a Book column therefore means changing both
 * statements and both helpers together.
 */
package com.soltetec.diskpanda.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.soltetec.diskpanda.db.entity.Book
import kotlin.reflect.KClass

/**
 * BookDao over the `books` table, in the form Room generates; it serves both AppDatabase and
 * UserAppDatabase, which hold the same table.
 */
public class BookDao_AppDatabase_Impl(
  __db: RoomDatabase,
) : BookDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfBook: EntityInsertAdapter<Book>

  private val __updateAdapterOfBook: EntityDeleteOrUpdateAdapter<Book>

  private val __deleteAdapterOfBook: EntityDeleteOrUpdateAdapter<Book>
  init {
    this.__db = __db
    this.__insertAdapterOfBook = object : EntityInsertAdapter<Book>() {
      // REPLACE first deletes a row with the same bookUrl, so inserting a known book overwrites
      // all five columns instead of failing.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `books` (`bookUrl`,`originName`,`name`,`coverUrl`,`type`) VALUES (?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: Book) {
        bindBook(statement, entity)
      }
    }
    this.__updateAdapterOfBook = object : EntityDeleteOrUpdateAdapter<Book>() {
      // Parameter 6 matches on the entity's own bookUrl, the same value SET writes back as
      // parameter 1, so update can't move a book to a new key, and a Book without a row changes
      // nothing; ABORT rolls back the statement on a constraint failure.
      protected override fun createQuery(): String = "UPDATE OR ABORT `books` SET `bookUrl` = ?,`originName` = ?,`name` = ?,`coverUrl` = ?,`type` = ? WHERE `bookUrl` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: Book) {
        bindBook(statement, entity)
        statement.bindText(6, entity.bookUrl)
      }
    }
    this.__deleteAdapterOfBook = object : EntityDeleteOrUpdateAdapter<Book>() {
      protected override fun createQuery(): String = "DELETE FROM `books` WHERE `bookUrl` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: Book) {
        statement.bindText(1, entity.bookUrl)
      }
    }
  }

  public override fun insert(vararg book: Book) {
    performBlocking(__db, false, true) { _connection -> __insertAdapterOfBook.insert(_connection, book) }
  }

  public override fun update(vararg book: Book) {
    // handleMultiple runs the statement once for each book in the array, all inside the one
    // transaction.
    performBlocking(__db, false, true) { _connection -> __updateAdapterOfBook.handleMultiple(_connection, book) }
  }

  public override fun delete(vararg book: Book) {
    performBlocking(__db, false, true) { _connection -> __deleteAdapterOfBook.handleMultiple(_connection, book) }
  }

  public override fun deleteByBookUrl(bookUrl: String) {
    val _sql: String = "DELETE FROM books WHERE bookUrl = ?"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, bookUrl)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getBookByBookUrl(bookUrl: String): Book? {
    val _sql: String = "SELECT * FROM books WHERE bookUrl = ? limit 1"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, bookUrl)
        // step is false when no row matches, which gives null; limit 1 stops after the first row.
        if (_stmt.step()) readBook(_stmt) else null
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getAll(): List<Book> {
    val _sql: String = "SELECT * FROM books"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<Book> = mutableListOf()
        // An empty table leaves the list empty rather than null.
        while (_stmt.step()) {
          _result.add(readBook(_stmt))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns true when the bookUrl is present and null, not false, when it is absent, since
   * selectOne only reads a value once a row is found.
   */
  public override fun has(bookUrl: String): Boolean? {
    val _sql: String = "select 1 from books where bookUrl = ?"
    return performBlocking(__db, true, false) { _connection -> selectOne(_connection, _sql, bookUrl) }
  }

  public override fun hasFile(fileName: String): Boolean? {
    val _sql: String = "select 1 from books where originName = ?"
    return performBlocking(__db, true, false) { _connection -> selectOne(_connection, _sql, fileName) }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}

/**
 * coverUrl is the one nullable column and goes through bindNull; type is widened to Long, so 256
 * binds as 256L.
 */
private fun bindBook(statement: SQLiteStatement, entity: Book) {
  statement.bindText(1, entity.bookUrl)
  statement.bindText(2, entity.originName)
  statement.bindText(3, entity.name)
  val _tmpCoverUrl: String? = entity.coverUrl
  if (_tmpCoverUrl == null) {
    statement.bindNull(4)
  } else {
    statement.bindText(4, _tmpCoverUrl)
  }
  statement.bindLong(5, entity.type.toLong())
}

private fun readBook(stmt: SQLiteStatement): Book {
  // Columns are found by name, so the order of SELECT * doesn't matter; a missing column throws.
  val _columnIndexOfBookUrl: Int = getColumnIndexOrThrow(stmt, "bookUrl")
  val _columnIndexOfOriginName: Int = getColumnIndexOrThrow(stmt, "originName")
  val _columnIndexOfName: Int = getColumnIndexOrThrow(stmt, "name")
  val _columnIndexOfCoverUrl: Int = getColumnIndexOrThrow(stmt, "coverUrl")
  val _columnIndexOfType: Int = getColumnIndexOrThrow(stmt, "type")
  return Book(
    stmt.getText(_columnIndexOfBookUrl),
    stmt.getText(_columnIndexOfOriginName),
    stmt.getText(_columnIndexOfName),
    if (stmt.isNull(_columnIndexOfCoverUrl)) null else stmt.getText(_columnIndexOfCoverUrl),
    stmt.getLong(_columnIndexOfType).toInt(),
  )
}

private fun selectOne(connection: SQLiteConnection, sql: String, arg: String): Boolean? {
  val _stmt: SQLiteStatement = connection.prepare(sql)
  try {
    _stmt.bindText(1, arg)
    // select 1 gives 1 for a found row, so the result is true; no row gives null.
    return if (_stmt.step()) _stmt.getLong(0).toInt() != 0 else null
  } finally {
    _stmt.close()
  }
}
