/*
 * Holds a Compose-observable loading flag and exposes filter state as a read-only flow that starts
 * with both flags false.
 */
package com.soltetec.diskpanda.compose.ui.music

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import com.soltetec.diskpanda.compose.data.repository.TransferStatusRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class MusicViewModel @Inject constructor(
    transferStatusRepository: TransferStatusRepository
) : ViewModel() {
    /**
     * Reads in composables trigger recomposition when this changes; any caller can set it.
     */
    var loading by mutableStateOf(false)

    /**
     * Only this class can emit new filter states; observers see the read-only view below.
     */
    private val _filterUiState = MutableStateFlow(
        MusicFilterUiState(false, false)
    )
    val filterUiState: StateFlow<MusicFilterUiState> = _filterUiState.asStateFlow()
}
