/*
 * Serves a paged flow of ignored files or folders, selected by a type string, and forwards removal
 * of a single entry to the gateway.
 */
package com.soltetec.diskpanda.core.data.account.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.soltetec.diskpanda.core.data.account.model.FilePreviewPageItem
import com.soltetec.diskpanda.core.data.account.paging.IgnoredFileFolderPagingSource
import com.soltetec.diskpanda.core.data.account.source.IgnoredFileFolderNetworkGateway
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class DefaultIgnoredFileFolderRepository @Inject constructor(
    private val ignoredFileFolderNetworkGateway: IgnoredFileFolderNetworkGateway,
) : IgnoredFileFolderRepository {
    /**
     * Every paging source the pager creates gets this same type, so showing another type needs a
     * new call and a new flow. Pages hold 20 items without placeholders, and the first load uses
     * Paging's default of 60.
     */
    override fun getIgnoredFilesPager(type: String): Flow<PagingData<FilePreviewPageItem>> = Pager(
        config = PagingConfig(pageSize = DEFAULT_PAGE_SIZE, enablePlaceholders = false),
        pagingSourceFactory = { IgnoredFileFolderPagingSource(ignoredFileFolderNetworkGateway, type) },
    ).flow

    /**
     * All four identifiers go to the gateway as given, and the repository does not check them.
     */
    override suspend fun removeIgnoredFile(fid: String, type: String, shareFid: String, fromUid: String) {
        ignoredFileFolderNetworkGateway.removeIgnoredFile(fid, type, shareFid, fromUid)
    }

    private companion object {
        const val DEFAULT_PAGE_SIZE: Int = 20
    }
}
