/*
 * Each load picks one of three network listings from the query, converts and formats the response
 * on the IO dispatcher, and then returns a forward-only page to Paging.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.soltetec.diskpanda.core.model.idEmpty
import com.soltetec.diskpanda.core.network.file.datasource.FileListNetworkDataSource
import com.soltetec.diskpanda.feature.file.api.bridge.FilePreviewFormatPort
import com.soltetec.diskpanda.feature.file.api.model.FileSelectQuery
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.toFilePreviewModels
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Folder listing for the file picker, page by page. Pages are 1-based and an empty page ends
 * paging; entries in [FileSelectQuery.excludeFids] are left out of every page.
 */
internal class FileSelectListPagingSource(
    private val query: FileSelectQuery,
    private val ioDispatcher: CoroutineDispatcher,
    private val fileListNetworkDataSource: FileListNetworkDataSource,
    private val filePreviewFormatPort: FilePreviewFormatPort,
) : PagingSource<Int, FilePreviewModel>() {
    /**
     * Returning null makes a refresh start with no key, and load turns a missing key into page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, FilePreviewModel>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, FilePreviewModel> {
        return try {
            val page = params.key ?: 1
            val files = withContext(ioDispatcher) {
                // A music search lists the folder's music; a non-empty shareFid selects the share
                // listing, otherwise the user's own folder is listed.
                val response = when {
                    // searchMusic is checked first, so it wins even when shareFid is set, and it
                    // ignores dirOnly; on the other branches dirOnly is true only when it equals
                    // 1.
                    query.searchMusic -> fileListNetworkDataSource.fetchMusicFilesInFolderPage(
                        query.parentId, query.shareFid, query.fromUid, page, params.loadSize,
                    )
                    !query.shareFid.idEmpty() -> fileListNetworkDataSource.fetchSharedFileListPage(
                        shareFid = query.shareFid,
                        order = query.order,
                        parentId = query.parentId,
                        fromUid = query.fromUid,
                        page = page,
                        pageLimit = params.loadSize,
                        dirOnly = query.dirOnly == 1,
                    )
                    else -> fileListNetworkDataSource.fetchFileListPage(
                        order = query.order,
                        parentId = query.parentId,
                        page = page,
                        pageLimit = params.loadSize,
                        dirOnly = query.dirOnly == 1,
                    )
                }
                // Conversion and formatting run on the IO dispatcher together with the fetch.
                response.toFilePreviewModels().also { filePreviewFormatPort.format(it) }
            }
            // nextKey is based on the unfiltered page, so a page whose entries are all excluded
            // still moves on instead of ending paging; prevKey is null, so paging only goes
            // forward.
            LoadResult.Page(
                data = files.filterNot { it.fid in query.excludeFids },
                prevKey = null,
                nextKey = if (files.isEmpty()) null else page + 1,
            )
        } catch (throwable: Exception) {
            // Any exception from the fetch, conversion or formatting becomes LoadResult.Error,
            // which Paging reports as an error load state.
            LoadResult.Error(throwable)
        }
    }
}
