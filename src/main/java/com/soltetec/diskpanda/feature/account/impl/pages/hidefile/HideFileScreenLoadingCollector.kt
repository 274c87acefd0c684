/*
 * Collects a Boolean flow and writes each emitted value into a Compose state, so the loading flag
 * tracks the latest emission.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.hidefile

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

internal class HideFileScreenLoadingCollector<T : Any?>(
    private val isActionLoading: MutableState<Boolean>,
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        isActionLoading.value = value
    }
}
