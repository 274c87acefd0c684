/*
 * Publishes space payment UI state as a StateFlow, with separate calls to refresh it and the
 * family list.
 */
package com.soltetec.diskpanda.feature.account.api.bridge

import com.soltetec.diskpanda.feature.account.api.model.SpacePaymentUiState
import kotlinx.coroutines.flow.StateFlow

/**
 * 空间支付状态。
 */
interface SpacePaymentStore {
    val uiState: StateFlow<SpacePaymentUiState>
    fun refresh()
    fun refreshFamilyList(showLoading: Boolean = false)
}
