/*
 * Drives the search screen: a typed keyword is debounced and turned into search history, live
 * suggestions or a paged result, and the chosen tab decides which store pager backs that result.
 * Keyword changes flow through _searchKeyword into a debounced collector that calls updateState,
 * while the trigger and tab methods call updateState or getSearchResultState directly. The mode
 * flags userInput, tagSearch, musicTagSearch and tagSearchName are shared state that the entry
 * methods set before changing the keyword, and updateState reads them to pick a branch. fid,
 * shareFid and fromUid scope the file queries and are read each time a pager is built. The
 * top-level helpers build a string key and screen args and narrow the state's sealed type.
 */
package com.soltetec.diskpanda.feature.search.impl.pages.search

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.cachedIn
import com.android.resources.R
import com.soltetec.diskpanda.core.model.ImageLabel
import com.soltetec.diskpanda.core.ui.EmptyPageSource
import com.soltetec.diskpanda.core.ui.getDefaultPagingConfig
import com.soltetec.diskpanda.core.ui.toast.ToastUtils
import com.soltetec.diskpanda.feature.search.api.bridge.SearchFileAndParentInfo
import com.soltetec.diskpanda.feature.search.api.bridge.SearchStore
import com.soltetec.diskpanda.feature.search.api.bridge.SearchSuggestionTagsItem
import com.soltetec.diskpanda.feature.search.api.bridge.SearchUserArticleDetail
import com.soltetec.diskpanda.feature.search.api.navigation.SearchNavKey
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Joins the nav args into one string key, in a fixed order and separated by "|"; null fields are
 * written as "null". For example, fid "12", folderName "Docs" and no tag give a key that starts
 * with "12|Docs|" and holds "null|null|null" where the three tag fields go.
 */
fun searchScreenVmKey(navArgs: SearchScreenNavArgs): String =
    buildString {
        append(navArgs.fid)
        append("|")
        append(navArgs.folderName)
        append("|")
        append(navArgs.shareFid)
        append("|")
        append(navArgs.fromUid)
        append("|")
        append(navArgs.searchKeyword)
        append("|")
        append(navArgs.fromActivity)
        append("|")
        append(navArgs.type)
        append("|")
        append(navArgs.tagSearch?.name)
        append("|")
        append(navArgs.tagSearch?.displayName)
        append("|")
        append(navArgs.tagSearch?.musicTag)
        append("|")
        append(navArgs.searchSharedElementScope)
    }

/**
 * Returns a copy of the tab list in which only the tabs whose type equals type (compared with ==)
 * are selected and all others are cleared; for example, picking Media(2) selects the tv_shows
 * entry and deselects "all".
 */
private fun List<SearchTypeItem>.selecting(type: SearchType): List<SearchTypeItem> {
    return map { item ->
        item.copy(select = item.type == type)
    }
}

/**
 * Applies transform only when the state is ShowHistory. Any other state comes back unchanged, and
 * so does a null returned by transform, so a caller can return null to mean "no change".
 */
fun SearchUiState.updateIfShowHistory(
    transform: (SearchUiState.ShowHistory) -> SearchUiState.ShowHistory?
): SearchUiState {
    val current = this as? SearchUiState.ShowHistory ?: return this
    return transform(current) ?: this
}

/**
 * Follows the same rule as updateIfShowHistory, but for the ShowSearchResult state.
 */
fun SearchUiState.updateIfShowSearchResult(
    transform: (SearchUiState.ShowSearchResult) -> SearchUiState.ShowSearchResult?
): SearchUiState {
    val current = this as? SearchUiState.ShowSearchResult ?: return this
    return transform(current) ?: this
}

/**
 * Converts the navigation key to screen args. The tag is rebuilt as an ImageLabel, and the type
 * name goes through SearchArgType.valueOf. An unknown type name becomes null instead of throwing,
 * and initSearchType then treats it as no preselected category.
 */
fun SearchNavKey.toScreenNavArgs(): SearchScreenNavArgs {
    return SearchScreenNavArgs(
        fid = fid,
        folderName = folderName,
        shareFid = shareFid,
        fromUid = fromUid,
        searchKeyword = searchKeyword,
        fromActivity = fromActivity,
        tagSearch = tagSearch?.let {
            ImageLabel(
                name = it.name,
                displayName = it.displayName,
                musicTag = it.musicTag
            )
        },
        type = type?.let { typeName ->
            runCatching { SearchArgType.valueOf(typeName) }.getOrNull()
        },
        searchSharedElementScope = searchSharedElementScope
    )
}

