package com.soltetec.diskpanda.feature.account.api.bridge

import com.soltetec.diskpanda.core.common.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/** 选择时区页状态。 */
interface ChooseTimeZoneStore {
    /**
     * The page state as a Result, the saving flag and the pull-refresh flag.
     */
    val uiState: StateFlow<Result<ChooseTimeZoneUiState>>
    val saving: StateFlow<Boolean>
    val isRefreshing: StateFlow<Boolean>
    fun refresh(scope: CoroutineScope, isPullRefresh: Boolean = false)
    /**
     * onSuccess is a callback; the work runs in the caller's scope.
     */
    fun selectTimezone(scope: CoroutineScope, timezone: String, onSuccess: () -> Unit)
}
