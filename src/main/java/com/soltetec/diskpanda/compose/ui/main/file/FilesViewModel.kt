/*
 * Drives a file list screen. It reads its navigation arguments, works out the current folder and
 * its share context, and publishes the header info, a paged file list, and the edit and selection
 * state as flows for the UI. When showFolder is set, loadData first fetches the parent chain to
 * fill parentId, shareFid, fromUid and the lateinit preview models, and only then runs getFileInfo
 * and loadFileList. Otherwise those values come straight from the navigation arguments. The pager
 * reapplies the selected id set and FileState.changeState to every page without reloading it.
 */
package com.soltetec.diskpanda.compose.ui.main.file

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.Pager
import androidx.paging.cachedIn
import androidx.paging.map
import androidx.paging.compose.LazyPagingItems
import com.android.resources.R
import com.ramcosta.composedestinations.generated.navArgs
import com.ramcosta.composedestinations.generated.destinations.FileListScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.soltetec.diskpanda.compose.data.FileState
import com.soltetec.diskpanda.compose.data.repository.TransferStatusRepository
import com.soltetec.diskpanda.compose.data.repository.file.FileDirectoryInfoRepository
import com.soltetec.diskpanda.compose.data.repository.file.FileListFilterRepository
import com.soltetec.diskpanda.compose.data.repository.file.FileListModeRepository
import com.soltetec.diskpanda.compose.data.repository.file.FileListRepository
import com.soltetec.diskpanda.compose.data.source.network.file.FileCommonDataSource
import com.soltetec.diskpanda.compose.model.FileAndParentInfo
import com.soltetec.diskpanda.compose.paging.pagingsource.EmptyPageSource
import com.soltetec.diskpanda.core.common.WhileUiSubscribed
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.toJson
import com.soltetec.diskpanda.utils.helper.UploadFileHelper
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.utils.idEmpty
import com.soltetec.diskpanda.utils.getUsefulFid
import com.soltetec.diskpanda.utils.getUsefulUid
import com.soltetec.diskpanda.utils.isShareFile
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject
import java.util.concurrent.ConcurrentHashMap

/**
 * Hilt builds this with the SavedStateHandle that carries FileListNavArgs; the repositories marked
 * internal can be reached from other code in the module.
 */