class SearchViewModel @AssistedInject constructor(
    @Assisted val navArgs: SearchScreenNavArgs,
    internal val searchStore: SearchStore
) : ViewModel() {
    /**
     * True while the user is typing, which makes updateState show suggestions instead of running a
     * search. onSearchKeywordChanged sets it, and every other entry method clears it.
     */
    private var userInput: Boolean = false
    /**
     * When true, the next search is a tag search: updateState ignores the selected tab and queries
     * by tagSearchName.
     */
    private var tagSearch: Boolean = false
    /**
     * Chooses MusicTag over Tag while tagSearch is true; only the init block, onTagSearch and
     * onMusicTagSearch change it.
     */
    private var musicTagSearch: Boolean = false
    /**
     * Tag name sent to the tag pagers, while the keyword flow holds the tag's display name.
     */
    private var tagSearchName: String = ""
    /**
     * Category preselected from the nav args. It is used only while the state is not yet a result
     * (or is a tag's result), and a null value falls back to searching all file types.
     */
    private val initSearchType: SearchType? = when (navArgs.type) {
        SearchArgType.MEDIA -> SearchType.Media(1)
        SearchArgType.MUSIC -> SearchType.FileExt("audio", "")
        null -> null
    }

    /**
     * Held as Compose state, so the screen recomposes when clearSearchFolder blanks it.
     */
    private var folderName by mutableStateOf(navArgs.folderName)
    /**
     * Folder scope for file queries, read each time a pager is built; clearSearchFolder resets it
     * to "0".
     */
    var fid = navArgs.fid
    var shareFid = navArgs.shareFid
    var fromUid = navArgs.fromUid

    /**
     * Sets the tag mode from the nav args. This block must stay above the init block below,
     * because properties and init blocks run in textual order and the search launched there reads
     * these flags.
     */
    init {
        tagSearch = navArgs.tagSearch != null
        musicTagSearch = navArgs.tagSearch?.musicTag ?: false
        tagSearchName = navArgs.tagSearch?.name ?: ""
    }

    /**
     * A tag entry starts with the tag's display name as the keyword; any other entry starts with
     * the passed keyword.
     */
    internal val _searchKeyword = MutableStateFlow(navArgs.tagSearch?.displayName ?: navArgs.searchKeyword)
    val searchKeyword = _searchKeyword.asStateFlow()
    val keyword: String get() = _searchKeyword.value

    /**
     * Emits a keyword only after it has stayed unchanged for 300 ms and differs from the last one
     * emitted. For example, typing "ca" and then "cat" within 300 ms gives a single search for
     * "cat", and setting the same keyword again gives nothing. The starting value is also emitted
     * after the delay.
     */
    @OptIn(FlowPreview::class)
    private val debouncedSearchKeyword = searchKeyword.debounce(300).distinctUntilChanged()

    private val _uiState = MutableStateFlow<SearchUiState>(
        SearchUiState.Loading
    )
    val uiState = _uiState.asStateFlow()

    /**
     * A tag entry searches at once instead of waiting for the debounce. The collector then runs
     * updateState for each settled keyword, and collectLatest cancels an unfinished update when a
     * newer keyword arrives.
     */
    init {
        if (navArgs.tagSearch != null) {
            viewModelScope.launch {
                updateState(_searchKeyword.value)
            }
        }
        viewModelScope.launch {
            debouncedSearchKeyword.collectLatest { keyword ->
                updateState(keyword)
            }
        }
    }

    // A fresh placeholder pager with no items, shown while the real results load.
    private val emptyPager
        get() = Pager(getDefaultPagingConfig(10)) { EmptyPageSource<Any, Any>() }
            .flow
            .cachedIn(viewModelScope)

    /**
     * Set true while deleteSearchHistory, getArticleDetail or getFileInfo wait on the store, and
     * reset afterwards on both success and failure.
     */
    var loading by mutableStateOf(false)

    /**
     * Builds a new tab list on each read with only "all" preselected, so the AllFileType branches
     * can rely on that default instead of calling selecting.
     */
    private val searchTypes: List<SearchTypeItem>
        get() {
            return listOf(
                SearchTypeItem(R.string.all, SearchType.AllFileType(""), true),
                SearchTypeItem(R.string.channel_title, SearchType.Channel, false),
                SearchTypeItem(R.string.articles, SearchType.Article, false),
                SearchTypeItem(R.string.movies, SearchType.Media(1), false),
                SearchTypeItem(R.string.tv_shows, SearchType.Media(2), false),
                SearchTypeItem(R.string.music, SearchType.FileExt("audio", ""), false),
                SearchTypeItem(R.string.books, SearchType.Books, false),
            )
        }

    /**
     * Decides what the screen shows for keyword: history for a blank keyword, suggestions while
     * typing, and otherwise a search, either by tag when tagSearch is set or by the selected tab.
     * It is called by the debounced collector and by the trigger methods.
     */
    internal suspend fun updateState(keyword: String) {
        if (keyword.isBlank() || userInput) {
            // The new state is computed inside update, which re-runs its block if another writer
            // changes the state first, so the store calls in this block can run more than once.
            coroutineScope {
                _uiState.update { currentState ->
                    if (keyword.isBlank()) {
                        // A failed history request shows an empty history instead of an error.
                        val list = try {
                            searchStore.getSearchHistoryList()
                        } catch (e: Exception) {
                            emptyList()
                        }
                        SearchUiState.ShowHistory(list)
                    } else {
                        if (userInput) {
                            // The three suggestion requests run concurrently. If any of them
                            // throws, coroutineScope cancels the others and all three lists fall
                            // back to empty, so one failing source blanks every suggestion.
                            val results: Triple<Any?, Any?, Any?> = try {
                                coroutineScope {
                                    val searchDeferred = async {
                                        // Requests the first page of 20 suggestions, scoped to the
                                        // current folder and owner.
                                        searchStore.getSearchSuggestionsList(keyword, fid, shareFid, fromUid, 1, 20)
                                    }
                                    val tagsDeferred = async {
                                        searchStore.getSearchTagsSuggestionsList(keyword)
                                    }
                                    val musicTagsDeferred = async {
                                        searchStore.getSearchMusicTagsSuggestionsList(keyword)
                                    }
                                    val deferredResults = awaitAll(searchDeferred, tagsDeferred, musicTagsDeferred)
                                    Triple(deferredResults[0], deferredResults[1], deferredResults[2])
                                }
                            } catch (e: Exception) {
                                Triple(
                                    emptyList<String>(),
                                    emptyList<SearchSuggestionTagsItem>(),
                                    emptyList<SearchSuggestionTagsItem>()
                                )
                            }
                            // The casts restore the list types that were lost in the Triple of
                            // Any?.
                            SearchUiState.ShowSuggestion(
                                suggestion = results.first as List<String>,
                                suggestionTags = results.second as List<SearchSuggestionTagsItem>,
                                musicSuggestionTag = results.third as List<SearchSuggestionTagsItem>
                            )
                        } else {
                            try {
                                val searchType = if (currentState is SearchUiState.ShowSearchResult) {
                                    currentState.selectType
                                } else {
                                    SearchType.AllFileType(keyword)
                                }
                                val searchTypes = searchTypes
                                val searchResultState = getSearchResultState(searchType)
                                SearchUiState.ShowSearchResult(
                                    types = searchTypes,
                                    selectType = searchType,
                                    folderName = folderName,
                                    searchResult = searchResultState
                                )
                            } catch (e: Exception) {
                                SearchUiState.Error("Load failed:${e.message}")
                            }
                        }
                    }
                }
            }
        } else {
            // Search by tab: keep the selected tab when results are already shown, otherwise use
            // the nav-arg category, and otherwise search all file types.
            if (!tagSearch) {

                val currentState = _uiState.value
                // A tag's type is not kept: a plain search leaves tag mode.
                val searchType = if (currentState is SearchUiState.ShowSearchResult &&
                    currentState.selectType !is SearchType.Tag && currentState.selectType !is SearchType.MusicTag
                ) {
                    currentState.selectType
                } else {
                    // For example, the first search from a music entry has no result state yet, so
                    // it uses initSearchType FileExt("audio", ""); with no nav type it uses
                    // AllFileType(keyword).
                    initSearchType ?: SearchType.AllFileType(keyword)
                }
                // The combined all-types result waits on several requests. A placeholder with
                // loading true and an empty pager is published first, then replaced by the real
                // result or by an Error state.
                if (searchType is SearchType.AllFileType) {
                    val searchTypes = searchTypes
                    val searchResultState =
                        SearchResult.All(true, searchType, this@SearchViewModel.emptyPager)
                    _uiState.value = SearchUiState.ShowSearchResult(
                        types = searchTypes,
                        selectType = searchType,
                        folderName = folderName,
                        searchResult = searchResultState
                    )

                    try {
                        val realSearchResultState = getSearchResultState(searchType)
                        _uiState.value = SearchUiState.ShowSearchResult(
                            types = searchTypes,
                            selectType = searchType,
                            folderName = folderName,
                            searchResult = realSearchResultState
                        )
                    } catch (e: Exception) {
                        _uiState.value = SearchUiState.Error("Load failed:${e.message}")
                    }
                } else {
                    // For the other tabs, the result is set in one step and the matching tab is
                    // marked selected.
                    val searchResultState = getSearchResultState(searchType)
                    _uiState.value = SearchUiState.ShowSearchResult(
                        types = searchTypes.map { it.copy(select = it.type == searchType) },
                        selectType = searchType,
                        folderName = folderName,
                        searchResult = searchResultState
                    )
                }
            } else {
                // musicTagSearch is set by each tag entry point, so every tag search uses its own
                // mode.
                val tagSearchType = if (musicTagSearch) {
                    SearchType.MusicTag(tagSearchName, keyword)
                } else {
                    SearchType.Tag(tagSearchName, keyword)
                }
                val filePagingList = getSearchResultState(tagSearchType)
                // Tag results get a single "all" tab that carries the tag type, so the tab row
                // holds only the tag.
                _uiState.value = SearchUiState.ShowSearchResult(
                    types = listOf(SearchTypeItem(nameId = R.string.all, type = tagSearchType, select = true)),
                    folderName = folderName,
                    selectType = tagSearchType,
                    searchResult = filePagingList
                )
            }
        }
    }

    /**
     * Drops the folder scope so that later file queries use fid "0" with no share or owner, then
     * rebuilds the selected tab's result if results are shown. The state is checked again inside
     * update because it may change before the coroutine runs. Only the file pagers built for Tag,
     * FileExt and all types read this scope; the Article, Media, Channel and Books pagers do not
     * take it.
     */
    fun clearSearchFolder() {
        folderName = ""
        fid = "0"
        shareFid = ""
        fromUid = ""

        if (_uiState.value is SearchUiState.ShowSearchResult) {
            viewModelScope.launch {
                _uiState.update { uiState ->
                    if (uiState is SearchUiState.ShowSearchResult) {
                        val searchType = uiState.selectType
                        val searchResultState = getSearchResultState(searchType)
                        uiState.copy(
                            folderName = folderName,
                            searchResult = searchResultState
                        )
                    } else {
                        uiState
                    }
                }
            }
        }
    }

    /**
     * Assisted factory: the nav args are supplied for each screen at creation, and the store comes
     * from injection.
     */
    @AssistedFactory
    interface Factory {
        fun create(navArgs: SearchScreenNavArgs): SearchViewModel
    }

    /**
     * Maps a tab type to its result and pager. Each pager is built from the keyword, tag name and
     * folder scope current at call time. Most are cachedIn(viewModelScope), so loaded pages are
     * kept in the view model's scope and shared between collectors.
     */
    private suspend fun getSearchResultState(searchType: SearchType): SearchResult {
        val searchResultState = when (searchType) {
            is SearchType.Tag -> {
                // Tag search queries by tag name rather than by the displayed keyword, stays
                // within the folder scope and excludes "book" types; its list of top sections is
                // empty.
                val filePagingList =
                    searchStore.getSearchFilePager(
                        keyword = tagSearchName,
                        fid = fid,
                        shareFid = shareFid,
                        ownerUid = fromUid,
                        tagSearch = true,
                        excludeTypes = listOf("book"),
                    ).cachedIn(viewModelScope)
                SearchResult.All(false, searchType, filePagingList, emptyList())
            }

            is SearchType.MusicTag -> {
                // Music tags are looked up by name only, without folder scope.
                val filePagingList =
                    searchStore.getSearchMusicTagPager(name = tagSearchName)
                        .cachedIn(viewModelScope)
                SearchResult.All(false, searchType, filePagingList, emptyList())
            }

            SearchType.Article -> {
                val filePagingList =
                    searchStore.getArticleListPager(_searchKeyword.value)
                SearchResult.Article(searchType, filePagingList)
            }

            is SearchType.Media -> {
                // The tab's number is sent to the store as the query type and is also stored as
                // boxType on the result.
                val filePagingList =
                    searchStore.getSearchMediaPager(
                        type = searchType.type,
                        keyword = _searchKeyword.value,
                    ).cachedIn(viewModelScope)
                SearchResult.Media(
                    searchType = searchType,
                    boxType = searchType.type,
                    mediaPager = filePagingList
                )
            }

            SearchType.Channel -> {
                val channelListPager =
                    searchStore.getChannelListPager(_searchKeyword.value).cachedIn(viewModelScope)
                SearchResult.Channel(searchType, channelListPager)
            }

            is SearchType.FileExt -> {
                // Sends extType to the store with the folder scope, for example "audio" for the
                // music tab.
                val searchFileExtPager =
                    searchStore.getSearchFileExtPager(
                        keyword = _searchKeyword.value,
                        fid = fid,
                        shareFid = shareFid,
                        ownerUid = fromUid,
                        type = searchType.extType,
                    )
                        .cachedIn(viewModelScope)
                SearchResult.FileExt(
                    searchType,
                    fileExtPager = searchFileExtPager
                )
            }

            is SearchType.AllFileType -> {
                // Runs the combined result on Dispatchers.IO. The helper's concurrent requests are
                // children of this withContext scope, so they all finish before it returns; if one
                // fails, the rest are cancelled and the error is thrown.
                val filePagingList = withContext(Dispatchers.IO) {
                    SearchViewModelSearchResultState(searchType, this@SearchViewModel)(this)
                }

                filePagingList
            }

            SearchType.Books -> {
                val pager =
                    searchStore.getBooksListPager(_searchKeyword.value).cachedIn(viewModelScope)
                SearchResult.Books(searchType, pager)
            }

            SearchType.Music -> {
                TODO()
            }
        }
        return searchResultState
    }

    /**
     * Enters typing mode: the debounced collector shows suggestions for the new text, or history
     * when the text is blank. Leaving tag mode here makes a later search run by keyword rather
     * than by tag.
     */
    fun onSearchKeywordChanged(keyword: String) {
        userInput = true
        tagSearch = false
        tagSearchName = ""
        _searchKeyword.value = keyword
    }


    /**
     * Runs the search directly instead of through the debounce, because distinctUntilChanged drops
     * a keyword that already arrived while typing. In tag mode the passed keyword is ignored and
     * the tag search is repeated with the current keyword.
     */
    fun onSearchTriggered(keyword: String) {
        if (tagSearch) {
            userInput = false
            viewModelScope.launch {
                updateState(_searchKeyword.value)
            }
            return
        }
        userInput = false
        tagSearch = false
        tagSearchName = ""
        _searchKeyword.value = keyword
        viewModelScope.launch {
            updateState(keyword)
        }
    }

    /**
     * Enters tag mode and shows the display name. The search itself comes from the debounced
     * collector, so nothing starts here if displayName equals the last keyword that collector
     * emitted.
     */
    fun onTagSearch(name: String, displayName: String) {
        userInput = false
        tagSearch = true
        musicTagSearch = false
        tagSearchName = name
        _searchKeyword.value = displayName
    }

    /**
     * Works like onTagSearch, but the search uses the music tag pager.
     */
    fun onMusicTagSearch(name: String, displayName: String) {
        userInput = false
        tagSearch = true
        musicTagSearch = true
        tagSearchName = name
        _searchKeyword.value = displayName
    }

    /**
     * Works in two steps: it first marks the tab and shows a loading placeholder, then replaces
     * the placeholder with the loaded result. Each step checks again that results are still shown,
     * since the user may have switched to history or suggestions; if not, that step leaves the
     * state alone.
     */
    fun searchTypeClick(type: SearchType) {
        viewModelScope.launch {
            var currentState = _uiState.value
            if (currentState !is SearchUiState.ShowSearchResult) return@launch
            _uiState.update {
                if (it is SearchUiState.ShowSearchResult) {
                    it.copy(
                        types = it.types.selecting(type),
                        selectType = type,
                        searchResult = SearchResult.All(true, type, emptyPager)
                    )
                } else {
                    it
                }
            }

            currentState = _uiState.value
            if (currentState !is SearchUiState.ShowSearchResult) return@launch
            _uiState.update {
                if (it is SearchUiState.ShowSearchResult) {
                    val types = it.types.selecting(type)
                    val searchResultState = getSearchResultState(type)
                    it.copy(
                        types = types,
                        selectType = type,
                        searchResult = searchResultState
                    )
                } else {
                    it
                }
            }
        }
    }

    /**
     * Deletes the entry in the store first. Only on success, and only if history is still shown,
     * is the first entry with that id removed from the displayed list. A missing id leaves the
     * list as it is, and a failure only clears loading.
     */
    fun deleteSearchHistory(id: String) {
        viewModelScope.launch {
            try {
                loading = true
                searchStore.deleteSearchHistory(id)
                loading = false
                _uiState.update { currentState ->
                    if (currentState is SearchUiState.ShowHistory) {
                        val mutableList = currentState.searchHistory.toMutableList()
                        val index = mutableList.indexOfFirst { it.id == id }
                        if (index != -1) {
                            mutableList.removeAt(index)
                        }
                        currentState.copy(searchHistory = mutableList)
                    } else {
                        currentState
                    }
                }
            } catch (e: Exception) {
                loading = false
            }
        }
    }

    fun getArticleDetail(uid: String, success: (SearchUserArticleDetail) -> Unit) {
        viewModelScope.launch {
            try {
                loading = true
                // On failure success is not called and a toast is shown.
                val articleDetail = searchStore.getUserArticleList(uid)
                // loading is cleared before the callback runs, so the callback sees it as false.
                loading = false
                success(articleDetail)
            } catch (e: Exception) {
                loading = false
                ToastUtils.showShort("Load failed:${e.message}")
            }
        }
    }

    /**
     * A null result calls nothing and shows no toast; the finally block clears loading on every
     * path.
     */
    fun getFileInfo(fid: String, success: (SearchFileAndParentInfo) -> Unit) {
        viewModelScope.launch {
            loading = true
            try {
                val fileAndParentInfo = searchStore.getFileAndParentInfo(fid)
                if (fileAndParentInfo != null) success(fileAndParentInfo)
            } catch (e: Exception) {
                ToastUtils.showShort("Load failed:${e.message}")
            } finally {
                loading = false
            }
        }
    }

    /**
     * Accepts a suggestion: leaves typing and tag modes and lets the debounced collector run the
     * keyword search.
     */
    fun suggestionClick(keyword: String) {
        userInput = false
        tagSearch = false
        _searchKeyword.value = keyword
    }

    /**
     * Works like suggestionClick, and also clears the tag name.
     */
    fun setSearchKeyword(keyword: String) {
        userInput = false
        tagSearch = false
        tagSearchName = ""
        _searchKeyword.value = keyword
    }

    /**
     * Label for the tag chip. It uses the shown tag result's display name, or that result's
     * keyword if the display name is blank. Failing that, in tag mode it uses the nav args' tag
     * display name, or the tag name if the display name is blank. Otherwise it returns an empty
     * string.
     */
    fun resolveTagChipLabel(uiState: SearchUiState): String {
        if (uiState is SearchUiState.ShowSearchResult) {
            when (val st = uiState.selectType) {
                is SearchType.Tag -> return st.displayName.ifBlank { st.keyword }
                is SearchType.MusicTag -> return st.displayName.ifBlank { st.keyword }
                else -> Unit
            }
        }
        if (tagSearch) {
            return navArgs.tagSearch?.displayName?.ifBlank { navArgs.tagSearch.name } ?: ""
        }
        return ""
    }
}
