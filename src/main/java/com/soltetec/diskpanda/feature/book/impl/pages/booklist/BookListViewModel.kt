/*
 * Holds the state for a paged book list screen: a filter sheet with sort, file type and reading
 * progress options, plus a search keyword. Each filter choice updates the sheet's UI state first
 * and then the query parameters. The paging flow rebuilds its pager from the latest parameters and
 * keyword whenever either changes or the store signals a refresh. A coroutine started at init
 * watches the parameters to keep the sheet's "filtered" flag in sync. Opening a book is delegated
 * to a platform port, and a loading flag is set while that runs.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.booklist

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.soltetec.diskpanda.feature.book.api.bridge.BookFileClickPlatformPort
import com.soltetec.diskpanda.feature.book.api.bridge.BookItem
import com.soltetec.diskpanda.feature.book.api.bridge.BookListStore
import com.soltetec.diskpanda.feature.book.api.bridge.FilterBooksParams
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * When all is true, the pager queries every book and id is not used; otherwise id picks the custom
 * list to page through.
 */
class BookListViewModel @AssistedInject constructor(
    @Assisted private val all: Boolean,
    @Assisted private val id: String,
    private val bookListStore: BookListStore,
    private val bookFileClickPlatformPort: BookFileClickPlatformPort,
) : ViewModel() {


    /**
     * Compose state that stays true only while openBookFile is suspended in onFileItemClick.
     */
    var loading by mutableStateOf(false)

    /**
     * Starts with sort "add_time desc" and two empty strings, which the init block treats as the
     * unfiltered default.
     */
    private val filterParams =
        MutableStateFlow<FilterBooksParams>(
            FilterBooksParams(
                "add_time desc",
                "",
                ""
            )
        )

    /**
     * The initial select flags are read from filterParams.value, so filterParams must be declared
     * above this field. With the defaults, "ADDED" and both "All" entries start selected and every
     * other entry starts unselected.
     */
    private val _filterUiState: MutableStateFlow<FilterBookUiState> = MutableStateFlow(
        FilterBookUiState(
            showFilter = false,
            filtered = false,
            FilterBookData(
                sortList = listOf(
                    BookFilterParam(
                        "ADDED",
                        "add_time desc",
                        filterParams.value.sort == "add_time desc"
                    ),
                    BookFilterParam(
                        "Name A-Z",
                        "file_name asc",
                        filterParams.value.sort == "file_name asc"
                    ),
                    BookFilterParam(
                        "Name Z-A",
                        "file_name desc",
                        filterParams.value.sort == "file_name desc"
                    ),
                ),
                fileTypeList = listOf(
                    BookFilterParam(
                        "All",
                        "",
                        filterParams.value.ext == ""
                    ),
                    BookFilterParam(
                        "PDF",
                        "pdf",
                        filterParams.value.ext == "pdf"
                    ),
                    BookFilterParam(
                        "EPUB",
                        "epub",
                        filterParams.value.ext == "epub"
                    ),
                    BookFilterParam(
                        "TXT",
                        "txt",
                        filterParams.value.ext == "txt"
                    ),
                    BookFilterParam(
                        "MOBI",
                        "mobi",
                        filterParams.value.ext == "mobi"
                    ),
                    BookFilterParam(
                        "AZW",
                        "azw",
                        filterParams.value.ext == "azw"
                    ),
                    BookFilterParam(
                        "AZW3",
                        "azw3",
                        filterParams.value.ext == "azw3"
                    ),
                ),
                progressList = listOf(
                    BookFilterParam(
                        "All",
                        "",
                        filterParams.value.over == ""
                    ),
                    BookFilterParam(
                        "Reading",
                        "0",
                        filterParams.value.over == "0"
                    ),
                    BookFilterParam(
                        "Unread",
                        "-1",
                        filterParams.value.over == "-1"
                    ),
                    BookFilterParam(
                        "Read",
                        "1",
                        filterParams.value.over == "1"
                    ),
                )
            )
        )
    )

    /**
     * Kept apart from filterParams, so typing only restarts the inner pager and leaves the current
     * filter in place.
     */
    private val keyword: MutableStateFlow<String> = MutableStateFlow("")

    val filterUiState: StateFlow<FilterBookUiState> = _filterUiState.asStateFlow()
    /**
     * Changes only the sheet's visibility, never the filter values.
     */
    fun showFilter() {
        _filterUiState.update { state ->
            state.copy(showFilter = true)
        }
    }

    fun hideFilter() {
        _filterUiState.update { state ->
            state.copy(showFilter = false)
        }
    }

    /**
     * combine emits only after both flows have produced a value, and then again on each filter
     * change or refresh signal. The refresh value itself is ignored. flatMapLatest cancels the
     * previous pager, so selecting "pdf" drops the old query and starts a new one with ext "pdf".
     * cachedIn keeps loaded pages in viewModelScope, so a UI that collects again does not reload
     * them.
     */
    val bookList: Flow<PagingData<BookItem>> =
        filterParams.combine(bookListStore.getBookGroupsRefreshFlow()) { filter, _ ->
            filter
        }
            .flatMapLatest { param ->
                if (all) keyword.flatMapLatest { keyword ->
                    bookListStore.getBooksListPager(
                        sort = param.sort,
                        over = param.over,
                        ext = param.ext,
                        keyword,
                    )
                }
                else keyword.flatMapLatest { keyword ->
                    bookListStore.getCustomBookListPager(
                        id = id,
                        sort = param.sort,
                        over = param.over,
                        ext = param.ext,
                        keyword,
                    )
                }
            }.cachedIn(viewModelScope)

    /**
     * Every entry whose param equals fileType becomes selected and all others are cleared. If no
     * entry matches, nothing is shown as selected, but the value is still sent to the query. The
     * sheet is closed in the same update.
     */
    fun onFileTypeSelect(fileType: String) {
        viewModelScope.launch {
            _filterUiState.update {
                val oldFilterData = it.filterData
                it.copy(
                    showFilter = false,
                    filterData = oldFilterData.copy(
                        fileTypeList = oldFilterData.fileTypeList.map { param ->
                            if (param.param == fileType) {
                                param.copy(select = true)
                            } else {
                                param.copy(select = false)
                            }
                        }
                    )
                )
            }
            // Updating filterParams after the UI state triggers both the new pager and the
            // recomputation of the filtered flag.
            filterParams.update { it.copy(ext = fileType) }
        }
    }

    /**
     * siblingItems is passed through unchanged, so the port receives the surrounding list along
     * with the tapped file.
     */
    fun onFileItemClick(context: Context, file: BookItem, siblingItems: List<BookItem>) {
        viewModelScope.launch {
            loading = true
            try {
                bookFileClickPlatformPort.openBookFile(
                    context = context,
                    file = file,
                    siblingItems = siblingItems,
                )
            } finally {
                // Runs on success, on an exception and on cancellation, so the loading flag cannot
                // stay stuck at true.
                loading = false
            }
        }
    }

    /**
     * Follows the same pattern as onFileTypeSelect: select only the matching sort entry, close the
     * sheet, then change the query's sort.
     */
    fun onSortSelect(sort: String) {
        viewModelScope.launch {
            _filterUiState.update {
                val oldFilterData = it.filterData
                it.copy(
                    showFilter = false,
                    filterData = oldFilterData.copy(
                        sortList = oldFilterData.sortList.map { param ->
                            if (param.param == sort) {
                                param.copy(select = true)
                            } else {
                                param.copy(select = false)
                            }
                        }
                    )
                )
            }
            filterParams.update { it.copy(sort = sort) }
        }
    }

    /**
     * Follows the same pattern for progress. The stored value is the raw param string, for example
     * "-1" for "Unread".
     */
    fun onProgressSelect(progress: String) {
        viewModelScope.launch {

            _filterUiState.update {
                val oldFilterData = it.filterData
                it.copy(
                    showFilter = false,
                    filterData = oldFilterData.copy(
                        progressList = oldFilterData.progressList.map { param ->
                            if (param.param == progress) {
                                param.copy(select = true)
                            } else {
                                param.copy(select = false)
                            }
                        }
                    )
                )
            }
            filterParams.update { it.copy(over = progress) }
        }
    }

    fun onKeywordChanged(keyword: String) {
        // A StateFlow skips a value equal to its current one, so sending the same keyword again
        // does not restart the pager.
        this.keyword.update { keyword }
    }

    init {
        // The filter counts as active whenever any parameter differs from the defaults
        viewModelScope.launch {
            // collectLatest drops an unfinished evaluation when a newer filter arrives. For
            // example, sort "file_name asc" with ext and over left empty sets filtered to true,
            // and choosing "ADDED" again sets it back to false.
            filterParams.collectLatest { filter ->
                if (filter.over.isEmpty() && filter.ext.isEmpty() && filter.sort == "add_time desc") {
                    _filterUiState.update {
                        it.copy(
                            filtered = false,
                        )
                    }
                } else {
                    _filterUiState.update {
                        it.copy(
                            filtered = true,
                        )
                    }
                }
            }
        }
    }

    /**
     * Callers supply all and id when they create the view model, and the injector provides the
     * store and the port.
     */
    @AssistedFactory
    interface BookListViewModelFactory {
        fun create(all: Boolean, id: String): BookListViewModel
    }
}
