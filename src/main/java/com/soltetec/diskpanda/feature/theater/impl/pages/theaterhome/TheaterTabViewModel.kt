/*
 * Turns the store's transfer-active stream into a StateFlow held in viewModelScope, so the theater
 * tab can read the latest value synchronously.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.theaterhome

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.core.common.WhileUiSubscribed as whileUiSubscribed
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterTabStore
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import javax.inject.Inject

class TheaterTabViewModel @Inject constructor(
    theaterTabStore: TheaterTabStore
) : ViewModel() {

    /**
     * Reads false until the store first emits; upstream collection starts and stops under the
     * WhileUiSubscribed started policy.
     */
    val transferActive: StateFlow<Boolean> =
        theaterTabStore.observeTransferActive()
            .stateIn(
                scope = viewModelScope,
                started = whileUiSubscribed,
                initialValue = false
            )

}
