/*
 * Wraps the file history network data source as a repository and converts its network models into
 * entry models with toEntry. Delete, recover and save-as pass their parameters straight through to
 * the data source. Download and single-page fetch also convert the results. historyPager builds a
 * Paging 3 pager and hands this repository to the paging source so it can load pages through it.
 * The first-page summary reaches callers through the onFirstPageSummary callback, not through the
 * returned flow.
 */
package com.soltetec.diskpanda.core.data.file.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map
import com.soltetec.diskpanda.core.data.file.mapper.toEntry
import com.soltetec.diskpanda.core.data.file.model.FileHistoryDownloadEntry
import com.soltetec.diskpanda.core.data.file.model.FileHistorySummaryEntry
import com.soltetec.diskpanda.core.data.file.model.FileHistoryVersionEntry
import com.soltetec.diskpanda.core.data.file.paging.FileHistoryPagingSource
import com.soltetec.diskpanda.core.network.file.datasource.FileHistoryNetworkDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class DefaultFileHistoryRepository @Inject constructor(
    private val fileHistoryNetworkDataSource: FileHistoryNetworkDataSource,
) : FileHistoryRepository {
    override suspend fun deleteHistory(fid: String, shareFid: String, fromUid: String, historyId: String) {
        fileHistoryNetworkDataSource.deleteHistory(fid = fid, fromUid = fromUid, shareFid = shareFid, historyId = historyId)
    }

    override suspend fun downloadHistory(
        fid: String,
        shareFid: String,
        fromUid: String,
        historyId: String,
    ): List<FileHistoryDownloadEntry> {
        // Each downloaded item is converted in order, so the result has one entry per network
        // item.
        return fileHistoryNetworkDataSource.downloadHistory(
            fid = fid,
            fromUid = fromUid,
            shareFid = shareFid,
            historyId = historyId,
        ).map { it.toEntry() }
    }

    override suspend fun fetchHistoryPage(
        fid: String,
        shareFid: String,
        fromUid: String,
        page: Int,
        pageLimit: Int,
    ): FileHistoryPageResult {
        // Inside this initializer, page still refers to the Int parameter, because the local name
        // only comes into scope after this statement.
        val page = fileHistoryNetworkDataSource.fetchHistoryPage(
            // A blank fid is sent as null by the data source
            fid = fid,
            fromUid = fromUid,
            shareFid = shareFid,
            page = page,
            pageLimit = pageLimit,
        )
        return FileHistoryPageResult(
            summary = page.file?.toEntry(),
            versions = page.versions.map { version -> version.toEntry() },
        )
    }

    override fun historyPager(
        fid: String,
        shareFid: String,
        fromUid: String,
        onFirstPageSummary: (FileHistorySummaryEntry?) -> Unit,
    ): Flow<PagingData<FileHistoryVersionEntry>> {
        // The first load and later pages both use PAGE_SIZE, so each asks for 15 versions,
        // starting from key 1. With a prefetch distance of 3, the next page is requested as the
        // user nears the last 3 loaded items, for example around item 12 of the first 15.
        return Pager(
            config = PagingConfig(
                pageSize = PAGE_SIZE,
                prefetchDistance = 3,
                initialLoadSize = PAGE_SIZE,
            ),
            initialKey = 1,
            pagingSourceFactory = {
                FileHistoryPagingSource(
                    fid = fid,
                    shareFid = shareFid,
                    fromUid = fromUid,
                    onFirstPageSummary = onFirstPageSummary,
                    fileHistoryRepository = this,
                )
            },
        ).flow.map { data -> data.map { it as FileHistoryVersionEntry } }
    }

    override suspend fun recoverHistory(fid: String, shareFid: String, fromUid: String, historyId: String) {
        fileHistoryNetworkDataSource.recoverHistory(fid = fid, fromUid = fromUid, shareFid = shareFid, historyId = historyId)
    }

    override suspend fun saveAs(fid: String, parentId: String, shareFid: String, fromUid: String, historyId: String) {
        fileHistoryNetworkDataSource.saveAs(
            fid = fid,
            parentId = parentId,
            fromUid = fromUid,
            shareFid = shareFid,
            historyId = historyId,
        )
    }

    private companion object {
        const val PAGE_SIZE = 15
    }
}
