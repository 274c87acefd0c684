/*
 * Exposes the store's out-of-memory state to the screen as a StateFlow scoped to the view model.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.outofmemory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.feature.file.api.bridge.OutOfMemoryStore
import com.soltetec.diskpanda.feature.file.api.bridge.OutOfMemoryUiState
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import javax.inject.Inject

class OutOfMemoryViewModel @Inject constructor(
    store: OutOfMemoryStore
) : ViewModel() {
    /**
     * Starts with a default state until the store emits, and keeps collecting for 5 seconds after
     * the last subscriber leaves, so a brief resubscription does not restart it.
     */
    val uiState: StateFlow<OutOfMemoryUiState> = store.uiState
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = OutOfMemoryUiState()
        )
}
