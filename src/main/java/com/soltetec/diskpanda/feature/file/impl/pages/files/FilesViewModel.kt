/*
 * Drives a folder-listing screen. It publishes the header state, the list's filter and preview
 * mode, a paged file stream, edit mode and the current selection. The navigation arguments seed
 * parentId, shareFid, fromUid and directoryContext, and the init block calls loadData. loadData
 * runs getFileInfo to fill uiState and loadFileList to fill fileListUiState. In folder mode it
 * also fetches the parent chain, rewrites the ids and pushes a new directoryContext, which
 * restarts both the pager and the list state through flatMapLatest. The selection set and its
 * counter are separate flows that the toggle, select-all and delete methods keep in step.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.files

import android.app.Activity
import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import androidx.paging.compose.LazyPagingItems
import com.android.resources.R
import com.soltetec.diskpanda.core.common.WhileUiSubscribed
import com.soltetec.diskpanda.core.model.FilePreviewMode
import com.soltetec.diskpanda.feature.file.api.bridge.FileAndParentInfoBridgeDto
import com.soltetec.diskpanda.feature.file.api.bridge.FilesStore
import com.soltetec.diskpanda.feature.file.api.bridge.decodeNavFileItemDto
import com.soltetec.diskpanda.feature.file.api.bridge.encodeNavJson
import com.soltetec.diskpanda.feature.file.api.bridge.toFileOpenPayload
import com.soltetec.diskpanda.feature.file.api.model.FileItemDto
import com.soltetec.diskpanda.feature.file.api.model.usefulFid
import com.soltetec.diskpanda.feature.file.api.model.usefulUid
import com.soltetec.diskpanda.feature.file.api.model.shouldShowShareHeader
import com.soltetec.diskpanda.feature.file.api.navigation.FileListNavArgs
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Created through Factory so callers supply navArgs, while Hilt injects the application context
 * and the store.
 */
