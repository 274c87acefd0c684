/*
 * Declares the operations on the chapters table, all scoped to one book through its bookUrl.
 * Inserts replace any row with the same key, and updates match on the key. There are lookups by
 * index or exact title, a row count, full and ranged listings, a title substring search and a
 * delete of every chapter of a book. Listings and search results come back sorted by the index
 * column.
 */
package com.soltetec.diskpanda.core.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.soltetec.diskpanda.core.database.model.BookChapter

@Dao
interface BookChapterDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg bookChapter: BookChapter)

    @Update
    fun upDate(vararg bookChapter: BookChapter)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertList(order: List<BookChapter>)

    @Query("select * from chapters where bookUrl = :bookUrl and `index` = :index")
    fun getChapter(bookUrl: String, index: Int): BookChapter?

    @Query("select * from chapters where bookUrl = :bookUrl and `title` = :title")
    fun getChapter(bookUrl: String, title: String): BookChapter?

    @Query("select count(url) from chapters where bookUrl = :bookUrl")
    fun getChapterCount(bookUrl: String): Int

    @Query("select * from chapters where bookUrl = :bookUrl order by `index`")
    fun getChapterList(bookUrl: String): List<BookChapter>

    @Query("delete from chapters where bookUrl = :bookUrl")
    fun delByBook(bookUrl: String)

    @Query("SELECT * FROM chapters where bookUrl = :bookUrl and title like '%'||:key||'%' order by `index`")
    fun search(bookUrl: String, key: String): List<BookChapter>

    /**
     * Both bounds are inclusive, so start 3 and end 5 return indexes 3, 4 and 5. When start is
     * greater than end, the list is empty.
     */
    @Query("select * from chapters where bookUrl = :bookUrl and `index` >= :start and `index` <= :end order by `index`")
    fun getChapterList(bookUrl: String, start: Int, end: Int): List<BookChapter>
}
