package com.soltetec.diskpanda.feature.account.api.bridge

import kotlinx.coroutines.flow.b3

/**
 * 空间支付状态。
 */
interface SpacePaymentStore {
    val uiState: b3<*>
    fun refresh()
    /**
     * By default the family list refreshes without a loading indicator unless asked.
     */
    fun refreshFamilyList(showLoading: Boolean = false)
}
