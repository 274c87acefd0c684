/*
 * Backs a screen that creates a new album or, when given an album payload, edits an existing one.
 * Form fields live in Compose state. The picture list, sort direction and selection live in flows,
 * and `pictures` combines them for the UI. Each picture is identified by a string key: its local
 * path, or else its file fid. Saving first creates or edits the album to get its fid, then copies
 * cloud files into it, starts uploads for local files and refreshes the album list.
 */
package com.soltetec.diskpanda.feature.photo.impl.pages.createalbum

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.soltetec.diskpanda.core.common.WhileUiSubscribed as whileUiSubscribed
import com.soltetec.diskpanda.compose.model.CreateAlbumPictureFrom
import com.soltetec.diskpanda.feature.photo.api.bridge.AlbumCreationPickerResultStore
import com.soltetec.diskpanda.feature.photo.api.bridge.AlbumFileDto
import com.soltetec.diskpanda.feature.photo.api.bridge.ChooseAlbumCoverResult
import com.soltetec.diskpanda.feature.photo.api.bridge.CreateAlbumAppHost
import com.soltetec.diskpanda.feature.photo.api.bridge.CreateAlbumPictureDto
import com.soltetec.diskpanda.feature.photo.api.bridge.CreateAlbumSelectStatus
import com.soltetec.diskpanda.feature.photo.api.bridge.CreateAlbumStore
import com.soltetec.diskpanda.feature.photo.api.navigation.AlbumDetailNavPayload
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * A null `album` means create mode; a non-null one means edit mode and seeds the title,
 * introduction and cover thumb. `createAlbum` and `files` both branch on it.
 */
