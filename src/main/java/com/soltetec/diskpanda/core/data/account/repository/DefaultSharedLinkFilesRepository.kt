/*
 * Provides files reached through shared links as a paged flow in pages of 15, with placeholders
 * off.
 */
package com.soltetec.diskpanda.core.data.account.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.soltetec.diskpanda.core.data.account.model.FilePreviewPageItem
import com.soltetec.diskpanda.core.data.account.paging.SharedLinkFilesPagingSource
import com.soltetec.diskpanda.core.data.account.source.SharedLinkFilesNetworkGateway
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class DefaultSharedLinkFilesRepository @Inject constructor(
    private val sharedLinkFilesNetworkGateway: SharedLinkFilesNetworkGateway,
) : SharedLinkFilesRepository {
    /**
     * initialLoadSize is set to the page size, so the first load is 15 items instead of 45. The
     * same constant is also given to the paging source, so changing DEFAULT_PAGE_SIZE changes the
     * pager and the source together.
     */
    override fun getSharedLinkFilesPager(): Flow<PagingData<FilePreviewPageItem>> = Pager(
        config = PagingConfig(
            pageSize = DEFAULT_PAGE_SIZE,
            enablePlaceholders = false,
            initialLoadSize = DEFAULT_PAGE_SIZE,
        ),
        pagingSourceFactory = { SharedLinkFilesPagingSource(sharedLinkFilesNetworkGateway, DEFAULT_PAGE_SIZE) },
    ).flow

    private companion object {
        const val DEFAULT_PAGE_SIZE: Int = 15
    }
}
