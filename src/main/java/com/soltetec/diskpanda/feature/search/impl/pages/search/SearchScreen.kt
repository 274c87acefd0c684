/*
 * Renders the search page and routes its taps. SearchScreenContent collects the keyword and
 * uiState from SearchViewModel, draws a search bar, then picks a body from the state: a loader, an
 * error with retry, the history list, suggestions with tag chips, or results with an optional
 * folder chip, type tabs and a paged list for the active type. Edits, searches and tab changes go
 * back into the view model through the small top-level forwarders at the end. Opening an item goes
 * to SearchScreenNavCallbacks, and a file opens only after a getFileInfo lookup returns.
 */
package com.soltetec.diskpanda.feature.search.impl.pages.search

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.AssistChip
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.LoadingContent
import com.soltetec.diskpanda.core.ui.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.PagingLazyColumn
import com.soltetec.diskpanda.core.ui.SearchFileTextField
import com.soltetec.diskpanda.feature.search.api.bridge.SearchArticleItem
import com.soltetec.diskpanda.feature.search.api.bridge.SearchFileItem
import com.soltetec.diskpanda.feature.search.api.bridge.SearchHistoryItem
import com.soltetec.diskpanda.feature.search.api.bridge.SearchMediaItem
import com.soltetec.diskpanda.feature.search.api.bridge.SearchSuggestionTagsItem
import com.soltetec.diskpanda.feature.search.api.bridge.SearchUserItem
import com.soltetec.diskpanda.feature.search.impl.pages.searchchannelusers.SearchUserItem
import kotlinx.coroutines.flow.Flow

/**
 * The search page: a search bar over the history, the live suggestions or the paged results of
 * [SearchViewModel.uiState]; taps are handed to [navCallbacks].
 */
