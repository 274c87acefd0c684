/*
 * Holds the state of a music-file picker: a selection set seeded from the preselected items, and a
 * paged file list drawn from the store. Two flows, a keyword and a searching flag, pick between
 * the store's search flow and its default flow, and flatMapLatest drops the old paging flow
 * whenever either changes. Selection is keyed by fid, and publishSelection converts the chosen
 * items and hands them to the picker result store.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.choosemusicfiles

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.soltetec.diskpanda.core.common.WhileUiSubscribed as whileUiSubscribed
import com.soltetec.diskpanda.feature.music.api.bridge.ChooseMusicFileItem
import com.soltetec.diskpanda.feature.music.api.bridge.ChooseMusicFilesStore
import com.soltetec.diskpanda.feature.music.api.bridge.CreateMusicListPickerResultStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

class ChooseMusicFilesViewModel @AssistedInject constructor(
    @Assisted private val type: String,
    @Assisted preselectedItems: List<ChooseMusicFileItem>,
    private val store: ChooseMusicFilesStore,
    private val pickerResultStore: CreateMusicListPickerResultStore
) : ViewModel() {
    @AssistedFactory
    interface Factory {
        fun create(
            type: String,
            preselectedItems: List<ChooseMusicFileItem>
        ): ChooseMusicFilesViewModel
    }

    /**
     * Copied into a set, so preselected items that are equal collapse into one. toggleSelect
     * always swaps in a new set rather than changing this one in place.
     */
    private val selectItems = MutableStateFlow(preselectedItems.toMutableSet())

    /**
     * Reads as empty until the first collector subscribes.
     */
    val selectedFids = selectItems.map { items ->
        items.map { it.fid }.toSet()
    }.stateIn(viewModelScope, whileUiSubscribed, emptySet())

    private val _searchResult = MutableStateFlow(false)
    private val _searchKeyword = MutableStateFlow("")
    val searchKeyword = _searchKeyword.asStateFlow()
    /**
     * Any keyword change restarts the upstream, even the default flow while not searching;
     * cachedIn keeps the loaded pages for new collectors within viewModelScope.
     */
    val files = _searchResult.combine(_searchKeyword) { a, b -> a to b }
        .flatMapLatest { (isSearching, keyword) ->
            if (isSearching) store.getSearchFilesFlow(keyword) else store.getDefaultFilesFlow()
        }.cachedIn(viewModelScope)

    val selectFiles get() = selectItems.value.toList()

    fun clearSearch() {
        _searchKeyword.value = ""
        _searchResult.value = false
    }

    fun onSearchQueryChanged(keyword: String) {
        _searchKeyword.update { keyword }
    }

    fun publishSelection() {
        pickerResultStore.publishFiles(
            selectFiles.map { it.toCreateMusicListFileItem() }
        )
    }

    fun searchFile(keyword: String) {
        _searchKeyword.value = keyword
        _searchResult.value = true
    }

    fun toggleSelect(model: ChooseMusicFileItem) {
        // 使用原子操作避免竞态：复制 -> 修改 -> compareAndSet
        viewModelScope.launch {
            while (true) {
                val old = selectItems.value
                val newSet = old.toMutableSet().apply {
                    // Matching is by fid only. For example, toggling fid 1 on {A(fid=1)} removes A
                    // and leaves the set empty, even if the two items differ in their other
                    // fields.
                    if (any { it.fid == model.fid }) removeAll { it.fid == model.fid } else add(model)
                }
                // If another update replaced the set between the read and this swap, the loop
                // retries against the fresh value.
                if (selectItems.compareAndSet(old, newSet)) break
            }
        }
    }
}
