/*
 * Each Unit emission from the collected flow triggers a refresh of the wrapped paging items,
 * reloading their data.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.filerecyclebin

import androidx.paging.compose.LazyPagingItems
import kotlinx.coroutines.flow.FlowCollector

internal class PagingRefreshCollector<T : Any>(private val pagingItems: LazyPagingItems<T>) :
    FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        pagingItems.refresh()
    }
}
