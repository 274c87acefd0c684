/*
 * Drives a screen that scans a chosen folder for duplicate files, lets the user pick copies and
 * deletes them through the store. Each scan result is a list of duplicate sets; it becomes one
 * group for all sets plus one group per file category, and each group stores its files as rows
 * with a Space row after every set. The private UI state holds those groups, and the public
 * uiState combines them with the selection flow so each row's isSelected matches the selection by
 * fid. selectFile and toggleSelectAll recompute the select-all flag after changing the selection,
 * while selectType clears both the selection and the flag. setFolder should run before
 * startSearch, because the scan reads the folder fid stored in the state.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.choosecleanfolder

import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.resources.R
import com.soltetec.diskpanda.core.common.Result
import com.soltetec.diskpanda.core.common.byte2FitMemorySize
import com.soltetec.diskpanda.core.common.isBookFile
import com.soltetec.diskpanda.core.common.isMusicFile
import com.soltetec.diskpanda.core.common.isOfficeFile
import com.soltetec.diskpanda.core.common.isPicFile
import com.soltetec.diskpanda.core.common.isVideoFile
import com.soltetec.diskpanda.core.common.isZipFile
import com.soltetec.diskpanda.core.ui.toast.ToastUtils
import com.soltetec.diskpanda.feature.account.api.bridge.AccountCleanFolderFileItem
import com.soltetec.diskpanda.feature.account.api.bridge.ChooseCleanFolderStore
import com.soltetec.diskpanda.feature.account.api.bridge.CleanFileGroup
import com.soltetec.diskpanda.feature.account.api.bridge.CleanFileItem
import com.soltetec.diskpanda.feature.account.api.bridge.CleanGroupType
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

/**
 * Holds the selection, the category filter and the scan state for the duplicate-clean page; the
 * store does the searching and deleting, and the application context supplies toast strings.
 */
