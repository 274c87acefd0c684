/*
 * Room access interface for the books table: inserts replace a conflicting row, and lookups by
 * bookUrl or file name return null when nothing matches.
 */
package com.soltetec.diskpanda.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.soltetec.diskpanda.db.entity.Book

@Dao
interface BookDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg book: Book)

    @Update
    fun update(vararg book: Book)

    @Query("DELETE FROM books WHERE bookUrl = :bookUrl")
    fun deleteByBookUrl(bookUrl: String)

    @Delete
    fun delete(vararg book: Book)

    @Query("SELECT * FROM books WHERE bookUrl = :bookUrl limit 1")
    fun getBookByBookUrl(bookUrl: String): Book?

    @Query("SELECT * FROM books")
    fun getAll(): List<Book>

    /**
     * Selecting the constant 1 yields true when a row exists; with no row the nullable Boolean
     * comes back null, not false.
     */
    @Query("select 1 from books where bookUrl = :bookUrl")
    fun has(bookUrl: String): Boolean?

    @Query("select 1 from books where originName = :fileName")
    fun hasFile(fileName: String): Boolean?
}
