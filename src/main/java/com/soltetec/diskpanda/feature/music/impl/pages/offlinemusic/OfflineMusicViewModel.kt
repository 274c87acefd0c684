/*
 * Exposes the offline music store's UI state to the screen as a StateFlow of Result, and drops the
 * store's null values so the screen stays in Loading until real data arrives.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.offlinemusic

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.core.common.Result
import com.soltetec.diskpanda.core.common.asResult
import com.soltetec.diskpanda.feature.music.api.bridge.OfflineMusicStore
import com.soltetec.diskpanda.feature.music.api.bridge.OfflineMusicUiState
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn
import javax.inject.Inject

@HiltViewModel
class OfflineMusicViewModel @Inject constructor(
    store: OfflineMusicStore,
) : ViewModel() {
    /**
     * Because of WhileSubscribed(5_000), the upstream keeps being collected for 5 seconds after
     * the last collector leaves, so a quick configuration change does not restart it.
     * Result.Loading is the value until the first emission.
     */
    val uiState: StateFlow<Result<OfflineMusicUiState>> = store.offlineMusicUiStateFlow
        .filterNotNull()
        .asResult()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = Result.Loading
        )
}
