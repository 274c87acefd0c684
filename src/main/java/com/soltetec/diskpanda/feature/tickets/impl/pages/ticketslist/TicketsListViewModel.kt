/*
 * Hilt-injected view model holding one paging flow, built once at construction from the store with
 * viewModelScope, and passing refresh calls straight to the same store.
 */
package com.soltetec.diskpanda.feature.tickets.impl.pages.ticketslist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.feature.tickets.api.bridge.TicketsListStore
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TicketsListViewModel @Inject constructor(
    private val store: TicketsListStore,
) : ViewModel() {

    /**
     * 后端分页 flow，暴露给 UI 层消费。
     */
    val pager = store.pagerFlow(viewModelScope)

    fun refresh() {
        store.refresh()
    }
}
