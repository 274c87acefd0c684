/*
 * Holds the state of an album detail screen: the album from the navigation arguments seeds a
 * success state, and a paged stream of its pictures is built from the repository's refresh state
 * combined with a local counter. Each emission with a positive repository state refetches the
 * album detail into the UI state, turning failures into an error state, and then restarts the
 * picture stream. Deletion runs in the view model scope, raising a loading flag around the
 * repository calls and reporting through a toast and a callback.
 */
package com.soltetec.diskpanda.compose.ui.main.photo

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.ramcosta.composedestinations.generated.navArgs
import com.ramcosta.composedestinations.generated.destinations.AlbumDetailScreenDestinationNavArgs
import com.soltetec.diskpanda.compose.data.repository.album.AlbumListRepository
import com.soltetec.diskpanda.compose.model.Album
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.tool.ToastUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class AlbumDetailVideoModel @Inject constructor(
    private val albumListRepository: AlbumListRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Compose state read by the screen; true only while deleteAlbum's repository calls run.
     */
    var loading by mutableStateOf(false)

    private val album: Album = savedStateHandle.navArgs<AlbumDetailScreenDestinationNavArgs>().album

    private val _uiState = MutableStateFlow<AlbumDetailUiState>(AlbumDetailUiState.Success(album))
    /**
     * Only changes of this counter matter: combine passes on the repository state alone, so each
     * bump re-emits that state and restarts the pager.
     */
    private val refresh = MutableStateFlow(0)

    val uiState: StateFlow<AlbumDetailUiState> = _uiState.asStateFlow()

    // Reloads the album detail on a positive refresh state, then streams the album's pictures
    @OptIn(ExperimentalCoroutinesApi::class)
    val filesPager: Flow<PagingData<FilePreviewModel>> = albumListRepository.refreshState
        .combine(refresh) { state, _ -> state }
        .map {
            // A state of zero or less skips the detail reload, but the picture stream below is
            // still restarted.
            if (it > 0) {
                try {
                    _uiState.update {
                        AlbumDetailUiState.Success(albumListRepository.getAlbumDetail(album.id))
                    }
                } catch (e: CancellationException) {
                    // Rethrown so cancellation stops the work instead of becoming an error state.
                    throw e
                } catch (e: Exception) {
                    _uiState.update {
                        AlbumDetailUiState.Error(e.message ?: "")
                    }
                }
            }
        }
        .catch { e ->
            _uiState.update {
                AlbumDetailUiState.Error(e.message ?: "")
            }
        }
        .transformLatest {
            emitAll(
                albumListRepository.getAlbumPictureListPagingDataStream("update_desc", album.fid)
            )
        }
        .cachedIn(viewModelScope)

    fun deleteAlbum(deleteSuccess: () -> Unit) {
        viewModelScope.launch {
            try {
                loading = true
                albumListRepository.deleteAlbum(album.id)
                albumListRepository.refresh()
                loading = false
                ToastUtils.showShort("Deleted")
                deleteSuccess.invoke()
            } catch (e: Exception) {
                // A failure in either call resets loading and shows the message; the callback is
                // not invoked.
                loading = false
                ToastUtils.showShort("Delete album error: ${e.message}")
            }
        }
    }

    fun refresh() {
        refresh.value += 1
    }

}
