/*
 * Backs a screen that either creates a music list or edits an existing one, depending on whether
 * musicListId is blank. Private MutableStateFlows hold the files, the selected fids, the cover
 * thumb, the custom-cover flag and the form state, and public StateFlows are built from them with
 * combine. Each file row gets isSelected from the fid set, and uiState gets its images from the
 * file thumbs. In edit mode, init loads the detail and reloads the cover on each store refresh; in
 * both modes it applies pending picker results. saveMusicList sends the form, cover and current
 * file order to the store and reports results as strings through a channel.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.createmusiclist

import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.core.common.WhileUiSubscribed as whileUiSubscribed
import com.soltetec.diskpanda.feature.music.api.bridge.ChooseMusicListCoverResult
import com.soltetec.diskpanda.feature.music.api.bridge.CreateMusicListFileItem
import com.soltetec.diskpanda.feature.music.api.bridge.CreateMusicListPickerResultStore
import com.soltetec.diskpanda.feature.music.api.bridge.CreateMusicListStore
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Holds the UI state for creating and editing a music list and saves it
 * through the CreateMusicListStore.
 */
class CreateMusicListViewModel @AssistedInject constructor(
    @Assisted("musicListId")
    private val musicListId: String = "",
    private val store: CreateMusicListStore,
    private val pickerResultStore: CreateMusicListPickerResultStore
): ViewModel() {
    @AssistedFactory
    interface Factory {
        fun create(@Assisted("musicListId") musicListId: String): CreateMusicListViewModel
    }

    /**
     * Fixed at construction: an empty or whitespace-only id means create mode, so nothing is
     * loaded and save passes that id through unchanged.
     */
    private val isEditMode = musicListId.isNotBlank()
    /**
     * Passed to every getMusicListDetail call, so a reload returns files in the direction the user
     * last toggled.
     */
    private var reverseSort = false
    
    private val _customCover = MutableStateFlow(false)
    val customCover = _customCover.asStateFlow()

    private val _coverThumb = MutableStateFlow("")

    /**
     * The stored thumb is kept while custom is off. For example, thumb "x" with custom false emits
     * "", and switching custom back on shows "x" again without another fetch.
     */
    val coverThumb = combine(_coverThumb, _customCover) { thumb, custom ->
        if (custom) thumb else ""
    }.stateIn(viewModelScope, SharingStarted.Eagerly, "")

    /**
     * Set only by picker results that carry no custom flag, and sent unchanged by saveMusicList.
     */
    var coverUri by mutableStateOf<String>("")

    var coverFid by mutableStateOf<String>("")

    var loading by mutableStateOf(false)
        /**
         * Only saveMusicList sets this, and it is separate from uiState.loading, which tracks the
         * detail load.
         */
        @VisibleForTesting set

    /**
     * A Channel() with no capacity argument is a rendezvous channel, so send suspends until a
     * collector receives; that is why every send runs inside a launched coroutine.
     */
    private val _eventChannel = Channel<String>()
    val eventChannelFlow = _eventChannel.receiveAsFlow()

    /**
     * Selection is stored as fids, so rows that share a fid are selected together.
     */
    private val selectFileList = MutableStateFlow<Set<String>>(LinkedHashSet())
    
    private val _fileList = MutableStateFlow<List<CreateMusicListFileItem>>(emptyList())
    val fileList = combine(_fileList, selectFileList) { fileList, selectSet ->
        fileList.map { file ->
            file.copy(isSelected = file.fid in selectSet)
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * Starts with loading true in edit mode, so the first frame already shows loading before
     * getFiles has started.
     */
    private fun defaultUiState(isLoading: Boolean) =
        MusicListUiState(
            data = MusicListData(false, false, "", emptyList(), "", ""),
            loading = isLoading,
            error = ""
        )
    
    private val _uiState = MutableStateFlow(defaultUiState(isEditMode))
    /**
     * images is recomputed from _fileList on every file change, so deleting, moving or reversing
     * files also updates the image list.
     */
    val uiState = combine(_fileList, _uiState) { files, state ->
        state.copy(data = state.data.copy(images = getImages(files)))
    }.stateIn(viewModelScope, SharingStarted.Eagerly, defaultUiState(isEditMode))

    init {
        if (isEditMode) {
            getFiles(musicListId)
            // Only listen for cover thumb refresh in edit mode
            viewModelScope.launch {
                // buffer(1) lets the refresh source emit without waiting for the collector, which
                // only launches a cover reload.
                store.refreshFlow
                    .buffer(1)
                    .collect {
                        // Only refresh cover thumb when in edit mode
                        refreshCover(musicListId)
                    }
            }
        }
        // Picks up results that were already pending before the collector below starts.
        consumePickerResults()
        // Always listen for new files from picker result store (in both create and edit mode)
        viewModelScope.launch {
            // Each emission replaces the whole list rather than appending to it. The value
            // returned by consumeFiles is ignored because it is only called to clear the pending
            // entry.
            pickerResultStore.filesResult.collect { newFiles ->
                addFiles(newFiles)
                // Clear the pending files after processing
                pickerResultStore.consumeFiles()
            }
        }
    }

    /**
     * selectAll compares counts only, so an empty list with no selection gives 0 == 0, which is
     * true.
     */
    val selectStatusUiState = combine(selectFileList, _fileList) { selectSet, fileList ->
        SelectStatusUiState(
            selectNum = selectSet.size,
            selectAll = selectSet.size == fileList.size
        )
    }.stateIn(viewModelScope, whileUiSubscribed, SelectStatusUiState(0, false))

    /**
     * On success, the loaded detail overwrites the title, description, cover, custom flag and file
     * list, so unsaved edits are lost. On failure, the current data is kept and only error is set.
     */
    private fun getFiles(musicListId: String) {
        viewModelScope.launch {
            _uiState.update {
                it.copy(loading = true, error = "")
            }
            runCatching {
                store.getMusicListDetail(musicListId, reverseSort)
            }.onSuccess { detail ->
                _customCover.value = detail.customCover
                _coverThumb.value = if (detail.customCover) detail.cover else ""
                _uiState.update {
                    it.copy(
                        data = it.data.copy(
                            cover = detail.cover,
                            title = detail.name,
                            desc = detail.desc
                        ),
                        loading = false,
                        error = ""
                    )
                }
                // The selection set is not cleared here, so any fid that is still present stays
                // selected after a reload.
                _fileList.value = detail.files
            }.onFailure { th ->
                _uiState.update {
                    it.copy(
                        loading = false,
                        error = th.message ?: "Failed to load music list details"
                    )
                }
            }
        }
    }

    /**
     * Keeps file order and skips blank thumbs. For example, thumbs ["a", "", "b"] give ["a", "b"].
     */
    private fun getImages(files: List<CreateMusicListFileItem>): List<String> {
        return files.filter { it.thumb.isNotBlank() }.map { it.thumb }
    }

    /**
     * Only refreshes the cover and cover thumb, not the file list.
     */
    private fun refreshCover(musicListId: String) {
        // Failures are dropped silently. The custom flag is not updated here, only the thumb and
        // the cover.
        viewModelScope.launch {
            runCatching {
                store.getMusicListDetail(musicListId, reverseSort)
            }.onSuccess { detail ->
                _coverThumb.value = if (detail.customCover) detail.cover else ""
                _uiState.update {
                    it.copy(
                        data = it.data.copy(
                            cover = detail.cover
                        )
                    )
                }
            }
        }
    }

    /**
     * Title and description live only in uiState until saveMusicList reads them.
     */
    fun onTitleChanged(title: String) {
        _uiState.update {
            it.copy(
                data = it.data.copy(title = title)
            )
        }
    }

    fun onDescChanged(desc: String) {
        _uiState.update {
            it.copy(
                data = it.data.copy(desc = desc)
            )
        }
    }

    /**
     * Replaces the current list; it does not merge into it.
     */
    fun addFiles(list: List<CreateMusicListFileItem>) {
        _fileList.value = list
    }

    /**
     * A null return means nothing is pending, and that step is then skipped.
     */
    fun consumePickerResults() {
        pickerResultStore.consumeFiles()?.let(::addFiles)
        pickerResultStore.consumeCover()?.let(::applyCoverResult)
    }

    /**
     * The selection is cleared first, then every item whose fid was selected is removed.
     */
    fun deleteSelected() {
        val selectedFids = selectFileList.value.toList()
        selectFileList.value = LinkedHashSet()
        val currentList = _fileList.value
        _fileList.value = currentList.filterNot { it.fid in selectedFids }
    }

    /**
     * toPosition is an index in the list after removal. For example, [A, B, C] moved from 0 to 2
     * becomes [B, C, A]. An index out of range throws IndexOutOfBoundsException.
     */
    fun moveItem(fromPosition: Int, toPosition: Int) {
        val currentList = _fileList.value.toMutableList()
        val item = currentList.removeAt(fromPosition)
        currentList.add(toPosition, item)
        _fileList.value = currentList
    }

    /**
     * Reverses the list in memory and records the flag, so later reloads ask the store for the
     * same order.
     */
    fun toggleReserveSort() {
        reverseSort = !reverseSort
        _fileList.value = _fileList.value.reversed()
        _uiState.update {
            it.copy(
                data = it.data.copy(
                    reverseSort = reverseSort
                )
            )
        }
    }

    /**
     * If the number of selected fids equals the list size, the selection is cleared; otherwise
     * every fid is selected.
     */
    fun toggleSelectAll() {
        viewModelScope.launch {
            selectFileList.update {
                if (it.size == _fileList.value.size) {
                    LinkedHashSet()
                } else {
                    _fileList.value.map { item -> item.fid }.toMutableSet()
                }
            }
        }
    }

    /**
     * Whether the fid is added or removed depends on the passed item's isSelected, which fileList
     * fills from the selection set.
     */
    fun toggleItemSelect(file: CreateMusicListFileItem) {
        viewModelScope.launch {
            selectFileList.update {
                val result = it.toMutableSet()
                if (file.isSelected) {
                    result.remove(file.fid)
                } else {
                    result.add(file.fid)
                }
                result
            }
        }
    }

    /**
     * Only changes the flag; the thumb is kept for coverThumb to show again later.
     */
    fun toggleCustom(checked: Boolean) {
        _customCover.value = checked
    }

    /**
     * Picking a thumb also turns the custom cover on.
     */
    fun updateCoverThumb(thumb: String) {
        _customCover.value = true
        _coverThumb.value = thumb
    }

    fun applyPickerCover(result: ChooseMusicListCoverResult) {
        applyCoverResult(result)
    }

    /**
     * A result with a custom value only syncs the flag and leaves the uri, fid and thumb
     * unchanged.
     */
    private fun applyCoverResult(result: ChooseMusicListCoverResult) {
        val updatedCustom = result.custom
        if (updatedCustom == null) {
            coverUri = result.uri
            coverFid = result.fid
            updateCoverThumb(result.thumb)
        } else {
            // if custom has value, always prioritize syncing with it.
            toggleCustom(updatedCustom)
        }
    }

    fun saveMusicList(success: () -> Unit) {
        val name = _uiState.value.data.title
        val desc = _uiState.value.data.desc
        
        // A title such as "  " counts as blank: a message is sent and the store is never called.
        if (name.isBlank()) {
            viewModelScope.launch {
                _eventChannel.send("Title cannot be empty")
            }
            return
        }

        viewModelScope.launch {
            loading = true
            runCatching {
                store.saveMusicList(
                    musicListId = musicListId,
                    title = name,
                    desc = desc,
                    coverUri = coverUri,
                    coverFid = coverFid,
                    customCover = _customCover.value,
                    files = _fileList.value
                )
            }.also {
                // also runs before both onSuccess and onFailure, so loading is reset whatever the
                // result.
                loading = false
            }.onSuccess {
                _eventChannel.send(if (isEditMode) "Save successfully" else "Create successfully")
                // Runs after the send returns, which needs a collector to receive the message
                // first.
                success()
            }.onFailure {
                _eventChannel.send("Save failed: ${it.message}")
            }
        }
    }

    /**
     * Has no effect in create mode. In edit mode it reloads and overwrites unsaved edits.
     */
    fun refresh() {
        if (isEditMode) {
            getFiles(musicListId)
        }
    }

    /**
     * Flips only the edit flag in the data; no files or selection change.
     */
    fun toggleEdit() {
        _uiState.update {
            it.copy(
                data = it.data.copy(
                    edit = !it.data.edit
                )
            )
        }
    }
}
