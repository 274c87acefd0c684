/*
 * Keeps a set of chosen books, seeded from navigation arguments, and overlays it on a paged book
 * list so each item carries a selected flag. Each toggleSelect call updates the set, which makes
 * the combined flow re-map the cached pages with new flags; getSelectFiles filters a list by that
 * flag.
 */
package com.soltetec.diskpanda.compose.ui.book

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.ramcosta.composedestinations.generated.destinations.ChooseBooksScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.navArgs
import com.soltetec.diskpanda.compose.data.repository.book.BooksListRepository
import com.soltetec.diskpanda.model.FilePreviewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

@HiltViewModel
class ChooseBooksViewModel @Inject constructor(
    booksListRepository: BooksListRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    val selectItems: MutableStateFlow<Set<FilePreviewModel>> =
        MutableStateFlow(savedStateHandle.navArgs<ChooseBooksScreenDestinationNavArgs>().selectIds.toMutableSet())

    /**
     * Caching the pager before combine lets a selection change re-map pages already loaded instead
     * of reloading them from the repository.
     */
    val files: Flow<PagingData<FilePreviewModel>> =
        combine(
            booksListRepository.getBooksListPager(
                "",
                "add_time desc",
                "",
                ""
            ).cachedIn(viewModelScope),
            selectItems
        ) { data, set ->
            data.map { model ->
                model.copy(model, set.find { it.fid == model.fid } != null)
            }
        }.cachedIn(viewModelScope)


    fun getSelectFiles(list: List<FilePreviewModel>): List<FilePreviewModel> {
        return mutableListOf<FilePreviewModel>().apply {
            list.forEach {
                if (it.selected) {
                    this.add(it)
                }
            }
        }
    }

    fun toggleSelect(model: FilePreviewModel) {
        this.viewModelScope.launch {
            while (true) {
                val oldSet = selectItems.value
                val newSet = oldSet.toMutableSet()
                // A model shown as selected is removed by fid; an unselected one is added.
                if (model.selected) {
                    val existingItem = newSet.find { it.fid == model.fid }
                    if (existingItem != null) {
                        newSet.remove(existingItem)
                    }
                } else {
                    newSet.add(model)
                }
                // Retries with a fresh copy if another toggle replaced the set between read and
                // write, so no update is lost.
                if (selectItems.compareAndSet(oldSet, newSet)) {
                    break
                }
            }
        }
    }
}
