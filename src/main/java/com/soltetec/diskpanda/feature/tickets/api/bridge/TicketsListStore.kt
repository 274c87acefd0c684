/*
 * Supplies paged list items typed as Any within a caller-given coroutine scope, plus a manual
 * refresh.
 */
package com.soltetec.diskpanda.feature.tickets.api.bridge

import androidx.paging.PagingData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

interface TicketsListStore {
    fun pagerFlow(scope: CoroutineScope): Flow<PagingData<Any>>
    fun refresh()
}