class CreateAlbumViewModel @AssistedInject constructor(
    @Assisted private val album: AlbumDetailNavPayload?,
    private val store: CreateAlbumStore,
    private val appHost: CreateAlbumAppHost,
    private val pickerResultStore: AlbumCreationPickerResultStore,
) : ViewModel() {

    /**
     * Only the optional album payload is passed in at creation time; the store, app host and
     * picker result store come from injection.
     */
    @AssistedFactory
    interface Factory {
        fun create(album: AlbumDetailNavPayload?): CreateAlbumViewModel
    }

    /**
     * Set true while `createAlbum` or the list-based `deleteSelect` is running, and reset on both
     * the success and the failure path.
     */
    var loading by mutableStateOf(false)
    var edit by mutableStateOf(false)

    /**
     * A cover comes either as a picked local URI (`coverUri`) or as a cloud file (`coverFid`).
     * `createAlbum` checks the fid first, so a non-blank fid wins over a URI.
     */
    var coverUri by mutableStateOf("")
    var coverThumb by mutableStateOf(album?.thumb.orEmpty())
    var coverFid by mutableStateOf("")
    var title by mutableStateOf(album?.name.orEmpty())
    var introduction by mutableStateOf(album?.remark.orEmpty())
    private val _reverseSort = MutableStateFlow(false)
    val reverseSort = _reverseSort.asStateFlow()
    /**
     * Holds selection keys. Every change assigns a new set instead of mutating this one, so the
     * StateFlow sees a different value and emits. `selectedPictures` exposes a read-only copy.
     */
    private val _selectPictures = MutableStateFlow(mutableSetOf<String>())
    val selectedPictures = _selectPictures.map { it.toSet() }.stateIn(
        scope = viewModelScope,
        started = whileUiSubscribed,
        initialValue = emptySet()
    )
    /**
     * Pictures chosen for the album, with the newest additions placed at the front by the add
     * methods.
     */
    private val _pictures = MutableStateFlow<List<CreateAlbumPictureDto>>(emptyList())
    /**
     * Reverses the list when `reverseSort` is on, then marks each item selected if its key is in
     * the selection. For example, with items [a, b], reverse on and selection {a}, the output is
     * [b, a(selected)].
     */
    val pictures: StateFlow<List<CreateAlbumPictureDto>> = combine(
        _reverseSort.combine(_pictures) { reverse, list ->
            if (reverse) list.reversed() else list
        },
        _selectPictures
    ) { list, selection ->
        list.map { picture ->
            picture.copy(isSelected = selection.contains(selectionKey(picture)))
        }
    }.stateIn(
        scope = viewModelScope,
        started = whileUiSubscribed,
        initialValue = emptyList()
    )

    /**
     * Kept in step by hand by the toggle and delete methods, not derived from `_selectPictures`.
     */
    private val _selectStatusUiState = MutableStateFlow(
        CreateAlbumSelectStatus(
            selectNum = 0,
            selectAll = false
        )
    )
    val selectStatusUiState: StateFlow<CreateAlbumSelectStatus> = _selectStatusUiState.asStateFlow()

    /**
     * Exists only in edit mode and is null when creating. Each new `_pictures` value makes
     * `flatMapLatest` drop the previous pager and ask the store for a new one built from the
     * current list. `cachedIn` keeps the paging data in `viewModelScope`.
     */
    val files = album?.let {
        _pictures
            .flatMapLatest { store.getEditModeFilePager(album, it) }
            .cachedIn(viewModelScope)
    }

    fun onTitleChanged(value: String) {
        title = value
    }

    fun onIntroductionChanged(value: String) {
        introduction = value
    }

    /**
     * All three cover fields are overwritten together, so the previous choice of either kind does
     * not linger.
     */
    fun applyCoverSelection(result: ChooseAlbumCoverResult) {
        coverUri = result.uri
        coverThumb = result.thumb
        coverFid = result.fid
    }

    /**
     * Each `consume` call yields null when nothing is pending, and `?.let` then skips it. Bulk
     * photos are added first, then the cover is applied.
     */
    fun consumePickerResults() {
        pickerResultStore.consumeBulkPhotos()?.let(::addFilePictures)
        pickerResultStore.consumeCover()?.let(::applyCoverSelection)
    }


    /**
     * A cover is required only when creating; an edited album keeps its existing cover when none
     * is chosen. A blank title stops in both modes before any coroutine starts.
     */
    fun createAlbum(context: Context, createSuccess: () -> Unit) {
        if (coverUri.isBlank() && coverFid.isBlank() && album == null) {
            appHost.showToast("Please choose a cover")
            return
        }
        if (title.isBlank()) {
            appHost.showToast("Title cannot be empty")
            return
        }
        viewModelScope.launch {
            try {
                loading = true
                // Gives the album fid used for the copies and uploads below. In create mode it
                // comes from the store; in edit mode it is the existing `album.fid`. A null result
                // is turned into "Save failed" by the elvis throw.
                val fid = if (album == null) {
                    if (coverFid.isNotBlank()) {
                        store.createAlbum(
                            name = title,
                            desc = introduction,
                            coverFid = coverFid
                        )
                    } else if (coverUri.isNotBlank()) {
                        // The cover is copied into cache under a millisecond-timestamp name so the
                        // store gets a real file. The copy is deleted once the store call
                        // finishes, whether or not it throws.
                        val coverFile = appHost.copyUriToCache(Uri.parse(coverUri), "${System.currentTimeMillis()}.jpg")
                            ?: throw IllegalStateException("Cover copy failed")
                        try {
                            store.createAlbumWithCoverFile(
                                name = title,
                                desc = introduction,
                                coverFile = coverFile
                            )
                        } finally {
                            coverFile.delete()
                        }
                    } else {
                        null
                    }
                } else {
                    if (coverFid.isNotBlank()) {
                        store.editAlbumWithCoverFid(
                            albumPayload = album,
                            coverFid = coverFid,
                            name = title,
                            desc = introduction
                        )
                        album.fid
                    } else if (coverUri.isNotBlank()) {
                        // Same cache copy and delete-in-finally as the create branch, using a
                        // millisecond-timestamp file name.
                        val coverFile = appHost.copyUriToCache(Uri.parse(coverUri), "${System.currentTimeMillis()}.jpg")
                            ?: throw IllegalStateException("Cover copy failed")
                        try {
                            store.editAlbumWithCoverFile(
                                albumPayload = album,
                                coverFile = coverFile,
                                name = title,
                                desc = introduction
                            )
                        } finally {
                            coverFile.delete()
                        }
                        album.fid
                    } else {
                        store.editAlbum(
                            albumPayload = album,
                            name = title,
                            desc = introduction
                        )
                        album.fid
                    }
                } ?: throw IllegalStateException("Save failed")

                // A picture with a local path is uploaded even if it also has a fid. Pictures with
                // neither a path nor a fid are dropped silently.
                val copyFidList = mutableListOf<AlbumFileDto>()
                val uploadLocalPaths = mutableListOf<Uri>()

                _pictures.value.forEach {
                    val localPath = it.localPath
                    val fileFid = it.fileFid
                    if (localPath != null) {
                        uploadLocalPaths.add(Uri.parse(localPath))
                    } else if (fileFid != null) {
                        copyFidList.add(
                            AlbumFileDto(
                                fid = fileFid,
                                parentId = it.parentId,
                                thumb = it.fileThumb,
                                fileName = it.fileName,
                                durationFormat = it.durationFormat
                            )
                        )
                    }
                }

                // One copy call runs per parent folder, concurrently. For example, three files
                // under parent A and two under parent B give two calls. `coroutineScope` waits for
                // all of them, and a failure cancels the others and reaches the catch below.
                coroutineScope {
                    copyFidList
                        .groupBy { it.parentId }
                        .values.map {
                            async {
                                store.copyFilesToAlbum(
                                    fids = it.map { album -> album.fid },
                                    toFid = fid
                                )
                            }
                        }.awaitAll()
                }

                // Uploads are handed to the app host with the album fid as their parent folder.
                if (uploadLocalPaths.isNotEmpty()) {
                    appHost.startUpload(
                        context = context,
                        localUris = uploadLocalPaths,
                        parentFid = fid
                    )
                }
                // The album list is refreshed only after the copies have finished and the upload
                // has been started.
                store.refreshAlbumList()
                loading = false
                appHost.showToast("Save success")
                // The success callback runs on the main dispatcher, after the toast.
                withContext(Dispatchers.Main) {
                    createSuccess()
                }
            } catch (e: Exception) {
                loading = false
                appHost.showToast("Save failed:${e.message}")
            }
        }
    }

    fun switchReverse() {
        _reverseSort.update { !it }
    }

    /**
     * Reads `wasSelected` before the update, then flips the key. The total for "select all" is the
     * full size of `_pictures`.
     */
    fun togglePictureSelect(createAlbumPicture: CreateAlbumPictureDto) {
        viewModelScope.launch {
            val key = selectionKey(createAlbumPicture)
            val wasSelected = _selectPictures.value.contains(key)
            _selectPictures.update { selection ->
                selection.toMutableSet().apply {
                    if (wasSelected) {
                        remove(key)
                    } else {
                        add(key)
                    }
                }
            }
            updateSelectStatus(_pictures.value.size)
        }
    }

    /**
     * If "select all" is already on, clears everything. Otherwise selects every key in `list`. For
     * example, four items where two share a key give selectNum 3 and selectAll false, so the next
     * call selects again rather than clearing.
     */
    fun togglePictureSelectAll(list: List<CreateAlbumPictureDto>) {
        if (_selectStatusUiState.value.selectAll) {
            _selectStatusUiState.value = CreateAlbumSelectStatus(0, false)
            _selectPictures.value = mutableSetOf()
        } else {
            val selection = list.map(::selectionKey).toMutableSet()
            _selectStatusUiState.value = CreateAlbumSelectStatus(
                selectNum = selection.size,
                selectAll = selection.isNotEmpty() && selection.size == list.size
            )
            _selectPictures.value = selection
        }
    }

    /**
     * Selection is keyed by fid here. The caller passes the total because it is not known to this
     * class.
     */
    fun togglePictureFileSelect(file: AlbumFileDto, totalCount: Int) {
        viewModelScope.launch {
            val wasSelected = _selectPictures.value.contains(file.fid)
            _selectPictures.update { selection ->
                selection.toMutableSet().apply {
                    if (wasSelected) remove(file.fid) else add(file.fid)
                }
            }
            updateSelectStatus(totalCount)
        }
    }

    /**
     * Like `togglePictureSelectAll`, but for a mixed list. Items of other types, and pictures with
     * a blank key, are skipped, which keeps `selectAll` false.
     */
    fun toggleSelectAll(list: List<Any>) {
        if (_selectStatusUiState.value.selectAll) {
            _selectStatusUiState.value = CreateAlbumSelectStatus(0, false)
            _selectPictures.value = mutableSetOf()
        } else {
            val selection = list.mapNotNull(::selectionKeyOrNull).toMutableSet()
            _selectStatusUiState.value = CreateAlbumSelectStatus(
                selectNum = selection.size,
                selectAll = selection.isNotEmpty() && selection.size == list.size
            )
            _selectPictures.value = selection
        }
    }

    /**
     * Removes selected pictures from the local list only; no store call is made. It then clears
     * the selection and the status.
     */
    fun deleteSelect() {
        viewModelScope.launch {
            _pictures.update { list ->
                list.filter { picture -> !_selectPictures.value.contains(selectionKey(picture)) }
            }
            _selectPictures.value = mutableSetOf()
            _selectStatusUiState.value = CreateAlbumSelectStatus(0, false)
        }
    }

    /**
     * Each selected key is matched to the first item in `items` with that key. Cloud files are
     * deleted through the store, and local pictures are then removed by key. If the store throws,
     * the selection is kept, `loading` is reset and a toast is shown.
     */
    fun deleteSelect(items: List<Any>, deleteSuccess: () -> Unit) {
        viewModelScope.launch {
            try {
                val onlineFileFids = mutableListOf<String>()
                val localFids = mutableListOf<CreateAlbumPictureDto>()
                loading = true
                val selected = _selectPictures.value
                selected.forEach { key ->
                    when (val item = items.firstOrNull { selectionKeyOrNull(it) == key }) {
                        is CreateAlbumPictureDto -> localFids.add(item)
                        is AlbumFileDto -> onlineFileFids.add(item.fid)
                        else -> Unit
                    }
                }
                if (onlineFileFids.isNotEmpty()) {
                    store.deleteOnlineFiles(onlineFileFids)
                }
                if (localFids.isNotEmpty()) {
                    _pictures.update { list ->
                        list.filter { picture -> !_selectPictures.value.contains(selectionKey(picture)) }
                    }
                }
                _selectPictures.value = mutableSetOf()
                _selectStatusUiState.value = CreateAlbumSelectStatus(0, false)
                withContext(Dispatchers.Main) {
                    deleteSuccess()
                }
                loading = false
            } catch (e: Exception) {
                loading = false
                appHost.showToast("Delete failed:${e.message}")
            }
        }
    }

    /**
     * Skips files whose fid is already in the list or in `existsFiles`, then puts the new ones in
     * front. Duplicates within `files` itself are not filtered here.
     */
    fun addFilePictures(files: List<AlbumFileDto>, existsFiles: List<AlbumFileDto>? = null) {
        viewModelScope.launch {
            _pictures.update { currentList ->
                val uniqueFiles = files
                    .filter { newFile ->
                        currentList.none { it.fileFid == newFile.fid } &&
                            existsFiles.orEmpty().none { it.fid == newFile.fid }
                    }
                    .map { fileDto ->
                        CreateAlbumPictureDto(
                            from = CreateAlbumPictureFrom.MY,
                            fileFid = fileDto.fid,
                            fileThumb = fileDto.thumb,
                            fileName = fileDto.fileName,
                            durationFormat = fileDto.durationFormat,
                            parentId = fileDto.parentId
                        )
                    }

                uniqueFiles + currentList
            }
        }
    }

    /**
     * Deduplicates by local path against the current list only, then puts new entries in front.
     */
    fun addLocalPictures(paths: List<String>) {
        viewModelScope.launch {
            _pictures.update { currentList ->
                val existingPaths = currentList.mapNotNull { it.localPath }.toSet()
                val newPictures = paths
                    .filter { it !in existingPaths }
                    .map { path ->
                        CreateAlbumPictureDto(
                            from = CreateAlbumPictureFrom.LOCAL,
                            localPath = path
                        )
                    }
                newPictures + currentList
            }
        }
    }

    /**
     * Parses the JSON through the store and then uses the list overload.
     */
    fun addFilePictures(json: String) {
        viewModelScope.launch {
            addFilePictures(store.parseFileModelsFromJson(json))
        }
    }

    /**
     * Returns the local paths in stored order, which ignores the reverse-sort toggle.
     */
    fun localPicturePaths(): List<String> = _pictures.value.mapNotNull { it.localPath }


    /**
     * A picture with neither a path nor a fid gets the empty string as its key.
     */
    private fun selectionKey(createAlbumPicture: CreateAlbumPictureDto): String {
        return createAlbumPicture.localPath ?: createAlbumPicture.fileFid.orEmpty()
    }

    /**
     * Turns blank picture keys into null so they are never counted as selected. An `AlbumFileDto`
     * is keyed by its fid.
     */
    private fun selectionKeyOrNull(file: Any): String? {
        return when (file) {
            is CreateAlbumPictureDto -> selectionKey(file).takeIf { it.isNotBlank() }
            is AlbumFileDto -> file.fid
            else -> null
        }
    }

    /**
     * For example, 3 selected out of a total of 3 sets `selectAll` true. A total of 0 always gives
     * false.
     */
    private fun updateSelectStatus(totalCount: Int) {
        val selectedSize = _selectPictures.value.size
        _selectStatusUiState.update {
            it.copy(
                selectNum = selectedSize,
                selectAll = totalCount > 0 && selectedSize == totalCount
            )
        }
    }
}
