/*
 * Lets one file, fid from the navigation arguments, be added to or removed from book groups,
 * paging through the group list. Each add or remove call sends a request through execute, sets
 * loading while it runs, and on success updates addedItems.
 */
package com.soltetec.diskpanda.compose.ui.theater.folder

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.ramcosta.composedestinations.generated.navArgs
import com.ramcosta.composedestinations.generated.destinations.AddBookToBookGroupScreenDestinationNavArgs
import com.soltetec.diskpanda.compose.data.BookGroupsRefreshState
import com.soltetec.diskpanda.compose.model.BookGroup
import com.soltetec.diskpanda.compose.paging.pagingsource.BookGroupPagingSource
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.coroutine.execute
import com.soltetec.diskpanda.utils.doRequest

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.update

@HiltViewModel
class AddBookToBookGroupViewModel @Inject constructor(savedStateHandle: SavedStateHandle) :
    ViewModel() {

    /**
     * Starts empty, so groups that already held the file before this screen opened are not
     * included.
     */
    val addedItems =
        MutableStateFlow<Set<String>>(mutableSetOf())

    val fid = savedStateHandle.navArgs<AddBookToBookGroupScreenDestinationNavArgs>().fid

    // Rebuilds the group list whenever book groups are refreshed
    val pager: Flow<PagingData<BookGroup>> =
        BookGroupsRefreshState.refreshState
            .flatMapLatest {
                // flatMapLatest drops the previous Pager on each refresh emission, and cachedIn
                // shares the latest pages across collectors within viewModelScope.
                Pager(PagingConfig(pageSize = 60)) {
                    // The whole group list, as BookGroupSourceFactory builds it.
                    BookGroupPagingSource()
                }
                    .flow
            }
            .cachedIn(viewModelScope)

    /**
     * Compose state, so composables reading loading recompose when a request starts or finishes.
     */
    private val loadingState = mutableStateOf(false)
    var loading: Boolean
        get() = loadingState.value
        set(value) {
            loadingState.value = value
        }

    fun addToGroup(id: String) {
        execute {
            Api.addFileToBookGroup(id, listOf(fid)).doRequest<Any>()
        }.onStart {
            loading = true
        }.onFinally {
            loading = false
        }.onSuccess {
            // Copying into a new set lets the StateFlow emit: {"a"} plus "b" gives {"a","b"}, but
            // re-adding "a" yields an equal set and no emission.
            addedItems.update {
                it.toMutableSet().apply { add(id) }
            }
        }.onError {
        }
    }

    fun removeFromGroup(id: String) {
        execute {
            Api.removeFileFromBookGroup(id, listOf(fid)).doRequest<Any>()
        }.onStart {
            loading = true
        }.onFinally {
            loading = false
        }.onSuccess {
            // Removing an id that is absent gives an equal set, so collectors see no change.
            addedItems.update {
                it.toMutableSet().apply { remove(id) }
            }
        }.onError {
        }
    }
}
