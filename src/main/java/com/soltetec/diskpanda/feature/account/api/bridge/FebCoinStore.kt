package com.soltetec.diskpanda.feature.account.api.bridge

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

/**
 * Coin history pages and the balance as display text.
 */
interface FebCoinStore {
    val pagingDataFlow: Flow<PagingData<Any>>
    val coinAmount: Flow<String>
    fun refreshHistory()
}
