/*
 * Holds the music page's loading flag as Compose state. It also exposes the filter state as a
 * read-only StateFlow that starts with the filter hidden and unfiltered.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.music

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class MusicViewModel : ViewModel() {
    /**
     * This is Compose snapshot state, so composables that read it recompose when it changes.
     */
    var loading by mutableStateOf(false)

    private val _filterUiState = MutableStateFlow(
        MusicFilterUiState(
            showFilter = false,
            filtered = false
        )
    )

    val filterUiState = _filterUiState.asStateFlow()
}
