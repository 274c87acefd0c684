/*
 * Holds the set of chosen book ids and lays it over a paged book list by setting each item's
 * isSelected. The screen reads files, flips items through toggleSelect and filters the loaded
 * items with getSelectFiles. The assisted factory seeds the set with ids chosen earlier.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.choosebooks

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.soltetec.diskpanda.feature.book.api.bridge.BookItem
import com.soltetec.diskpanda.feature.book.api.bridge.BookListStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Paged book list whose selection state is kept only in this view model.
 */
class ChooseBooksViewModel @AssistedInject constructor(
    private val bookListStore: BookListStore,
    @Assisted preselectedFids: List<String>,
) : ViewModel() {

    /**
     * Starts as a copy of the preselected ids, with duplicates merged: [a, a, b] becomes {a, b}.
     */
    private val selectedFids = MutableStateFlow(preselectedFids.toMutableSet())

    @AssistedFactory
    interface Factory {
        fun create(preselectedFids: List<String>): ChooseBooksViewModel
    }

    /**
     * The first cachedIn keeps loaded pages, so a selection change only remaps them instead of
     * loading them again. combine re-emits for every new set, and the second cachedIn shares the
     * marked result between collectors.
     */
    val files: Flow<PagingData<BookItem>> = bookListStore
        .getBooksListPager("add_time desc", "", "", "")
        .cachedIn(viewModelScope)
        .combine(selectedFids) { pagingData, fids ->
            pagingData.map { file -> file.copy(isSelected = file.fid in fids) }
        }
        .cachedIn(viewModelScope)

    fun getSelectFiles(list: List<BookItem>) = list.filter { it.isSelected }

    fun toggleSelect(model: BookItem) {
        val fid = model.fid
        viewModelScope.launch {
            // A new set is built instead of changing the current one, because StateFlow skips a
            // value equal to the one it holds. The choice follows the item's displayed flag: with
            // {a}, tapping unselected b gives {a, b}, and tapping selected a gives {}.
            selectedFids.update { set ->
                val next = set.toMutableSet()
                if (!model.isSelected) next.add(fid) else next.remove(fid)
                next
            }
        }
    }
}
