/*
 * Mirrors a coin balance and a paged history from FebCoinStore for Compose UI. A coroutine started
 * in init copies each amount the store emits into coinAmount, which only this class can write. The
 * history flow is cached in viewModelScope, so collectors share one paging stream while the
 * ViewModel lives.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.febcoin

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.soltetec.diskpanda.feature.account.api.bridge.FebCoinStore
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import javax.inject.Inject

class FebCoinViewModel @Inject constructor(
    private val store: FebCoinStore
) : ViewModel() {

    // State
    var coinAmount by mutableStateOf("")
        /**
         * Stays an empty string until the store's flow emits its first amount.
         */
        private set

    init {
        // Observe Coin Amount
        viewModelScope.launch {
            store.coinAmount.collectLatest { amount ->
                coinAmount = amount
            }
        }
    }

    // Paging Data
    val historyPager = store.pagingDataFlow.cachedIn(viewModelScope)

    fun refreshHistory() {
        store.refreshHistory()
    }
}
