/*
 * Declares local chapter storage keyed by book URL: lookup by index, full listing, bulk insert and
 * per-book deletion.
 */
package com.soltetec.diskpanda.core.data.read.source

import com.soltetec.diskpanda.core.database.model.BookChapter

interface BookChapterLocalDataSource {

    fun getChapter(bookUrl: String, index: Int): BookChapter?

    fun getChapterList(bookUrl: String): List<BookChapter>

    fun insertList(chapters: List<BookChapter>)

    fun deleteByBook(bookUrl: String)
}
