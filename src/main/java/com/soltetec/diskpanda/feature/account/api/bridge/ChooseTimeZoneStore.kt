package com.soltetec.diskpanda.feature.account.api.bridge

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/** 选择时区页状态。 */
interface ChooseTimeZoneStore {
    /**
     * Each state flow is nullable, so null may stand before the first value arrives.
     */
    fun getUiState(): StateFlow<AccountChooseTimeZoneUiState?>
    fun getSaving(): StateFlow<Boolean?>
    fun isRefreshing(): StateFlow<Boolean?>
    fun refresh(scope: CoroutineScope, isPullRefresh: Boolean = false)
    /**
     * onSuccess is a callback; the work runs in the caller's scope.
     */
    fun selectTimezone(scope: CoroutineScope, timezone: String, onSuccess: () -> Unit)
}
