/*
 * Turns the repository's paged user activity stream into a paged stream of UI items. Each
 * PagingData the repository emits has its items rewrapped as ShareFileUpdatePagePayload, keeping
 * only the raw JSON. The whole PagingData is then handed to the mapper port's mapWithDateHeaders,
 * and that result is what collectors receive.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import androidx.paging.PagingData
import com.soltetec.diskpanda.core.data.account.model.ShareFileUpdatePageItem
import androidx.paging.map
import com.soltetec.diskpanda.core.data.file.repository.UserActivityRepository
import com.soltetec.diskpanda.feature.account.api.bridge.ShareFileUpdateListUiMapperPort
import com.soltetec.diskpanda.feature.account.api.bridge.ShareFileUpdatePagePayload
import com.soltetec.diskpanda.feature.file.api.bridge.UserActivityStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class UserActivityStoreImpl @Inject constructor(
    private val userActivityRepository: UserActivityRepository,
    private val shareFileUpdateListUiMapperPort: ShareFileUpdateListUiMapperPort,
) : UserActivityStore {
    /**
     * Every item the repository pages must be a ShareFileUpdatePageItem, or the cast throws
     * ClassCastException when that item loads. The inner PagingData map runs lazily as pages load,
     * while the outer Flow map rewraps each new PagingData generation the repository emits.
     */
    override fun getUserActivityPager(
        shareFid: String,
        operator: Int,
        day: String,
        type: String,
    ): Flow<PagingData<Any>> =
        userActivityRepository.getUserActivityPager(
            shareFid = shareFid,
            operator = operator,
            day = day,
            type = type,
        ).map { pagingData ->
            shareFileUpdateListUiMapperPort.mapWithDateHeaders(
                pagingData.map { item -> ShareFileUpdatePagePayload(rawJson = (item as ShareFileUpdatePageItem).rawJson) },
            )
        }
}
