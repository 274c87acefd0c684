/*
 * Lists albums and copies the file named by the navigation argument into an album the user picks.
 * The paged album list is rebuilt whenever the repository signals a refresh. addToAlbum sends the
 * copy request and toggles an observable loading flag around it.
 */
package com.soltetec.diskpanda.compose.ui.theater.folder

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.ramcosta.composedestinations.generated.navArgs
import com.ramcosta.composedestinations.generated.destinations.AddPhotoToAlbumScreenDestinationNavArgs
import com.soltetec.diskpanda.compose.data.repository.album.AlbumListRepository
import com.soltetec.diskpanda.compose.data.source.network.file.FileCommonDataSource
import com.soltetec.diskpanda.compose.model.Album
import com.soltetec.diskpanda.utils.coroutine.execute
import com.soltetec.diskpanda.utils.tool.ToastUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest

@HiltViewModel
class AddPhotoToAlbumViewModel @Inject constructor(
    private val albumListRepository: AlbumListRepository,
    private val fileCommonDataSource: FileCommonDataSource,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * Read once from the screen's navigation arguments; this is the only file addToAlbum copies.
     */
    private val fid: String = savedStateHandle.navArgs<AddPhotoToAlbumScreenDestinationNavArgs>().fid

    /**
     * Set true when the copy starts and reset in onFinally, so it returns to false after both
     * success and failure.
     */
    var loading by mutableStateOf(false)

    // Reloads the album list every time the repository signals a refresh
    @OptIn(ExperimentalCoroutinesApi::class)
    val files: Flow<PagingData<Album>> = albumListRepository.refreshState.flatMapLatest {
        // flatMapLatest drops the previous stream on each refresh, and cachedIn keeps loaded pages
        // for the ViewModel's lifetime.
        albumListRepository.getAlbumListPagingDataStream("add_time_desc")
    }.cachedIn(viewModelScope)

    fun addToAlbum(albumFid: String, success: () -> Unit) {
        execute {
            fileCommonDataSource.copyFiles(listOf(fid), albumFid, true)
        }.onStart {
            loading = true
        }.onSuccess {
            ToastUtils.showShort("Added")
            // Runs only after a successful copy, after the toast.
            success()
        }.onError {
            ToastUtils.showShort("Add failed:${it.message}")
        }.onFinally {
            loading = false
        }
    }
}
