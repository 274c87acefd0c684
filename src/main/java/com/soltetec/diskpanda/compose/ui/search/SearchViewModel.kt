/*
 * Turns a search keyword into one of several screen states: search history, live suggestions,
 * paged results or an error. Every keyword change is written to _searchKeyword, and a debounced,
 * de-duplicated copy of that flow drives updateState through collectLatest. updateState picks its
 * branch from the _userInput and _tagSearch flags, which the public entry points set just before
 * they write the keyword. Result branches call getSearchResultState, which builds a SearchResult
 * around a repository paging flow cached in viewModelScope. The folder scope (fid, shareFid,
 * fromUid) and folderName are read when each request is built, so they must be set before the
 * keyword change that should use them.
 */
package com.soltetec.diskpanda.compose.ui.search

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.android.resources.R
import com.ramcosta.composedestinations.generated.navArgs
import com.soltetec.diskpanda.compose.data.repository.book.BooksListRepository
import com.soltetec.diskpanda.compose.data.repository.search.SearchRepository
import com.soltetec.diskpanda.compose.data.source.network.file.FileCommonDataSource
import com.soltetec.diskpanda.compose.model.FileAndParentInfo
import com.soltetec.diskpanda.compose.model.SearchFileType
import com.soltetec.diskpanda.compose.paging.getDefaultPagingConfig
import com.soltetec.diskpanda.compose.paging.pagingsource.EmptyPageSource
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.SearchImageLabel
import com.soltetec.diskpanda.model.UserArticleResponse
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.coroutine.doRequest
import com.soltetec.diskpanda.utils.coroutine.execute
import com.soltetec.diskpanda.utils.tool.ToastUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.update

