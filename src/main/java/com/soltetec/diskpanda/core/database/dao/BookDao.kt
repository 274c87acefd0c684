/*
 * Room DAO for book rows, where queries look rows up by book_url or file_name. Single-row lookups
 * use limit 1, and findBook pairs the existence check with the fetch so callers get null instead
 * of a missing row.
 */
package com.soltetec.diskpanda.core.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.soltetec.diskpanda.core.database.model.Book

@Dao
interface BookDao {

    @Query("SELECT * FROM book")
    fun getAll(): List<Book>

    /**
     * select 1 yields a row only on a match, so the result is true when found and null when no row
     * exists; it is never false.
     */
    @Query("select 1 from book where book_url = :bookUrl limit 1")
    fun has(bookUrl: String) : Boolean?

    @Query("select 1 from book where file_name = :fileName limit 1")
    fun hasFile(fileName: String) : Boolean?

    @Query("delete from book where book_url = :bookUrl")
    fun deleteByBookUrl(bookUrl: String)

    /**
     * Declared non-null; findBook calls it only after has has returned true.
     */
    @Query("select * from book where book_url = :bookUrl limit 1")
    fun getBookByBookUrl(bookUrl: String): Book

    /**
     * Uses Room's default conflict strategy of ABORT, so inserting a row that clashes with an
     * existing key throws instead of replacing it.
     */
    @Insert
    fun insert(vararg book: Book)

    /**
     * Rows are matched by the entity's primary key; an entity with no matching row updates
     * nothing.
     */
    @Update
    fun update(vararg book: Book)

    @Delete
    fun delete(vararg book: Book)

}

/** The record of this path, or null where there is none (getBookByBookUrl has no null to return). */
fun BookDao.findBook(bookUrl: String): Book? = if (has(bookUrl) == true) getBookByBookUrl(bookUrl) else null
