package com.soltetec.diskpanda.feature.account.api.bridge

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

/**
 * 团队活动信息。
 */
interface TeamActivityStore {
    /**
     * Pages of activity rows with their date headers.
     */
    fun getTeamActivityFlow(): Flow<PagingData<ShareFileUpdateListRow>>
}