@HiltViewModel
class SearchViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    internal val searchRepository: SearchRepository,
    private val fileCommonDataSource: FileCommonDataSource,
    private val booksListRepository: BooksListRepository
) : ViewModel() {

    /**
     * Compose state that the one-off requests (file info, history deletion, article detail) set to
     * true while they run and back to false when they end.
     */
    var loading by mutableStateOf(false)

    /**
     * Read once at construction; these values seed the keyword, the folder scope, tag mode and the
     * first tab.
     */
    val navArgs: SearchScreenNavArgs = savedStateHandle.navArgs()

    /**
     * Tab used for the first result search when no result tab is on screen yet. MEDIA maps to
     * Media(1) and MUSIC maps to the audio FileExt, the same values the movies and music tabs in
     * getSearchTypes use, so the selection mapping marks those tabs. null falls through to All.
     */
    private val initSearchType: SearchType? = when (navArgs.type) {
        SearchArgType.MEDIA -> SearchType.Media(1)
        SearchArgType.MUSIC -> SearchType.FileExt(SearchFileType("audio", ""))
        null -> null
    }

    /**
     * Compose state, copied into every ShowSearchResult so the screen can show the folder the
     * search is limited to. clearSearchFolder sets it to an empty string.
     */
    private var folderName by mutableStateOf(navArgs.folderName)
    private var _fid: String = navArgs.fid
    private var _shareFid: String = navArgs.shareFid
    private var _fromUid: String = navArgs.fromUid
    /**
     * Tag mode is on only when the nav args carry a tagSearch; its musicTag flag later chooses
     * MusicTag over Tag in updateState.
     */
    private var _tagSearch: Boolean = navArgs.tagSearch != null
    private var _musicTagSearch: Boolean = navArgs.tagSearch?.musicTag ?: false
    private var _tagSearchName: String = navArgs.tagSearch?.name ?: ""
    /**
     * Starts false, so a non-blank keyword from the nav args goes straight to results instead of
     * suggestions.
     */
    private var _userInput: Boolean = false


    /**
     * The setter only stores the value and does not start a search; the new scope takes effect the
     * next time getSearchResultState builds a pager.
     */
    var fid: String
        get() = _fid
        set(value) {
            _fid = value
        }

    var shareFid: String
        get() = _shareFid
        set(value) {
            _shareFid = value
        }

    var fromUid: String
        get() = _fromUid
        set(value) {
            _fromUid = value
        }

    // ========== 对外暴露的 UI 状态 ==========

    internal val _searchKeyword = MutableStateFlow(
        navArgs.tagSearch?.displayName ?: navArgs.searchKeyword
    )
    /**
     * In tag mode the flow starts from the tag's displayName, so the search box shows that text
     * while the query uses the tag name.
     */
    val searchKeyword: StateFlow<String> = _searchKeyword.asStateFlow()
    /**
     * Emits only after 300 ms without a change and drops repeats. For example, typing "ab" and
     * then "abc" within 300 ms emits only "abc"; setting "abc" again later emits nothing.
     */
    private val debouncedSearchKeyword =
        _searchKeyword.debounce(300).distinctUntilChanged()


    /**
     * Stays Loading until the first debounced keyword reaches updateState.
     */
    private val _uiState = MutableStateFlow<SearchUiState>(SearchUiState.Loading)
    val uiState = _uiState.asStateFlow()

    init {
        viewModelScope.launch {
            // collectLatest cancels an updateState still in progress when a newer keyword arrives.
            // Work started with viewModelScope.launch inside it is a separate job and is not
            // cancelled this way.
            debouncedSearchKeyword.collectLatest {
                updateState(it)
            }
        }
    }

    /**
     * The current, undebounced keyword.
     */
    val keyword: String
        get() = _searchKeyword.value


    /**
     * Placeholder results shown while the real pager is built. It makes a new Pager over
     * EmptyPageSource on each call, with the paging config from getDefaultPagingConfig(10).
     */
    private fun getEmptyPager(): Flow<PagingData<FilePreviewModel>> {
        return Pager<Int, FilePreviewModel>(
            config = getDefaultPagingConfig(10),
            pagingSourceFactory = { EmptyPageSource() }
        ).flow.cachedIn(viewModelScope)
    }

    /**
     * Maps a SearchType to its SearchResult. Each pager is built from the current keyword and
     * folder scope at call time. The Tag and MusicTag cases use _tagSearchName instead of the
     * typed keyword.
     */
    private suspend fun getSearchResultState(type: SearchType): SearchResult {
        return when (type) {
            SearchType.Books -> {
                SearchResult.Books(
                    searchType = type,
                    booksPager = booksListRepository.getBooksListPager("", "add_time desc", "", _searchKeyword.value)
                        .cachedIn(viewModelScope)
                )
            }

            SearchType.Music -> TODO()
            is SearchType.AllFileType -> {
                // The All pager is built on Dispatchers.IO; the other cases run on the caller's
                // dispatcher.
                withContext(Dispatchers.IO) {
                    SearchResult.All(
                        false,
                        type,
                        searchRepository.getSearchFilePager(
                            _searchKeyword.value,
                            _fid,
                            _shareFid,
                            _fromUid,
                            false,
                            emptyList()
                        ).cachedIn(viewModelScope),
                        emptyList()
                    )
                }
            }

            is SearchType.FileExt -> {
                // Passes the inner type string of SearchFileType, for example "audio" for the
                // music tab.
                SearchResult.FileExt(
                    type,
                    searchRepository.getSearchFileExtPager(
                        _searchKeyword.value,
                        _fid,
                        _shareFid,
                        _fromUid,
                        type.type.type
                    ).cachedIn(viewModelScope)
                )
            }

            SearchType.Channel -> {
                SearchResult.Channel(
                    type,
                    searchRepository.getChannelListPager(_searchKeyword.value).cachedIn(viewModelScope)
                )
            }

            SearchType.Article -> {
                SearchResult.Article(
                    type,
                    searchRepository.getArticleListPager(_searchKeyword.value)
                )
            }

            is SearchType.Media -> {
                // The numeric media type is stored in the result and sent to the repository; the
                // tabs use 1 for movies and 2 for TV shows.
                SearchResult.Media(
                    type,
                    type.type,
                    searchRepository.getSearchMediaPager(type.type, _searchKeyword.value).cachedIn(viewModelScope)
                )
            }

            is SearchType.MusicTag -> {
                // A music-tag search is shown in the All layout, and its pager is keyed only by
                // the tag name.
                SearchResult.All(
                    false,
                    type,
                    searchRepository.getSearchMusicTagPager(_tagSearchName).cachedIn(viewModelScope),
                    emptyList()
                )
            }

            is SearchType.Tag -> {

                // Uses the same file pager as All, but with the tag name as the query and a
                // different flag and type list.
                SearchResult.All(
                    false,
                    type,
                    searchRepository.getSearchFilePager(
                        _tagSearchName,
                        _fid,
                        _shareFid,
                        _fromUid,
                        true,
                        listOf("book")
                    ).cachedIn(viewModelScope),
                    emptyList()
                )

            }
        }

    }

    /**
     * Builds a fresh tab list on each call, with only All selected. Selection is later recomputed
     * by comparing each item's type with the chosen SearchType.
     */
    private fun getSearchTypes(): List<SearchTypeItem> {
        return arrayListOf(
            SearchTypeItem(R.string.all, SearchType.AllFileType(""), true),
            SearchTypeItem(R.string.channel_title, SearchType.Channel, false),
            SearchTypeItem(R.string.articles, SearchType.Article, false),
            SearchTypeItem(R.string.movies, SearchType.Media(1), false),
            SearchTypeItem(R.string.tv_shows, SearchType.Media(2), false),
            SearchTypeItem(R.string.music, SearchType.FileExt(SearchFileType("audio", "")), false),
            SearchTypeItem(R.string.books, SearchType.Books, false)
        )
    }


    /**
     * Has three outcomes. A blank keyword shows history, user typing shows suggestions, and
     * anything else shows results, either for a tag or for the current tab.
     */
    internal suspend fun updateState(keyword: String) {
        // This branch runs its work in a separately launched coroutine and then returns at once.
        // MutableStateFlow.update may call its lambda again if another writer changes the state
        // first, which repeats the requests inside it.
        if (keyword.isBlank() || _userInput) {
            viewModelScope.launch {
                _uiState.update { oldState ->
                    if (keyword.isBlank()) {
                        // If history fails to load, the screen shows an empty history list instead
                        // of an error.
                        val history = try {
                            searchRepository.getSearchHistoryList()
                        } catch (e: Exception) {
                            emptyList()
                        }
                        SearchUiState.ShowHistory(history)
                    } else if (_userInput) {
                        // 三个建议请求并发执行，任一失败则全部显示为空
                        val (suggestions, tags, musicTags) = try {
                            coroutineScope {
                                val searchDeferred =
                                    async { searchDeferred(keyword) }
                                val tagsDeferred =
                                    async { tagsDeferred(keyword) }
                                val musicTagsDeferred =
                                    async { musicTagsDeferred(keyword) }
                                // The results come back untyped, so they are cast to their list
                                // types when ShowSuggestion is built.
                                val results = awaitAll(searchDeferred, tagsDeferred, musicTagsDeferred)
                                Triple(results[0], results[1], results[2])
                            }
                        } catch (e: Exception) {
                            Triple(emptyList<Any>(), emptyList<Any>(), emptyList<Any>())
                        }
                        SearchUiState.ShowSuggestion(
                            suggestions as List<String>,
                            tags as List<SearchImageLabel>,
                            musicTags as List<SearchImageLabel>
                        )
                    } else {
                        // This branch can run because the lambda executes later than the outer
                        // check, after _userInput may have been cleared. It reuses the tab of a
                        // shown result, or otherwise uses All.
                        val searchType = when (oldState) {
                            is SearchUiState.ShowSearchResult -> {
                                oldState.selectType
                            }

                            else -> {
                                SearchType.AllFileType(keyword)
                            }
                        }
                        try {
                            val result = getSearchResultState(searchType)
                            SearchUiState.ShowSearchResult(
                                getSearchTypes(),
                                searchType,
                                folderName,
                                result
                            )
                        } catch (e: Exception) {
                            SearchUiState.Error("Load failed:${e.message}")
                        }
                    }
                }
            }
            return
        }
        if (!_tagSearch) {
            // Tab precedence: the tab currently shown (unless it is a tag's), then the type from nav
            // args, then All. This keeps the user's tab when the keyword changes.
            val searchType = (_uiState.value as? SearchUiState.ShowSearchResult)?.selectType
                ?.takeIf { it !is SearchType.Tag && it !is SearchType.MusicTag }
                ?: initSearchType ?: SearchType.AllFileType(keyword)
            // All first shows an empty placeholder pager so the tab row appears at once, then
            // replaces it with the real result or an Error state.
            if (searchType is SearchType.AllFileType) {
                _uiState.update {
                    SearchUiState.ShowSearchResult(
                        getSearchTypes(),
                        searchType,
                        folderName,
                        SearchResult.All(true, searchType, getEmptyPager())
                    )
                }
                try {
                    val result = getSearchResultState(searchType)
                    _uiState.update {
                        SearchUiState.ShowSearchResult(
                            getSearchTypes(),
                            searchType,
                            folderName,
                            result
                        )
                    }
                } catch (e: Exception) {
                    _uiState.update {
                        SearchUiState.Error("Load failed:${e.message}")
                    }
                }
                return
            }
            // Other types get no placeholder. The tab row is remapped so that only the item equal
            // to searchType is selected; for example, a MUSIC nav arg selects the music tab.
            val result = getSearchResultState(searchType)
            _uiState.update {
                SearchUiState.ShowSearchResult(
                    getSearchTypes().map {
                        it.copy(
                            select = it.type == searchType
                        )
                    },
                    searchType,
                    folderName,
                    result
                )
            }
        } else {
            // In tag mode the screen shows a single All tab that carries the tag type, and the
            // keyword passed in is the display name.
            val type = if (_musicTagSearch) {
                SearchType.MusicTag(_tagSearchName, keyword)
            } else {
                SearchType.Tag(_tagSearchName, keyword)
            }
            _uiState.update {
                SearchUiState.ShowSearchResult(
                    listOf(SearchTypeItem(R.string.all, type, true)),
                    type,
                    folderName,
                    getSearchResultState(type)
                )
            }
        }
    }

    // ==================== 公开操作 ====================

    fun getFileInfo(fid: String, success: (FileAndParentInfo) -> Unit) {
        // loading is cleared before success runs, so the callback already sees it as false.
        viewModelScope.launch {
            try {
                loading = true
                val result = fileCommonDataSource.getFileAndParentInfo(fid)
                loading = false
                success(result)
            } catch (e: Exception) {
                loading = false
                ToastUtils.showShort("Load failed:${e.message}")
            }
        }
    }

    /**
     * Resets the scope to fid "0" with an empty share and an empty owner. Results reload only if
     * they are on screen; otherwise the new scope applies to the next search.
     */
    fun clearSearchFolder() {
        folderName = ""
        _fid = "0"
        _shareFid = ""
        _fromUid = ""
        if (_uiState.value is SearchUiState.ShowSearchResult) {
            viewModelScope.launch {
                _uiState.update {
                    it as SearchUiState.ShowSearchResult
                    it.copy(
                        folderName = folderName,
                        result = getSearchResultState(it.selectType)
                    )
                }
            }
        }
    }

    fun deleteSearchHistory(id: String) {
        // Runs on Dispatchers.IO. After the server deletes the item, the local list drops the
        // first entry with that id instead of being fetched again, and only if history is still on
        // screen.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                loading = true
                doRequest<Any>(Api.deleteSearchHistory(id))
                loading = false
                if (_uiState.value is SearchUiState.ShowHistory) {
                    // This snapshot is taken before update, so the new list is derived from it
                    // rather than from the state passed to the lambda.
                    val history = _uiState.value as SearchUiState.ShowHistory
                    _uiState.update { _ ->
                        val list = history.searchHistory.toMutableList()
                        val index = list.indexOfFirst { it.id == id }
                        if (index != -1) {
                            list.removeAt(index)
                        }
                        history.copy(list)
                    }
                }
            } catch (e: Exception) {
                loading = false
                ToastUtils.showShort("Delete failed:${e.message}")
            }
        }
    }

    fun getArticleDetail(uid: String, success: (UserArticleResponse) -> Unit) {
        // onFinally clears loading after both success and error; an error shows only a toast with
        // its message.
        execute {
            doRequest<UserArticleResponse>(Api.getArticleDetail(uid))
        }.onStart {
            loading = true
        }.onSuccess {
            success(it)
        }.onError {
            ToastUtils.showShort(it.message)
        }.onFinally {
            loading = false
        }
    }

    /**
     * A keyword set by code goes to results, not suggestions. _musicTagSearch is left as it is,
     * but it is unused while _tagSearch is false.
     */
    fun setSearchKeyword(keyword: String) {
        _userInput = false
        _tagSearch = false
        _tagSearchName = ""
        _searchKeyword.value = keyword
    }

    /**
     * The tag name is kept for the query, and the display name becomes the visible keyword that
     * triggers the debounced search.
     */
    fun onTagSearch(name: String, displayName: String) {
        _userInput = false
        _tagSearch = true
        _musicTagSearch = false
        _tagSearchName = name
        _searchKeyword.value = displayName
    }

    fun onMusicTagSearch(name: String, displayName: String) {
        _userInput = false
        _tagSearch = true
        _musicTagSearch = true
        _tagSearchName = name
        _searchKeyword.value = displayName
    }

    /**
     * Marks the change as typing, so updateState shows suggestions instead of results.
     */
    fun onSearchKeywordChanged(keyword: String) {
        _userInput = true
        _tagSearch = false
        _tagSearchName = ""
        _searchKeyword.value = keyword
    }

    /**
     * 触发搜索
     */
    fun onSearchTriggered(keyword: String) {
        _userInput = false
        _tagSearch = false
        _tagSearchName = ""
        _searchKeyword.value = keyword
        viewModelScope.launch {
            updateState(keyword)
        }
    }

    /**
     * Works in two steps: it selects the tab with a placeholder pager first, then fills in the
     * real result for that tab.
     */
    fun searchTypeClick(type: SearchType) {
        viewModelScope.launch {
            if (_uiState.value !is SearchUiState.ShowSearchResult) return@launch
            _uiState.update {
                it as SearchUiState.ShowSearchResult
                it.copy(
                    types = it.types.map { item -> item.copy(select = item.type == type) },
                    selectType = type,
                    result = SearchResult.All(true, type, getEmptyPager())
                )
            }
            // Checked again because another writer may have replaced the state before the second
            // update casts it.
            if (_uiState.value !is SearchUiState.ShowSearchResult) return@launch
            _uiState.update {
                it as SearchUiState.ShowSearchResult
                it.copy(
                    types = it.types.map { item -> item.copy(select = item.type == type) },
                    selectType = type,
                    result = getSearchResultState(type)
                )
            }
        }
    }

    /**
     * Routes a chosen suggestion to results. The stale _tagSearchName is unused because _tagSearch
     * is false.
     */
    fun suggestionClick(keyword: String) {
        _userInput = false
        _tagSearch = false
        _searchKeyword.value = keyword
    }
}
