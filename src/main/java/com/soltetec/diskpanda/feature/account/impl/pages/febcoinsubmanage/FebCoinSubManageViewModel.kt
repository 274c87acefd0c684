/*
 * Re-exposes the injected store's list, loading and error values to the UI and forwards reload
 * requests to it; the collection started in init runs in viewModelScope, so it ends when the
 * ViewModel is cleared.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.febcoinsubmanage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.feature.account.api.bridge.FebCoinSubManageStore
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import javax.inject.Inject

internal class FebCoinSubManageViewModel @Inject constructor(
    private val store: FebCoinSubManageStore,
) : ViewModel() {
    /**
     * These fields are the store's own objects, not copies, so the screen watches the store's
     * state directly.
     */
    val list = store.list
    val loading = store.loading
    val errorMsg = store.errorMsg

    init {
        // Reload the plan list whenever the user info changes.
        viewModelScope.launch {
            store.userInfoChanged.collectLatest {
                getPlanList()
            }
        }
    }

    fun getPlanList() {
        store.getPlanList()
    }
}
