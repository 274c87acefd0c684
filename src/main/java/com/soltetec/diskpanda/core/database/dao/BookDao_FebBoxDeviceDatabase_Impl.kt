/*
 * Reads and writes rows of the book table through one RoomDatabase. Reads run blocking and
 * read-only: each prepares one statement, steps it, and closes it in finally. Writes run blocking
 * inside a transaction. The insert, update and delete adapters are built once in init and share
 * the file-private bindBook, so columns 1 to 4 are bound the same way everywhere, while readBook
 * turns a row back into a Book. The companion functions reach the private adapters for a given
 * instance and connection.
 */
package com.soltetec.diskpanda.core.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.soltetec.diskpanda.core.database.model.Book
import kotlin.reflect.KClass

/**
 * BookDao on the device database, written in the form Room generates. Writes run through
 * BookArrayTransaction, which picks insert, update or delete by its case index.
 */
public class BookDao_FebBoxDeviceDatabase_Impl(
  __db: RoomDatabase,
) : BookDao {
  /**
   * Every read and write of this class goes through this database with performBlocking.
   */
  private val __db: RoomDatabase

  private val __insertAdapterOfBook: EntityInsertAdapter<Book>

  private val __updateAdapterOfBook: EntityDeleteOrUpdateAdapter<Book>

  private val __deleteAdapterOfBook: EntityDeleteOrUpdateAdapter<Book>
  init {
    this.__db = __db
    this.__insertAdapterOfBook = object : EntityInsertAdapter<Book>() {
      // Plain @Insert aborts on a clash with an existing book_url.
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `book` (`book_url`,`file_name`,`cover_url`,`type`) VALUES (?,?,?,?)"

      // The four placeholders are filled by bindBook alone, in the column order of the INSERT.
      protected override fun bind(statement: SQLiteStatement, entity: Book) {
        bindBook(statement, entity)
      }
    }
    this.__updateAdapterOfBook = object : EntityDeleteOrUpdateAdapter<Book>() {
      protected override fun createQuery(): String = "UPDATE OR ABORT `book` SET `book_url` = ?,`file_name` = ?,`cover_url` = ?,`type` = ? WHERE `book_url` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: Book) {
        bindBook(statement, entity)
        // Position 5 is the WHERE key and gets the same book_url as position 1, so the key never
        // changes. A book with no stored row updates nothing and raises no error.
        statement.bindText(5, entity.bookUrl)
      }
    }
    this.__deleteAdapterOfBook = object : EntityDeleteOrUpdateAdapter<Book>() {
      protected override fun createQuery(): String = "DELETE FROM `book` WHERE `book_url` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: Book) {
        // Only book_url is bound, so the other fields of the passed Book play no part in which row
        // is removed.
        statement.bindText(1, entity.bookUrl)
      }
    }
  }

  /**
   * The query has no ORDER BY, so rows come in SQLite's own order; an empty table gives an empty
   * list.
   */
  public override fun getAll(): List<Book> {
    val _sql: String = "SELECT * FROM book"
    // The two flags mark a read-only call outside a transaction; every write below passes false
    // and true instead.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<Book> = mutableListOf()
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
   * Null when no row has this book_url, true otherwise.
   */
  public override fun has(bookUrl: String): Boolean? {
    val _sql: String = "select 1 from book where book_url = ? limit 1"
    return performBlocking(__db, true, false) { _connection ->
      selectOne(_connection, _sql, bookUrl)
    }
  }

  /**
   * Same check as has, but on file_name. Several books may share a file name, and limit 1 stops at
   * the first.
   */
  public override fun hasFile(fileName: String): Boolean? {
    val _sql: String = "select 1 from book where file_name = ? limit 1"
    return performBlocking(__db, true, false) { _connection ->
      selectOne(_connection, _sql, fileName)
    }
  }

  /**
   * Removes every row with this key in one step. No match is not an error, and the number of rows
   * removed is not returned.
   */
  public override fun deleteByBookUrl(bookUrl: String) {
    val _sql: String = "delete from book where book_url = ?"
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

  /**
   * The declared type is non-null, so a missing book_url throws instead of returning null.
   */
  public override fun getBookByBookUrl(bookUrl: String): Book {
    val _sql: String = "select * from book where book_url = ? limit 1"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, bookUrl)
        if (_stmt.step()) {
          readBook(_stmt)
        } else {
          error("The query result was empty, but expected a single row to return a NON-NULL object of type <com.soltetec.diskpanda.core.database.model.Book>.")
        }
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Each write hands BookArrayTransaction a spread copy of the varargs, and the three writes
   * differ only in the number passed: 0, 1 or 2.
   */
  public override fun insert(vararg book: Book) {
    performBlocking(__db, false, true, BookArrayTransaction(this, arrayOf(*book), 0))
  }

  public override fun update(vararg book: Book) {
    performBlocking(__db, false, true, BookArrayTransaction(this, arrayOf(*book), 1))
  }

  public override fun delete(vararg book: Book) {
    performBlocking(__db, false, true, BookArrayTransaction(this, arrayOf(*book), 2))
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    @JvmStatic
    public fun insertBooks(impl: BookDao_FebBoxDeviceDatabase_Impl, books: Array<Book>, connection: SQLiteConnection): Any {
      impl.__insertAdapterOfBook.insert(connection, books)
      return Unit
    }

    /**
     * Returns the number of rows changed over the whole array; a book with no stored row adds 0.
     */
    @JvmStatic
    public fun updateBooks(impl: BookDao_FebBoxDeviceDatabase_Impl, books: Array<Book>, connection: SQLiteConnection): Int =
        impl.__updateAdapterOfBook.handleMultiple(connection, books)

    @JvmStatic
    public fun deleteBooks(impl: BookDao_FebBoxDeviceDatabase_Impl, books: Array<Book>, connection: SQLiteConnection): Int =
        impl.__deleteAdapterOfBook.handleMultiple(connection, books)
  }
}

/**
 * Shared by the insert and update adapters, so positions 1 to 4 must match both SQL column lists.
 * originName fills file_name.
 */
private fun bindBook(statement: SQLiteStatement, entity: Book) {
  statement.bindText(1, entity.bookUrl)
  statement.bindText(2, entity.originName)
  val _tmpCoverUrl: String? = entity.coverUrl
  if (_tmpCoverUrl == null) {
    statement.bindNull(3)
  } else {
    statement.bindText(3, _tmpCoverUrl)
  }
  // type is an Int widened to Long for the integer binding.
  statement.bindLong(4, entity.type.toLong())
}

/**
 * Column positions are looked up by name, since the queries use select *.
 */
private fun readBook(stmt: SQLiteStatement): Book {
  val _columnIndexOfBookUrl: Int = getColumnIndexOrThrow(stmt, "book_url")
  val _columnIndexOfOriginName: Int = getColumnIndexOrThrow(stmt, "file_name")
  val _columnIndexOfCoverUrl: Int = getColumnIndexOrThrow(stmt, "cover_url")
  val _columnIndexOfType: Int = getColumnIndexOrThrow(stmt, "type")
  // cover_url is the only nullable field here, so it alone is checked for NULL before reading.
  val _tmpCoverUrl: String? = if (stmt.isNull(_columnIndexOfCoverUrl)) null else stmt.getText(_columnIndexOfCoverUrl)
  // type is read as a Long and narrowed with toInt, the reverse of bindBook.
  return Book(
    stmt.getText(_columnIndexOfBookUrl),
    stmt.getText(_columnIndexOfOriginName),
    _tmpCoverUrl,
    stmt.getLong(_columnIndexOfType).toInt(),
  )
}

/**
 * Both callers select the constant 1, so a found row gives 1 != 0, which is true, and no row gives
 * null; these queries never give false.
 */
private fun selectOne(connection: SQLiteConnection, sql: String, arg: String): Boolean? {
  val _stmt: SQLiteStatement = connection.prepare(sql)
  try {
    _stmt.bindText(1, arg)
    return if (_stmt.step()) {
      _stmt.getLong(0).toInt() != 0
    } else {
      null
    }
  } finally {
    _stmt.close()
  }
}
