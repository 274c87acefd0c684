/*
 * Serves the hidden-files list as a paged flow and forwards unhide and hide-duration changes for
 * one file at a time to the gateway.
 */
package com.soltetec.diskpanda.core.data.account.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.soltetec.diskpanda.core.data.account.paging.HideFilePagingSource
import com.soltetec.diskpanda.core.data.account.model.FilePreviewPageItem
import com.soltetec.diskpanda.core.data.account.source.HideFileNetworkGateway
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class DefaultHideFileRepository @Inject constructor(
    private val hideFileNetworkGateway: HideFileNetworkGateway,
) : HideFileRepository {
    /**
     * Pages hold 20 items and placeholders are off, so the list holds only loaded items. The
     * initial load keeps Paging's default of three pages, which is 60 items.
     */
    override fun getHideFilesPager(): Flow<PagingData<FilePreviewPageItem>> = Pager(
        config = PagingConfig(pageSize = DEFAULT_PAGE_SIZE, enablePlaceholders = false),
        pagingSourceFactory = { HideFilePagingSource(hideFileNetworkGateway) },
    ).flow

    /**
     * The gateway takes a list of ids, so the single fid is wrapped in a one-element list.
     */
    override suspend fun cancelHideFile(fid: String) {
        hideFileNetworkGateway.cancelHide(listOf(fid))
    }

    /**
     * Same one-element wrapping; seconds is passed on without any range check.
     */
    override suspend fun setHideTime(fid: String, seconds: Int) {
        hideFileNetworkGateway.setHideTime(listOf(fid), seconds)
    }

    private companion object {
        const val DEFAULT_PAGE_SIZE: Int = 20
    }
}
