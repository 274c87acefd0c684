/*
 * Holds the editable state of the create-or-edit-album screen and turns it into server calls. A
 * null album nav argument means a new album is being created, and a non-null one means an existing
 * album is being edited. Pending pictures come either from the user's files (keyed by fid) or from
 * local media (keyed by path) and sit in one list. The selection set holds those same keys. The
 * exposed pictures flow rebuilds each item's select flag from that set, so the toggle and delete
 * methods must use matching keys. createAlbum first resolves the album fid, then copies file
 * pictures and starts uploads of local ones into it.
 */
package com.soltetec.diskpanda.compose.ui.main.photo

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.luck.picture.lib.entity.LocalMedia
import com.ramcosta.composedestinations.generated.destinations.CreateAlbumScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.navArgs
import com.soltetec.diskpanda.compose.data.repository.album.AlbumListRepository
import com.soltetec.diskpanda.compose.data.repository.file.FileListRepository
import com.soltetec.diskpanda.compose.data.source.network.file.FileCommonDataSource
import com.soltetec.diskpanda.compose.model.CreateAlbumPicture
import com.soltetec.diskpanda.compose.model.CreateAlbumPictureFrom
import com.soltetec.diskpanda.compose.ui.main.file.SelectStatusUiState
import com.soltetec.diskpanda.core.common.WhileUiSubscribed as whileUiSubscribed
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.service.UploadService
import com.soltetec.diskpanda.utils.UriUtils
import com.soltetec.diskpanda.utils.tool.ToastUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import com.soltetec.diskpanda.model.isSelected

