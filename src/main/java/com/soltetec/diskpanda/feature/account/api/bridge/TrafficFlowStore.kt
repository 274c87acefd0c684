package com.soltetec.diskpanda.feature.account.api.bridge

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.b3

/**
 * 流量使用情况状态。
 */
interface TrafficFlowStore {
    val uiState: b3<*>
    /**
     * The caller supplies the coroutine scope that this refresh runs in.
     */
    fun refresh(scope: CoroutineScope)
}
