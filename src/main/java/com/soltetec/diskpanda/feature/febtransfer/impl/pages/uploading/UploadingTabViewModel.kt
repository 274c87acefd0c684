/*
 * Keeps the upload tab's screen state in a single StateFlow and feeds it from two sources: the
 * store's uploading-list flow, which rebuilds the whole list, and a listener registered with the
 * store, which patches single items as uploads start, progress, pause, fail, cancel or finish.
 * Items are matched everywhere by the pair of uriPath and parentId. User actions come in through
 * onAction, which either edits selection and edit-mode fields locally or forwards commands such as
 * pause, resume, cancel and concurrency changes to the store. The listener is registered while the
 * ViewModel is built, and its cancel function is called in onCleared.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.uploading

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.UploadListenerDto
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.UploadStatusDto
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.UploadingStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * 上传Tab UI状态管理
 */
class UploadingTabViewModel @Inject constructor(private val store: UploadingStore) : ViewModel() {

    /**
     * The concurrency limit is read from the store once here and afterwards only refreshed by
     * MaxConcurrentChanged.
     */
    private val _uiState = MutableStateFlow(UploadingTabUiState(maxConcurrent = store.getMaxConcurrent()))
    val uiState: StateFlow<UploadingTabUiState> = _uiState.asStateFlow()

    init {
        // Collects for the ViewModel's whole lifetime; each emission replaces uploadingList but
        // carries over each item's select flag from the previous list when the uriPath and
        // parentId pair matches, so new items start unselected. selectCount is not recomputed
        // here.
        viewModelScope.launch {
            store.getUploadingFlow().collect { list ->
                _uiState.update { state ->
                    state.copy(
                        // true as soon as any item is not paused
                        allUploading = list.isNotEmpty() && !list.all { it.uploadStatus is UploadStatusDto.Pause },
                        uploadingList = list.map { dto ->
                            UploadingItemState(
                                uriPath = dto.uriPath,
                                parentId = dto.parentId,
                                fileName = dto.fileName,
                                thumb = dto.thumb,
                                uploadStatus = dto.uploadStatus.toUploadStatus(),
                                select = state.uploadingList.find { it.uriPath == dto.uriPath && it.parentId == dto.parentId }?.select
                                    ?: false,
                                shareFileId = dto.shareFileId,
                                fromUid = dto.fromUid,
                                parentPath = dto.parentPath,
                                parentLocalPath = dto.parentLocalPath,
                            )
                        }
                    )
                }
            }
        }
    }