class FilesViewModel @AssistedInject constructor(
    @param:ApplicationContext private val context: Context,
    private val filesStore: FilesStore,
    @Assisted val navArgs: FileListNavArgs
) : ViewModel() {
    /**
     * Starts as Loading; every path of the private getFileInfo, including its catch block,
     * replaces it with a Success value.
     */
    private val _uiState =
        MutableStateFlow<FilesInfoUiState>(FilesInfoUiState.Loading)
    val uiState = _uiState.asStateFlow()

    /**
     * Stays Loading until the combine in loadFileList emits for the first time.
     */
    private val _fileListUiState =
        MutableStateFlow<FileListUiState>(FileListUiState.Loading)

    val fileListUiState = _fileListUiState.asStateFlow()
    /**
     * selectNum is counted by hand in the toggle methods rather than read from the set's size, so
     * both must be updated together.
     */
    internal val _selectStatusUiState =
        MutableStateFlow(SelectStatusUiState(selectNum = 0, selectAll = false))
    val selectStatusUiState = _selectStatusUiState.asStateFlow()

    internal val _edit = MutableStateFlow<Boolean>(false)
    val edit = _edit.asStateFlow()


    /**
     * Each update in this class stores a new set instance; changing the current set in place would
     * compare equal and the StateFlow would not emit.
     */
    internal val selectItemsStream: MutableStateFlow<MutableSet<String>> =
        MutableStateFlow(mutableSetOf())
    /**
     * Read-only copy of the selection for the UI; it holds emptySet until it is collected.
     */
    val selectedFids: StateFlow<Set<String>> = selectItemsStream.map { it.toSet() }
        .stateIn(
            scope = viewModelScope,
            started = WhileUiSubscribed,
            initialValue = emptySet()
        )

    /**
     * These three are overwritten by loadData in folder mode, so later calls such as updateFilter
     * and deleteSelectFiles use the resolved ids.
     */
    var parentId: String = navArgs.parentId
    var shareFid: String = navArgs.shareFid
    var fromUid: String = navArgs.fromUid
    /**
     * Computed once from navArgs: null, "" or "0" gives true, and it does not change when loadData
     * replaces parentId.
     */
    val rootDir: Boolean = (navArgs.parentId.isNullOrEmpty() || navArgs.parentId == "0")
    private val showFolder = navArgs.showFolder
    /**
     * getFileInfo only checks whether this is blank to pick a branch; loadData replaces it with
     * the encoded payload of the resolved folder.
     */
    internal var json: String = navArgs.fileOpenNavJson
    private var lastJson: String = navArgs.lastFileOpenNavJson
    private var parentShareJson: String = navArgs.parentShareFileOpenNavJson
    private val showBack: Boolean = navArgs.showBack


    /**
     * Always assigned inside getFileInfo before it is read there; the two models below are read
     * only after an isInitialized check.
     */
    lateinit var filePreviewModel: FileItemDto

    private lateinit var lastFilePreviewModel: FileItemDto
    lateinit var parentShareFilePreviewModel: FileItemDto
    private var order: String = ""

    /**
     * Both loadFileList and pager are keyed on this value; assigning a new one cancels their
     * previous inner streams through flatMapLatest.
     */
    private val directoryContext = MutableStateFlow(DirectoryContext(parentId, shareFid, fromUid))

    var loadingDialog by mutableStateOf(false)

    val transfer = filesStore.getTransferStatus().stateIn(
        scope = viewModelScope, started = WhileUiSubscribed, initialValue = false
    )
    /**
     * Bound to parentId as it is when this field is initialized, which is before init runs
     * loadData.
     */
    val uploadingCount = filesStore.getUploadingCountByParentIdStream(parentId).stateIn(
        scope = viewModelScope, started = WhileUiSubscribed, initialValue = 0
    )


    /**
     * Runs after the initializers above it, so directoryContext already exists, but pager,
     * declared further down, is initialized after loadData returns.
     */
    init {
        loadData()
    }


    private fun loadFileList() {
        // Follows the folder's filter in viewModelScope and publishes the list state; the UI reads
        // the pages from pager, not from here.
        directoryContext.flatMapLatest { context ->
            filesStore.getFilterStream(context.parentId)
                .distinctUntilChanged()
                .flatMapLatest { dto ->
                    order = dto.sort.orEmpty()
                    // Emits whenever the filters list or the preview mode changes, and each
                    // emission rewrites the list state with the current filter dto.
                    combine(
                        filesStore.getFiltersStream(),
                        filesStore.getPreviewModeStream(
                            dto.sort.orEmpty(),
                            context.shareFid,
                            context.parentId,
                            context.fromUid,
                        ),
                    ) { list, mode ->
                        _fileListUiState.update {
                            // The mode string must match a FilePreviewMode constant name exactly,
                            // otherwise valueOf throws and ends this collection.
                            FileListUiState.Success(dto, list, FilePreviewMode.valueOf(mode))
                        }
                    }
                }
        }.launchIn(viewModelScope)
    }

    /**
     * Uses the same directory-then-filter chain as loadFileList with pages of 30. Because of
     * distinctUntilChanged, re-emitting an identical filter does not reload, and cachedIn keeps
     * loaded pages for as long as viewModelScope lives.
     */
    val pager = directoryContext
        .flatMapLatest { context ->
            filesStore.getFilterStream(context.parentId)
                .distinctUntilChanged()
                .flatMapLatest { dto ->
                    filesStore.getFileListPagingDataStream(
                        dto.sort.orEmpty(),
                        context.parentId,
                        context.shareFid,
                        context.fromUid,
                        30,
                    )
                }
        }.cachedIn(viewModelScope)


    fun cancelEdit() {
        this._edit.update { false }
    }


    fun switchEdit() {
        this._edit.update { !it }
    }

    /**
     * If every item is selected, this clears everything; otherwise it selects each fid in the
     * list. For a list of 5 items, selectNum becomes 5, but the set holds fewer entries if fids
     * repeat.
     */
    fun toggleSelectAll(list: List<FileItemDto>) {
        viewModelScope.launch {
            if (_selectStatusUiState.value.selectAll) {
                _selectStatusUiState.update { it.copy(selectAll = false, selectNum = 0) }
                selectItemsStream.update { mutableSetOf() }
            } else {
                _selectStatusUiState.update { it.copy(selectAll = true, selectNum = list.size) }
                selectItemsStream.update {
                    list.map { file -> file.fid }.toMutableSet()
                }
            }
        }
    }


    /**
     * Copies the set so callers cannot change the selection, keeping the order in which the fids
     * were added.
     */
    fun getSelectFids(): ArrayList<String> {
        return ArrayList(selectItemsStream.value)
    }


    /**
     * Keeps the given list's order and returns only the selected items present in it, so selected
     * fids missing from the list are dropped.
     */
    fun getSelectFilePreModels(list: List<FileItemDto>): ArrayList<FileItemDto> {
        val fileItemPreviewModels = list.filterTo(ArrayList()) { file ->
            selectItemsStream.value.contains(file.fid)
        }

        return fileItemPreviewModels
    }

    /**
     * True once getFileInfo has built the placeholder from parentShareJson or loadData has found
     * an entry with fidOrg.
     */
    fun isParentShareFileModel(): Boolean {
        return this::parentShareFilePreviewModel.isInitialized
    }

    /**
     * Resolves filePreviewModel and publishes a header state. If the folder shows a share header,
     * it then queries the store for notice, member count, avatars and comment count.
     */
    private fun getFileInfo() {
        viewModelScope.launch {
            try {
                // Only whether parentShareJson is blank matters here; its content is not parsed
                // and the placeholder is built from shareFid and fromUid.
                if (parentShareJson.isNotBlank()) {
                    if (!this@FilesViewModel::parentShareFilePreviewModel.isInitialized) {
                        parentShareFilePreviewModel =
                            FileItemDto(
                                shareFid,
                                "Share Parent",
                                true,
                                "",
                                isShared = true,
                                fidOrg = shareFid,
                                fromUid = fromUid
                            )
                    }
                }
                if (json.isNotBlank()) {
                    // This guard keeps the model that loadData assigned when it calls this method
                    // a second time.
                    if (!this@FilesViewModel::filePreviewModel.isInitialized) {
                        // If decoding returns null, the raw json string becomes the file name of
                        // the fallback item.
                        filePreviewModel = json.decodeNavFileItemDto(parentId, shareFid, fromUid)
                            ?: FileItemDto(
                                parentId,
                                json,
                                true,
                                "",
                                isShared = shareFid.isNotBlank() && shareFid != "0",
                                fidOrg = shareFid,
                                fromUid = fromUid
                            )
                    }
                    if (lastJson.isNotBlank()) {
                        if (!this@FilesViewModel::lastFilePreviewModel.isInitialized) {
                            lastFilePreviewModel = lastJson.decodeNavFileItemDto(lastJson, "", "")
                                ?: FileItemDto(
                                    lastJson,
                                    lastJson,
                                    true,
                                    ""
                                )
                        }
                    }
                } else {
                    // Reached only with blank json; loadData sets json before its second call, so
                    // that call takes the branch above.
                    filePreviewModel =
                        FileItemDto(
                            parentId,
                            context.getString(R.string.files),
                            true,
                            "",
                            isShared = !shareFid.isBlank() && shareFid != "0",
                            fidOrg = "",
                            fromUid = fromUid,
                            path = parentId
                        )
                }

                // A fid of "0" marks the top level: the files label goes in the third slot, no
                // share header is shown and the store is not queried.
                if (filePreviewModel.fid != "0") {
                    _uiState.update {
                        FilesInfoUiState.Success(
                            parentId,
                            filePreviewModel.fileName,
                            if (this@FilesViewModel::lastFilePreviewModel.isInitialized) lastFilePreviewModel.fileName else "",
                            "",
                            "",
                            filePreviewModel.shouldShowShareHeader(),
                            listOf(),
                            "",
                            showBack
                        )
                    }
                } else {
                    _uiState.update {
                        FilesInfoUiState.Success(
                            "0",
                            "",
                            context.getString(R.string.files),
                            "",
                            "",
                            false,
                            listOf(),
                            "",
                            showBack
                        )
                    }
                    return@launch
                }

                //Load parent folder info
                if (filePreviewModel.shouldShowShareHeader()) {
                    // Blank or "0" ids are treated as absent: fromUid "0" falls back to
                    // filePreviewModel.usefulUid, and shareFid "0" becomes "". A null result makes
                    // !! throw, and the catch below then publishes the plain state.
                    val info: FileAndParentInfoBridgeDto = filesStore.getFileAndParentInfo(
                        parentId,
                        fromUid?.takeIf { it.isNotBlank() && it != "0" }
                            ?: filePreviewModel.usefulUid,
                        shareFid?.takeIf { it.isNotBlank() && it != "0" } ?: ""
                    )!!
                    // Examples: 0 gives "Add a comment", 1 gives "1 comment", 7 gives "7
                    // comments".
                    val commentNum = info.commentNum
                    // Label of the comment counter
                    val commentText = if (commentNum == 0) {
                        "Add a comment"
                    } else if (commentNum == 1) {
                        "1 comment"
                    } else {
                        "$commentNum comments"
                    }
                    _uiState.update {
                        // Member counts up to 103 are shown as the number itself: 100 gives "100",
                        // 104 gives "99+".
                        FilesInfoUiState.Success(
                            parentId,
                            filePreviewModel.fileName,
                            if (this@FilesViewModel::lastFilePreviewModel.isInitialized) lastFilePreviewModel.fileName else "",
                            info.fileNotice,
                            if (info.totalUser > 103) "99+" else info.totalUser.toString(),
                            true,
                            info.avatars,
                            commentText,
                            showBack
                        )
                    }
                    return@launch
                }
                // Shown when the folder has no share header: names only, with no notice, members
                // or comments.
                _uiState.update {
                    FilesInfoUiState.Success(
                        parentId,
                        filePreviewModel.fileName,
                        if (this@FilesViewModel::lastFilePreviewModel.isInitialized) lastFilePreviewModel.fileName else "",
                        "",
                        "",
                        false,
                        listOf(),
                        "",
                        showBack
                    )
                }
            } catch (e: Exception) {
                // Any failure above, including the null check on the store result, ends in a plain
                // header with the names known so far.
                e.printStackTrace()
                _uiState.update {
                    FilesInfoUiState.Success(
                        parentId,
                        filePreviewModel.fileName,
                        if (this@FilesViewModel::lastFilePreviewModel.isInitialized) lastFilePreviewModel.fileName else "",
                        "",
                        "",
                        false,
                        listOf(),
                        "",
                        showBack
                    )
                }
            }
        }
    }

    /**
     * In both modes the header and list are set up at once from the navigation values; folder mode
     * then resolves the parent chain and refreshes both.
     */
    fun loadData() {
        if (showFolder) {
            getFileInfo()
            //Set up the file list
            loadFileList()

            //Load parent folder info
            viewModelScope.launch {
                try {
                    // Parent "0" needs no lookup: a single placeholder item with fid "0" stands in
                    // for the parent chain.
                    val files = if (parentId == "0") {
                        listOf(
                            FileItemDto(
                                parentId,
                                "FEB",
                                true,
                                ""
                            )
                        )
                    } else {
                        filesStore.getParentFileList(parentId)
                    }
                    // If this block throws, the second getFileInfo call is skipped and the header
                    // from the first call remains.
                    try {
                        // An empty chain leaves the ids unchanged but still reruns getFileInfo.
                        if (files.isNotEmpty()) {
                            val firstFile = files.first()
                            // fromUid is set here and may then be overridden, first by the first
                            // entry that has fidOrg and then by the last entry if it is shared;
                            // the last rule that applies wins.
                            if (firstFile.isShared) {
                                fromUid = firstFile.usefulUid
                            } else if (!firstFile.fidOrg.isNullOrEmpty() && firstFile.fidOrg != "0") {
                                shareFid = firstFile.usefulFid
                                fromUid = firstFile.usefulUid
                            }
                            filePreviewModel = firstFile
                            // From here on parentId is the first entry's usefulFid, and later
                            // calls use it.
                            parentId = firstFile.usefulFid
                            // Makes json non-blank so the next getFileInfo takes the decode
                            // branch, where the isInitialized guard keeps firstFile.
                            json = firstFile.toFileOpenPayload().encodeNavJson()

                            val lastFile = files.getOrNull(1)
                            if (lastFile != null) {
                                lastFilePreviewModel = lastFile
                            }
                            files.firstOrNull { !it.fidOrg.isNullOrEmpty() && it.fidOrg != "0" }
                                ?.let {
                                    parentShareFilePreviewModel = it
                                    shareFid = it.usefulFid
                                    fromUid = it.usefulUid
                                }
                            if (files.last().isShared) {
                                fromUid = files.last().usefulUid
                            }

                            // Publishing the resolved ids restarts the pager and the list state
                            // for the new folder.
                            directoryContext.value = DirectoryContext(parentId, shareFid, fromUid)
                        }
                        getFileInfo()
                    } catch (e: Exception) {

                    }

                } catch (e: Exception) {

                }
            }

        } else {
            getFileInfo()
            //Set up the file list
            loadFileList()
        }
    }

    /**
     * Removing an item always clears selectAll and decrements the count. Adding sets selectAll
     * once the count reaches totalNum: with totalNum 3 and selectNum 2, adding gives 3 >= 3, so
     * selectAll becomes true.
     */
    fun toggleItemSelect(filePreviewModel: FileItemDto, totalNum: Int) {
        viewModelScope.launch {
            if (selectItemsStream.value.contains(filePreviewModel.fid)) {
                selectItemsStream.update { currentSet ->
                    currentSet.toMutableSet().apply {
                        remove(filePreviewModel.fid)
                    }
                }
                _selectStatusUiState.update {
                    it.copy(selectAll = false, selectNum = it.selectNum - 1)
                }
            } else {
                selectItemsStream.update { currentSet ->
                    currentSet.toMutableSet().apply {
                        add(filePreviewModel.fid)
                    }
                }
                if (_selectStatusUiState.value.selectNum + 1 >= totalNum) {
                    _selectStatusUiState.update {
                        it.copy(selectAll = true, selectNum = it.selectNum + 1)
                    }
                } else {
                    _selectStatusUiState.update {
                        it.copy(selectAll = false, selectNum = it.selectNum + 1)
                    }
                }
            }
        }
    }

    /**
     * Sends a snapshot of the selected fids. Only after the store call returns are the selection
     * and counter cleared and the paging list refreshed. On failure the selection is kept and a
     * toast shows the error message.
     */
    fun deleteSelectFiles(pagingData: LazyPagingItems<FileItemDto>) {
        viewModelScope.launch {
            try {
                loadingDialog = true
                val selectFids = ArrayList(selectItemsStream.value)
                filesStore.deleteFile(selectFids, shareFid, fromUid)
                //reset select status
                selectItemsStream.update { mutableSetOf() }
                _selectStatusUiState.update {
                    it.copy(selectAll = false, selectNum = 0)
                }
                pagingData.refresh()
                Toast.makeText(context, "Deleted", Toast.LENGTH_SHORT).show()
                loadingDialog = false
            } catch (e: Exception) {
                loadingDialog = false
                Toast.makeText(context, "Delete failed:" + e.message, Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    /**
     * success runs only with a non-null result; a null makes !! throw, which hides the dialog and
     * shows the load-failed toast.
     */
    fun getFileInfo(fid: String, success: (file: FileAndParentInfoBridgeDto) -> Unit) {
        viewModelScope.launch {
            try {
                loadingDialog = true
                val file = filesStore.getFileInfo(fid)
                loadingDialog = false
                success(file!!)
            } catch (e: Exception) {
                loadingDialog = false
                Toast.makeText(context, "Load failed:" + e.message, Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    /**
     * Uses the current parentId, which may be the one loadData resolved instead of the navigation
     * value.
     */
    fun switchFileListMode() {
        viewModelScope.launch {
            filesStore.switchPreviewMode(parentId)
        }
    }

    /**
     * Updates the filter stored for parentId; a changed filter passes distinctUntilChanged and
     * restarts the paging stream with the new sort.
     */
    fun updateFilter(filterName: Int) {
        viewModelScope.launch {
            filesStore.updateFilter(parentId, filterName)
        }
    }

    /**
     * Runs navigateFileListArgs in viewModelScope with the tapped item and the navigation
     * callback.
     */
    fun navigate(
        filePreviewModel: FileItemDto, navigateToFileList: (navArgs: FileListNavArgs) -> Unit
    ) {
        viewModelScope.launch {
            navigateFileListArgs(
                filePreviewModel, navigateToFileList
            )
        }
    }

    /**
     * Outside folder mode this only pops. In folder mode, if a previous folder in the chain is
     * known, it pops and then opens that folder's list with showFolder set.
     */
    fun navigateToPreview(
        activity: Activity?, popBackStack: () -> Unit,
        navigateToFileList: (navArgs: FileListNavArgs) -> Unit
    ) {
        if (showFolder) {
            if (this::lastFilePreviewModel.isInitialized) {
                popBackStack()
                navigateToFileList(
                    FileListNavArgs(lastFilePreviewModel.fid, showFolder = true)
                )
                return
            } else {
                popBackStack()
                return
            }
        } else {
            popBackStack()
        }

    }

    /**
     * Hilt generates this; callers pass the navigation arguments that become navArgs.
     */
    @AssistedFactory
    interface Factory {
        fun create(navArgs: FileListNavArgs): FilesViewModel
    }
}
