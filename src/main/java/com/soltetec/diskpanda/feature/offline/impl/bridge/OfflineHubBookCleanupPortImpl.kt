/*
 * Removes an offline book on the IO dispatcher: first the book row matched by its URL, then its
 * stored chapters, both keyed by the same path.
 */
package com.soltetec.diskpanda.feature.offline.impl.bridge

import com.soltetec.diskpanda.core.data.read.source.BookChapterLocalDataSource
import com.soltetec.diskpanda.core.database.dao.BookDao
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineHubBookCleanupPort
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

class OfflineHubBookCleanupPortImpl @Inject constructor(
    private val bookChapterLocalDataSource: BookChapterLocalDataSource,
    private val bookDao: BookDao,
) : OfflineHubBookCleanupPort {
    override suspend fun deleteBookByPath(bookPath: String) {
        withContext(Dispatchers.IO) {
            // If this delete throws, the chapter delete below does not run.
            bookDao.deleteByBookUrl(bookPath)
            bookChapterLocalDataSource.deleteByBook(bookPath)
        }
    }
}
