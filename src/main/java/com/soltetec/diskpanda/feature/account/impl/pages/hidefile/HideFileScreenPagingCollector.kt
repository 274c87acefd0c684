/*
 * On each Unit signal from a flow, closes the bottom sheet and then reloads the paged list.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.hidefile

import androidx.compose.runtime.MutableState
import androidx.paging.compose.LazyPagingItems
import kotlinx.coroutines.flow.FlowCollector

internal class HideFileScreenPagingCollector<T : Any>(
    private val pagingItems: LazyPagingItems<T>,
    private val showBottomSheet: MutableState<Boolean>,
) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        showBottomSheet.value = false
        // refresh() makes Paging reload from its first page, replacing the items currently shown.
        pagingItems.refresh()
    }
}
