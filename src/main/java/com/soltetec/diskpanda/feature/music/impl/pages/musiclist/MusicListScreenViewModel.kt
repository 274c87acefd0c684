/*
 * Backs the music list screen with the store's paged flow, cached in viewModelScope, and a
 * favorite count that a coroutine started at construction loads once and publishes as a read-only
 * StateFlow.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.musiclist

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.soltetec.diskpanda.feature.music.api.bridge.MusicListStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

class MusicListScreenViewModel @Inject constructor(
    private val store: MusicListStore
) : ViewModel() {
    var loading by mutableStateOf(false)

    private val _favoriteCount = MutableStateFlow(0)
    val favoriteCount: StateFlow<Int> = _favoriteCount.asStateFlow()

    /**
     * cachedIn keeps loaded pages for the life of viewModelScope, so new collectors reuse them
     * instead of paging again.
     */
    val pager = store.pagerFlow.cachedIn(viewModelScope)

    init {
        viewModelScope.launch {
            // On any exception the count stays at its initial 0 and the error is only printed.
            try {
                val favoriteCount = store.getFavoriteCount()
                _favoriteCount.update {
                    favoriteCount
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
