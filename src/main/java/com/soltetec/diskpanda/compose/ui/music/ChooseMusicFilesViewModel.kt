/*
 * Backs a screen for picking audio files. It keeps the chosen set, starting from the navigation
 * arguments, and exposes one paged list that comes either from a keyword search limited to audio
 * or from the plain music listing. Each listed item is marked as selected when its fid is in the
 * current set, so any toggle makes the list emit again. The search box text is held apart from the
 * submitted keyword, and only searchFile moves one into the other.
 */
package com.soltetec.diskpanda.compose.ui.music

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.ramcosta.composedestinations.generated.destinations.ChooseMusicFilesScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.navArgs
import com.soltetec.diskpanda.compose.data.repository.search.SearchRepository
import com.soltetec.diskpanda.compose.paging.getDefaultPagingConfig
import com.soltetec.diskpanda.compose.paging.pagingsource.MusicFilesPagingSource
import com.soltetec.diskpanda.model.FilePreviewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ChooseMusicFilesViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    searchRepository: SearchRepository
) : ViewModel() {

    /**
     * Starts from the selectFiles navigation argument, so earlier picks show as checked when the
     * screen opens.
     */
    val selectItems = MutableStateFlow<Set<FilePreviewModel>>(
        navArgs(ChooseMusicFilesScreenDestinationNavArgs::class.java, savedStateHandle).selectFiles.toMutableSet()
    )
    val leaveFiles: Set<FilePreviewModel>
        get() = selectItems.value

    val selectFiles: List<FilePreviewModel>
        get() = selectItems.value.toList()

    private val _searchResult = MutableStateFlow(false)
    private val _searchedKeyword = MutableStateFlow("")

    /**
     * The first combine yields the keyword only while a search is active, and null otherwise.
     * distinctUntilChanged keeps a repeated identical keyword from building a new pager, and
     * flatMapLatest drops the old pager whenever the source switches.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val files: Flow<PagingData<FilePreviewModel>> = _searchResult.combine(_searchedKeyword) { search, key ->
        if (search) key else null
    }.distinctUntilChanged().flatMapLatest {
        if (it != null) {
            searchRepository.getSearchFileExtPager(it, "0", "", "", "audio").cachedIn(viewModelScope)
        } else {
            Pager(
                config = getDefaultPagingConfig(15),
                pagingSourceFactory = { MusicFilesPagingSource() }
            ).flow.cachedIn(viewModelScope)
        }
    }.combine(selectItems){ files, selectFiles ->
        files.map {
            // Matching is by fid, so a stored item counts as selected even if its other fields
            // differ from the item on the page.
            it.copy(it, selectFiles.any { item ->
             it.fid == item.fid
            })
        }
    }.cachedIn(viewModelScope)

    internal val _searchKeyword = MutableStateFlow("")
    val searchKeyword: StateFlow<String> = _searchKeyword.asStateFlow()

    fun onSearchQueryChanged(keyword: String) {
        _searchKeyword.update { keyword }
    }

    /**
     * Takes the text held in _searchKeyword as the search term and switches files over to search
     * results.
     */
    fun searchFile(keyword: String) {
        _searchedKeyword.value = _searchKeyword.value
        _searchResult.value = true
    }

    /**
     * Returns to the music listing. _searchedKeyword keeps its last value, which has no effect
     * while search is off because the combine maps it to null.
     */
    fun clearSearch(){
        _searchKeyword.value = ""
        _searchResult.value = false
    }

    fun toggleSelect(model: FilePreviewModel) {
        viewModelScope.launch {
            selectItems.update {
                val list = it.toMutableSet()
                // model.selected comes from the files mapping, so a checked item is removed by fid
                // and an unchecked one is added.
                if (model.selected) {
                    val find =
                        list.firstOrNull { item -> item.fid == model.fid }
                    find?.let { item ->
                        list.remove(item)
                    }
                } else {
                    list.add(model)
                }
                list
            }
        }
    }
}
