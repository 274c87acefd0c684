/*
 * Exposes SpacePaymentStore's uiState to the screen and forwards refresh requests to it, adding no
 * state or logic of its own.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.spacepayment

import androidx.lifecycle.ViewModel
import com.soltetec.diskpanda.feature.account.api.bridge.SpacePaymentStore
import javax.inject.Inject

/**
 * 空间订阅 ViewModel，封装 [SpacePaymentStore]。
 */
class SpacePaymentViewModel @Inject constructor(
    private val spacePaymentStore: SpacePaymentStore,
) : ViewModel() {
    val uiState = spacePaymentStore.uiState

    /**
     * showLoading defaults to false unless the caller asks for it.
     */
    fun getFamilyList(showLoading: Boolean = false) {
        spacePaymentStore.refreshFamilyList(showLoading = showLoading)
    }

    fun refreshData() {
        spacePaymentStore.refresh()
    }
}