class ChooseCleanFolderViewModel @Inject constructor(
    private val store: ChooseCleanFolderStore,
    @ApplicationContext private val context: Context
) : ViewModel() {

    // 选中的文件列表
    private val _selectFilesState = MutableStateFlow(SelectFilesUiState(emptyList(), ""))
    /**
     * An empty list with an empty size string means nothing is selected; every change writes the
     * list and its formatted total together.
     */
    val selectFilesState = _selectFilesState.asStateFlow()

    /**
     * Compose state that is true only while deleteSelectedFiles is running, reset in its finally
     * block.
     */
    var loading by mutableStateOf(false)

    // 是否全选
    private val _selectAll = MutableStateFlow(false)
    /**
     * True only when the visible groups have at least one set of two or more files and every file
     * after the first in each such set is selected, as isAllSelected computes.
     */
    val selectAll = _selectAll.asStateFlow()

    // 选择的类型
    private val _selectType = MutableStateFlow(CleanGroupType.ALL)
    /**
     * ALL applies no filter; any other value keeps only groups of that type in isAllSelected and
     * toggleSelectAll.
     */
    val selectType = _selectType.asStateFlow()

    // 转换文件列表为带间距的分组项
    private fun convertToGroupItem(files: List<List<AccountCleanFolderFileItem>>): List<CleanFileItem> {
        // Example: sets [a, b] and [c, d, e] become File(a), File(b), Space, File(c), File(d),
        // File(e), Space; groupFilesBySpace splits the rows back into sets at the Space rows.
        return files.flatMap { group ->
            group.map { CleanFileItem.File(it) } + CleanFileItem.Space
        }
    }

    /**
     * A null result means no groups are shown; startSearch sets it to Loading, Success or Error,
     * deleteSelectedFiles prunes it, and setFolder and the quota collector change only the other
     * fields.
     */
    private val _uiState = MutableStateFlow(ChooseCleanFolderUiState("FEB:/", "0", "--", null))

    // 合并选中列表到UI状态
    val uiState: StateFlow<ChooseCleanFolderUiState> = combine(
        _uiState, _selectFilesState
    ) { uiState, selectFiles ->
        // 根据选中列表更新每个文件的选中状态
        if (uiState.result is Result.Success) {
            // Only File rows are copied, with isSelected set when their fid is in the selection;
            // Space rows pass through, so the set boundaries survive.
            uiState.copy(
                result = Result.Success(
                    uiState.result.data.map { group ->
                        return@map group.copy(files = group.files.map {
                            when (it) {
                                is CleanFileItem.File -> it.copy(file = it.file.copy(isSelected = selectFiles.selectFiles.find { file -> file.fid == it.file.fid } != null))
                                CleanFileItem.Space -> it
                            }
                        })
                    }
                )
            )
        } else uiState
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = ChooseCleanFolderUiState("FEB:/", "0", "--", null)
    )

    init {
        // The collection runs for the life of the view model; each quota value overwrites the size
        // field that setFolder also writes, so whichever writes last is shown.
        viewModelScope.launch {
            // 监听已用空间并更新显示
            store.getUserQuotaUsedFlow().collect { usedSize ->
                _uiState.update {
                    it.copy(
                        size = usedSize.byte2FitMemorySize()
                    )
                }
            }
        }
    }

    // 按每 20 个 ID 分批并发删除
    private suspend fun fetchAllWithLimit(
        allIds: List<String>
    ): List<Unit> = coroutineScope {
        // Ids are sent 20 per request and all requests run concurrently; 45 ids make three calls
        // of 20, 20 and 5. If any call throws, awaitAll rethrows and the other calls are
        // cancelled. Some files may already have been deleted on the server, so the caller
        // scans again to refresh the list.
        allIds.chunked(20)
            .map {
                async {
                    store.deleteFilesReally(it)
                }
            }.awaitAll()
    }

    /**
     * Empty runs between Space rows are dropped, so File(a), Space, Space, File(b) gives [[a],
     * [b]]; toList copies the current set before clear so stored sets are not emptied.
     */
    private fun groupFilesBySpace(files: List<CleanFileItem>): List<List<CleanFileItem.File>> {
        val groups = mutableListOf<List<CleanFileItem.File>>()
        var currentGroup = mutableListOf<CleanFileItem.File>()

        files.forEach { item ->
            when (item) {
                is CleanFileItem.File -> currentGroup.add(item)
                CleanFileItem.Space -> {
                    if (currentGroup.isNotEmpty()) {
                        groups.add(currentGroup.toList())
                        currentGroup.clear()
                    }
                }
            }
        }

        // 添加最后一组（如果有）
        if (currentGroup.isNotEmpty()) {
            groups.add(currentGroup.toList())
        }

        return groups
    }

    /**
     * Files come from the combined uiState while selection is read from the selection flow
     * directly. Example: sets [a, b, c] and [d] with b and c selected give true; with only b
     * selected, false.
     */
    private fun isAllSelected(): Boolean {
        val result = uiState.value.result
        if (result is Result.Success) {
            val filteredGroups = result.data.filter {
                _selectType.value == CleanGroupType.ALL || it.type == _selectType.value
            }

            // 如果没有任何数据，返回false
            if (filteredGroups.isEmpty()) return false
            // 各组都只剩一个文件时没有可选的文件，返回false
            if (filteredGroups.none { group -> groupFilesBySpace(group.files).any { it.size > 1 } }) return false

            // 检查每组的除第一个外的文件是否都被选中
            filteredGroups.forEach { group ->
                if (group.files.any { it is CleanFileItem.File }) {
                    val cleanGroups = groupFilesBySpace(group.files)

                    // 检查每组除第一个外的所有文件是否都被选中
                    val allExceptFirstSelected = cleanGroups.all { subGroup ->
                        if (subGroup.size <= 1) {
                            // A single-file set holds only the copy that is kept, so there is
                            // nothing in it to select.
                            true // 空组或单文件组跳过
                        } else {
                            // 对于有多个文件的组，检查除第一个外的所有文件是否都被选中
                            subGroup.drop(1).all { file ->
                                _selectFilesState.value.selectFiles
                                    .any { it.fid == file.file.fid }
                            }
                        }
                    }

                    // 如果有任何一组除第一个外的文件没有全部选中，就认为没有全选
                    if (!allExceptFirstSelected) {
                        return false
                    }
                }
            }

            // 所有组的除第一个外的文件都被选中了
            return true
        }
        // Null, Loading or Error results mean there are no files to select, so the flag is false.
        return false
    }

    private fun updateSelectAllState() {
        _selectAll.value = isAllSelected()
    }

    /**
     * 删除选中的文件
     */
    fun deleteSelectedFiles(
        success: () -> Unit
    ) {
        // The fids are captured before launching, so later selection changes cannot alter what is
        // deleted or which rows are removed afterwards.
        val fids = selectFilesState.value.selectFiles.map { it.fid }
        viewModelScope.launch {
            try {
                loading = true
                fetchAllWithLimit(fids)
                // The callback runs only after every chunk has succeeded and before the local rows
                // are pruned.
                success()
                ToastUtils.showShort(context.getString(R.string.deleted))

                // 更新UI状态，移除已删除的文件
                _uiState.update { currentState ->
                    if (currentState.result is Result.Success) {
                        // Deleted rows are removed but Space rows stay, so a set may end up with
                        // one or no files, which the selection logic treats as having nothing to
                        // select.
                        val updatedGroups = currentState.result.data.map { group ->
                            val filteredFiles = group.files.filter { item ->
                                when (item) {
                                    is CleanFileItem.File -> item.file.fid !in fids
                                    else -> true
                                }
                            }
                            group.copy(files = filteredFiles)
                        }
                        currentState.copy(result = Result.Success(updatedGroups))
                    } else {
                        currentState
                    }
                }

                // 清空选中列表并重置全选状态
                _selectFilesState.value = SelectFilesUiState(emptyList(), "")
                // With the selection just cleared, this always sets the flag to false: either no
                // multi-file set is visible, or one exists whose later copies are now unselected.
                updateSelectAllState()

            } catch (e: Exception) {
                // Cancellation is rethrown so that leaving the screen does not show an error toast
                // or start a rescan.
                if (e is CancellationException) throw e
                // 删除失败时提示并重新扫描
                ToastUtils.showShort(e.message ?: e.toString())
                _selectFilesState.value = SelectFilesUiState(emptyList(), "")
                _selectAll.value = false
                // A rescan is needed because chunks that finished before the failure may already
                // have deleted files on the server.
                startSearch()
            } finally {
                // Runs on success, failure and cancellation, so the loading indicator is always
                // cleared.
                loading = false
            }
        }
    }

    /**
     * 获取选中文件数量
     */
    fun getSelectCount() = _selectFilesState.value.selectFiles.size

    /**
     * 选择文件
     * @param fileItem 文件
     */
    fun selectFile(fileItem: AccountCleanFolderFileItem) {
        // Toggles by fid: a file already in the selection is removed, any other is appended.
        val curSelectFiles = _selectFilesState.value.selectFiles.toMutableList()
        val existingFileIndex = curSelectFiles.indexOfFirst { it.fid == fileItem.fid }

        if (existingFileIndex != -1) {
            // 文件已被选中，去除选择
            curSelectFiles.removeAt(existingFileIndex)
        } else {
            // 文件未被选中，添加选择
            curSelectFiles.add(fileItem)
        }

        // The size string is rebuilt from the summed fileSize of the whole new selection, not
        // adjusted by the toggled file alone.
        _selectFilesState.update {
            it.copy(
                curSelectFiles,
                curSelectFiles.sumOf { it.fileSize }.byte2FitMemorySize()
            )
        }
        updateSelectAllState()
    }

    /**
     * 选择类型
     */
    fun selectType(type: CleanGroupType) {
        // Clearing the selection stops files picked under another type from staying selected while
        // hidden; the flag is set to false directly because nothing is selected.
        _selectType.value = type
        _selectFilesState.value = SelectFilesUiState(emptyList(), "")
        _selectAll.value = false
    }

    /**
     * 设置文件夹
     */
    fun setFolder(selectedFile: Any) {
        (selectedFile as? AccountCleanFolderFileItem)?.let { folder ->
            _uiState.update {
                // Arguments that are not an AccountCleanFolderFileItem are ignored. A fileSize of
                // zero shows "--", and the stored fid is the folder that startSearch scans.
                it.copy(
                    folderName = folder.fileName,
                    fid = folder.fid,
                    size = if (folder.fileSize != 0L)
                        folder.fileSize.byte2FitMemorySize()
                    else "--"
                )
            }
        }
    }

    /**
     * 扫描重复文件
     */
    fun startSearch() {
        viewModelScope.launch {
            try {
                // Loading is published before the suspend call, so the screen shows progress while
                // the store searches the current fid.
                _uiState.value = _uiState.value.copy(result = Result.Loading)

                // 获取原始数据
                val allGroups = store.searchDuplicateFiles(_uiState.value.fid)
                val groups = mutableListOf<CleanFileGroup>()

                // 分类数据并转换为UI格式
                if (allGroups.isNotEmpty()) {
                    // The ALL group lists every set; its size sums every file, including the first
                    // copy of each set.
                    groups.add(
                        CleanFileGroup(
                            CleanGroupType.ALL,
                            R.string.all,
                            allGroups.size,
                            allGroups.sumOf { it.sumOf { file -> file.fileSize } }.byte2FitMemorySize(),
                            allGroups.size,
                            convertToGroupItem(allGroups)
                        )
                    )
                }

                // 按类型分类
                val videoGroups = mutableListOf<List<AccountCleanFolderFileItem>>()
                val photoGroups = mutableListOf<List<AccountCleanFolderFileItem>>()
                val audioGroups = mutableListOf<List<AccountCleanFolderFileItem>>()
                val documentGroups = mutableListOf<List<AccountCleanFolderFileItem>>()

                allGroups.forEach { group ->
                    val file = group.firstOrNull() ?: return@forEach
                    when {
                        isVideoFile(file.fileName) -> videoGroups.add(group)
                        isPicFile(file.fileName) -> photoGroups.add(group)
                        isMusicFile(file.fileName) -> audioGroups.add(group)
                        isBookFile(file.fileName) -> documentGroups.add(group)
                        isPicFile(file.fileName) -> documentGroups.add(group)
                        isOfficeFile(file.fileName) -> documentGroups.add(group)
                        isZipFile(file.fileName) -> documentGroups.add(group)
                    }
                }

                // 添加分类组
                if (videoGroups.isNotEmpty()) groups.add(
                    CleanFileGroup(
                        CleanGroupType.VIDEOS,
                        R.string.videos,
                        videoGroups.size,
                        videoGroups.sumOf { it.sumOf { file -> file.fileSize } }.byte2FitMemorySize(),
                        videoGroups.size,
                        convertToGroupItem(videoGroups)
                    )
                )
                if (photoGroups.isNotEmpty()) groups.add(
                    CleanFileGroup(
                        CleanGroupType.PHOTOS,
                        R.string.photos,
                        photoGroups.size,
                        photoGroups.sumOf { it.sumOf { file -> file.fileSize } }.byte2FitMemorySize(),
                        photoGroups.size,
                        convertToGroupItem(photoGroups)
                    )
                )
                if (audioGroups.isNotEmpty()) groups.add(
                    CleanFileGroup(
                        CleanGroupType.AUDIOS,
                        R.string.audios,
                        audioGroups.size,
                        audioGroups.sumOf { it.sumOf { file -> file.fileSize } }.byte2FitMemorySize(),
                        audioGroups.size,
                        convertToGroupItem(audioGroups)
                    )
                )
                if (documentGroups.isNotEmpty()) groups.add(
                    CleanFileGroup(
                        CleanGroupType.DOCUMENTS,
                        R.string.documents,
                        documentGroups.size,
                        documentGroups.sumOf { it.sumOf { file -> file.fileSize } }.byte2FitMemorySize(),
                        documentGroups.size,
                        convertToGroupItem(documentGroups)
                    )
                )

                // 更新结果
                if (groups.isNotEmpty()) {
                    // Groups is empty only when the search returned no sets, because the ALL group
                    // is added for any non-empty result.
                    _uiState.update {
                        it.copy(result = Result.Success(groups))
                    }
                } else {
                    _uiState.update { it.copy(result = null) }
                    ToastUtils.showShort(context.getString(R.string.no_duplicate_files))
                }
            } catch (e: Exception) {
                // Any failure of the search replaces the result with Error, which also clears the
                // previous groups from view.
                _uiState.value = _uiState.value.copy(result = Result.Error(e))
            }
        }
    }

    /**
     * 切换全选状态 - 只操作当前显示的文件
     */
    fun toggleSelectAll() {
        // The flag is read from the selection once it is updated; without a Success result it is
        // false.
        val newSelectAllState = !_selectAll.value

        // Files are read from the combined uiState, so only groups of the current type are
        // affected and the rest of the selection is kept.
        val result = uiState.value.result
        if (result is Result.Success) {
            val currentSelectFiles = _selectFilesState.value.selectFiles.toMutableList()

            // 获取当前显示的文件
            val filteredGroups = result.data.filter {
                _selectType.value == CleanGroupType.ALL || it.type == _selectType.value
            }

            // 仅处理当前显示的文件
            filteredGroups.forEach { group ->
                val cleanGroups = groupFilesBySpace(group.files)

                // This mirrors isAllSelected. Selecting adds every copy except the first and leaves
                // the lone file of a single-file set alone. Deselecting removes only those fids, so
                // files chosen under other types stay selected.
                cleanGroups.forEach { subGroup ->
                    if (subGroup.isEmpty()) return@forEach

                    // 单个文件组的特殊处理
                    if (subGroup.size == 1 && !newSelectAllState) {
                        // 移除所有与此文件相同的项
                        currentSelectFiles.removeAll { it.fid == subGroup.first().file.fid }
                        // When selecting, a single-file set falls through with nothing after its
                        // first file, so its lone file is never added.
                        return@forEach
                    }

                    // 多个文件组的处理 - 只处理除第一个外的文件
                    val filesToProcess = subGroup.drop(1)

                    // The new state is the inverse of the current flag, so a partial selection is
                    // completed rather than cleared.
                    if (newSelectAllState) {
                        // 选中处理
                        filesToProcess.forEach { file ->
                            if (currentSelectFiles.none { it.fid == file.file.fid }) {
                                // Fids already selected are skipped, so no file is added twice.
                                currentSelectFiles.add(file.file)
                            }
                        }
                    } else {
                        // 取消选中处理 - 只移除与当前文件列表相关的文件
                        filesToProcess.forEach { file ->
                            currentSelectFiles.removeAll { it.fid == file.file.fid }
                        }
                    }
                }
            }

            // 更新选中文件列表
            _selectFilesState.update {
                // The size string is recomputed from the whole updated selection, including files
                // kept from other types.
                it.copy(
                    currentSelectFiles,
                    currentSelectFiles.sumOf { file -> file.fileSize }.byte2FitMemorySize()
                )
            }
        }
        // The flag is recomputed rather than set to the new state; when only single-file sets are
        // visible, selecting adds nothing and the flag stays false.
        updateSelectAllState()
    }
}
