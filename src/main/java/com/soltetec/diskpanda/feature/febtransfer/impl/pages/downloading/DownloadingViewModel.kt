/*
 * Keeps the download screen's state in one StateFlow, fed by two collectors on the store's
 * downloading and downloaded flows and changed by user actions through onAction. Each emission
 * rebuilds the matching list from the DTOs, maps the DTO status to DownloadStaus, and carries over
 * each item's select flag by id, so a selection survives progress updates. Actions pause, resume
 * or start downloads through the store, or toggle edit mode and selection, where selectCount and
 * selectAll are kept beside the per-item flags. deleteSelected removes the selected items through
 * the store and leaves edit mode only when the store reports success.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.downloading

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.DownloadStatusDto
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.DownloadingStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

class DownloadingViewModel @Inject constructor(
    private val store: DownloadingStore
) :ViewModel() {

    /**
     * maxConcurrent is read from the store here once, and again only after a MaxConcurrentChanged
     * action.
     */
    private val _uiState = MutableStateFlow(DownloadingUiState(maxConcurrent = store.getMaxConcurrent()))
    val uiState: StateFlow<DownloadingUiState> = _uiState.asStateFlow()

    /**
     * Reads the current state value, so it is a snapshot and does not follow later changes.
     */
    val isEdit:Boolean
        get() = _uiState.value.edit

    init {
        viewModelScope.launch {
            store.getDownloadingFlow().collect { dtos ->
                var allDownload = false
                // allDownloading is true only when at least one item is Downloading. Waiting,
                // Loading and paused items do not count, so with [Waiting, Pause] the start-all
                // toggle calls startAll instead of pausing. An empty list gives false.
                if (dtos.isNotEmpty()) {
                    for (dto in dtos) {
                        if (dto.downloadStatus is DownloadStatusDto.Downloading) {
                            allDownload = true
                        }
                    }
                }
                // The select flags are read from s, the same state this update replaces, so they
                // are never taken from an older copy.
                _uiState.update { s ->
                    s.copy(
                        allDownloading = allDownload,
                        downloadingList = dtos.map { dto ->
                            val item = s.downloadingList.find { it.id == dto.id }
                            // An item whose id was not in the previous list starts unselected.
                            DownloadingItemState(
                                dto.id,
                                dto.fid,
                                dto.filename,
                                dto.thumb,
                                downloadStaus = toDownloadStatus(dto.downloadStatus),
                                select = item?.select ?: false
                            )
                        }
                    )
                }
            }
        }
        viewModelScope.launch {
            // Rebuilds only completeList in the same way; allDownloading depends on the
            // downloading flow alone.
            store.getDownloadedFlow().collect { dtos ->
                _uiState.update { s ->
                    s.copy(
                        completeList = dtos.map { dto ->
                            DownloadingItemState(
                                dto.id,
                                dto.fid,
                                dto.filename,
                                dto.thumb,
                                downloadStaus = toDownloadStatus(dto.downloadStatus),
                                select = s.completeList.find { it.id == dto.id }?.select ?: false
                            )
                        }
                    )
                }
            }
        }
    }

    /**
     * The when is exhaustive without an else, so a new DtoStatus subclass fails to compile until
     * it is mapped here. Sizes and progress are copied as they are; only Downloading adds speed
     * and only Error adds msg.
     */
    private fun toDownloadStatus(dto: DownloadStatusDto):DownloadStaus{
        return when(dto){
            is DownloadStatusDto.Loading ->{
                DownloadStaus.Loading(dto.downloadSize, dto.totalSize, dto.progress)
            }
            is DownloadStatusDto.Waiting ->{
                DownloadStaus.Waiting(dto.downloadSize, dto.totalSize, dto.progress)
            }
            is DownloadStatusDto.Downloading ->{
                DownloadStaus.Downloading(dto.downloadSize, dto.totalSize, dto.progress,dto.speed)
            }
            is DownloadStatusDto.Pause ->{
                DownloadStaus.Pause(dto.downloadSize, dto.totalSize, dto.progress)
            }
            is DownloadStatusDto.Error ->{
                DownloadStaus.Error(dto.downloadSize, dto.totalSize, dto.progress,dto.msg)
            }
        }
    }

    suspend fun deleteSelected(){
        // The selection spans both lists, so one delete can remove running and completed items
        // together.
        val list = _uiState.value.downloadingList + _uiState.value.completeList
        val selectList = list.filter { it.select }
        if(selectList.isEmpty()){
            return
        }else{
            // Example: selected items with ids [5, 0, 5] and fids ["a", "b", "a"] give ids [5] and
            // fids ["b"], so deleteDownloadByIds([5]) runs and then deleteDownload(["b"]). Blank
            // fids are dropped.
            val ids = selectList.map { it.id }.filter { it > 0 }.distinct()
            // Items without a positive id are deleted by their fid instead
            val result = if(ids.isNotEmpty()){
                val fids = selectList.filter { it.id <= 0 }.map { it.fid }.filter { !it.isBlank() }.distinct()
                // Because && short-circuits, the fid deletion runs only if the id deletion
                // returned true. An empty fid list counts as success.
                store.deleteDownloadByIds(ids) && (fids.isEmpty() || store.deleteDownload(fids))
            }else{
                store.deleteDownload(selectList.map { it.fid }.filter { !it.isBlank() }.distinct())
            }

            // On false, edit mode and the selection stay as they are.
            if(result){
                onAction(DownloadingAction.ToggleEdit(false))
            }
        }
    }

    fun onAction(action: DownloadingAction){
        when(action){
            is DownloadingAction.ActionBtnClick ->{
                viewModelScope.launch {
                    // The lookup is by fid and covers the downloading list only, so a completed
                    // item or an unknown fid does nothing.
                    val status = _uiState.value.downloadingList.find { it.fid == action.state.fid } ?: return@launch
                    // Downloading, Waiting and Loading are treated as active and get paused. Pause
                    // and Error get resumed.
                    if(status.downloadStaus is DownloadStaus.Downloading || status.downloadStaus is DownloadStaus.Waiting || status.downloadStaus is DownloadStaus.Loading){
                        store.pauseDownload(status.fid)
                    }else{
                        store.resumeDownload(status.fid)
                    }
                }
            }
            is DownloadingAction.ToggleStartAllClick ->{
                viewModelScope.launch {
                    // Passes every fid in the downloading list, including items that are already
                    // paused or failed.
                    if(_uiState.value.allDownloading){
                        val list = _uiState.value.downloadingList
                        store.pauseDownload(list.map { it.fid })
                    }else{
                        store.startAll()
                    }
                }
            }
            is DownloadingAction.ToggleEdit ->{
                // Entering edit keeps the current selection. Leaving it clears every item flag and
                // resets the count and selectAll.
                _uiState.update {
                    it.copy(
                        edit = action.edit,
                        selectAll = if(action.edit) it.selectAll else false,
                        selectCount = if(action.edit) it.selectCount else 0,
                        downloadingList = if(action.edit) it.downloadingList else it.downloadingList.map { item ->
                            item.copy(
                                select = false
                            )
                        },
                        completeList = if(action.edit) it.completeList else it.completeList.map { item ->
                            item.copy(
                                select = false
                            )
                        },
                    )
                }
            }
            is DownloadingAction.ToggleSelectItem ->{
                _uiState.update {
                    // The direction comes from the select flag carried in the action: a selected
                    // item lowers the count. Example: 2 downloading and 1 completed item with
                    // count 2; selecting the third gives 3, which equals 2 + 1, so selectAll
                    // becomes true.
                    val selectCount = if(action.state.select) it.selectCount - 1 else it.selectCount + 1
                    val selectAll = selectCount == it.downloadingList.size + it.completeList.size
                    it.copy(
                        selectCount = selectCount,
                        selectAll = selectAll,
                        downloadingList = it.downloadingList.map { item -> if(item.id == action.state.id){
                            item.copy(
                                select = !action.state.select
                            )
                        }else{
                            item
                        } },
                        completeList = it.completeList.map { item -> if(item.id == action.state.id){
                            item.copy(
                                select = !action.state.select
                            )
                        }else{
                            item
                        } }
                    )
                }
            }
            DownloadingAction.ClearSelect -> {
                _uiState.update { s ->
                    s.copy(
                        selectAll = false,
                        selectCount = 0,
                        downloadingList = s.downloadingList.map { it.copy(
                            select = false
                        ) },
                        completeList = s.completeList.map { it.copy(
                            select = false
                        ) }
                    )
                }
            }
            DownloadingAction.SelectAll -> {
                _uiState.update { s ->
                    val selectAll = !s.selectAll
                    s.copy(
                        selectAll = selectAll,
                        selectCount = if(selectAll) s.downloadingList.size + s.completeList.size else 0,
                        downloadingList = s.downloadingList.map { it.copy(
                            select = selectAll
                        ) },
                        completeList = s.completeList.map { it.copy(
                            select = selectAll
                        ) }
                    )
                }
            }
            is DownloadingAction.MaxConcurrentChanged ->{
                // The value is read back from the store rather than taken from action.num, so the
                // state shows whatever the store actually kept.
                store.setMaxConcurrent(action.num)
                _uiState.update {
                    it.copy(
                        maxConcurrent = store.getMaxConcurrent(),
                    )
                }
            }
            // Changes no state. Deleting the selected items goes through deleteSelected, a suspend
            // function that must be called from a coroutine.
            DownloadingAction.DeleteSelect -> {}
            // A completed item is opened by the screen, so this action does nothing here.
            is DownloadingAction.CompleteClick -> {}
        }
    }
}
