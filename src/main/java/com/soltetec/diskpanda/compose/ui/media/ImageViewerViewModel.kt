/*
 * Fetches a title's detail for the navigation argument's id as soon as the view model is created
 * and builds an image gallery from its posters and backdrops. The result is published on a
 * StateFlow that starts as Loading and is replaced by Success. Nothing here changes the state when
 * the request fails or no info is returned.
 */
package com.soltetec.diskpanda.compose.ui.media

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.ramcosta.composedestinations.generated.destinations.ImageViewerScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.navArgs
import com.soltetec.diskpanda.model.MediaPoster
import com.soltetec.diskpanda.model.VideoInfo
import com.soltetec.diskpanda.model.toMediaPosters
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.coroutine.execute
import com.soltetec.diskpanda.utils.doRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class ImageViewerViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    var loading by mutableStateOf(false)
    private val navArgs: ImageViewerScreenDestinationNavArgs = savedStateHandle.navArgs()

    private val _uiState = MutableStateFlow<ImageViewerScreenState>(ImageViewerScreenState.Loading)
    val uiState: StateFlow<ImageViewerScreenState> = _uiState.asStateFlow()
    init {
        // Runs once per view model instance, so the request is not repeated on recomposition.
        loadDetail()
    }
    private fun loadDetail() {
        execute {
            Api.getImdbDetail(navArgs.imdbId, "en").doRequest<VideoInfo>()
        }.onSuccess { videoInfo ->
            val targetInfo = if (videoInfo.imdb_info?.parent_imdb_info != null) {
                videoInfo.imdb_info?.parent_imdb_info
            } else {
                videoInfo.imdb_info
            }
            targetInfo?.let { info ->
                val images =
                    ArrayList((info.posters.orEmpty() + info.backdrops.orEmpty()).toMediaPosters())
                val selectedIndex = images.indexOfFirst { it.url == navArgs.poster }
                // Append the requested poster when it is not part of the gallery
                if (selectedIndex == -1) {
                    if (navArgs.poster.isNotBlank()) {
                        images.add(
                            MediaPoster(url = navArgs.poster)
                        )
                    }
                }
                _uiState.update {
                    // With three images and an unmatched, non-blank poster, the poster becomes the
                    // fourth image and initIndex is 3. A blank, unmatched poster starts at 0, even
                    // for an empty list.
                    ImageViewerScreenState.Success(
                        list = images,
                        initIndex = if (selectedIndex != -1) selectedIndex
                        else if (navArgs.poster.isNotBlank()) images.lastIndex else 0
                    )
                }
            }
        }
    }
}
