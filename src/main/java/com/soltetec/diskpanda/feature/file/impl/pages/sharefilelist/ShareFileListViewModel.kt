/*
 * Backs a shared-file list screen. It loads a page source from a store built for the given type,
 * exposes that source's paged files, and keeps a UI state of loading, success or error. The first
 * load starts at creation, and the store's refresh signals trigger reloads. The More action shows
 * a loading dialog while the store prepares, then sends a navigation effect. List mode cycles only
 * while the state is Success.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.sharefilelist

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.soltetec.diskpanda.core.model.FilePreviewMode
import com.soltetec.diskpanda.feature.file.api.bridge.ShareFileListStore
import com.soltetec.diskpanda.feature.file.api.model.FileItemDto
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

class ShareFileListViewModel @AssistedInject constructor(
    storeFactory: ShareFileListStore.Factory,
    @Assisted private val type: Int
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(type: Int): ShareFileListViewModel
    }

    private val store = storeFactory.create(type)
    /**
     * Keeps the running load so the next load can cancel it first; otherwise an older, slower load
     * could overwrite a newer result.
     */
    private var loadPageSourceJob: Job? = null

    /**
     * This order sets the cycle that switchListMode steps through.
     */
    private val modeList = listOf(
        FilePreviewMode.LIST,
        FilePreviewMode.THUMB,
        FilePreviewMode.THUMB_NO_FILENAME,
        FilePreviewMode.STAGGERED,
    )

    private val _uiState = MutableStateFlow<ShareFileListState>(ShareFileListState.Loading)
    val uiState: StateFlow<ShareFileListState> = _uiState.asStateFlow()

    /**
     * receiveAsFlow hands each effect to one collector, so a navigation is consumed once, and the
     * buffer holds sends until a collector arrives.
     */
    private val effectChannel = Channel<ShareFileListEffect>(Channel.BUFFERED)
    val effects: Flow<ShareFileListEffect> = effectChannel.receiveAsFlow()

    /**
     * Stays null until the first successful load, which filterNotNull below relies on to keep the
     * pager silent until then.
     */
    private val pageSource = MutableStateFlow<ShareFileListStore.PageSource?>(null)

    /**
     * flatMapLatest drops the previous source's files when a new source is set, and cachedIn
     * shares the paging data across collectors for the view model's lifetime.
     */
    val pager = pageSource
        .filterNotNull()
        .flatMapLatest { it.files }
        .cachedIn(viewModelScope)

    init {
        loadPageSource()
        // Reload the page source whenever the store signals a refresh.
        viewModelScope.launch {
            store.refreshSignals.collect {
                loadPageSource()
            }
        }
    }

    private fun loadPageSource() {
        loadPageSourceJob?.cancel()
        loadPageSourceJob = viewModelScope.launch {
            try {
                val source = store.pageSource()
                // Read after the suspend call so a reload keeps the user's chosen mode; any
                // non-Success state falls back to LIST.
                val currentMode = (_uiState.value as? ShareFileListState.Success)?.mode ?: FilePreviewMode.LIST
                pageSource.value = source
                _uiState.value = ShareFileListState.Success(
                    myShareMore = source.myShareMore,
                    mode = currentMode,
                    loadingDialog = false
                )
            } catch (e: CancellationException) {
                // Rethrown so a load cancelled by a newer one is not reported as an Error state.
                throw e
            } catch (e: Exception) {
                // A null message becomes an empty string.
                _uiState.value = ShareFileListState.Error(e.message ?: "")
            }
        }
    }

    fun hideLoadingDialog() {
        val currentState = _uiState.value
        if (currentState is ShareFileListState.Success) {
            _uiState.value = currentState.copy(loadingDialog = false)
        }
    }

    fun onMoreClick(file: FileItemDto, onError: (String) -> Unit) {
        val currentState = _uiState.value
        // Taps are ignored unless the list has loaded.
        if (currentState !is ShareFileListState.Success) return
        viewModelScope.launch {
            try {
                // Every update copies the state current at that moment, so changes made to the
                // state during prepareMoreAction, such as a mode switch, are kept.
                (_uiState.value as? ShareFileListState.Success)?.let { _uiState.value = it.copy(loadingDialog = true) }
                store.prepareMoreAction(file.fid)
                // Dismisses the dialog before navigating, and does nothing if the state stopped
                // being Success meanwhile.
                hideLoadingDialog()
                effectChannel.send(ShareFileListEffect.NavigateToMore(file))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                hideLoadingDialog()
                onError(e.message ?: "")
            }
        }
    }

    fun reloadData() {
        // Takes the same path as a refresh signal, cancelling any load in progress.
        loadPageSource()
    }

    fun switchListMode() {
        val currentState = _uiState.value
        if (currentState !is ShareFileListState.Success) return
        // THUMB_NO_FILENAME at index 2 gives 3, STAGGERED; STAGGERED at index 3 gives 4 % 4 = 0,
        // LIST. A mode missing from the list gives -1 + 1 = 0, LIST.
        val nextModeIndex = (modeList.indexOf(currentState.mode) + 1) % modeList.size
        val nextMode = modeList[nextModeIndex]
        _uiState.value = currentState.copy(mode = nextMode)
    }
}
