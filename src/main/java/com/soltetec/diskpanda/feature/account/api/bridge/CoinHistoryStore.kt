/*
 * Exposes an untyped paged item flow plus a call to refresh user info.
 */
package com.soltetec.diskpanda.feature.account.api.bridge

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

interface CoinHistoryStore {
    val pagingDataFlow: Flow<PagingData<Any>>
    fun refreshUserInfo()
}
