/*
 * Holds the state for picking a folder, scanning it for duplicate files on the server, grouping
 * the results by media category, and selecting and deleting copies. startSearch builds the
 * category groups into _uiState. selectFile and toggleSelectAll edit _selectFilesState and keep
 * _selectAll in line with the rule that the first file of each duplicate set is kept.
 * deleteSelectedFiles sends the selected fids to the server with bounded concurrency. Changing the
 * type filter clears the selection, so the selection always refers to the groups of the current
 * type.
 */
package com.soltetec.diskpanda.compose.ui.account.clean

import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.resources.R
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.soltetec.diskpanda.compose.ui.util.formatData
import com.soltetec.diskpanda.core.common.Result
import com.soltetec.diskpanda.livedata.UserInfoLiveData
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.FileUtils
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.coroutine.execute
import com.soltetec.diskpanda.utils.coroutine.doRequest
import com.soltetec.diskpanda.utils.tool.ToastUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.lang.reflect.Type
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

/**
 * The application context is used here only to look up strings for toast messages.
 */
@HiltViewModel
class ChooseCleanFolderViewModel @Inject constructor(
    @ApplicationContext private val context: Context
): ViewModel() {

    /**
     * 选择的文件
     */
    internal val _selectFilesState = MutableStateFlow(SelectFilesUiState(emptyList(), ""))
    /**
     * Each change replaces the whole state: the selected files together with their total size,
     * formatted as text.
     */
    val selectFilesState = _selectFilesState.asStateFlow()

    /**
     * True when every deletable file of the current type is selected; it is set by
     * updateSelectAllState or flipped directly by toggleSelectAll.
     */
    private val _selectAll = MutableStateFlow(false)
    val selectAll = _selectAll.asStateFlow()

    /**
     * GroupType.ALL matches every group when filtering.
     */
    private val _selectType = MutableStateFlow(GroupType.ALL)
    val selectType = _selectType.asStateFlow()

    /**
     * Compose state that is true while a deletion batch runs.
     */
    var loading by mutableStateOf(false)

    /**
     * 删除选中的文件
     */
    fun deleteSelectedFiles(success: () -> Unit) {

        // The fids are captured before the async work starts, so selection changes made during the
        // deletion do not change the batch.
        val deleteIds = selectFilesState.value.selectFiles.map { it.fid }
        execute {
            fetchAllWithLimit(deleteIds)
        }.onStart {
            loading = true
        }.onSuccess {
            success()
        }.onFinally {
            loading = false
        }
    }

    /**
     * Runs one delete per id with at most 10 in flight, because the Semaphore(10) permit wraps
     * each request; supervisorScope stops one failed child from cancelling its siblings. For
     * example, 25 ids start 25 coroutines, but only 10 requests run at a time.
     */
    suspend fun fetchAllWithLimit(allIds: List<String?>): List<Any?> = supervisorScope {
        val semaphore = Semaphore(10)

        val results = allIds.map { id ->
            async {
                semaphore.withPermit {
                    Api.delMediaForId(id)
                }
            }
        }.map { deferred ->
            try {
                deferred.await()
            } catch (e: Exception) {
                e
            }
        }

        return@supervisorScope results
    }


    val selectCount: Int
        get() = selectFilesState.value.selectFiles.size

    /**
     * Toggles membership by fid: a file already selected is removed, otherwise it is added.
     */
    fun selectFile(filePreviewModel: FilePreviewModel) {
        val files = selectFilesState.value.selectFiles.toMutableList()
        // 判断是否存在，存在就移除，不存在就添加
        val index = files.indexOfFirst { it.fid == filePreviewModel.fid }
        if (index != -1) {
            files.removeAt(index)
        } else {
            files.add(filePreviewModel)
        }
        // The size is recomputed from the whole new list; for example, files of 1024 and 2048
        // bytes sum to 3072 before byte2FitMemorySize formats them.
        _selectFilesState.update { it.copy(selectFiles = files, size = FileUtils.byte2FitMemorySize(files.sumOf { it.file_size })) }

        // 更新全选状态
        updateSelectAllState()
    }

    /**
     * 检查是否需要更新全选状态
     */
    internal fun updateSelectAllState() {
        // Called after every single-file toggle, so the select-all flag follows manual selection.
        _selectAll.value = isAllSelected()
    }

    /**
     * 检查是否所有差异文件都被选中
     * @return true：所有可删除的文件都被选中，false：仍有文件未被选中
     */
    private fun isAllSelected(): Boolean {
        // If no search result has loaded successfully there is nothing to select, so the answer is
        // false.
        val result = uiState.value.result
        if (result !is Result.Success) return false

        // 获取当前类型的文件组
        val currentGroups = result.data
            .filter { it.type == _selectType.value || _selectType.value == GroupType.ALL }

        // An empty group list for the current type also counts as not all selected.
        if (currentGroups.isEmpty()) return false

        // Under the ALL filter, both the ALL group and the category groups are checked, so the
        // same files may be checked more than once; this only affects the work done, not the
        // result.
        for (group in currentGroups) {
            // 跳过空文件组（过滤掉File后数量为空）
            if (group.files.filterIsInstance<CleanFileItem.File>().isEmpty()) {
                continue
            }

            // 按Space分组获取文件组
            val spaceGroups = groupFilesBySpace(group.files)
            // 再次检查分组后是否有效（文件组为空）
            if (spaceGroups.isEmpty()) {
                continue
            }

            for (spaceGroup in spaceGroups) {
                // 跳过空组
                if (spaceGroup.isEmpty()) continue

                // 单个文件需选中
                if (spaceGroup.size == 1) {
                    // A set holding one file has no duplicate to keep, so that single file must be
                    // selected.
                    val file = spaceGroup.first()
                    if (_selectFilesState.value.selectFiles.isEmpty() ||
                        !_selectFilesState.value.selectFiles.any { it.fid == file.file.fid }) {
                        return false
                    }
                } else {
                    // 多个文件：跳过第一个后所有文件需选中
                    val filesToCheck = spaceGroup.drop(1)
                    // 双重保险：显式处理空列表情况
                    if (filesToCheck.isEmpty()) {
                        continue
                    }
                    // In a set of two or more, every file after the first must be selected; the
                    // first copy is the one kept.
                    for (file in filesToCheck) {
                        if (_selectFilesState.value.selectFiles.isEmpty() ||
                            !_selectFilesState.value.selectFiles.any { it.fid == file.file.fid }) {
                            return false
                        }
                    }
                }
            }
        }
        // This is reached when no required file is missing, including when every group turned out
        // to hold no files.
        return true
    }


    fun selectType(type: GroupType) {
        // The selection is cleared because the selected files may not belong to the groups of the
        // new type.
        _selectType.value = type
        // 切换类型时重置选择状态
        _selectFilesState.value = SelectFilesUiState(emptyList(), "")
        _selectAll.value = false
    }




    /**
     * Starts at the root folder with fid "0", sized by the user's quota usage: a VIP user also
     * counts quota_used_subscribe, so 3 GB used plus 1 GB subscribed shows as 4 GB. The `!!`
     * requires UserInfoLiveData to already hold a value when this ViewModel is created.
     */
    internal val _uiState = MutableStateFlow(ChooseCleanFolderUiState(
        folderName = "FEB:/",
        fid = "0",
        size = FileUtils.byte2FitMemorySize(
            UserInfoLiveData.get().value!!.let {
                val quota_used = if (it.is_vip == 1) it.quota_used + it.quota_used_subscribe
                                 else it.quota_used
                quota_used

            }
        ),
        result = null
    ))

    // 选择变化时重新发出界面状态
    val uiState: StateFlow<ChooseCleanFolderUiState> = _uiState.combine(_selectFilesState) { state, _ -> state }.stateIn(viewModelScope, SharingStarted.Lazily, ChooseCleanFolderUiState(
        folderName = "FEB:/",
        fid = "0",
        size = FileUtils.byte2FitMemorySize(
            UserInfoLiveData.get().value?.let {
                // This is the starting value of the combined uiState. The combine drops the
                // selection value and passes on only the folder state, and this fallback treats
                // missing user info as 0 bytes.
                if (it.is_vip == 1) it.quota_used + it.quota_used_subscribe else it.quota_used
            } ?: 0L
        ),
        result = null
    ))

    /**
     * A null fid becomes an empty string, and a size of 0 bytes is shown as "--".
     */
    fun setFolder(filePreviewModel: FilePreviewModel) {
        _uiState.update {
            it.copy(
                folderName = filePreviewModel.file_name.toString(),
                fid = filePreviewModel.fid.orEmpty(),
                size = if (filePreviewModel.file_size != 0L) FileUtils.byte2FitMemorySize(filePreviewModel.file_size) else "--"
                )
        }
    }

    /**
     * Runs the server search for the current fid and turns the returned duplicate sets into
     * category groups for the UI.
     */
    fun startSearch() {
        execute {
            val params = Api.searchDuplicateFiles(_uiState.value.fid)
            val jsonObj = withContext(Dispatchers.IO) {
                // A response that is not a JsonObject fails this cast, and the error handler takes
                // over.
                doRequest(params) as JsonObject
            }

            val listJson: JsonElement? = jsonObj.get("list")

            // Any parse failure gives an empty list, which the success handler reports as "no
            // duplicate files" rather than as an error.
            val files = try {
                val json: String = GSON.toJson(listJson)
                val type: Type = object : TypeToken<List<List<FilePreviewModel>>>() {}.type
                GSON.fromJson<List<List<FilePreviewModel>>>(json, type)!!
            } catch (e: Exception) {
                emptyList<List<FilePreviewModel>>()
            }
            files.forEach {
                // Each duplicate set is passed to formatData before grouping.
                formatData(it)
            }

            val result = ArrayList<CleanFileGroup>()

            // Both count and groupSize are the number of duplicate sets, while totalSize adds up
            // every file in every set, including the copy that would be kept.
            if (files.isNotEmpty()) {
                result.add(CleanFileGroup(
                    type = GroupType.ALL,
                    groupName = R.string.all,
                    count = files.size,
                    totalSize = FileUtils.byte2FitMemorySize(files.sumOf { it.sumOf { it.file_size } }),
                    groupSize = files.size,
                    files = convertToGroupItem(files)
                ))
            }

            val videos = mutableListOf<List<FilePreviewModel>>()
            val photos = mutableListOf<List<FilePreviewModel>>()
            val audios = mutableListOf<List<FilePreviewModel>>()
            val documents = mutableListOf<List<FilePreviewModel>>()

            // Each set is classified by its first file's name; `when` takes the first matching
            // branch, so a set goes into at most one category, and a set that matches none appears
            // only under ALL.
            files.forEach { item ->
                val file = item.first()
                when {
                    CommonUtils.isVideoFile(file.file_name) -> videos.add(item)
                    CommonUtils.isPicFile(file.file_name) -> photos.add(item)
                    CommonUtils.isMusicFile(file.file_name) -> audios.add(item)
                    CommonUtils.isBookFile(file.file_name) || CommonUtils.isPicFile(file.file_name) || CommonUtils.isWordFile(file.file_name) || CommonUtils.isZipFile(file.file_name) -> documents.add(item)
                }
            }
            if (videos.isNotEmpty()) {
                result.add(CleanFileGroup(
                    type = GroupType.VIDEOS,
                    groupName = R.string.videos,
                    count = videos.size,
                    totalSize = FileUtils.byte2FitMemorySize(videos.sumOf { it.sumOf { it.file_size } }),
                    groupSize = videos.size,
                    files = convertToGroupItem(videos)
                ))
            }

            if (photos.isNotEmpty()) {
                result.add(CleanFileGroup(
                    type = GroupType.PHOTOS,
                    groupName = R.string.photos,
                    count = photos.size,
                    totalSize = FileUtils.byte2FitMemorySize(photos.sumOf { it.sumOf { it.file_size } }),
                    groupSize = photos.size,
                    files = convertToGroupItem(photos)
                ))
            }

            if (audios.isNotEmpty()) {
                result.add(CleanFileGroup(
                    type = GroupType.AUDIOS,
                    groupName = R.string.audios,
                    count = audios.size,
                    totalSize = FileUtils.byte2FitMemorySize(audios.sumOf { it.sumOf { it.file_size } }),
                    groupSize = audios.size,
                    files = convertToGroupItem(audios)
                ))
            }

            if (documents.isNotEmpty()) {
                result.add(CleanFileGroup(
                    type = GroupType.DOCUMENTS,
                    groupName = R.string.documents,
                    count = documents.size,
                    totalSize = FileUtils.byte2FitMemorySize(documents.sumOf { it.sumOf { it.file_size } }),
                    groupSize = documents.size,
                    files = convertToGroupItem(documents)
                ))
            }


            // Groups come out in the order ALL, videos, photos, audios, documents, and categories
            // with no sets are left out.
            result
        }.onStart {
            // The state is set to Loading before the request so the UI can show progress.
            _uiState.value = _uiState.value.copy(result = Result.Loading)
        }.onSuccess { groups ->
            if (groups.isNotEmpty()) {
                // A Success result is stored only for a non-empty list; an empty scan resets the
                // result to null and shows a toast instead.
                _uiState.update {
                    it.copy(result = Result.Success(groups))
                }
            } else {
                _uiState.update {
                    it.copy(result = null)
                }
                ToastUtils.showShort(context.getString(R.string.no_duplicate_files))
            }
        }.onError { e ->
            _uiState.value = _uiState.value.copy(result = Result.Error(e))

            // The error is kept in the state and its message is shown in a toast.
            ToastUtils.showShort(context.getString(R.string.load_failed_s, e.message))
        }

    }

    /**
     * Flattens the sets into one list with a Space after each set; for example, [[a, b], [c]]
     * becomes File(a), File(b), Space, File(c), Space.
     */
    private fun convertToGroupItem(files: List<List<FilePreviewModel>>): List<CleanFileItem> {
        var result = mutableListOf<CleanFileItem>()
        files.forEach {
            val temp = mutableListOf<CleanFileItem>()
            it.forEach {
                temp.add(CleanFileItem.File(it))
            }
            result.addAll(temp)
            result.add(CleanFileItem.Space)
        }
        return result
    }

    /**
     * Reverses convertToGroupItem by splitting at each Space; leading or repeated Spaces produce
     * no empty set.
     */
    private fun groupFilesBySpace(files: List<CleanFileItem>):List<List<CleanFileItem.File>> {
        val result = mutableListOf<List<CleanFileItem.File>>()
        val currentGroup = mutableListOf<CleanFileItem.File>()

        files.forEach {
            when(it) {
                is CleanFileItem.File -> currentGroup.add(it)
                is CleanFileItem.Space -> {
                    if (currentGroup.isNotEmpty()) {
                        // The list is copied with toList because currentGroup is cleared and
                        // reused for the next set.
                        result.add(currentGroup.toList())
                        currentGroup.clear()
                    }
                }
            }
        }

        // Files after the last Space still form a final set.
        if (currentGroup.isNotEmpty()) {
            result.add(currentGroup.toList())
        }

        return result
    }

    /**
     * 切换全选/取消全选当前类型的文件
     */
    fun toggleSelectAll() {
        // The previous flag value decides the direction: false means select, true means deselect.
        val currentSelectAllState = _selectAll.value
        // 切换全选状态
        _selectAll.value = !currentSelectAllState
        val currentUiState = uiState.value
        // Without a Success result the flag still flips, but the selection is left as it is.
        if (currentUiState.result is Result.Success) {
            val currentSelectedFiles = _selectFilesState.value.selectFiles.toMutableList()
            val currentTypeFileGroups = currentUiState.result.data
                                .filter { it.type == _selectType.value || _selectType.value == GroupType.ALL }
            // 根据全选状态，全选或取消全选当前类型的文件
            currentTypeFileGroups.forEach {
                val spaceGroups = groupFilesBySpace(it.files)
                spaceGroups.forEach {
                    // Empty sets are skipped; return@forEach only moves on to the next set.
                    if (it.isEmpty()) return@forEach

                    if (it.size == 1) {
                        val file = it.first()
                        // A file is added only if no selected file has the same fid, so selecting
                        // all again creates no duplicates.
                        if (currentSelectAllState.not()) {
                            if (currentSelectedFiles.isEmpty() || !currentSelectedFiles.any { selectedItem -> selectedItem.fid == file.file.fid }) {
                                currentSelectedFiles.add(file.file)
                            }
                        } else {
                            currentSelectedFiles.removeAll { selectedItem -> selectedItem.fid == file.file.fid }
                        }
                    } else {
                        // 每组保留第一个文件
                        val fileItems = it.drop(1)
                        if (currentSelectAllState.not()) {
                            fileItems.forEach { fileItem ->
                                if (currentSelectedFiles.isEmpty() || !currentSelectedFiles.any { selectedItem -> selectedItem.fid == fileItem.file.fid }) {
                                    currentSelectedFiles.add(fileItem.file)
                                }
                            }
                        } else {
                            fileItems.forEach { fileItem ->
                                currentSelectedFiles.removeAll { selectedItem -> selectedItem.fid == fileItem.file.fid }
                            }
                        }
                    }
                }


            }
            // 更新选择状态，并计算总大小
            _selectFilesState.update { it.copy(selectFiles = currentSelectedFiles, size = FileUtils.byte2FitMemorySize(currentSelectedFiles.sumOf { it.file_size })) }
        }

    }
}
