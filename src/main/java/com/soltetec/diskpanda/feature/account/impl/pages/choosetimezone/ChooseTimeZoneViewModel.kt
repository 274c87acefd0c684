/*
 * Exposes the timezone store's state flows to the screen and forwards refresh and selection calls.
 * Each call is bound to the ViewModel's coroutine scope, so its work ends when the ViewModel is
 * cleared.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.choosetimezone

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.feature.account.api.bridge.ChooseTimeZoneStore
import javax.inject.Inject

class ChooseTimeZoneViewModel @Inject constructor(
    private val store: ChooseTimeZoneStore,
) : ViewModel() {
    val uiState = store.uiState
    val isRefreshing = store.isRefreshing
    val saving = store.saving

    init {
        // The first load passes false, which marks it as not being a pull refresh.
        store.refresh(viewModelScope, false)
    }

    fun refresh(isPullRefresh: Boolean = true) {
        store.refresh(viewModelScope, isPullRefresh)
    }

    fun selectTimezone(timezone: String, onSuccess: () -> Unit) {
        store.selectTimezone(viewModelScope, timezone, onSuccess)
    }
}
