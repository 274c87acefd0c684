/*
 * Supplies a file's version history to Paging 3, keyed by 1-based page number and loading forward
 * only. Each load fetches one page from FileHistoryRepository and returns its versions. It passes
 * page 1's summary, when present, to onFirstPageSummary. Any exception becomes LoadResult.Error.
 */
package com.soltetec.diskpanda.core.data.file.paging

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import com.soltetec.diskpanda.core.data.file.model.FileHistorySummaryEntry
import com.soltetec.diskpanda.core.data.file.repository.FileHistoryRepository

class FileHistoryPagingSource(
    private val fid: String,
    private val shareFid: String,
    private val fromUid: String,
    private val onFirstPageSummary: (FileHistorySummaryEntry) -> Unit,
    private val fileHistoryRepository: FileHistoryRepository,
) : PagingSource<Int, Any>() {
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
        // With a null key, every refresh restarts at page 1, so the summary callback fires again.
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        return try {
            val page = params.key ?: 1
            // 单页请求条数不超过 PAGE_LIMIT
            val perPage = params.loadSize.coerceAtMost(PAGE_LIMIT)
            val result = fileHistoryRepository.fetchHistoryPage(
                fid = fid,
                shareFid = shareFid,
                fromUid = fromUid,
                page = page,
                pageLimit = perPage,
            )
            if (page == 1) {
                result.summary?.let { onFirstPageSummary(it) }
            }
            return LoadResult.Page(
                data = result.versions,
                prevKey = null,
                nextKey = if (result.versions.isEmpty()) {
                    // An empty page ends paging; otherwise page 2 yields next key 3.
                    null
                } else {
                    page + 1
                },
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    private companion object {
        /**
         * Caps each request, so an initial loadSize of 45 still asks for only 15 rows.
         */
        const val PAGE_LIMIT = 15
    }
}
