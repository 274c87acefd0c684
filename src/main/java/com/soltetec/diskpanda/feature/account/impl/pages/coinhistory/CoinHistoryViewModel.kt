/*
 * Hands the history store's paging flow to the screen and passes through the user info refresh
 * that the screen calls.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.coinhistory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.soltetec.diskpanda.feature.account.api.bridge.CoinHistoryStore
import javax.inject.Inject

class CoinHistoryViewModel @Inject constructor(
    private val store: CoinHistoryStore,
) : ViewModel() {
    /**
     * cachedIn keeps loaded pages for the ViewModel's lifetime, so a new collection from the
     * screen gets the cached pages instead of starting over.
     */
    val pagingDataFlow = store.pagingDataFlow.cachedIn(viewModelScope)

    fun refreshUserInfo() = store.refreshUserInfo()
}
