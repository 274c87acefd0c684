/*
 * Holds the selection and edit state for the offline media list of one type and imdbId, turning
 * the store's flows into StateFlows tied to viewModelScope. A set of selected fids is the one
 * shared state. The count and the file list both derive from it, and the file list copies each
 * entry with its select flag taken from the set. The toggle and removal methods replace the set
 * with a fresh copy, so collectors see a new value.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.offlinemedialist

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.core.common.WhileUiSubscribed as whileUiSubscribed
import com.soltetec.diskpanda.feature.theater.api.bridge.OfflineMediaListFileGroupDto
import com.soltetec.diskpanda.feature.theater.api.bridge.OfflineMediaListFileItemDto
import com.soltetec.diskpanda.feature.theater.api.bridge.OfflineMediaListStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * type and imdbId come from the assisted factory and are used only once, when the store flows
 * below are built.
 */
class OfflineMediaListViewModel @AssistedInject constructor(
    private val store: OfflineMediaListStore,
    @Assisted type: Int,
    @Assisted imdbId: String
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(type: Int, imdbId: String): OfflineMediaListViewModel
    }

    /**
     * Compose state that the UI reads and writes directly, with no flow behind it.
     */
    var edit by mutableStateOf(false)

    // 转存状态
    val transfer = store.getTransferStatus().stateIn(
        scope = viewModelScope,
        started = whileUiSubscribed,
        initialValue = false
    )


    // 选择项
    private val selectItems = MutableStateFlow<Set<String>>(mutableSetOf())
    /**
     * Emits the size of each new selection set, starting at 0; a newer set makes flatMapLatest
     * drop the pending count.
     */
    val selectNum = selectItems.flatMapLatest {
        flow { emit(it.size) }
    }.stateIn(
        scope = viewModelScope,
        started = whileUiSubscribed,
        initialValue = 0
    )

    // 单剧集信息
    val mediaInfo = store.getMediaInfoByImdbId(imdbId)
        .stateIn(
            scope = viewModelScope,
            started = whileUiSubscribed,
            initialValue = null
        )


    // 文件列表，带选中状态
    val fileList = combine(
        store.getFileList(type, imdbId),
        selectItems,
    ) { fileList, selectItems ->
        fileList.map {
            // Only item and group DTOs get a select flag, and other entries pass through
            // unchanged; with selection {"a"}, an item or group child whose fid is "a" is marked
            // selected.
            when (it) {
                is OfflineMediaListFileItemDto -> {
                    it.copy(
                        select = selectItems.contains(it.fid)
                    )
                }

                is OfflineMediaListFileGroupDto -> {
                    it.copy(
                        list = it.list.map { fileDto ->
                            fileDto.copy(
                                select = selectItems.contains(fileDto.fid)
                            )
                        }
                    )
                }

                else -> {
                    it
                }
            }
        }
    }.stateIn(
        scope = viewModelScope,
        started = whileUiSubscribed,
        initialValue = emptyList()
    )

    /**
     * Hands out the mutable flow itself, so callers can change the selection without going through
     * the methods below.
     */
    fun getSelectItems(): MutableStateFlow<Set<String>> {
        return selectItems
    }

    /**
     * Drops the given fids from the selection; fids that are not selected are ignored.
     */
    fun deleteComplete(fid: List<String>) {
        selectItems.update {
            val set = it.toMutableSet()
            set.removeAll(fid)
            set
        }
    }

    /**
     * Adds fid if it is absent and removes it if present, so toggling "a" on the set {"a"} leaves
     * it empty and selectNum falls to 0.
     */
    fun toggleSelectItem(fid: String) {
        viewModelScope.launch {
            selectItems.update {
                val set = it.toMutableSet()
                if (set.contains(fid)) {
                    set.remove(fid)
                } else {
                    set.add(fid)
                }
                set
            }
        }
    }

}
