/*
 * Streams a movie's downloadable files and looks up single-file details for a screen, exposing
 * both as observable state. The assisted imdbId picks which list the store streams, and init
 * starts collecting as soon as the view model is created, for as long as viewModelScope lives. Two
 * Compose-backed flags report progress: refreshing follows the list stream, and loading covers
 * single-file lookups plus the LoadView show and hide calls.
 */
package com.soltetec.diskpanda.feature.media.impl.pages.moviedownload

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.feature.media.api.bridge.FilePreviewBridgeDto
import com.soltetec.diskpanda.core.ui.LoadView
import com.soltetec.diskpanda.feature.media.api.bridge.FileAndParentInfoBridgeDto
import com.soltetec.diskpanda.feature.media.api.bridge.MovieDownloadStore
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.util.ArrayList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MovieDownloadViewModel @AssistedInject constructor(
    private val store: MovieDownloadStore,
    @Assisted private val imdbId: String
) : ViewModel(), LoadView {

    @AssistedFactory
    interface Factory {
        fun create(imdbId: String): MovieDownloadViewModel
    }

    /**
     * Starts empty, so fileList emits an empty list before the store's first emission.
     */
    private val _files = MutableStateFlow<List<FilePreviewBridgeDto>>(ArrayList())
    val fileList: StateFlow<List<FilePreviewBridgeDto>> = _files.asStateFlow()
    private val loadingState = mutableStateOf(false)
    /**
     * Starts true so a refresh indicator can show before any list arrives.
     */
    private val refreshingState = mutableStateOf(true)
    var loading: Boolean
        get() = loadingState.value
        set(value) {
            loadingState.value = value
        }
    var refreshing: Boolean
        get() = refreshingState.value
        set(value) {
            refreshingState.value = value
        }

    init {
        viewModelScope.launch {
            try {
                refreshing = true
                store.getMovieDownloadFilesFlow(imdbId)
                    .collectLatest { list ->
                        _files.update { list }
                        refreshing = false
                    }
            } catch (_: Exception) {
                refreshing = false
            }
        }
    }

    fun getFileInfo(
        fid: String,
        success: (FileAndParentInfoBridgeDto) -> Unit,
        error: (String) -> Unit
    ) {
        // loading is reset before either callback runs, so callbacks see it false; a message-less
        // exception reports "Load failed".
        viewModelScope.launch {
            try {
                loading = true
                val dto = store.getFileAndParentInfo(fid)
                loading = false
                success(dto)
            } catch (e: Exception) {
                loading = false
                error(e.message ?: "Load failed")
            }
        }
    }

    override fun hideLoadingView() {
        loading = false
    }

    override fun showLoadingView() {
        loading = true
    }

    /**
     * These page-level hooks do nothing; only the loading flag reacts to LoadView.
     */
    override fun showLoadingPage() {}
    override fun hideLoadingPage() {}
    override fun showErrorPage() {}
}
