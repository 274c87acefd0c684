/*
 * Backs a screen that either creates a new music playlist or edits the one passed in the
 * navigation arguments, depending on whether musicList is null. The file list, the selected fids
 * and the cover choice live in separate flows, and combine merges them into the UI state, the
 * per-item selection and the select-all status. saveMusicList picks a create or edit request from
 * coverFid and coverUri and sends the fids in their current order. It then signals
 * MusicListRefreshState, which the init collector answers in edit mode by refetching the cover.
 */
package com.soltetec.diskpanda.compose.ui.music

import android.net.Uri
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ramcosta.composedestinations.generated.navArgs
import com.ramcosta.composedestinations.generated.destinations.CreateMusicListScreenDestinationNavArgs
import com.soltetec.diskpanda.compose.data.MusicListRefreshState
import com.soltetec.diskpanda.compose.ui.main.file.SelectStatusUiState
import com.soltetec.diskpanda.core.common.WhileUiSubscribed as whileUiSubscribed
import com.soltetec.diskpanda.db.dao.MusicFileDao
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.FileUtils
import com.soltetec.diskpanda.utils.UriUtils
import com.soltetec.diskpanda.utils.coroutine.doRequest
import com.soltetec.diskpanda.utils.coroutine.execute
import com.soltetec.diskpanda.utils.coroutine.requestUpload
import com.soltetec.diskpanda.utils.tool.ToastUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class CreateMusicListViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val musicFileDao: MusicFileDao
) : ViewModel() {
    private val navArgs = savedStateHandle.navArgs<CreateMusicListScreenDestinationNavArgs>()
    /**
     * A null musicList means a new playlist is being created; every edit-only branch checks it.
     */
    internal val musicList = navArgs.musicList

    /**
     * Holds the files in display order, and this order is the order of the fids sent on save.
     */
    internal val _fileList: MutableStateFlow<List<FilePreviewModel>> = MutableStateFlow(listOf())

    var coverUri by mutableStateOf("")

    var coverFid by mutableStateOf("")

    /**
     * Starts true only when editing a list whose customCover equals 1.
     */
    private val _customCover = MutableStateFlow(musicList?.let { it.customCover == 1 } ?: false)
    val customCover = _customCover.asStateFlow()
    private val _coverThumb = MutableStateFlow("")
    /**
     * Turning custom off hides the thumb without clearing _coverThumb, so turning it back on shows
     * the previous thumb again.
     */
    val coverThumb = combine(_coverThumb, _customCover) { thumb, custom ->
        if (custom) thumb else ""
    }.stateIn(viewModelScope, SharingStarted.Lazily, "")

    internal val selectFileList = MutableStateFlow<Set<String>>(linkedSetOf())
    /**
     * Each file goes through copy with a flag telling whether its fid is in the current selection.
     */
    val fileList = combine(_fileList, selectFileList) { files, select ->
        files.map { it.copy(it, it.fid in select) }
    }.stateIn(viewModelScope, whileUiSubscribed, listOf())

    /**
     * When editing, loading starts true because init calls getFiles at once; a new list has
     * nothing to load.
     */
    private val _uiState = MutableStateFlow(
        if (musicList != null) {
            MusicListUiState(
                data = MusicListData(
                    edit = false,
                    reverseSort = false,
                    cover = musicList.cover ?: "",
                    images = musicList.images ?: listOf(),
                    title = musicList.name ?: "",
                    desc = musicList.desc ?: ""
                ), loading = true, error = ""
            )
        } else {
            MusicListUiState(
                data = MusicListData(
                    edit = false,
                    reverseSort = false,
                    cover = "",
                    images = listOf(),
                    title = "",
                    desc = ""
                ), loading = false, error = ""
            )
        }
    )

    /**
     * images is always replaced by the thumbs of the current files, so musicList.images only shows
     * until the first combined emission.
     */
    val uiState = combine(_fileList, _uiState) { files, state ->
        state.copy(state.data.copy(images = getImages(files)))
    }.stateIn(
        viewModelScope, SharingStarted.Lazily, if (musicList != null) {
            MusicListUiState(
                data = MusicListData(
                    edit = false,
                    reverseSort = false,
                    cover = musicList.cover ?: "",
                    images = musicList.images ?: listOf(),
                    title = musicList.name ?: "",
                    desc = musicList.desc ?: ""
                ), loading = true, error = ""
            )
        } else {
            MusicListUiState(
                data = MusicListData(
                    edit = false,
                    reverseSort = false,
                    cover = "",
                    images = listOf(),
                    title = "",
                    desc = ""
                ), loading = false, error = ""
            )
        }
    )

    /**
     * allSelected compares sizes, so an empty list with an empty selection gives 0 == 0 and
     * reports true.
     */
    val selectStatusUiState = combine(selectFileList, _fileList) { selectedSet, list ->
        SelectStatusUiState(
            selectedSet.size,
            selectedSet.size == list.size
        )
    }.stateIn(
        viewModelScope, whileUiSubscribed, SelectStatusUiState(0, false)
    )

    var loading by mutableStateOf(false)

    init {
        if (musicList != null) {
            getFiles(musicList.id)
            viewModelScope.launch {
                // drop(1) skips the first emission, so the cover is only refetched on later
                // refresh signals, such as the one saveMusicList sends.
                MusicListRefreshState.refreshState.drop(1).collect {
                    refreshCover(musicList.id)
                }
            }
        }
    }

    private suspend fun createMusicList(coverFid: String, name: String, desc: String): String {
        return withContext(Dispatchers.IO) {
            val result = doRequest(Api.createMusicList(name, desc, coverFid, _fileList.value.map { it.fid })) as HashMap<String, Any>
            // A missing playlist_id gives an empty id rather than an error.
            val id = result["playlist_id"] as String? ?: ""
            id
        }
    }

    internal fun getImageSize(file: File): Pair<Int, Int> {
        return FileUtils.getImgSize(file).let {
            // Takes the first two entries of the returned array as width and height.
            it[0] to it[1]
        }
    }

    private suspend fun createMusicList(file: File, name: String, desc: String): String {
        return withContext(Dispatchers.IO) {
            val (width, height) = getImageSize(file)
            val map = Api.createMusicListWithCover(
                name, desc,
                _fileList.value.map { it.fid },
                width, height
            )
            // The image is uploaded as the "playlist_cover" part, together with its measured size
            // and the current fids.
            val result = requestUpload(map, file, "playlist_cover") as HashMap<String, Any>

            val id = result["playlist_id"] as String? ?: ""
            id
        }
    }

    private suspend fun editMusicList(id: String, name: String, desc: String) {
        withContext(Dispatchers.IO) {
            doRequest(Api.editMusicList(id, name, desc, _fileList.value.map { it.fid }, null))
        }
    }

    private suspend fun editMusicList(id: String, coverFid: String, name: String, desc: String) {
        withContext(Dispatchers.IO) {
            doRequest(Api.editMusicList(id, name, desc, _fileList.value.map { it.fid }, coverFid))
        }
    }

    private suspend fun editMusicList(id: String, file: File, name: String, desc: String) {
        withContext(Dispatchers.IO) {
            val (width, height) = getImageSize(file)
            val map = Api.editMusicListWithCover(id, name, desc, width, height)
            // The current fids are added to the request map before the upload.
            map["fids"] = _fileList.value.map { it.fid }
            requestUpload(map, file, "playlist_cover")
        }
    }

    private fun getImages(files: List<FilePreviewModel>): List<String> {
        // Drops files whose thumb is null or blank, so the "?: \"\"" fallback never applies.
        return files.filter { !it.thumb.isNullOrBlank() }.map { it.thumb ?: "" }
    }

    private fun getFiles(id: String) {
        execute {
            doRequest(Api.getMusicListFiles(id)) as List<FilePreviewModel>
        }.onStart {
            // On error the previous file list stays, and only loading and the message change.
            _uiState.update { state ->
                state.copy(loading = true, error = "")
            }
        }.onSuccess { files ->
            _uiState.update { state ->
                state.copy(
                    loading = false,
                    error = ""
                )
            }
            _fileList.value = files
        }.onError { exception ->
            _uiState.update { state ->
                state.copy(loading = false, error = exception.message ?: exception.toString())
            }
        }
    }

    internal fun refreshCover(id: String) {
        execute {
            doRequest(Api.getMusicListInfo(id)) as MusicList
        }.onSuccess { list ->
            _coverThumb.value =
                if (list.customCover == 1 && list.cover != null) list.cover!! else ""
            _uiState.update { state ->
                state.copy(data = state.data.copy(cover = list.cover ?: ""))
            }
        }
    }

    private suspend fun saveCustom(id: String, custom: Boolean) {
        val requestBody = Api.toggleMusicListCoverCustom(id, custom)
        requestBody.doRequest<Any?>()
    }

    /**
     * Checks run in order: a blank title stops before any request. When editing, a coverFid wins
     * over coverUri, so a list with both set to "abc" and a local image is saved with "abc" and
     * the image is ignored.
     */
    fun saveMusicList(success: () -> Unit) {
        val data = _uiState.value.data
        if (data.title.isBlank()) {
            ToastUtils.showShort("Title cannot be empty")
            return
        }
        execute {
            if (musicList != null) {
                // The custom flag is sent before any edit request, so if it throws, the list
                // itself is not edited.
                saveCustom(musicList.id, _customCover.value)
                if (coverFid.isNotBlank()) {
                    editMusicList(musicList.id, coverFid, data.title, data.desc)
                    return@execute musicList.id
                }
                if (coverUri.isNotBlank()) {
                    // The image is copied to a cache file named after the current milliseconds. If
                    // the copy returns null, file!! throws and the save ends in onError, and
                    // finally removes the copy even when the upload fails.
                    val file = UriUtils.copyUri2Cache(Uri.parse(coverUri), "${System.currentTimeMillis()}.jpg")
                    try {
                        editMusicList(musicList.id, file!!, data.title, data.desc)
                    } finally {
                        file?.delete()
                    }
                    return@execute musicList.id
                }
                // With neither a fid nor a local image, the title, description and files are sent
                // and the cover is left unchanged.
                editMusicList(musicList.id, data.title, data.desc)
                musicList.id
            } else {
                // For a new list, a local image is uploaded only when no cover fid is set.
                // Otherwise the fid path is used, and the local image is ignored without being
                // copied to the cache.
                if (coverUri.isBlank() || coverFid.isNotBlank()) {
                    createMusicList(coverFid, data.title, data.desc)
                } else {
                    // Same cache copy and cleanup as the edit path, here used for creating with an
                    // uploaded cover.
                    val file = UriUtils.copyUri2Cache(Uri.parse(coverUri), "${System.currentTimeMillis()}.jpg")
                    try {
                        createMusicList(file!!, data.title, data.desc)
                    } finally {
                        file?.delete()
                    }
                }
            }
        }.onStart {
            loading = true
        }.onSuccess {
            loading = false
            if (musicList != null) {
                ToastUtils.showShort("Save successfully")
            } else {
                ToastUtils.showShort("Create successfully")
            }
            // In edit mode this also reaches the init collector, which refetches the cover after
            // the save.
            MusicListRefreshState.refresh()
            success.invoke()
        }.onError { exception ->
            loading = false
            // Shows the exception message, which may print as null.
            ToastUtils.showShort("Save failed:${exception.message}")
        }
    }

    fun updateCoverThumb(thumb: String) {
        // Picking a thumbnail switches on the custom cover, so coverThumb shows it at once.
        _customCover.value = true
        _coverThumb.value = thumb
    }

    /**
     * ui事件
     */
    internal var reverseSort = false
    fun addFiles(list: List<FilePreviewModel>) {
        // Replaces the whole list rather than appending, and fids already selected are not pruned.
        _fileList.value = list
    }

    fun deleteSelected() {
        val list = selectFileList.value.toList()
        // Example: files a, b, c with b selected become a, c, and the selection is empty.
        selectFileList.value = linkedSetOf()
        _fileList.value = _fileList.value.filter { it.fid !in list }
    }

    fun moveItem(from: Int, to: Int) {
        _fileList.update {
            val list = it.toMutableList()
            // Both indices must be in range, or an IndexOutOfBoundsException follows. Example: [a,
            // b, c] with from 0 and to 2 removes a to give [b, c], then inserts it at 2 to give
            // [b, c, a].
            list.add(to, list.removeAt(from))
            list
        }
    }

    fun onDescChanged(desc: String) {
        _uiState.update {
            it.copy(data = it.data.copy(desc = desc))
        }
    }

    fun onTitleChanged(title: String) {
        _uiState.update {
            it.copy(data = it.data.copy(title = title))
        }
    }

    fun refresh() {
        // With no musicList, the files are requested with an empty id.
        getFiles(musicList?.id ?: "")
    }

    fun toggleCustom(custom: Boolean) {
        // Only sent to the server when an existing list is saved.
        _customCover.value = custom
    }

    fun toggleEdit() {
        _uiState.update {
            it.copy(data = it.data.copy(edit = !it.data.edit))
        }
    }

    /**
     * Decides from the isSelected flag of the displayed item, so it must come from fileList, not
     * _fileList; a null fid is stored as an empty string.
     */
    fun toggleItemSelect(file: FilePreviewModel) {
        viewModelScope.launch {
            selectFileList.update {
                val set = it.toMutableSet()
                val fid = file.fid ?: ""
                if (file.isSelected) {
                    set.remove(fid)
                } else {
                    set.add(fid)
                }
                set
            }
        }
    }

    fun toggleReserveSort() {
        // Reverses the stored list itself, so a save after toggling sends the fids in reversed
        // order.
        reverseSort = !reverseSort
        _fileList.update {
            it.reversed()
        }
        _uiState.update {
            it.copy(data = it.data.copy(reverseSort = reverseSort))
        }
    }

    fun toggleSelectAll() {
        viewModelScope.launch {
            selectFileList.update {
                // Clears the selection when its size matches the list size, otherwise selects
                // every fid, with null fids mapped to an empty string.
                if (it.size == _fileList.value.size) {
                    linkedSetOf()
                } else {
                    _fileList.value.map { it.fid ?: "" }.toMutableSet()
                }
            }
        }
    }
}