    /**
     * Selection bookkeeping keeps selectCount and selectAll in step with the select flags by hand,
     * so every branch that changes flags also sets both counters.
     */
    fun onAction(action: UploadingTabAction) {
        when (action) {
            // Refresh has no effect here; the list changes only through the store flow and the
            // listener callbacks.
            UploadingTabAction.Refresh -> Unit
            is UploadingTabAction.ToggleEdit -> _uiState.update {
                // Entering edit mode leaves the current selection alone; leaving it clears every
                // select flag and resets both counters.
                it.copy(
                    edit = action.edit,
                    selectCount = if (action.edit) it.selectCount else 0,
                    selectAll = if (action.edit) it.selectAll else false,
                    uploadingList = if (action.edit) it.uploadingList else it.uploadingList.map { item -> item.copy(select = false) }
                )
            }

            is UploadingTabAction.ToggleSelectItem -> _uiState.update { currentState ->
                val newSelectCount =
                    if (action.state.select) currentState.selectCount - 1 else currentState.selectCount + 1
                // The count is derived from the flag the UI passed in, not the stored one; for
                // example, with 3 items and 2 selected, tapping an unselected item gives 3, which
                // equals the size, so selectAll becomes true.
                val nextSelectAll = newSelectCount == currentState.uploadingList.size
                currentState.copy(
                    selectAll = nextSelectAll,
                    selectCount = newSelectCount,
                    uploadingList = currentState.uploadingList.map {
                        // Only the item with the same uriPath and parentId changes, and it takes
                        // the inverse of the passed-in select value.
                        if (it.uriPath == action.state.uriPath && it.parentId == action.state.parentId) it.copy(select = !action.state.select) else it
                    }
                )
            }

            // Toggles against the current selectAll, so with 4 items the first press selects all 4
            // and sets the count to 4, and the next press clears them to 0.
            UploadingTabAction.SelectAll -> _uiState.update { currentState ->
                val nextSelectAll = !currentState.selectAll
                currentState.copy(
                    selectAll = nextSelectAll,
                    selectCount = if (nextSelectAll) currentState.uploadingList.size else 0,
                    uploadingList = currentState.uploadingList.map { it.copy(select = nextSelectAll) }
                )
            }

            // Unlike ToggleEdit(false), this clears the selection but stays in edit mode.
            UploadingTabAction.ClearSelect -> _uiState.update { currentState ->
                currentState.copy(
                    selectAll = false,
                    selectCount = 0,
                    uploadingList = currentState.uploadingList.map { it.copy(select = false) }
                )
            }

            UploadingTabAction.DeleteSelect -> deleteSelected()
            is UploadingTabAction.ActionBtnClick -> handleActionBtnClick(action.state)
            is UploadingTabAction.MaxConcurrentChanged -> {
                store.setMaxConcurrent(action.num)
                // The value is read back from the store instead of using action.num, so the UI
                // shows whatever the store kept after setMaxConcurrent.
                _uiState.update {
                    it.copy(
                        maxConcurrent = store.getMaxConcurrent()
                    )
                }
            }

            UploadingTabAction.ToggleStartAllClick -> {
                // allUploading is false for an empty list, so pressing the button then calls
                // startAll.
                if (_uiState.value.allUploading) {
                    store.pauseAll()
                } else {
                    store.startAll()
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Unregisters the store listener so callbacks stop updating this ViewModel once it is
        // cleared.
        cancelListener?.invoke()
    }

    fun isEditMode(): Boolean = _uiState.value.edit

    fun toggleEdit() {
        onAction(UploadingTabAction.ToggleEdit(!_uiState.value.edit))
    }

    private fun deleteSelected() {
        // The selection is snapshotted before the coroutine starts, so later state changes do not
        // alter which items are cancelled.
        val selected = _uiState.value.uploadingList.filter { it.select }
        if (selected.isEmpty()) return
        viewModelScope.launch {
            // Null paths or ids are sent as empty strings; the items themselves are not removed
            // here but by later onCancel callbacks or flow emissions.
            store.cancelUpload(selected.map { Pair(it.uriPath.orEmpty(), it.parentId.orEmpty()) })
            // Leaving edit mode afterwards also clears all select flags and counters.
            onAction(UploadingTabAction.ToggleEdit(false))
        }
    }

    private fun handleActionBtnClick(state: UploadingItemState) {
        when (state.uploadStatus) {
            is UploadStatus.Waiting, is UploadStatus.Uploading, is UploadStatus.Loading -> {
                // Active items are paused in the store and marked paused locally right away. The
                // resume branch below changes no local state and waits for store callbacks.
                store.pauseUpload(state.uriPath.orEmpty(), state.parentId.orEmpty())
                updateItem(state.uriPath, state.parentId, ::pauseItem)
            }

            is UploadStatus.Pause, is UploadStatus.Error -> {
                resumeUpload(state)
            }
        }
    }

    /**
     * Public so the UI can retry an item directly. It does nothing if uriPath or parentId is null,
     * and it passes empty strings for a missing shareFileId or fromUid.
     */
    fun resumeUpload(state: UploadingItemState) {
        val uriPath = state.uriPath ?: return
        val parentId = state.parentId ?: return
        store.resumeUpload(
            uriPath,
            parentId,
            state.shareFileId.orEmpty(),
            state.fromUid.orEmpty(),
            state.parentPath,
            state.parentLocalPath
        )
    }

    /**
     * Initialized after the init block, so the list flow collector is launched before this
     * listener exists. Each callback rewrites one matching item through updateItem or removeItem,
     * and callbacks for unknown items leave the list unchanged.
     */
    private val cancelListener: (() -> Unit)? = store.registerUploadListener(object : UploadListenerDto {
        override fun onStart(uriPath: String?, parentId: String?, customParam: HashMap<String, Any>?) {
            findItem(uriPath, parentId) ?: return
            updateItem(uriPath, parentId) { item ->
                item.copy(
                    thumb = customParam?.get("thumb") as? String ?: item.thumb,
                    uploadStatus = UploadStatus.Loading(
                        item.uploadStatus.uploadSize,
                        item.uploadStatus.totalSize,
                        item.uploadStatus.progress
                    )
                )
            }
        }

        override fun onWaiting(
            path: String?,
            parentId: String?,
        ) {
            updateItem(path, parentId) { item ->
                item.copy(uploadStatus = UploadStatus.Waiting(
                    item.uploadStatus.uploadSize,
                    item.uploadStatus.totalSize,
                    item.uploadStatus.progress
                ))
            }
        }

        override fun onProgress(
            uploadSize: Long, path: String?, parentId: String?, speed:String
        ) {
            updateItem(path, parentId) { item ->
                item.copy(uploadStatus = UploadStatus.Uploading(
                    uploadSize, item.uploadStatus.totalSize, progressOf(uploadSize,
                        item.uploadStatus.totalSize), speed
                ))
            }
        }

        override fun onPause(path: String?, parentId: String?) {
            updateItem(path, parentId, ::pauseItem)
        }

        override fun onFailed(
            path: String?, parentId: String?, msg: String,
        ) {
            updateItem(path, parentId) { item ->
                item.copy(
                    uploadStatus = UploadStatus.Error(
                        item.uploadStatus.uploadSize,
                        item.uploadStatus.totalSize,
                        item.uploadStatus.progress,
                        msg
                    )
                )
            }

        }

        override fun onThumbShow(
            path: String?, parentId: String?, thumb: String?,
        ) {
            updateItem(path, parentId) { item ->
                item.copy(
                    thumb = thumb ?: item.thumb,
                    uploadStatus = UploadStatus.Loading(
                        item.uploadStatus.uploadSize,
                        item.uploadStatus.totalSize,
                        item.uploadStatus.progress
                    )
                )
            }

        }

        override fun onCancel(path: String?, parentId: String?) {
            // Cancelled items were possibly selected, so the selection counters are adjusted as
            // well.
            removeItem(path, parentId, adjustSelection = true)
        }

        override fun onUploadSuccess(path: String, parentId: String) {
            // On success the item is dropped without adjusting selectCount.
            removeItem(path, parentId)
        }
    })

    private fun findItem(path: String?, parentId: String?): UploadingItemState? =
        _uiState.value.uploadingList.find { it.uriPath == path && it.parentId == parentId }

    /**
     * Shared by the user pause path and the onPause callback so both produce the same Pause status
     * with unchanged sizes and progress.
     */
    private fun pauseItem(item: UploadingItemState): UploadingItemState =
        item.copy(uploadStatus = UploadStatus.Pause(
            item.uploadStatus.uploadSize,
            item.uploadStatus.totalSize,
            item.uploadStatus.progress
        ))

    private fun updateItem(
        path: String?,
        parentId: String?,
        transform: (UploadingItemState) -> UploadingItemState
    ) {
        // MutableStateFlow.update retries its transform until the compare-and-set succeeds, so
        // concurrent callbacks and actions do not overwrite each other's changes.
        _uiState.update { currentState ->
            currentState.copy(
                uploadingList = currentState.uploadingList.map {
                    if (it.uriPath == path && it.parentId == parentId) transform(it) else it
                }
            )
        }
    }

    private fun removeItem(path: String?, parentId: String?, adjustSelection: Boolean = false) {
        _uiState.update { currentState ->
            val deletedItem = currentState.uploadingList.find { it.uriPath == path && it.parentId == parentId }
            val filtered = currentState.uploadingList.filterNot { it.uriPath == path && it.parentId == parentId }
            // The count drops only for a selected item and never goes below zero.
            val selectCount = if (adjustSelection && deletedItem?.select == true) {
                (currentState.selectCount - 1).coerceAtLeast(0)
            } else {
                currentState.selectCount
            }
            // For example, with 2 items and 1 selected, cancelling the unselected one leaves 1
            // item with a count of 1, so selectAll becomes true, while an empty list always gives
            // false.
            val selectAll = selectCount == filtered.size && filtered.isNotEmpty()
            currentState.copy(selectAll = selectAll, selectCount = selectCount, uploadingList = filtered)
        }
    }

    private fun progressOf(uploadSize: Long, totalSize: Long): Float {
        // A non-positive total yields 0 instead of dividing by zero.
        if (totalSize <= 0L) {
            return 0f
        }
        // Clamped so that an upload size above the total still shows as 1.
        return (uploadSize.toFloat() / totalSize.toFloat()).coerceIn(0f, 1f)
    }

    /**
     * Maps each store status to the UI status of the same kind, copying sizes and progress, plus
     * speed or the message where that kind has one.
     */
    private fun UploadStatusDto.toUploadStatus(): UploadStatus = when (this) {
        is UploadStatusDto.Loading -> UploadStatus.Loading(uploadSize, totalSize, progress)
        is UploadStatusDto.Waiting -> UploadStatus.Waiting(uploadSize, totalSize, progress)
        is UploadStatusDto.Uploading -> UploadStatus.Uploading(uploadSize, totalSize, progress, speed)
        is UploadStatusDto.Pause -> UploadStatus.Pause(uploadSize, totalSize, progress)
        is UploadStatusDto.Error -> UploadStatus.Error(uploadSize, totalSize, progress, msg)
    }
}
