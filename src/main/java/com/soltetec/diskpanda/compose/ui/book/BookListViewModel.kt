/*
 * Drives a book list screen by holding the chosen sort, file type and reading-progress filters
 * plus a search keyword, and turning them into a paged list of books. Each filter selection
 * updates two flows: the chip state in _filterUiState and the query values in filterParams.
 * bookList asks the repository again whenever filterParams, keyword or
 * BookGroupsRefreshState.refreshState changes. The init collector derives the filtered flag from
 * filterParams, and getFileInfo loads one file's details while toggling loading. The all flag
 * chooses between the whole library and the list given by id.
 */
package com.soltetec.diskpanda.compose.ui.book

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.soltetec.diskpanda.compose.data.BookGroupsRefreshState
import com.soltetec.diskpanda.compose.data.repository.book.BooksListRepository
import com.soltetec.diskpanda.compose.data.source.network.file.FileCommonDataSource
import com.soltetec.diskpanda.compose.model.FileAndParentInfo
import com.soltetec.diskpanda.compose.ui.main.home.FilterParam
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.tool.ToastUtils
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel(assistedFactory = BookListViewModel.BookListViewModelFactory::class)
class BookListViewModel @AssistedInject constructor(
    @Assisted internal val all: Boolean,
    @Assisted internal val id: String,
    booksListRepository: BooksListRepository,
    private val fileCommonDataSource: FileCommonDataSource
) : ViewModel() {

    /**
     * Compose state read by the UI; it is true only while a getFileInfo request is in flight.
     */
    var loading by mutableStateOf(false)

    /**
     * Query values passed to the repository. The defaults (newest added first, blank ext and over)
     * are exactly what the init block treats as unfiltered.
     */
    private val filterParams =
        MutableStateFlow(FilterBooksParams("add_time desc", "", ""))

    /**
     * Each select flag is computed from filterParams' starting value, so ADDED, All and All start
     * selected. Property initializers run in declaration order, so filterParams must stay declared
     * above this one or these reads would fail.
     */
    internal val _filterUiState =
        MutableStateFlow(
            FilterBookUiState(
                false,
                false,
                filterData = FilterBookData(
                    sortList = listOf(
                        FilterParam(
                            "ADDED",
                            "add_time desc",
                            filterParams.value.sort == "add_time desc"
                        ),
                        FilterParam(
                            "Name A-Z",
                            "file_name asc",
                            filterParams.value.sort == "file_name asc"
                        ),
                        FilterParam(
                            "Name Z-A",
                            "file_name desc",
                            filterParams.value.sort == "file_name desc"
                        )
                    ),
                    fileTypeList = listOf(
                        FilterParam("All", "", filterParams.value.ext == ""),
                        FilterParam("PDF", "pdf", filterParams.value.ext == "pdf"),
                        FilterParam("EPUB", "epub", filterParams.value.ext == "epub"),
                        FilterParam("TXT", "txt", filterParams.value.ext == "txt"),
                        FilterParam("MOBI", "mobi", filterParams.value.ext == "mobi"),
                        FilterParam("AZW", "azw", filterParams.value.ext == "azw"),
                        FilterParam("AZW3", "azw3", filterParams.value.ext == "azw3")
                    ),
                    progressList = listOf(
                        FilterParam("All", "", filterParams.value.over == ""),
                        FilterParam("Reading", "0", filterParams.value.over == "0"),
                        FilterParam("Unread", "-1", filterParams.value.over == "-1"),
                        FilterParam("Read", "1", filterParams.value.over == "1")
                    )
                )
            )
        )

    internal val keyword = MutableStateFlow("")

    val filterUiState: StateFlow<FilterBookUiState> = _filterUiState.asStateFlow()

    /**
     * The combine lambda drops the refreshState value. It exists only to re-emit the current
     * params when a refresh is signalled, which builds a fresh pager. flatMapLatest cancels the
     * previous pager on each new emission, and cachedIn shares the paged data within
     * viewModelScope.
     */
    val bookList: Flow<PagingData<FilePreviewModel>> =
        filterParams.combine(BookGroupsRefreshState.refreshState) { f, _ ->
            f
        }.flatMapLatest { filterBooksParams ->
            if (all) {
                // A keyword change swaps only the pager and leaves the filters as they are. A
                // filter change rebuilds this inner flow, and because keyword is a StateFlow it
                // replays the current text at once.
                keyword.flatMapLatest {
                    booksListRepository.getBooksListPager(
                        over = filterBooksParams.over,
                        sort = filterBooksParams.sort,
                        ext = filterBooksParams.ext,
                        keyword = it
                    )
                }
            } else {
                keyword.flatMapLatest {
                    // id is used only on this branch; when all is true it has no effect.
                    booksListRepository.getCustomBookListPager(
                        id,
                        over = filterBooksParams.over,
                        sort = filterBooksParams.sort,
                        ext = filterBooksParams.ext,
                        keyword = it
                    )
                }
            }
        }.cachedIn(viewModelScope)

    init {
        viewModelScope.launch {
            // Example: sort "file_name asc" with blank ext and over gives filtered = true. Going
            // back to "add_time desc" with both blank sets it to false again.
            filterParams.collectLatest {
                if (it.over.isBlank() && it.ext.isBlank() && it.sort == "add_time desc") {
                    _filterUiState.update {
                        it.copy(
                            filtered = false
                        )
                    }
                } else {
                    _filterUiState.update {
                        it.copy(
                            filtered = true
                        )
                    }
                }
            }
        }
    }

    /**
     * loading is cleared on both the success and the failure path before the callback or the toast
     * runs. Any Exception from the data source ends in a toast, and success is not called.
     */
    fun getFileInfo(fid: String, success: (FileAndParentInfo) -> Unit) {
        viewModelScope.launch {
            try {
                loading = true
                val fileAndParentInfo = fileCommonDataSource.getFileAndParentInfo(fid)
                loading = false
                success(fileAndParentInfo)
            } catch (e: Exception) {
                loading = false
                ToastUtils.showShort("Load failed:${e.message}")
            }
        }
    }

    fun hideFilter() {
        _filterUiState.update {
            it.copy(
                showFilter = false
            )
        }
    }

    fun showFilter() {
        _filterUiState.update {
            it.copy(
                showFilter = true
            )
        }
    }

    /**
     * Chips are matched by param, so a sort value not present in sortList deselects every chip but
     * is still sent as the query. The filter panel is closed in the same update.
     */
    fun onSortSelect(sort: String) {
        viewModelScope.launch {
            _filterUiState.update {
                it.copy(
                    showFilter = false,
                    filterData = it.filterData.copy(sortList = it.filterData.sortList.map {
                        if (it.param == sort) {
                            it.copy(select = true)
                        } else {
                            it.copy(select = false)
                        }
                    })
                )
            }
            filterParams.update {
                it.copy(
                    sort = sort
                )
            }
        }
    }

    fun onKeywordChanged(keyword: String) {
        // MutableStateFlow ignores a value equal to the current one, so setting the same text
        // again does not rebuild the pager.
        this.keyword.update { keyword }
    }

    /**
     * Works the same way as onSortSelect for the file type list; passing "" selects the All entry
     * and clears the ext filter.
     */
    fun onFileTypeSelect(fileType: String) {
        viewModelScope.launch {
            _filterUiState.update {
                it.copy(
                    showFilter = false,
                    filterData = it.filterData.copy(fileTypeList = it.filterData.fileTypeList.map {
                        if (it.param == fileType) {
                            it.copy(select = true)
                        } else {
                            it.copy(select = false)
                        }
                    })
                )
            }
            filterParams.update {
                it.copy(
                    ext = fileType
                )
            }
        }
    }

    /**
     * Works the same way for the progress list, whose values "0", "-1" and "1" carry the labels
     * Reading, Unread and Read. An empty string selects All.
     */
    fun onProgressSelect(progress: String) {
        viewModelScope.launch {
            _filterUiState.update {
                it.copy(
                    showFilter = false,
                    filterData = it.filterData.copy(progressList = it.filterData.progressList.map {
                        if (it.param == progress) {
                            it.copy(select = true)
                        } else {
                            it.copy(select = false)
                        }
                    })
                )
            }
            filterParams.update {
                it.copy(
                    over = progress
                )
            }
        }
    }

    @AssistedFactory
    interface BookListViewModelFactory {
        /**
         * Supplies the two assisted arguments, all and id, at creation time, while Hilt injects
         * the repository and data source.
         */
        fun create(all: Boolean, id: String): BookListViewModel
    }
}
