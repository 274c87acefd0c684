/*
 * Exposes share file update notices as a Paging 3 flow. For the given shared file id, it creates a
 * ShareFileUpdatePagingSource backed by the network gateway.
 */
package com.soltetec.diskpanda.core.data.file.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.soltetec.diskpanda.core.data.account.paging.ShareFileUpdatePagingSource
import com.soltetec.diskpanda.core.data.account.source.ShareFileUpdateNetworkGateway
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class DefaultFileNoticeRepository @Inject constructor(
    private val shareFileUpdateNetworkGateway: ShareFileUpdateNetworkGateway,
) : FileNoticeRepository {
    override fun getFileNoticePager(shareFid: String): Flow<PagingData<Any>> {
        // With placeholders off, the list holds only loaded items. The null initial key leaves the
        // starting page to the paging source. Every refresh calls the factory for a fresh source
        // that requests 20 items per page.
        return Pager(
            config = PagingConfig(
                pageSize = PAGE_SIZE,
                enablePlaceholders = false,
            ),
            initialKey = null,
            pagingSourceFactory = {
                ShareFileUpdatePagingSource(
                    shareFileUpdateNetworkGateway = shareFileUpdateNetworkGateway,
                    shareFid = shareFid,
                )
            },
        ).flow
    }

    private companion object {
        const val PAGE_SIZE = 20
    }
}
