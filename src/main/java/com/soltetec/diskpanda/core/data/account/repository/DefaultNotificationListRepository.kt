/*
 * Provides notifications of one type as a paged flow. The caller's type string is fixed into every
 * paging source the pager creates, so each type needs its own call to getNotificationsPager.
 */
package com.soltetec.diskpanda.core.data.account.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.soltetec.diskpanda.core.data.account.model.NotificationListPageItem
import com.soltetec.diskpanda.core.data.account.paging.NotificationListPagingSource
import com.soltetec.diskpanda.core.data.account.source.NotificationListNetworkGateway
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class DefaultNotificationListRepository @Inject constructor(
    private val notificationListNetworkGateway: NotificationListNetworkGateway,
) : NotificationListRepository {
    override fun getNotificationsPager(type: String): Flow<PagingData<NotificationListPageItem>> = Pager(
        config = pagingConfig(),
        pagingSourceFactory = { NotificationListPagingSource(notificationListNetworkGateway, type) },
    ).flow

    /**
     * With the default page size of 10, prefetchDistance is 10 / 2 = 5 and the initial load is 10
     * items. Without initialLoadSize it would be 30. Placeholders stay at Paging's default.
     */
    private fun pagingConfig(pageSize: Int = DEFAULT_PAGE_SIZE): PagingConfig = PagingConfig(
        pageSize = pageSize,
        prefetchDistance = pageSize / 2,
        initialLoadSize = pageSize,
    )

    private companion object {
        const val DEFAULT_PAGE_SIZE: Int = 10
    }
}
