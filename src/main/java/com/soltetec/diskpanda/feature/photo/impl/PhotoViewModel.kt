/*
 * Exposes, as a StateFlow, whether the injected store reports an active transfer.
 */
package com.soltetec.diskpanda.feature.photo.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.core.common.WhileUiSubscribed as whileUiSubscribed
import com.soltetec.diskpanda.feature.photo.api.bridge.PhotoScreenStore
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import javax.inject.Inject

class PhotoViewModel @Inject constructor(photoScreenStore: PhotoScreenStore): ViewModel() {
    /**
     * The value reads false until the store's flow emits, and whileUiSubscribed controls when
     * collection runs in viewModelScope.
     */
    val transfer: StateFlow<Boolean> = photoScreenStore.observeTransferActive()
        .stateIn(viewModelScope, whileUiSubscribed, false)
}