@Composable
fun SearchScreenContent(
    nav: AnimatedVisibilityScope,
    viewModel: SearchViewModel,
    navCallbacks: SearchScreenNavCallbacks,
) {
    // Both flows are collected with collectAsStateWithLifecycle, so collection pauses while the
    // lifecycle is below STARTED and resumes with the latest value.
    val keyword by viewModel.searchKeyword.collectAsStateWithLifecycle()
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // The file's parent share info is fetched first, so the opener knows the share it belongs to.
    val openFile: (SearchFileItem) -> Unit = { item ->
        viewModel.getFileInfo(item.resolveFid()) { info ->
            navCallbacks.openFile(info.file, info.parentShareFileInfo)
        }
    }
    // The opener receives viewModel::getArticleDetail as a function reference, so
    // navCallbacks.openArticleItemClick decides when the detail is fetched.
    val openArticle: (SearchArticleItem) -> Unit = { article ->
        navCallbacks.openArticleItemClick(article, viewModel::getArticleDetail)
    }
    // Type 1 is a movie; anything else opens the TV show detail.
    val openMedia: (SearchMediaItem) -> Unit = { media ->
        if (media.type == 1) {
            navCallbacks.openMovieDetail(media.imdbId, media.poster)
        } else {
            navCallbacks.openTvShowDetail(media.imdbId, media.poster)
        }
    }
    // A channel profile opens by uid alone; the user's other fields are not passed on.
    val openUser: (SearchUserItem) -> Unit = { user -> navCallbacks.openChannelProfile(user.uid) }

    // The handler is disabled while the AnimatedVisibilityScope transition runs, so a back press
    // during the enter or exit animation is not taken here and goes to the next handler in line.
    BackHandler(enabled = !nav.transition.isRunning) {
        navCallbacks.goBack()
    }
    // The dialog shows while viewModel.loading is true, and dismissing it writes false straight
    // back to that property.
    LoadingDialogContainer(
        loading = viewModel.loading,
        onDismissRequest = { viewModel.loading = false },
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding(),
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The arrow calls the same goBack as system back, but it is not gated by the
                // transition check above.
                IconButton(onClick = navCallbacks.goBack) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
                // Typing and the clear button both go through onSearchKeywordChanged, clearing
                // with an empty keyword, while the keyboard action runs onSearchTriggered; focused
                // is true only while the keyword is empty, and the tag label is recomputed from
                // uiState on each recomposition.
                SearchFileTextField(
                    keyword = keyword,
                    onSearchQueryChanged = { onKeywordChange(viewModel, it) },
                    onSearchTriggered = { onKeywordSubmitted(viewModel, it) },
                    modifier = Modifier.weight(1f),
                    clearTextClick = { viewModel.onSearchKeywordChanged("") },
                    focused = keyword.isEmpty(),
                    tag = viewModel.resolveTagChipLabel(uiState),
                )
            }
            // uiState is a delegated property and cannot be smart cast, so it is copied into state
            // first. Retry on Error reruns onSearchTriggered with the current keyword. A history
            // tap only sets the keyword through setSearchKeyword, and a history delete goes by the
            // entry's id.
            when (val state = uiState) {
                SearchUiState.Loading -> LoadingContent()

                is SearchUiState.Error -> LoadingContent(
                    loading = false,
                    error = state.msg,
                    onRetry = { viewModel.onSearchTriggered(keyword) },
                ) {}

                is SearchUiState.ShowHistory -> SearchHistoryList(
                    history = state.searchHistory,
                    historyClick = { viewModel.setSearchKeyword(it.word) },
                    historyDelete = { viewModel.deleteSearchHistory(it.id) },
                )

                is SearchUiState.ShowSuggestion -> SearchSuggestionList(
                    suggestions = state.suggestion,
                    tags = state.suggestionTags,
                    musicTags = state.musicSuggestionTag,
                    suggestionClick = { SearchWithQuery(viewModel, it) },
                    tagClick = { onSuggestionTagClicked(viewModel, it) },
                    musicTagClick = { onTagSuggestionSelected(viewModel, it) },
                )

                is SearchUiState.ShowSearchResult -> {
                    // Only a folderName that has a non-whitespace character shows the chip;
                    // otherwise the type tabs sit at the top.
                    if (state.folderName.isNotBlank()) {
                        // The search is scoped to a folder; closing the chip searches the whole drive.
                        AssistChip(
                            onClick = viewModel::clearSearchFolder,
                            label = { Text(state.folderName) },
                            trailingIcon = { Icon(Icons.Filled.Close, contentDescription = null) },
                            modifier = Modifier.padding(horizontal = 16.dp),
                        )
                    }
                    // The selected tab comes from each item's select flag, not from local state,
                    // and a tap forwards its SearchType to searchTypeClick.
                    SearchTypeTabs(
                        types = state.types,
                        typeClick = { onSearchTypeChanged(viewModel, it) },
                    )
                    // The all-users, all-articles and more-media links use the keyword currently
                    // held in searchKeyword, and moreMediaClick adds the Int type that the section
                    // reports.
                    SearchResultContent(
                        result = state.searchResult,
                        navCallbacks = navCallbacks,
                        fileClick = openFile,
                        userClick = openUser,
                        articleClick = openArticle,
                        mediaClick = openMedia,
                        allUserClick = { navCallbacks.openChannelUsers(keyword) },
                        allArticleClick = { navCallbacks.openSearchArticleList(keyword) },
                        moreMediaClick = { type -> navCallbacks.openSearchMoreMedia(keyword, type) },
                    )
                }
            }
        }
    }
}

/**
 * Draws one FilterChip per search type in a horizontally scrolling row.
 */
@Composable
private fun SearchTypeTabs(
    types: List<SearchTypeItem>,
    typeClick: (SearchType) -> Unit,
) {
    LazyRow(
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Keys are type.toString(), so two items with the same type would collide, and Compose
        // rejects duplicate keys in a lazy list. A non-blank name is shown as is; a blank name
        // falls back to the string resource nameId.
        items(types, key = { it.type.toString() }) { item ->
            FilterChip(
                selected = item.select,
                onClick = { typeClick(item.type) },
                label = { Text(item.name.ifBlank { stringResource(item.nameId) }) },
            )
        }
    }
}

/**
 * Picks the list for the active result type. Each pager is cast to a Flow<PagingData<...>> of the
 * element type its tab expects. Generics are erased, so the cast is not checked at runtime, which
 * is the warning the suppression covers. collectAsLazyPagingItems runs only inside the branch that
 * is shown, so only that pager is collected, and leaving a branch stops its collection.
 */
