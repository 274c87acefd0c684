/*
 * Publishes traffic usage state wrapped in Result as a StateFlow; refresh takes the coroutine
 * scope from its caller.
 */
package com.soltetec.diskpanda.feature.account.api.bridge

import kotlinx.coroutines.CoroutineScope
import com.soltetec.diskpanda.core.common.Result
import kotlinx.coroutines.flow.StateFlow

/**
 * 流量使用情况状态。
 */
interface TrafficFlowStore {
    val uiState: StateFlow<Result<TrafficFlowUiState>>
    fun refresh(scope: CoroutineScope)
}