@HiltViewModel
class FilesViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    savedStateHandle: SavedStateHandle,
    internal val fileDirectoryInfoRepository: FileDirectoryInfoRepository,
    internal val fileListRepository: FileListRepository,
    internal val fileListFilterRepository: FileListFilterRepository,
    internal val fileListModeRepository: FileListModeRepository,
    private val fileCommonDataSource: FileCommonDataSource,
    transferStatusRepository: TransferStatusRepository,
) : ViewModel() {
    /**
     * The navigation arguments are read once at construction; after that, values change only
     * through the setters below.
     */
    private val navArgs = savedStateHandle.navArgs<FileListNavArgs>()
    /**
     * Starts as the navigation value, but in showFolder mode loadData replaces it with the
     * resolved fid of the first parent entry.
     */
    internal var parentId: String = navArgs.parentId
        private set
    internal var shareFid: String = navArgs.shareFid
        private set
    internal var fromUid: String = navArgs.fromUid
        private set
    /**
     * Computed from the original navigation parentId, so it does not follow later setParentId
     * calls.
     */
    private val rootDir: Boolean = navArgs.parentId.idEmpty()
    private val showFolder: Boolean = navArgs.showFolder
    /**
     * The serialized current folder model; getFileInfo parses it only when filePreviewModel is
     * still unassigned, and writes a default root model here when it is blank.
     */
    internal var json: String = navArgs.filePreviewModelJson
    private var lastJson: String = navArgs.lastFilePreviewModelJson
    /**
     * Reading this lateinit before loadData or getFileInfo assigns it throws, which is why the
     * code checks isInitialized wherever it may still be missing.
     */
    lateinit var filePreviewModel: FilePreviewModel
    private lateinit var lastFilePreviewModel: FilePreviewModel

    /**
     * When not blank, getFileInfo parses this into parentShareFilePreviewModel, unless loadData
     * already set that model from the parent chain.
     */
    private var parentShareJson: String = navArgs.parentShareFilePreviewModelJson
    lateinit var parentShareFilePreviewModel: FilePreviewModel
    private val showBack: Boolean = navArgs.showBack
    internal var order: String = ""

    /**
     * Header state; starts Loading and is replaced by Success from getFileInfo, or by Error when
     * loadData fails.
     */
    private val _uiState: MutableStateFlow<FilesInfoUiState> = MutableStateFlow(FilesInfoUiState.Loading)
    private val uiState: StateFlow<FilesInfoUiState> = _uiState.asStateFlow()

    /**
     * List state, exposed read-only through getFileListUiState.
     */
    internal val _fileListUiState = MutableStateFlow<FileListUiState>(FileListUiState.Loading)
    private val fileListUiState =  _fileListUiState.asStateFlow()

    /**
     * selectNum counts the selected items; selectAll is true when the selected set covers all the
     * items the caller passed in.
     */
    private val _selectStatusUiState = MutableStateFlow(SelectStatusUiState(0, false))
    private val selectStatusUiState = _selectStatusUiState.asStateFlow()

    /**
     * Edit mode flag; switchEdit flips it and cancelEdit clears it.
     */
    internal val _edit = MutableStateFlow(false)
    private val edit = _edit.asStateFlow()

    /**
     * The selected fids are the source of truth for selection; the pager combines with this flow,
     * so every change re-maps the current page.
     */
    private val selectItemsStream = MutableStateFlow<Set<String>>(mutableSetOf())

    /**
     * Per-item local changes for the current PagingData generation; the pager clears both maps
     * when a new generation arrives.
     */
    internal val transferItems = ConcurrentHashMap<String, FilePreviewModel>()
    private val removeItems = ConcurrentHashMap<String, FilePreviewModel>()

    /**
     * True from the start when no folder lookup is needed; in showFolder mode loadData sets it to
     * true after the parent chain loads, and it stays false if that lookup throws.
     */
    internal val filePrepareState = MutableStateFlow(!showFolder)

    /**
     * Compose state shown as a blocking dialog during delete and file info calls; each of those
     * paths resets it on both success and failure.
     */
    var loadingDialog by mutableStateOf(false)

    /**
     * Shared while the UI is subscribed, and false until the repository emits.
     */
    private val transfer = transferStatusRepository.transferStatus.stateIn(
        scope = viewModelScope,
        started = WhileUiSubscribed,
        initialValue = false
    )
    /**
     * Uses parentId as it is during construction, so a later setParentId does not retarget this
     * stream; a null count maps to 0.
     */
    internal val uploadingCount = UploadFileHelper.getInstance().getUploadingCountByParentIdStream(parentId)
        .map { it ?: 0 }
        .stateIn(viewModelScope, WhileUiSubscribed, initialValue = 0)

    /**
     * Kotlin runs initializers in declaration order, so this runs after the state flows and
     * uploadingCount exist but before lastPageData and pager below are assigned.
     */
    init {
        loadData()
    }

    /**
     * The last PagingData seen by the pager, kept to tell a new generation apart from a
     * re-emission caused by a selection change.
     */
    private var lastPageData: PagingData<FilePreviewModel>? = null

    /**
     * specialPager receives only distinct filter values. Combining its output with
     * selectItemsStream re-emits the current page whenever the selection changes, and the first
     * cachedIn shares that mapped stream. The second combine then applies pending file change
     * events, and caching again lets every collector share one upstream.
     */
    private val pager: Flow<PagingData<FilePreviewModel>> =
        specialPager(fileListFilterRepository.getSelectFilter().distinctUntilChanged()).combine(selectItemsStream) { it, ids ->
            // A new PagingData generation invalidates the locally tracked item changes
            if(lastPageData != it) {
                // A selection change re-emits the same PagingData, so the maps are cleared only
                // when a new one arrives.
                lastPageData = it
                transferItems.clear()
                removeItems.clear()
            }
            it.map { file ->
                pagerSelection(file, ids)
            }
        }.cachedIn(viewModelScope).let {
            it.combine(FileState.changeState) { pagingData, fileChangedState ->
                if (fileChangedState != null) {
                    pagingData.map { file ->
                        transferPreview(fileChangedState, file)
                    }
                } else {
                    pagingData
                }
            }.cachedIn(viewModelScope)
        }

    /**
     * Each call builds a new Pager over an EmptyPageSource with a page size of 10, cached in
     * viewModelScope.
     */
    internal fun getEmptyPager(): Flow<PagingData<FilePreviewModel>> = Pager(
        config = PagingConfig(pageSize = 10),
        pagingSourceFactory = { EmptyPageSource<String, FilePreviewModel>() }).flow.cachedIn(viewModelScope)

    /**
     * In showFolder mode the parent chain must resolve before the header and list load, so both
     * run inside the same coroutine after the lookup; otherwise they start at once.
     */
    fun loadData() {
        if (showFolder) {
            viewModelScope.launch {
                try {
                    val parentFiles =
                        if (getParentId() == "0") {
                            arrayListOf(FilePreviewModel().apply {
                                fid = getParentId()
                                file_name = "FEB"
                            })
                        } else {
                            // A null result becomes an empty list, which skips all of the
                            // assignments below.
                            fileCommonDataSource.getParentFileList(getParentId()) ?: emptyList()
                        }
                    if (parentFiles.isNotEmpty()) {
                        // The first entry is taken as the current folder and the second, if
                        // present, as the folder to go back to in navigateToPreview.
                        val file =
                            parentFiles.first()
                        if (file.is_shared == 1) {
                            setFromUid(file.getUsefulUid())
                        } else {
                            if (!file.fid_org.idEmpty()) {
                                setShareFid(file.getUsefulFid())
                                setFromUid(file.getUsefulUid())
                            }
                        }
                        filePreviewModel = file
                        // Replaces the navigation parentId with the entry's useful fid;
                        // getFileInfo and loadFileList below read this resolved id.
                        this@FilesViewModel.setParentId(file.getUsefulFid())
                        json = file.toJson()
                        parentFiles.getOrNull(1)?.let {
                            lastJson = it.toJson()
                            lastFilePreviewModel = it
                        }
                        // These assignments run after the ones above and override them: the first
                        // entry with a fid_org sets shareFid and fromUid, and a shared last entry
                        // finally sets fromUid. For example, if the first and last entries are
                        // both shared, fromUid ends up as the last entry's uid.
                        parentFiles.firstOrNull {
                            !it.fid_org.idEmpty()
                        }?.let {
                            parentShareFilePreviewModel = it
                            parentShareJson = it.toJson()
                            setShareFid(it.getUsefulFid())
                            setFromUid(it.getUsefulUid())
                        }
                        if (parentFiles.last().is_shared == 1) {
                            setFromUid(parentFiles.last().getUsefulUid())
                        }
                    }

                    // Called only after the models are assigned, so getFileInfo skips parsing JSON
                    // for them and both calls see the resolved parentId.
                    getFileInfo()
                    loadFileList()

                    filePrepareState.update {
                        true
                    }
                } catch (e: Exception) {
                    _uiState.update {
                        FilesInfoUiState.Error(e.message ?: "")
                    }
                }


            }
        } else {
            // Without showFolder, the navigation values are used as they are.
            getFileInfo()
            loadFileList()
        }
    }

    /**
     * Builds the header in up to three steps: a fixed root header, then a quick header from the
     * models, then a share header with extra lookups.
     */
    private fun getFileInfo() {
        viewModelScope.launch {
            try {
                // Models are parsed from JSON only when loadData has not already assigned them.
                if (parentShareJson.isNotBlank() && !this@FilesViewModel::parentShareFilePreviewModel.isInitialized) {
                    parentShareFilePreviewModel = GSON.fromJson(parentShareJson, FilePreviewModel::class.java)
                }
                if (json.isNotBlank()) {
                    if (!this@FilesViewModel::filePreviewModel.isInitialized) {
                        filePreviewModel = GSON.fromJson(json, FilePreviewModel::class.java)
                    }
                    if (lastJson.isNotBlank() && !this@FilesViewModel::lastFilePreviewModel.isInitialized) {
                        lastFilePreviewModel = GSON.fromJson(lastJson, FilePreviewModel::class.java)
                    }
                } else {
                    // A blank json means the root folder, so a default model with fid "0" is
                    // created and saved back to json.
                    val model = FilePreviewModel().apply {
                        fid = "0"
                        file_name = context.getString(R.string.files)
                    }
                    json = GSON.toJson(model)
                    filePreviewModel = model
                }
                // The root gets a fixed header and returns before any share lookups.
                if (filePreviewModel.fid == "0") {
                    _uiState.update {
                        FilesInfoUiState.Success(
                            "0",
                            "",
                            context.getString(R.string.files),
                            "",
                            "",
                            false,
                            emptyList(),
                            "",
                            showBack
                        )
                    }
                    return@launch
                }
                // Emitted first with no notice, member or comment data, so the name appears before
                // the slower lookups finish.
                _uiState.update {
                    FilesInfoUiState.Success(
                        getParentId(),
                        filePreviewModel.file_name ?: "",
                        if (this@FilesViewModel::lastFilePreviewModel.isInitialized) lastFilePreviewModel.file_name ?: "" else "",
                        "",
                        "",
                        filePreviewModel.isShareFile(),
                        emptyList(),
                        "",
                        showBack)
                }
                // Folders that are not shared stop here and keep the header emitted above.
                if (!filePreviewModel.isShareFile()) {
                    FilesInfoUiState.Success(
                        getParentId(),
                        filePreviewModel.file_name ?: "",
                        if (this@FilesViewModel::lastFilePreviewModel.isInitialized) lastFilePreviewModel.file_name ?: "" else "",
                        "",
                        "",
                        false,
                        emptyList(),
                        "",
                        showBack)
                    return@launch
                }
                // The three lookups run at the same time; a failure in any of them reaches the
                // catch below through await.
                val fileCommentNum = async {
                    fileCommentNum()
                }
                // A null result makes !! throw, which ends in the fallback header in the catch.
                val userAvatar = async { userAvatar()!! }
               // Notices are deduplicated by fid and sorted newest add_time first; only the first
               // notice's desc is shown.
               val fileNotice = async { fileNotice().distinctBy {
                    it.fid
                }.sortedByDescending {
                    it.add_time
                } }

                val shareFileMembers = userAvatar.await()
                // Shows at most five members: a list of 8 is cut to its first 5, and a null list
                // becomes empty.
                val fileMembers = if ((shareFileMembers.user_list?.size ?: 0) > 5) shareFileMembers.user_list?.subList(0, 5) ?: mutableListOf() else shareFileMembers.user_list ?: mutableListOf()
                val commentSize = fileCommentNum.await()
                // For example, 0 gives "Add a comment", 1 gives "1 comment" and 12 gives "12
                // comments".
                val comment = when (commentSize) {
                    0 -> {
                        "Add a comment"
                    }
                    1 -> {
                        "1 comment"
                    }
                    else -> {
                        "$commentSize comments"
                    }
                }
                // Final share header; the member count text shows "99+" when total is above 103
                // and the number otherwise, so 150 shows "99+" and 40 shows "40".
                _uiState.update {
                    FilesInfoUiState.Success(
                        getParentId(),
                        filePreviewModel.file_name ?: "",
                        if (this@FilesViewModel::lastFilePreviewModel.isInitialized) lastFilePreviewModel.file_name ?: "" else "",
                        fileNotice.await().firstOrNull()?.desc ?: "",
                        if (shareFileMembers.total > 103) "99+" else shareFileMembers.total.toString(),
                        true,
                        fileMembers,
                        comment,
                        showBack)
                }


            } catch (e: Exception) {
                // Any failure still ends in a non-shared Success with whatever names are already
                // available, never in Error.
                e.printStackTrace()
                _uiState.update {
                    FilesInfoUiState.Success(
                        getParentId(),
                        if (this@FilesViewModel::filePreviewModel.isInitialized) filePreviewModel.file_name ?: "" else "",
                        if (this@FilesViewModel::lastFilePreviewModel.isInitialized) lastFilePreviewModel.file_name ?: "" else "",
                        "",
                        "",
                        false,
                        emptyList(),
                        "",
                        showBack)
                }
            }
        }
    }

    /**
     * Reads getParentId at call time, so in showFolder mode it must run after loadData sets the
     * resolved id; each call starts a separate collection that lives until viewModelScope is
     * cleared.
     */
    private fun loadFileList() {
        // The filter is read per parent id; transformLatest drops the previous collection when a
        // new value arrives, so stale filter and mode states never reach the UI state.
        fileListFilterRepository.getFilter(getParentId()).distinctUntilChanged().transformLatest { nameOrder ->
            loadFileListFlatMap(this, nameOrder)
        }.launchIn(viewModelScope)
    }

    fun getUiState() = uiState
    /**
     * Reports only whether the lateinit has been assigned, by loadData or from parentShareJson in
     * getFileInfo.
     */
    fun isParentShareFileModel() = this::parentShareFilePreviewModel.isInitialized
    fun getParentId() = parentId
    fun getRootDir() = rootDir
    fun getShareFid() = shareFid
    fun getFromUid() = fromUid
    fun getEdit() = edit

    fun setShareFid(id: String) {
        shareFid = id
    }

    fun setFromUid(id: String) {
        fromUid = id
    }

    /**
     * A null-returning accessor for callers that cannot check isInitialized on the private
     * lateinit.
     */
    fun getShareFilePreviewModel() = if(this::parentShareFilePreviewModel.isInitialized) parentShareFilePreviewModel else null

    fun getSelectStatusUiState() = selectStatusUiState
    fun getFileListUiState() = fileListUiState
    fun getPager() = pager
    fun getTransfer() = transfer
    fun getUploadingCount() = uploadingCount
    /**
     * Returns a copy of the current selected ids, so the caller's list does not change when the
     * selection does.
     */
    fun getSelectFids() = ArrayList(selectItemsStream.value)
    /**
     * Keeps the given items whose fid is in the current selection; a null fid is matched as "".
     */
    fun getSelectFilePreModels(list:List<FilePreviewModel>) = ArrayList(list.toMutableList().filter {
        selectItemsStream.value.contains(it.fid ?: "")
    }.toList())

    /**
     * Only leaves edit mode; the selected ids and counters are kept.
     */
    fun cancelEdit() {
        _edit.value = false
    }

    fun navigate(filePreviewModel: FilePreviewModel, navigator: DestinationsNavigator) {
        viewModelScope.launch {
            navigateToFilePreview(filePreviewModel, navigator)
        }
    }

    /**
     * Deletes the selected fids in the current share context. On success it clears the selection
     * and counters before refreshing the paging items; on failure the selection is kept and the
     * error is shown in a toast.
     */
    fun deleteSelectFiles(pagingData: LazyPagingItems<FilePreviewModel>) {
        viewModelScope.launch {
            try {
                loadingDialog = true
                fileCommonDataSource.deleteFile(getSelectFids(), getShareFid(), getFromUid())
                selectItemsStream.update {
                    mutableSetOf()
                }
                _selectStatusUiState.update {
                    it.copy(selectNum = 0, selectAll = false)
                }
                pagingData.refresh()
                ToastUtils.showShort("Deleted")
                loadingDialog = false
            } catch (e: Exception) {
                loadingDialog = false
                ToastUtils.showShort("Delete failed:${e.message}")
            }

        }
    }

    /**
     * An overload with a parameter, separate from the private header loader; success runs only
     * after the call returns without throwing.
     */
    fun getFileInfo(fid: String, success: (FileAndParentInfo) -> Unit) {
        viewModelScope.launch {
            try {
                loadingDialog = true
                val info = fileCommonDataSource.getFileAndParentInfo(fid)
                loadingDialog = false
                success(info)
            } catch (e: Exception) {
                loadingDialog = false
                ToastUtils.showShort("Load failed:${e.message}")
            }

        }
    }

    fun switchEdit() {
        _edit.update { b->
            !b
        }
    }

    /**
     * The list mode is switched per parent id.
     */
    fun switchFileListMode() {
        viewModelScope.launch {
            fileListModeRepository.switchMode(getParentId())
        }
    }

    /**
     * Unlike switchMode, this update is not keyed by a parent id.
     */
    fun updateFilter(filterName: Int) {
        viewModelScope.launch {
            fileListFilterRepository.updateFilter(filterName)
        }
    }

    /**
     * Uses the item's isSelected as shown, before this toggle, both to add or remove the fid and
     * to move selectNum by one. For example, with totalNum 3 and two items selected, tapping the
     * third makes the set size 3, selectNum 3 and selectAll true.
     */
    fun toggleItemSelect(filePreviewModel: FilePreviewModel, totalNum: Int) {
        viewModelScope.launch {
            selectItemsStream.update { ids ->
                val newIds = ids.toMutableSet()
                if (!filePreviewModel.isSelected) {
                    filePreviewModel.fid?.let { newIds.add(it) }
                } else {
                    newIds.remove(filePreviewModel.fid)
                }
                newIds
            }
            _selectStatusUiState.update {
                it.copy(selectNum = if (filePreviewModel.isSelected) it.selectNum - 1 else it.selectNum + 1, selectAll = selectItemsStream.value.size == totalNum)
            }


        }
    }

    /**
     * Either clears everything or selects every item in the given list. selectNum becomes
     * list.size, and null fids are stored as "", where duplicates collapse in the set.
     */
    fun toggleSelectAll(list: List<FilePreviewModel>) {
        viewModelScope.launch {
         if (selectStatusUiState.value.selectAll) {
             _selectStatusUiState.update {
                 it.copy(selectNum = 0, selectAll = false)
             }
             selectItemsStream.update {
                 mutableSetOf()
             }
         } else {
             _selectStatusUiState.update {
                 it.copy(selectNum = list.size, selectAll = true)
             }
             selectItemsStream.update {
                 list.toMutableList().run {
                     val ids = mutableListOf<String>()
                     forEach {
                         ids.add(it.fid ?: "")
                     }
                     ids.toMutableSet()
                 }
             }
         }
        }
    }

    /**
     * Only stores the id; it neither restarts loadFileList nor retargets uploadingCount.
     */
    fun setParentId(parentId: String) {
        this.parentId = parentId
    }

    /**
     * In showFolder mode, when a previous folder is known, the current screen is popped and
     * replaced by a list for that folder. Without one, a FilesActivity is finished and any other
     * host just pops. Outside showFolder mode it always pops.
     */
    fun navigateToPreview(activity: Activity?, navigator: DestinationsNavigator) {
            if (showFolder) {
                if (this::lastFilePreviewModel.isInitialized) {
                    navigator.popBackStack()
                    navigator.navigate(FileListScreenDestination(FileListNavArgs(lastFilePreviewModel.fid ?: "", showFolder = true)))
                } else {
                    if (activity is FilesActivity) {
                        activity.finish()
                    } else {
                        navigator.popBackStack()
                    }
                }
            } else {
                navigator.popBackStack()
            }
    }
}