@Suppress("UNCHECKED_CAST")
@Composable
private fun SearchResultContent(
    result: SearchResult,
    navCallbacks: SearchScreenNavCallbacks,
    fileClick: (SearchFileItem) -> Unit,
    userClick: (SearchUserItem) -> Unit,
    articleClick: (SearchArticleItem) -> Unit,
    mediaClick: (SearchMediaItem) -> Unit,
    allUserClick: () -> Unit,
    allArticleClick: () -> Unit,
    moreMediaClick: (Int) -> Unit,
) {
    // Each SearchResult subtype maps to one view. For Media, isSeries is true only when boxType is
    // exactly 2, and any other value passes false.
    when (result) {
        is SearchResult.All -> {
            // The placeholder result shown while the real pager loads.
            if (result.loading) {
                // While All.loading is true, filesPager is not collected at all.
                LoadingContent()
            } else {
                // fileClick goes in as both itemClick and fileClick, so files in either place open
                // through the same getFileInfo lookup; moreClick is the openFileMoreAction
                // property passed through unchanged.
                AllSearchResult(
                    files = (result.filesPager as Flow<PagingData<SearchFileItem>>).collectAsLazyPagingItems(),
                    topSearchResult = result.topSearchResult,
                    navCallbacks = navCallbacks,
                    itemClick = fileClick,
                    moreClick = navCallbacks.openFileMoreAction,
                    userClick = userClick,
                    articleClick = articleClick,
                    allUserClick = allUserClick,
                    allArticleClick = allArticleClick,
                    fileClick = fileClick,
                    mediaClick = mediaClick,
                    moreMediaClick = moreMediaClick,
                )
            }
        }

        is SearchResult.FileExt -> FileExtTabResult(
            pagingItems = (result.fileExtPager as Flow<PagingData<SearchFileItem>>).collectAsLazyPagingItems(),
            navCallbacks = navCallbacks,
            itemClick = fileClick,
            moreClick = navCallbacks.openFileMoreAction,
        )

        is SearchResult.Channel -> {
            // Channel rows are drawn here rather than in a tab composable. Each row is keyed by
            // uid, so uids must be unique within the pager.
            val users = (result.channelPager as Flow<PagingData<SearchUserItem>>).collectAsLazyPagingItems()
            // followingCount takes user.relation and articleCount comes from
            // channelArticleCount(). Taps go through userItemClick to the openUser lambda.
            PagingLazyColumn(
                items = users,
                itemKey = { it.uid },
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) { user ->
                SearchUserItem(
                    username = user.username,
                    avatar = user.avatar,
                    followingCount = user.relation,
                    articleCount = user.channelArticleCount(),
                    onClick = { userItemClick(userClick, user) },
                )
            }
        }

        is SearchResult.Article -> ArticleTabResult(
            pagingItems = (result.articlePager as Flow<PagingData<SearchArticleItem>>).collectAsLazyPagingItems(),
            navCallbacks = navCallbacks,
            articleClick = articleClick,
        )

        is SearchResult.Books -> BooksTabResult(
            files = (result.booksPager as Flow<PagingData<SearchFileItem>>).collectAsLazyPagingItems(),
            navCallbacks = navCallbacks,
            itemClick = fileClick,
        )

        is SearchResult.Media -> MediaTabResult(
            isSeries = result.boxType == 2,
            pagingItems = (result.mediaPager as Flow<PagingData<SearchMediaItem>>).collectAsLazyPagingItems(),
            navCallbacks = navCallbacks,
            mediaClick = mediaClick,
        )
    }
}

/**
 * Lists history entries with their delete buttons.
 */
@Composable
private fun SearchHistoryList(
    history: List<SearchHistoryItem>,
    historyClick: (SearchHistoryItem) -> Unit,
    historyDelete: (SearchHistoryItem) -> Unit,
) {
    // Keys mix types, an Int index or a String id, so the two kinds never clash. For example,
    // entries with ids empty, a and empty get the keys 0, "a" and 2. Non-empty ids must still be
    // unique.
    LazyColumn(contentPadding = PaddingValues(horizontal = 16.dp)) {
        // Entries without an id fall back to their index as key.
        itemsIndexed(history, key = { index, item -> if (item.id.isEmpty()) index else item.id }) { _, item ->
            SearchHistoryItem(
                word = item.word,
                onClick = { onHistoryItemClick(historyClick, item) },
                onDelete = { onHistoryItemSecondaryAction(historyDelete, item) },
            )
            // The divider follows every entry, the last one included.
            LineLight()
        }
    }
}

/**
 * A full-width row that is clickable as a whole. The text takes the width left over by the close
 * button, and taps on that button go to onDelete.
 */
@Composable
internal fun SearchHistoryItem(
    word: String,
    onClick: () -> Unit,
    onDelete: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = word,
            style = MaterialTheme.typography.bodyMedium,
            modifier = Modifier
                .weight(1f)
                .padding(vertical = 12.dp),
        )
        IconButton(onClick = onDelete) {
            Icon(Icons.Filled.Close, contentDescription = null)
        }
    }
}

