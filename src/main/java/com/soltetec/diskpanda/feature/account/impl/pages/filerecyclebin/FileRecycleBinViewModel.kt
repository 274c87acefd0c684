/*
 * Drives the file recycle-bin screen: it exposes a paged list of deleted files, an edit mode with
 * a set of selected fids, and recover or delete actions sent to the store. Turning edit mode on or
 * off clears the selection. Each action emits true on loadingState and sets progress to (0,
 * total). It then calls the store once, emits a success event only if the store returns true, and
 * finally resets progress and emits false.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.filerecyclebin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.soltetec.diskpanda.feature.account.api.bridge.FileRecycleBinStore
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * 文件回收站页面 ViewModel。
 */
class FileRecycleBinViewModel @Inject constructor(
    private val store: FileRecycleBinStore,
) : ViewModel() {
    /**
     * cachedIn keeps loaded pages in viewModelScope, so a collector that starts again after a
     * configuration change reuses them instead of reloading.
     */
    val items =
        store.recycleBinFilesFlow.cachedIn(viewModelScope)

    // 编辑模式：false=普通模式，true=编辑模式
    private val _editMode = MutableStateFlow(false)
    val editMode: StateFlow<Boolean> = _editMode.asStateFlow()

    // 已选中的文件 ID（fid）列表
    private val _selectedFids = MutableStateFlow<Set<String>>(emptySet())
    val selectedFids: StateFlow<Set<String>> = _selectedFids.asStateFlow()

    // 操作 loading 进度：null=不显示loading，(已处理数, 总数)=显示loading进度
    private val _loadingProgress = MutableStateFlow<Pair<Int, Int>?>(null)
    val loadingProgress: StateFlow<Pair<Int, Int>?> = _loadingProgress.asStateFlow()

    // 操作成功事件
    private val _actionSuccessEvent = MutableSharedFlow<Unit>()
    val actionSuccessEvent: SharedFlow<Unit> = _actionSuccessEvent

    // 加载状态
    private val _loadingState = MutableSharedFlow<Boolean>()
    val loadingState: SharedFlow<Boolean> = _loadingState

    fun toggleEditMode() {
        _editMode.value = !_editMode.value
        _selectedFids.value = emptySet()
    }

    fun exitEditMode() {
        _editMode.value = false
        _selectedFids.value = emptySet()
    }

    /**
     * Builds a new set instead of changing the current one, because StateFlow only emits a value
     * that is not equal to the last one; for example, {a} plus "b" becomes {a, b}.
     */
    fun toggleSelectFile(fid: String) {
        val current = _selectedFids.value.toMutableSet()
        if (fid in current) {
            current.remove(fid)
        } else {
            current.add(fid)
        }
        _selectedFids.value = current
    }

    fun recoverFiles(fidsToRecover: List<String>) {
        viewModelScope.launch {
            try {
                // This shared flow has no replay, so a collector that subscribes later misses the
                // event.
                _loadingState.emit(true)
                // An empty list gives progress (0, 0).
                val total = fidsToRecover.size
                _loadingProgress.value = 0 to total
                val success = store.recoverFiles(fidsToRecover)
                if (success) {
                    _actionSuccessEvent.emit(Unit)
                }
            } finally {
                // Runs whether the store returns true, returns false or throws.
                _loadingProgress.value = null
                _loadingState.emit(false)
            }
        }
    }

    fun deleteFiles(fidsToDelete: List<String>) {
        viewModelScope.launch {
            try {
                _loadingState.emit(true)
                // Clamped to at least 1, so an empty list shows (0, 1) rather than (0, 0).
                val total = fidsToDelete.size.coerceAtLeast(1)
                _loadingProgress.value = 0 to total
                val success = store.deleteFiles(fidsToDelete)
                if (success) {
                    _actionSuccessEvent.emit(Unit)
                }
            } finally {
                _loadingProgress.value = null
                _loadingState.emit(false)
            }
        }
    }
}
