/*
 * Loads the posters and backdrops for one imdbId as soon as the view model is created and
 * publishes them through uiState, which starts at Loading. The poster passed in chooses the page
 * shown first. If the fetched list lacks that poster, it is added at the front.
 */
package com.soltetec.diskpanda.feature.media.impl.pages.imageviewer

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.core.model.MediaPoster
import com.soltetec.diskpanda.feature.media.api.bridge.ImageViewerStore
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ImageViewerViewModel @AssistedInject constructor(
    private val store: ImageViewerStore,
    @Assisted("imdbId") private val imdbId: String,
    @Assisted("poster") private val poster: String,
) : ViewModel() {
    var loading by mutableStateOf(false)

    private val _uiState = MutableStateFlow<ImageViewerScreenState>(ImageViewerScreenState.Loading)
    val uiState: StateFlow<ImageViewerScreenState> = _uiState.asStateFlow()

    init {
        loadDetail()
    }

    private fun loadDetail() {
        viewModelScope.launch {
            try {
                val posterAndBackdrops = store.getPostersAndBackdrops(imdbId)
                val list = posterAndBackdrops.toMutableList()
                // Example: with fetched items [a, b, c] and poster b, the index is 1. With poster
                // d, the list becomes [d, a, b, c] and the index is 0.
                var index = list.indexOfFirst { it.url == poster }
                if (index == -1) {
                    // A blank poster adds no entry, so the viewer opens on the first fetched item.
                    if (!poster.isBlank()) {
                        list.add(0, MediaPoster(url = poster))
                    }
                    index = 0
                }
                _uiState.update {
                    ImageViewerScreenState.Success(
                        list = list,
                        initIndex = index,
                    )
                }
            } catch (e: Exception) {
                // On failure the screen keeps its current state
            }
        }
    }

    @AssistedFactory
    interface Factory {
        /**
         * The named qualifiers keep Dagger from mixing up the two String arguments of the same
         * type.
         */
        fun create(@Assisted("imdbId") imdbId: String, @Assisted("poster") poster: String): ImageViewerViewModel
    }
}