/**
 * Shows an optional row of tag chips above the plain suggestion strings.
 */
@Composable
private fun SearchSuggestionList(
    suggestions: List<String>,
    tags: List<SearchSuggestionTagsItem>,
    musicTags: List<SearchSuggestionTagsItem>,
    suggestionClick: (String) -> Unit,
    tagClick: (SearchSuggestionTagsItem) -> Unit,
    musicTagClick: (SearchSuggestionTagsItem) -> Unit,
) {
    LazyColumn(contentPadding = PaddingValues(horizontal = 16.dp)) {
        // The chip row is one item keyed "tags" and is added only when at least one tag list has
        // entries; an 8.dp Spacer follows it.
        if (tags.isNotEmpty() || musicTags.isNotEmpty()) {
            item(key = "tags") {
                LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Both tag lists share one LazyRow, so their keys are prefixed to keep them
                    // apart: a tag and a music tag both named rock get "tag_rock" and
                    // "music_rock". Two tags of the same kind with the same name would still
                    // collide.
                    items(tags, key = { "tag_${it.name}" }) { tag ->
                        AssistChip(onClick = { onSuggestionTagClick(tagClick, tag) }, label = { Text(tag.displayName) })
                    }
                    // Music chips route to musicTagClick, which ends in onMusicTagSearch rather
                    // than onTagSearch.
                    items(musicTags, key = { "music_${it.name}" }) { tag ->
                        AssistChip(onClick = { onSuggestionTagSecondaryAction(musicTagClick, tag) }, label = { Text(tag.displayName) })
                    }
                }
                Spacer(Modifier.height(8.dp))
            }
        }
        // Suggestions are added by count without keys, so Compose tracks them by position;
        // BottomContentItem gets the index and the whole list.
        items(suggestions.size) { index ->
            BottomContentItem(
                index = index,
                items = suggestions,
                suggestionClick = suggestionClick,
            )
        }
    }
}

/**
 * A plain full-width text row with no click handling of its own, so any click has to come in
 * through modifier.
 */
@Composable
internal fun SearchSuggestionItem(
    suggestion: String,
    modifier: Modifier = Modifier,
) {
    Text(
        text = suggestion,
        style = MaterialTheme.typography.bodyMedium,
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 12.dp),
    )
}

/**
 * This forwarder and the others below pass their arguments straight on to a callback or a view
 * model method, adding nothing.
 */
internal fun userItemClick(userClick: (SearchUserItem) -> Unit, user: SearchUserItem) = userClick(user)

internal fun onHistoryItemClick(historyClick: (SearchHistoryItem) -> Unit, item: SearchHistoryItem) = historyClick(item)

internal fun onHistoryItemSecondaryAction(historyDelete: (SearchHistoryItem) -> Unit, item: SearchHistoryItem) = historyDelete(item)

internal fun onSuggestionTagClick(tagClick: (SearchSuggestionTagsItem) -> Unit, tag: SearchSuggestionTagsItem) = tagClick(tag)

internal fun onSuggestionTagSecondaryAction(musicTagClick: (SearchSuggestionTagsItem) -> Unit, tag: SearchSuggestionTagsItem) = musicTagClick(tag)

/**
 * A keyboard submit runs onSearchTriggered, while each edit only goes through onKeywordChange.
 */
internal fun onKeywordSubmitted(viewModel: SearchViewModel, keyword: String) = viewModel.onSearchTriggered(keyword)

internal fun onKeywordChange(viewModel: SearchViewModel, keyword: String) = viewModel.onSearchKeywordChanged(keyword)

/**
 * A suggestion tap goes to suggestionClick, not onSearchTriggered, with the suggestion text as the
 * keyword.
 */
internal fun SearchWithQuery(viewModel: SearchViewModel, keyword: String) = viewModel.suggestionClick(keyword)

/**
 * Tag and music-tag taps both pass name and displayName, and they differ only in calling
 * onTagSearch or onMusicTagSearch.
 */
internal fun onSuggestionTagClicked(viewModel: SearchViewModel, tag: SearchSuggestionTagsItem) = viewModel.onTagSearch(tag.name, tag.displayName)

internal fun onTagSuggestionSelected(viewModel: SearchViewModel, tag: SearchSuggestionTagsItem) =
    viewModel.onMusicTagSearch(tag.name, tag.displayName)

/**
 * The tapped SearchType goes to searchTypeClick.
 */
internal fun onSearchTypeChanged(viewModel: SearchViewModel, type: SearchType) = viewModel.searchTypeClick(type)
