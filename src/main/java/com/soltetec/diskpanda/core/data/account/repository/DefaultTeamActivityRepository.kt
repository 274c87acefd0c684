/*
 * Provides team activity as a paged flow by reusing the shared-file update paging source with a
 * fixed share fid.
 */
package com.soltetec.diskpanda.core.data.account.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.soltetec.diskpanda.core.data.account.paging.ShareFileUpdatePagingSource
import com.soltetec.diskpanda.core.data.account.source.ShareFileUpdateNetworkGateway
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class DefaultTeamActivityRepository @Inject constructor(
    private val shareFileUpdateNetworkGateway: ShareFileUpdateNetworkGateway,
) : TeamActivityRepository {
    /**
     * Items are typed Any, so consumers must check each item's type themselves. Pages hold 20
     * items without placeholders.
     */
    override fun getTeamActivityPager(): Flow<PagingData<Any>> = Pager(
        config = PagingConfig(pageSize = DEFAULT_PAGE_SIZE, enablePlaceholders = false),
        pagingSourceFactory = { ShareFileUpdatePagingSource(shareFileUpdateNetworkGateway, TEAM_ACTIVITY_SHARE_FID) },
    ).flow

    private companion object {
        const val DEFAULT_PAGE_SIZE: Int = 20
        /**
         * Passed as the share fid to every paging source this repository creates. Callers cannot
         * choose another value.
         */
        const val TEAM_ACTIVITY_SHARE_FID: String = "0"
    }
}
