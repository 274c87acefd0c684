/*
 * Loads starred files over the network in one fixed order, either as a plain list or as a PageData
 * page. Both methods send the same request. Any failure other than cancellation becomes an empty
 * result, so callers cannot tell a failed load from an empty page.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge.network

import com.soltetec.diskpanda.core.data.filelist.source.StarredFileListRemoteDataSource
import com.soltetec.diskpanda.core.model.PageData
import com.soltetec.diskpanda.core.network.file.datasource.StarredFileListNetworkDataSource
import com.soltetec.diskpanda.feature.file.impl.bridge.mapper.toPageData
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.toFilePreviewModel
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

class DefaultStarredFileListRemoteDataSource @Inject constructor(
    private val starredFileListNetworkDataSource: StarredFileListNetworkDataSource,
) : StarredFileListRemoteDataSource {

    override suspend fun loadStarredFileList(page: Int, pageSize: Int): List<FilePreviewModel> {
        return try {
            // A missing file_list gives an empty list rather than an error.
            starredFileListNetworkDataSource.fetchStarredFileListPage(
                order = STARRED_ORDER,
                page = page,
                pageLimit = pageSize,
                audioAndVideoOnly = 0
            ).file_list?.map { it.toFilePreviewModel() } ?: emptyList()
        } catch (e: CancellationException) {
            // CancellationException is an Exception, so this clause must come first, or a
            // cancelled coroutine would be swallowed as an empty list.
            throw e
        } catch (e: Exception) {
            emptyList()
        }
    }

    override suspend fun loadStarredFileListPageData(
        page: Int,
        pageSize: Int
    ): PageData<FilePreviewModel> {
        return try {
            starredFileListNetworkDataSource.fetchStarredFileListPage(
                order = STARRED_ORDER,
                page = page,
                pageLimit = pageSize,
                audioAndVideoOnly = 0
            ).toPageData()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            PageData(0, emptyList())
        }
    }

    private companion object {
        /**
         * Both methods use this value, so list and page loads return files in the same order.
         */
        const val STARRED_ORDER = "collect_time_desc"
    }
}
