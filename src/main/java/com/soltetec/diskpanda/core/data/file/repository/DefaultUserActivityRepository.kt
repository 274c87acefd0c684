/*
 * Builds a Paging stream of user activity for one shared file, filtered by operator, day and type.
 * It loads 20 items per page with placeholders off. Whenever the pager needs a new source, such as
 * after invalidation, the factory makes a new UserActivityPagingSource with the same arguments and
 * the shared gateway.
 */
package com.soltetec.diskpanda.core.data.file.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.soltetec.diskpanda.core.data.account.source.ShareFileUpdateNetworkGateway
import com.soltetec.diskpanda.core.data.file.paging.UserActivityPagingSource
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class DefaultUserActivityRepository @Inject constructor(
    private val shareFileUpdateNetworkGateway: ShareFileUpdateNetworkGateway
) : UserActivityRepository {
    override fun getUserActivityPager(
        shareFid: String,
        operator: Int,
        day: String,
        type: String
    ): Flow<PagingData<Any>> {
        return Pager(
            config = PagingConfig(
                pageSize = PAGE_SIZE,
                enablePlaceholders = false,
            ),
            pagingSourceFactory = {
                UserActivityPagingSource(
                    shareFileUpdateNetworkGateway = shareFileUpdateNetworkGateway,
                    shareFid = shareFid,
                    operator = operator,
                    day = day,
                    type = type
                )
            }
        ).flow
    }

    private companion object {
        const val PAGE_SIZE = 20
    }
}
