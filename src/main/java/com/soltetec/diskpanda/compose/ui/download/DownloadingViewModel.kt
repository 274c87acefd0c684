/*
 * Backs the download screen with one observable DownloadingUiState built from two database flows:
 * files still in progress and files already finished. Each record becomes a DownloadingItemState
 * whose DownloadStaus is derived from its integer status code. User actions come in through
 * onAction, which either sends commands to the binder carried by the action or rewrites the edit
 * and selection fields of the state. Selection lives on the items themselves, so the in-progress
 * collector copies each item's select flag across refreshes by matching fid; the finished-list
 * collector does not.
 */
package com.soltetec.diskpanda.compose.ui.download

import androidx.annotation.OptIn
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.common.util.UnstableApi
import com.liulishuo.okdownload.core.dispatcher.DownloadDispatcher
import com.soltetec.diskpanda.db.entity.toCoreDownloadFile
import com.soltetec.diskpanda.compose.ui.download.models.DownloadStaus
import com.soltetec.diskpanda.compose.ui.download.models.DownloadingItemState
import com.soltetec.diskpanda.compose.ui.download.models.DownloadingUiState
import com.soltetec.diskpanda.db.entity.DownloadFile
import com.soltetec.diskpanda.utils.helper.DownloadFileHelper
import com.soltetec.diskpanda.utils.tool.SPStaticUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class DownloadingViewModel @Inject constructor() : ViewModel() {
    /**
     * Both lists start empty, and the concurrency setting is seeded from the persisted
     * max_download_count value, which falls back to 1 when nothing is stored.
     */
    private val _uiState = MutableStateFlow(
        DownloadingUiState(
            false,
            0,
            false,
            false,
            SPStaticUtils.getInt("max_download_count", 1),
            emptyList(),
            emptyList()
        )
    )
    val uiState: StateFlow<DownloadingUiState> = _uiState.asStateFlow()
    /**
     * Each branch carries downloadSize and size. Codes 4 and 5 give Loading, 6 gives Downloading,
     * 2 gives Pause, 8 gives Waiting and 7 gives Error. Any other code falls back to Pause, so
     * status 3 with 10 of 100 bytes becomes Pause(10, 100).
     */
    fun toDownloadStatus(downloadFile: DownloadFile):DownloadStaus{
        return when {
            downloadFile.status == 4 ||
                    downloadFile.status == 5 ->
                DownloadStaus.Loading(
                downloadFile.downloadSize,
                downloadFile.size
            )
            // A null speed becomes an empty string, so the Downloading state never holds null.
            downloadFile.status == 6 ->
                DownloadStaus.Downloading(
                downloadFile.downloadSize,
                downloadFile.size,
                downloadFile.speed ?: ""
            )
            downloadFile.status == 2 -> //暂停
                DownloadStaus.Pause(
                    downloadFile.downloadSize,
                    downloadFile.size
                )

            downloadFile.status == 8 -> //等待下载
                DownloadStaus.Waiting(
                    downloadFile.downloadSize,
                    downloadFile.size
                )

            // A null errorMsg becomes an empty string, so the UI always receives text.
            downloadFile.status == 7 ->
                DownloadStaus.Error(
                    downloadFile.downloadSize,
                    downloadFile.size,
                    downloadFile.errorMsg ?: ""
                )
            else ->
                DownloadStaus.Pause(
                    downloadFile.downloadSize,
                    downloadFile.size
                )
        }
    }

    init {
        viewModelScope.launch{
            // Each emission replaces the whole downloadingList. allDownloading is true only when
            // at least one record has status 6. Statuses [6, 2, 8] give a count of 1 and true,
            // while [8, 8] gives false even though both items are queued.
            DownloadFileHelper.getInstance().getDownloadingFilesFlow().collect { newList ->
                val downloadingCount = newList.count { it.status == 6 }
                _uiState.update { state ->
                    state.copy(
                        allDownloading = downloadingCount != 0,
                        downloadingList = newList.map { item ->
                            DownloadingItemState(
                                fid = item.fid,
                                filename = item.fileName,
                                thumb = item.thumb,
                                downloadStaus = toDownloadStatus(item),
                                select = state.downloadingList.find { it.fid == item.fid }?.select ?: false
                            )
                        }
                    )
                }
            }
        }
        // Finished files always get a Loading status holding their sizes, whatever their stored
        // status code is. This list is rebuilt without looking up earlier select flags.
        viewModelScope.launch{
            DownloadFileHelper.getInstance().getDownloadedFilesFlow().collect { newList ->
                _uiState.update { state ->
                    state.copy(
                        completeList = newList.map { item ->
                            DownloadingItemState(
                                fid = item.fid,
                                filename = item.fileName,
                                thumb = item.thumb,
                                DownloadStaus.Loading(
                                    item.downloadSize,
                                    item.size
                                )
                            )
                        }
                    )
                }
            }
        }
    }
    /**
     * Reads the current snapshot without suspending.
     */
    fun isEdit():Boolean{
        return _uiState.value.edit
    }

    @OptIn(UnstableApi::class)
    fun onAction(action: DownloadingAction) {
        // ToggleStartAll pauses when anything is actively downloading and otherwise starts
        // everything. This choice rests on allDownloading, so queued items alone lead to
        // start-all.
        when (action) {
            is DownloadingAction.ToggleStartAll -> {
                //点击切换暂停和开始所有的按钮
                if (_uiState.value.allDownloading) {
                    //暂停所有
                    viewModelScope.launch{
                        // The UI items carry only fid, filename, thumb, status and select, so the
                        // full records for every listed fid are loaded before being converted for
                        // the binder. The pause call gets empty callbacks.
                        val allList =  DownloadFileHelper.getInstance().getDownloadFilesByFids(_uiState.value.downloadingList.map { it.fid })
                        action.binder.pauseDownload(allList.map { it.toCoreDownloadFile() }, {}, {})
                    }

                } else {
                    //开始所有
                    action.binder.startAll({}, {}, {}, {})

                }
            }
            is DownloadingAction.MaxConcurrentChanged -> {

                //设置最大并发数
                SPStaticUtils.put("max_download_count", action.num)
                // The value is written to preferences before the dispatcher limit is set and
                // before it is read back below. Because of that order, maxConcurrent shows the
                // number that was just stored.
                DownloadDispatcher.setMaxParallelRunningCount(action.num)

                _uiState.update {
                    it.copy(
                        maxConcurrent = SPStaticUtils.getInt("max_download_count", 1)
                    )
                }
            }
            is DownloadingAction.DoActionBtnClick -> {
                // Looks up the record again by fid and uses the first match. When no record is
                // found, nothing happens.
                viewModelScope.launch{
                    //开始，暂停，重试
                    val downloadFile =
                        DownloadFileHelper.getInstance().findDownloadByFid(action.state.fid).firstOrNull()
                    if (downloadFile != null) {
                        // Codes 4, 5, 6 and 8 pause the download. Codes 2 and 7, and any other
                        // code, resume it.
                        when (downloadFile.status) {
                            2 -> {
                                //暂停   启动
                                action.binder.resumeDownload(downloadFile.toCoreDownloadFile())
                            }
                            4, 5 -> {
                                //加载中   暂停
                                action.binder.pauseDownload(downloadFile.toCoreDownloadFile())
                            }
                            6, 8 -> {
                                //下载中或等待   暂停
                                action.binder.pauseDownload(downloadFile.toCoreDownloadFile())
                            }
                            7 -> {
                                //下载错误    启动
                                action.binder.resumeDownload(downloadFile.toCoreDownloadFile())
                            }
                            else -> { //启动
                                action.binder.resumeDownload(downloadFile.toCoreDownloadFile())
                            }
                        }
                    }
                }
            }
            is DownloadingAction.ToggleEdit -> {
                //编辑模式状态
                _uiState.update { state ->
                    state.copy(
                        edit = action.edit
                    )
                }
            }
            is DownloadingAction.ToggleSelectItem -> {
                //选中一个
                _uiState.update { state ->
                    val selectCount = if (action.state.select) {
                        // The new count depends on the tapped item's select flag as it was before
                        // the tap. With 2 selected, tapping a selected item gives 1 and tapping an
                        // unselected one gives 3.
                        state.selectCount - 1
                    } else {
                        state.selectCount + 1
                    }
                    // Becomes true only when the count equals the size of both lists combined. For
                    // example, with 3 downloading and 2 complete items, it becomes true at a count
                    // of 5.
                    val selectAll =
                        selectCount == state.downloadingList.size + state.completeList.size
                    state.copy(
                        selectCount = selectCount,
                        selectAll = selectAll,
                        downloadingList = state.downloadingList.map {
                            // The fid is matched in both lists, so the tapped item is toggled in
                            // whichever list holds it.
                            if (it.fid == action.state.fid) {
                                it.copy(
                                    select = !action.state.select
                                )
                            } else {
                                it
                            }
                        },
                        completeList = state.completeList.map {
                            if (it.fid == action.state.fid) {
                                it.copy(
                                    select = !action.state.select
                                )
                            } else {
                                it
                            }
                        }
                    )
                }
            }
            DownloadingAction.SelectAll -> {
                //选中所有
                _uiState.update { state ->
                    val selectAll = !state.selectAll
                    // Chosen from the previous selectAll value. Going from all selected to none
                    // sets the count to 0. Otherwise every item is counted, so 3 downloading plus
                    // 2 complete gives 5, and every item is set to true.
                    val selectCount =
                        if (state.selectAll) 0 else state.downloadingList.size + state.completeList.size
                    state.copy(
                        selectAll = !state.selectAll,
                        selectCount = selectCount,
                        downloadingList = state.downloadingList.map {
                            it.copy(
                                select = selectAll
                            )
                        },
                        completeList = state.completeList.map {
                            it.copy(
                                select = selectAll
                            )
                        }
                    )
                }
            }
            // The counters are reset and every item's select flag is cleared in both lists.
            DownloadingAction.ClearSelect -> {
                //清空选择
                _uiState.update {
                    it.copy(
                        selectAll = false,
                        selectCount = 0,
                        downloadingList = it.downloadingList.map { item -> item.copy(select = false) },
                        completeList = it.completeList.map { item -> item.copy(select = false) }
                    )
                }
            }
            else -> {

            }
        }
    }
}
