/*
 * Exposes the store's UI state and reloads it through the store in the view model scope, once at
 * creation and on each refresh.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.trafficflow

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.feature.account.api.bridge.TrafficFlowStore
import javax.inject.Inject

class TrafficFlowViewModel @Inject constructor(private val store: TrafficFlowStore): ViewModel() {
    val uiState = store.uiState

    init {
        refresh()
    }

    fun refresh() {
        store.refresh(viewModelScope)
    }
}
