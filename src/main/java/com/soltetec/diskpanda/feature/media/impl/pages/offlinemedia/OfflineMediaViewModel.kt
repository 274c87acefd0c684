/*
 * Keeps selection state for the offline media page. The set of selected imdbIds is combined with
 * the store's list so each item carries a select flag, and the set's size is exposed as a count.
 * Toggling replaces the set with an edited copy, and deleting gathers the flagged ids, leaves edit
 * mode, clears the selection and passes those ids to the store.
 */
package com.soltetec.diskpanda.feature.media.impl.pages.offlinemedia

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.core.common.WhileUiSubscribed as whileUiSubscribed
import com.soltetec.diskpanda.feature.media.api.bridge.OfflineMediaItemDto
import com.soltetec.diskpanda.feature.media.api.bridge.OfflineMediaStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

class OfflineMediaViewModel @Inject constructor(private val store: OfflineMediaStore) :
    ViewModel() {

    //是否是编辑模式
    var edit by mutableStateOf(false)

    //已选number
    val selectItems = MutableStateFlow(mutableSetOf<String>())
    /**
     * Each new set is mapped to its size, and the count reads 0 until the first value arrives.
     */
    val selectNum: StateFlow<Int> =
        selectItems.flatMapLatest { flow { emit(it.size) } }.stateIn(
            viewModelScope,
            whileUiSubscribed,
            0
        )

    /**
     * An emission from either flow rebuilds the list. For example, with the set {"a"} and items a
     * and b, a gets select = true and b gets false.
     */
    val offlineMediaList = combine(
        store.offlineMediaList, selectItems
    ) { list, imdbIdList ->
        list.map { item -> item.copy(select = item.imdbId in imdbIdList) }
    }.stateIn(viewModelScope, whileUiSubscribed, emptyList())

    //删除所有选中的文件
    fun deleteSelectFiles() {
        viewModelScope.launch {
            // Ids come from the combined list, so only selected ids still in the store's list are
            // deleted, and they are read before the selection is cleared below.
            val selectImdbIdList = offlineMediaList.value.filter { it.select }.map { it.imdbId }
            edit = false
            // A fresh empty set is emitted rather than clearing the old one in place, so the count
            // and the flags update.
            selectItems.update { mutableSetOf() }
            store.deleteByImdbIdList(selectImdbIdList, onDeleteFile = { })
        }
    }

    //选中
    fun toggleSelectItem(item: OfflineMediaItemDto) {
        viewModelScope.launch {
            selectItems.update {
                // Copies the set so the update emits a new value; the current selection decides
                // whether the id is added or removed, so each tap reverses the previous one.
                it.toMutableSet().apply {
                    if (!contains(item.imdbId)) add(item.imdbId)
                    else remove(item.imdbId)
                }
            }
        }
    }
}
