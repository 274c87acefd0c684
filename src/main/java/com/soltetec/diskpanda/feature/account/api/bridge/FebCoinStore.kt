package com.soltetec.diskpanda.feature.account.api.bridge

import kotlinx.coroutines.flow.Flow

/**
 * Flows are untyped; collectors must cast to the concrete paging and amount types.
 */
interface FebCoinStore {
    val pagingDataFlow: Flow<Any?>
    val coinAmount: Flow<Any?>
    fun refreshHistory()
}
