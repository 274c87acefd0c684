/*
 * Implements the chapter data source by passing each call, with its arguments unchanged, to the
 * injected chapter DAO, with no caching, checks or threading of its own.
 */
package com.soltetec.diskpanda.core.data.read.source

import com.soltetec.diskpanda.core.database.dao.BookChapterDao
import com.soltetec.diskpanda.core.database.model.BookChapter
import javax.inject.Inject

class DefaultBookChapterLocalDataSource @Inject constructor(
    private val bookChapterDao: BookChapterDao,
) : BookChapterLocalDataSource {

    override fun getChapter(
        bookUrl: String,
        index: Int,
    ): BookChapter? {
        // A null result from the DAO is handed back as is.
        return bookChapterDao.getChapter(bookUrl, index)
    }

    override fun getChapterList(bookUrl: String): List<BookChapter> {
        return bookChapterDao.getChapterList(bookUrl)
    }

    override fun insertList(chapters: List<BookChapter>) {
        bookChapterDao.insertList(chapters)
    }

    override fun deleteByBook(bookUrl: String) {
        bookChapterDao.delByBook(bookUrl)
    }
}