@HiltViewModel
class CreateAlbumViewModel @Inject constructor(
    private val albumListRepository: AlbumListRepository,
    private val fileListRepository: FileListRepository,
    private val fileCommonDataSource: FileCommonDataSource,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * Null when creating a new album; it also seeds the cover thumb, title and introduction, and
     * decides whether the files paging stream exists.
     */
    private val album = savedStateHandle.navArgs<CreateAlbumScreenDestinationNavArgs>().album
    var loading by mutableStateOf(false)

    /**
     * Exactly one of coverUri (a local image) or coverFid (an existing file) is expected to be
     * set; createAlbum checks coverFid first, so it wins if both are non-blank.
     */
    var coverUri by mutableStateOf("")

    var coverThumb by mutableStateOf(album?.thumb ?: "")

    var coverFid by mutableStateOf("")
    var title by mutableStateOf(album?.name ?: "")
    var introduction by mutableStateOf(album?.remark ?: "")

    private val _reverseSort = MutableStateFlow(false)
    var reverseSort: StateFlow<Boolean> = _reverseSort.asStateFlow()

    /**
     * Keys are the file fid for pictures from the user's files and the media path for local
     * pictures, matching what every toggle method adds.
     */
    private val selectPictures = MutableStateFlow<Set<String>>(mutableSetOf())
    private val _pictures = MutableStateFlow<List<CreateAlbumPicture>>(mutableListOf())
    /**
     * Display order is applied before the selection is merged, so reversing never changes which
     * items are selected. Only the emitted copies carry select flags; _pictures itself keeps
     * whatever select value it was created with.
     */
    val pictures = combine(
        _reverseSort, _pictures
    ) { reverse, pictures ->
        if (reverse) {
            pictures.reversed()
        } else {
            pictures
        }
    }.combine(selectPictures) { pictures, selectPictures ->
        pictures.map {
            if (it.filePreviewModel != null) {
                it.copy(select = selectPictures.contains(it.filePreviewModel!!.fid))
            } else {
                it.copy(select = selectPictures.contains(it.localMedia!!.path))
            }
        }
    }.stateIn(viewModelScope, whileUiSubscribed, listOf())

    var edit by mutableStateOf(false)

    private val _selectStatusUiState = MutableStateFlow(SelectStatusUiState(selectNum = 0, selectAll = false))
    val selectStatusUiState = _selectStatusUiState.asStateFlow()

    /**
     * Parses nothing here; the work is done by addFilePicturesAction on the view model's scope
     * with this instance passed in.
     */
    fun addFilePictures(json: String) {
        viewModelScope.launch {
            addFilePicturesAction(json, this@CreateAlbumViewModel)
        }
    }

    fun addLocalPictures(uris: ArrayList<LocalMedia>) {
        viewModelScope.launch {
            _pictures.update {
                val temp = it.toMutableList()
                // The filter compares against the list as it stood before this batch, so a path is
                // skipped only if a local picture with that path is already pending.
                temp.addAll(
                    uris
                        .filter { uri ->
                            temp.find { c ->
                                c.localMedia != null && c.localMedia!!.path == uri.path
                            } == null
                        }
                        .map { uri ->
                            CreateAlbumPicture(
                                from = CreateAlbumPictureFrom.LOCAL,
                                localMedia = uri,
                                select = false,
                            )
                        })
                temp
            }
        }
    }

    /**
     * Validation runs synchronously before any coroutine starts. A cover is required only when
     * creating, and a blank title is rejected in both modes.
     */
    fun createAlbum(context: Context, createSuccess: () -> Unit) {
        if (coverUri.isBlank() && coverFid.isBlank() && album == null) {
            ToastUtils.showShort("Please choose a cover")
            return
        }
        if (title.isBlank()) {
            ToastUtils.showShort("Title cannot be empty")
            return
        }
        viewModelScope.launch {
            try {
                loading = true
                // The create branch yields the new album's fid from the repository. The edit
                // branch picks one of three edit calls depending on whether the cover changed to a
                // file, to a local image or not at all, and then reuses the existing album's fid.
                val albumFid = if (album == null) {
                    // The cover is copied to cache even when coverFid will be used, and the copy
                    // is deleted once the create call returns or fails. With a blank coverUri,
                    // Uri.parse gives an empty Uri.
                    val file =
                        UriUtils.copyUri2Cache(Uri.parse(coverUri), "${System.currentTimeMillis()}" + ".jpg")
                    try {
                        if (coverFid.isNotBlank()) {
                            albumListRepository.createAlbum(coverFid, title, introduction)
                        } else {
                            // The temporary cover copy is deleted after the upload call returns
                            // or throws.
                            albumListRepository.createAlbum(file!!, title, introduction).apply {
                                file.delete()
                            }
                        }
                    } finally {
                        file?.delete()
                    }
                } else {
                    if (coverFid.isNotBlank()) {
                        albumListRepository.editAlbum(album.id, coverFid, title, introduction)
                    } else if (coverUri.isNotBlank()) {
                        val file =
                            UriUtils.copyUri2Cache(Uri.parse(coverUri), "${System.currentTimeMillis()}" + ".jpg")
                        albumListRepository.editAlbum(album.id, file!!, title, introduction)
                        file.delete()
                    } else {
                        albumListRepository.editAlbum(album.id, title, introduction)
                    }
                    album.fid
                }
                // Pending pictures are split by source: local ones are uploaded by UploadService,
                // and ones from the user's files are copied server-side. An item with neither
                // localMedia nor filePreviewModel is ignored.
                val filePreviewModels = mutableListOf<FilePreviewModel>()
                val localMedias = arrayListOf<Uri>()
                _pictures.value.forEach {
                    if (it.localMedia != null) {
                        localMedias.add(Uri.parse(it.localMedia!!.path))
                    } else if (it.filePreviewModel != null) {
                        filePreviewModels.add(it.filePreviewModel!!)
                    }
                }

                // Pictures from the user's files are copied into the album, one task per parent folder
                val filePreviewMap = filePreviewModels.groupBy { it.parent_id }
                // Each folder's picks are copied into the album by their fids in one request.
                if (filePreviewMap.isNotEmpty()) {
                    // The groups are copied concurrently and awaitAll rethrows the first failure,
                    // which the outer catch turns into a failure toast. For example, three picks
                    // in folder A and two in folder B make two copy requests.
                    filePreviewMap.map { (_, filePreviewList) ->
                        async {
                            fileCommonDataSource.copyFiles(
                                filePreviewList.map { it.fid ?: "" }, albumFid ?: "", true
                            )
                        }
                    }.awaitAll()
                }
                if (localMedias.isNotEmpty()) {
                    // Uploads are handed off to the service and not awaited, so "Save success" is
                    // shown before the local pictures have reached the album.
                    UploadService.start(context, localMedias, albumFid, "")
                }
                albumListRepository.refresh()
                loading = false
                ToastUtils.showShort("Save success")
                // The callback is run on the main dispatcher so it can navigate or touch UI
                // safely.
                withContext(Dispatchers.Main) {
                    createSuccess()
                }
            } catch (e: Exception) {
                loading = false
                ToastUtils.showShort("Save failed:${e.message}")
            }
        }
    }

    /**
     * Works on a mixed list of CreateAlbumPicture and FilePreviewModel items. Selected pending
     * pictures are only removed from the local list, while selected album files are deleted on the
     * server and the album list is refreshed.
     */
    fun deleteSelect(items: List<Any>, deleteSuccess: () -> Unit) {
        viewModelScope.launch {
            try {
                val deletePictures = mutableListOf<CreateAlbumPicture>()
                val deleteFiles = mutableListOf<FilePreviewModel>()
                loading = true
                // Each selected key is matched to the first item with the same path or fid. Keys
                // with no matching item, or matching an item of another type, fall through the
                // when and are dropped.
                selectPictures.value.forEach {
                    when (val k = items.find { a ->
                        when (a) {
                            is CreateAlbumPicture -> {
                                if (a.localMedia != null) {
                                    a.localMedia!!.path == it
                                } else {
                                    a.filePreviewModel?.fid == it
                                }
                            }

                            is FilePreviewModel -> {
                                a.fid == it
                            }

                            else -> {
                                false
                            }
                        }
                    }) {
                        is CreateAlbumPicture -> {
                            deletePictures.add(k)
                        }

                        is FilePreviewModel -> {
                            deleteFiles.add(k)
                        }
                    }
                }
                if (deleteFiles.isNotEmpty()) {
                    // All matched album files go in one delete request with their fids; a failure
                    // here skips the local removal and selection reset and shows the failure toast
                    // instead.
                    fileCommonDataSource.deleteFile(deleteFiles.map { it.fid ?: "" }, "", "")
                    albumListRepository.refresh()
                }
                if (deletePictures.isNotEmpty()) {
                    _pictures.update { pictures ->
                        pictures.toMutableList().apply {
                            removeAll(pictures.filter {
                                val fid = if (it.localMedia != null) {
                                    it.localMedia!!.path
                                } else {
                                    it.filePreviewModel?.fid
                                }
                                selectPictures.value.contains(fid)
                            })
                        }
                    }
                }
                // The selection is cleared only after both deletions, so the removal filter above
                // still sees the selected keys.
                selectPictures.value = mutableSetOf()
                _selectStatusUiState.update {
                    it.copy(
                        selectNum = 0,
                        selectAll = false,
                    )
                }
                withContext(Dispatchers.Main) {
                    deleteSuccess()
                }
                // loading is reset after the callback returns, so a callback that throws leaves it
                // to the catch block.
                loading = false
            } catch (e: Exception) {
                loading = false
                ToastUtils.showShort("Delete failed:${e.message}")
            }
        }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    val files: Flow<PagingData<Any>>? = if (album != null) {
        _pictures.flatMapLatest {
            fileListRepository.getFileListPagingDataStream(
                it, "update_desc", album.fid, "", "", false, 20
            )
        }.cachedIn(viewModelScope)
    } else {
        null
    }

    /**
     * Recomputed on every read from the unreversed pending list, giving only the local media in
     * insertion order.
     */
    val selectLocalMedias: List<LocalMedia>
        get() {
            return _pictures.value.filter {
                it.localMedia != null
            }.map {
                it.localMedia!!
            }
        }

    fun onIntroductionChanged(introduction: String) {
        this.introduction = introduction
    }

    fun onTitleChanged(title: String) {
        this.title = title
    }

    /**
     * Only flips display order; createAlbum still reads _pictures in insertion order.
     */
    fun switchReverse() {
        _reverseSort.update {
            !it
        }
    }

    /**
     * Whether to add or remove is decided by the model's isSelected extension rather than by the
     * current set. selectAll is true only when the set size equals totalCount; for example, with
     * totalCount 5, selecting the fifth file sets it.
     */
    fun togglePictureFileSelect(filePreviewModel: FilePreviewModel, totalCount: Int) {
        viewModelScope.launch {
            selectPictures.update { selectPictures ->
                selectPictures.toMutableSet().apply {
                    if (!filePreviewModel.isSelected) {
                        add(filePreviewModel.fid.orEmpty())
                    } else {
                        remove(filePreviewModel.fid.orEmpty())
                    }
                }
            }
            _selectStatusUiState.update {
                it.copy(
                    selectNum = selectPictures.value.size,
                    selectAll = selectPictures.value.size == totalCount
                )
            }
        }
    }

    /**
     * Uses the item's select flag to decide between add and remove, so the item must come from the
     * pictures flow, where that flag mirrors the selection set. Raw _pictures items may carry a
     * stale flag.
     */
    fun togglePictureSelect(createAlbumPicture: CreateAlbumPicture, index: Int) {
        viewModelScope.launch {
            selectPictures.update { selectPictures ->
                selectPictures.toMutableSet().apply {
                    if (createAlbumPicture.filePreviewModel != null) {
                        if (!createAlbumPicture.select) {
                            add(createAlbumPicture.filePreviewModel!!.fid.orEmpty())
                        } else {
                            remove(createAlbumPicture.filePreviewModel!!.fid.orEmpty())
                        }
                    } else if (createAlbumPicture.localMedia != null) {
                        if (!createAlbumPicture.select) {
                            add(createAlbumPicture.localMedia!!.path)
                        } else {
                            remove(createAlbumPicture.localMedia!!.path)
                        }
                    }
                }
            }
            // selectNum is recounted from the set. selectAll checks every pending picture's key
            // against the set, since select flags only exist on the combined pictures flow.
            _selectStatusUiState.update {
                it.copy(
                    selectNum = selectPictures.value.size,
                    selectAll = _pictures.value.count { p ->
                        selectPictures.value.contains(
                            if (p.filePreviewModel != null) p.filePreviewModel!!.fid.orEmpty() else p.localMedia?.path
                        )
                    } == _pictures.value.size
                )
            }
        }
    }

    /**
     * Acts as a toggle on the current selectAll flag: when set, it clears everything; otherwise it
     * selects the key of each item in the given list. selectNum is list.size, not the size of the
     * resulting set.
     */
    fun togglePictureSelectAll(list: List<CreateAlbumPicture>) {
        viewModelScope.launch {
            if (_selectStatusUiState.value.selectAll) {
                _selectStatusUiState.update {
                    it.copy(
                        selectNum = 0,
                        selectAll = false
                    )
                }
                selectPictures.update {
                    mutableSetOf()
                }
            } else {
                _selectStatusUiState.update {
                    it.copy(
                        selectNum = list.size,
                        selectAll = true
                    )
                }
                selectPictures.update {
                    list.map {
                        if (it.localMedia != null) {
                            it.localMedia!!.path
                        } else {
                            it.filePreviewModel?.fid ?: ""
                        }
                    }.toMutableSet()
                }
            }
        }
    }

    /**
     * Same toggle as togglePictureSelectAll but for the mixed album list, and it runs
     * synchronously rather than in a coroutine. Items of an unknown type contribute an
     * empty-string key.
     */
    fun toggleSelectAll(list: List<Any>) {
        if (_selectStatusUiState.value.selectAll) {
            _selectStatusUiState.update {
                it.copy(
                    selectNum = 0,
                    selectAll = false
                )
            }
            selectPictures.update {
                mutableSetOf()
            }
        } else {
            _selectStatusUiState.update {
                it.copy(
                    selectNum = list.size,
                    selectAll = true
                )
            }
            selectPictures.update {
                list.map {
                    when (it) {
                        is CreateAlbumPicture -> {
                            if (it.localMedia != null) {
                                it.localMedia!!.path
                            } else {
                                it.filePreviewModel?.fid ?: ""
                            }
                        }

                        is FilePreviewModel -> {
                            it.fid.orEmpty()
                        }

                        else -> {
                            ""
                        }
                    }
                }.toMutableSet()
            }
        }
    }

    /**
     * A file is skipped if its fid is already pending or appears in existsFiles, the album's
     * current contents when editing. For example, picking fids a and b when a is already pending
     * and b is already in the album adds nothing.
     */
    fun addFilePictures(files: List<FilePreviewModel>, existsFiles: List<FilePreviewModel>? = null) {
        viewModelScope.launch {
            _pictures.update {
                val temp = it.toMutableList()
                temp.addAll(
                    files
                        .filter { uri ->
                            temp.find { c ->
                                c.filePreviewModel != null && uri.fid == c.filePreviewModel!!.fid
                            } == null && existsFiles?.find { a ->
                                a.fid == uri.fid
                            } == null
                        }
                        .map { file ->
                            CreateAlbumPicture(
                                from = CreateAlbumPictureFrom.MY,
                                filePreviewModel = file,
                                select = false,
                            )
                        })
                temp
            }
        }
    }

    /**
     * Removes selected pictures only from the pending list, with no server call, then clears the
     * selection and counters.
     */
    fun deleteSelect() {
        viewModelScope.launch {
            _pictures.update { pictures ->
                pictures.toMutableList().apply {
                    removeAll(pictures.filter {
                        if (it.filePreviewModel != null) {
                            selectPictures.value.contains(it.filePreviewModel!!.fid)
                        } else {
                            selectPictures.value.contains(it.localMedia?.path)
                        }
                    })
                }
            }
            selectPictures.value = mutableSetOf()
            _selectStatusUiState.update {
                it.copy(
                    selectNum = 0,
                    selectAll = false,
                )
            }
        }
    }
}
