/*
 * Compose building blocks for a search screen: a top search bar, a row of search-type tabs with an
 * optional folder chip, paged result lists for files, books, channels and media, and summary
 * sections that show the first few users, media, books or articles of a search. MainContent wraps
 * everything in a Scaffold and hands off to MainContentScaffold, which stacks TopSearch above
 * BottomContent; BottomContent shows a loading or error wrapper around the body for the current
 * SearchUiState. Nothing here loads data: results arrive as SearchUiState, plain lists or
 * LazyPagingItems, and every user action goes out through a callback. The only state kept here is
 * a saveable showFilter flag and a tab-row scroll state. Several composables dereference
 * LocalNavAnimatedVisibilityScope with `!!` or a cast, so the caller must provide it, together
 * with a SharedTransitionScope, before any of them compose.
 */
@file:JvmName("SearchScreenKt")
@file:JvmMultifileClass
package com.soltetec.diskpanda.compose.ui.search

import androidx.compose.animation.SharedTransitionScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.paging.compose.LazyPagingItems
import com.android.resources.R
import com.soltetec.diskpanda.compose.ui.book.BookList
import com.soltetec.diskpanda.compose.ui.channel.ArticleItem
import com.soltetec.diskpanda.compose.ui.channel.getViewPermission
import com.soltetec.diskpanda.core.ui.LoadingContent
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.FollowUser
import com.soltetec.diskpanda.model.IMDBInfo
import com.soltetec.diskpanda.model.SearchImageLabel
import com.soltetec.diskpanda.model.SharedLink
import com.soltetec.diskpanda.model.UserArticle
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.unit.dp
import com.soltetec.diskpanda.core.ui.DefaultEmptyContent
import com.soltetec.diskpanda.core.ui.PagingLazyColumn
import com.soltetec.diskpanda.compose.ui.main.file.SearchFileListItem
import com.soltetec.diskpanda.compose.util.toShareType
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.getUsefulFid
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Alignment
import com.soltetec.diskpanda.compose.base.BodyText
import com.soltetec.diskpanda.core.ui.ImmutableImage
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.hilt.navigation.compose.hiltViewModel
import com.ramcosta.composedestinations.generated.destinations.MovieDetailScreenDestination
import com.ramcosta.composedestinations.generated.destinations.MusicPlayBottomScreenDestination
import com.ramcosta.composedestinations.generated.destinations.SearchMoreMediaScreenDestination
import com.ramcosta.composedestinations.generated.destinations.TvShowDetailScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.soltetec.diskpanda.compose.model.ArticleSearchResult
import com.soltetec.diskpanda.compose.model.BaseSearchResult
import com.soltetec.diskpanda.compose.model.BookSearchResult
import com.soltetec.diskpanda.compose.model.MediaSearchResult
import com.soltetec.diskpanda.compose.model.SearchResultType
import com.soltetec.diskpanda.compose.model.UserSearchResult
import com.soltetec.diskpanda.compose.ui.main.home.HomeBookFiles
import com.soltetec.diskpanda.livedata.FileListLiveData
import com.soltetec.diskpanda.model.MusicFiles
import com.soltetec.diskpanda.utils.FileOpenUtils
import com.soltetec.diskpanda.utils.getActivity
import com.soltetec.diskpanda.utils.getUsefulUid
import com.soltetec.diskpanda.view.dialog.FileMoreActionFragment
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.core.tween
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.key
import androidx.compose.ui.text.style.TextAlign
import com.soltetec.diskpanda.compose.base.BodyMainText
import com.soltetec.diskpanda.compose.ui.common.composables.SearchFileTextField
import com.soltetec.diskpanda.compose.ui.main.LocalNavAnimatedVisibilityScope
import com.soltetec.diskpanda.compose.util.SearchFileSharedElementKey
import androidx.compose.foundation.lazy.grid.GridCells
import com.soltetec.diskpanda.compose.base.PagingLazyVerticalGrid
import com.soltetec.diskpanda.compose.ui.main.home.HomeMediaFile
import com.soltetec.diskpanda.compose.ui.main.home.HomeMediaFileItem
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import com.soltetec.diskpanda.R as AppR
import com.soltetec.diskpanda.compose.theme.FebTheme
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.compose.util.SearchFolderSharedElementKey
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.saveable.rememberSaveable
import com.soltetec.diskpanda.compose.base.RouteBuilder
import androidx.annotation.StringRes
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ripple
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.compose.ui.res.pluralStringResource
import com.soltetec.diskpanda.compose.base.roundedBackground
import com.soltetec.diskpanda.compose.ui.common.composables.RemoteImage
import com.soltetec.diskpanda.core.ui.CardBox

/**
 * Turns a UserArticle into the positional arguments of ArticleItem, replacing every nullable text
 * field with an empty string so the card never sees null.
 */
@Composable
internal fun articleResultItem(
    item: UserArticle,
    onArticleClick: (UserArticle) -> Unit
) {
    val avatar = item.avatar.orEmpty()
    val username = item.username.orEmpty()
    val time = item.lastTimeFormat.orEmpty()
    // A `private` value of 1 wins over the level: such an article is labelled with the "only me"
    // string whatever its level, and any other value shows the label that getViewPermission gives
    // for the level.
    val permission = if (item.`private` == 1) stringResource(R.string.only_me)
    else getViewPermission(item.level)
    val title = item.title.orEmpty()
    val content = item.content.orEmpty()
    // Locked unless the viewer's access level reaches the article's level or the article is the viewer's own
    val zfb = if (item.subscribe_info != null) {
        (item.subscribe_info?.level
            ?: 0) < item.level && UserDataHelper.instance.oriUid != item.uid
    } else {
        // Without subscription info, any article above level 0 is locked for everyone except its
        // author: level 0 gives false and level 1 gives true. In the branch above, a missing
        // subscription level counts as 0, so a viewer at subscription level 1 opening another
        // user's level-2 article gets true, and at level 2 gets false.
        item.level > 0 && UserDataHelper.instance.oriUid != item.uid
    }
    // Search results always pass an empty link list, so the card shows no shared links here.
    val sharedLinks = emptyList<SharedLink>()
    val likeCount = item.support
    // True only when support_status is exactly 1; any other value, including 0, gives false.
    val astPagePermission = item.support_status == 1
    val comments = item.comment_count
    // Arguments are positional, so their order must match ArticleItem's parameter list. The first
    // string is always empty, and only the first lambda forwards the article to onArticleClick;
    // the remaining four callbacks are no-ops, so those actions do nothing from a search result.
    ArticleItem(
        "",
        avatar,
        username,
        time,
        permission,
        title,
        content,
        zfb,
        sharedLinks,
        likeCount,
        astPagePermission,
        comments,
        { onArticleClick(item) },
        { },
        { _ -> },
        { },
        { }
    )
}

/**
 * Paged book results, delegated entirely to BookList with its first flag fixed to false.
 */
@Composable
internal fun BooksResult(
    items: LazyPagingItems<FilePreviewModel>,
    onBookClick: (FilePreviewModel) -> Unit,
    modifier: Modifier = Modifier
) {
    // The modifier goes to BookList unchanged, so the caller controls its size and padding.
    BookList(false, items, onBookClick, modifier)
}

/**
 * Wraps the search body in LoadingContent: the loading flag comes from the state type, and the
 * message is taken only from an Error state. The body receives the state and the callbacks, with
 * onImageLabelClick left out of the call.
 */
@Composable
internal fun BottomContent(
    scope: SharedTransitionScope,
    searchState: SearchUiState,
    onQueryChange: (String) -> Unit,
    onQuerySubmit: (String) -> Unit,
    onHistoryClick: (String) -> Unit,
    onRetry: () -> Unit,
    onTypeSelected: (SearchType) -> Unit,
    onBookClick: (FilePreviewModel) -> Unit,
    onBookAction: (FilePreviewModel) -> Unit,
    onFollowUserClick: (FollowUser) -> Unit,
    onArticleClick: (UserArticle) -> Unit,
    onLoadMore: () -> Unit,
    onClearSearch: () -> Unit,
    onFileClick: (FilePreviewModel) -> Unit,
    onImdbClick: (IMDBInfo) -> Unit,
    onPageChanged: (Int) -> Unit,
    onImageLabelClick: (SearchImageLabel) -> Unit,
    onImageLabelSelected: (SearchImageLabel) -> Unit
) {
    // The message is an empty string in every state except Error. The second flag is always false.
    LoadingContent(
        searchState is SearchUiState.Loading,
        false,
        if (searchState is SearchUiState.Error) searchState.msg else ""
    ) {
        // Positional call: the order here, not the names, decides which callback fills which
        // parameter of bottomContentBody, so reordering either list silently rewires the handlers.
        bottomContentBody(
            searchState,
            onQueryChange,
            onQuerySubmit,
            onHistoryClick,
            onImageLabelSelected,
            scope,
            onRetry,
            onTypeSelected,
            onBookClick,
            onBookAction,
            onFollowUserClick,
            onArticleClick,
            onLoadMore,
            onClearSearch,
            onImdbClick,
            onFileClick,
            onPageChanged
        )
    }
}

/**
 * Paged list of channel owners, 16dp padding around the list and 12dp between cards, with
 * DefaultEmptyContent passed as the empty content.
 */
@Composable
internal fun ChannelResult(
    items: LazyPagingItems<FollowUser>,
    onClick: (FollowUser) -> Unit,
    modifier: Modifier = Modifier
) {
    PagingLazyColumn(
        items = items,
        modifier = modifier,
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        emptyContent = {
            DefaultEmptyContent()
        }
    ) {
        // A null username or avatar becomes an empty string. Each click hands back the same
        // FollowUser the row was built from.
        SearchUserItem(
            username = it.username ?: "",
            avatar = it.avatar ?: "",
            followCount = it.follow_count,
            articleCount = it.article_count,
            onClick = { onClick.invoke(it) }
        )
    }
}

/**
 * Paged file search results. Tapping a row calls onClick, and the more button calls onSelect with
 * the same model.
 */
@Composable
internal fun FileExtResult(
    items: LazyPagingItems<FilePreviewModel>,
    onClick: (FilePreviewModel) -> Unit,
    onSelect: (FilePreviewModel) -> Unit,
    modifier: Modifier = Modifier
) {
    // Unlike ChannelResult, this column sets no vertical arrangement; the gap between rows comes
    // from the Spacer emitted after each item.
    PagingLazyColumn(
        items = items,
        modifier = modifier,
        contentPadding = PaddingValues(16.dp),
        emptyContent = {
            DefaultEmptyContent()
        }
    ) {
        // The first argument is passed positionally as false. Flags are derived from integer
        // fields: is_collect counts as collected for any non-zero value, while is_dir and
        // is_shared must equal exactly 1. isSharedFolder needs both, so a shared file (is_dir 0,
        // is_shared 1) gives false.
        SearchFileListItem(
            false,
            fid = getUsefulFid(it),
            selected = it.selected,
            filename = it.file_name ?: "",
            fileShareType = it.toShareType(),
            isDir = it.is_dir == 1,
            thumb = it.thumb ?: "",
            time = it.fileTimeFormat ?: "",
            size = it.fileSizeFormat ?: "",
            remark = it.remark ?: "",
            itemClick = { onClick.invoke(it) },
            moreClick = { onSelect.invoke(it) },
            isCollected = it.is_collect != 0,
            downloadStatus = it.downloadStatus,
            isShared = it.is_shared == 1,
            isSharedFolder = it.is_dir == 1 && it.is_shared == 1,
            path = it.pathFormat ?: "",
        )
        // Emitted after every row, the last one included, so the list ends with 8dp of extra
        // space.
        Spacer(Modifier.height(8.dp))
    }
}

/**
 * One history entry: the name on a single line, with a delete icon at the far end that calls
 * onDeleteSearchHistory.
 */
@Composable
internal fun SearchHistoryItem(
    name: String,
    onDeleteSearchHistory: (() -> Unit),
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.fillMaxWidth().padding(vertical = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) lets the text take all the width left after the spacer and icon, which keeps
        // the icon pinned to the end however long the name is.
        BodyText(
            text = name,
            modifier = Modifier.weight(1f),
            maxLines = 1
        )
        Spacer(modifier = Modifier.width(10.dp))
        // clickable comes before size, so the tappable area is exactly the 14dp icon with no extra
        // touch margin.
        ImmutableImage(
            resId = R.mipmap.ic_history_delete,
            modifier = Modifier
                .clickable {
                    onDeleteSearchHistory()
                }
                .size(14.dp)
        )
    }
}

/**
 * Summary block of matching users: one card per list entry, then an "all" button that opens the
 * full list. total is the overall match count and can differ from the list size.
 */
@Composable
private fun UserResult(
    list: List<FollowUser>,
    total: Int,
    onUserClick: (FollowUser) -> Unit,
    onMoreClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier.fillMaxWidth().padding(vertical = 16.dp)) {
        // key(item.uid) ties each card's composition state to the user rather than to the
        // position, so a reordered list does not carry state over to the wrong user. Two entries
        // with the same uid would share one key.
        list.forEachIndexed { index, item ->
            key(item.uid) {
                SearchUserItem(
                    username = item.username ?: "",
                    avatar = item.avatar ?: "",
                    followCount = item.follow_count,
                    articleCount = item.article_count,
                    onClick = { onUserClick(item) }
                )
                // The spacer goes only between cards, never after the last one; the gap before the
                // button is added separately below.
                if (index < list.lastIndex) {
                    Spacer(modifier = Modifier.height(12.dp))
                }
            }
        }
        // The "all" button appears only when the total is above 2.
        if (total > 2) {
            Spacer(modifier = Modifier.height(12.dp))
            AlphaBtn(
                text = stringResource(R.string.all_num_channels, total),
                modifier = Modifier.clickable(onClick = onMoreClick)
            )
        }
    }
}

/**
 * A single suggestion row: a search icon, then the text on one line with any overflow cut off.
 */
@Composable
internal fun SearchSuggestionItem(
    text: String,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        ImmutableImage(resId = R.mipmap.ic_file_search, modifier = Modifier.size(16.dp))
        Spacer(modifier = Modifier.width(12.dp))
        BodyText(
            text = text,
            modifier = Modifier.fillMaxWidth(),
            maxLines = 1
        )
    }
}

/**
 * Dispatches one top-result section by result.type and casts the result to the matching subclass;
 * if a result's type and class disagree, the cast throws ClassCastException. A section with an
 * empty list renders nothing.
 */
@Composable
internal fun SearchTopResultItem(
    result: BaseSearchResult,
    onUserClick: (FollowUser) -> Unit,
    onArticleClick: (UserArticle) -> Unit,
    onUserMoreClick: () -> Unit,
    onArticleMoreClick: () -> Unit,
    onBookClick:(FilePreviewModel)->Unit,
    onMediaClick: (IMDBInfo) -> Unit,
    onMediaMoreClick: (Int) -> Unit
) {
    when(result.type){
        SearchResultType.USER->{
            // The cast is unchecked against the data, so every producer of a USER result must
            // build a UserSearchResult.
            val userResult = result as UserSearchResult
            if(userResult.list.isNotEmpty()){
                UserResult(
                    list = userResult.list,
                    total = userResult.total,
                    onUserClick = onUserClick,
                    onMoreClick = onUserMoreClick,
                )
            }
        }
        SearchResultType.MEDIA->{
            val mediaResult = result as MediaSearchResult
            if(mediaResult.list.isNotEmpty()){
                // The more callback receives the boxType of this section, not a position, through
                // the private MediaResult.
                MediaResult(
                    boxType = mediaResult.boxType,
                    list = mediaResult.list,
                    total = mediaResult.total,
                    onMediaClick = onMediaClick,
                    onMoreClick = onMediaMoreClick,
                )
            }
        }
        SearchResultType.BOOK->{
            val bookResult = result as BookSearchResult
            if(bookResult.list.isNotEmpty()){

                // Positional call: the list, a false flag, the total, the click handler and an
                // empty lambda for the second action.
                HomeBookFiles(
                    bookResult.list,
                    false,
                    bookResult.total,
                    { onBookClick(it) },
                    {},
                )
            }
        }
        SearchResultType.CHANNEL_ARTICLE->{
            val articleResult = result as ArticleSearchResult
            if(articleResult.list.isNotEmpty()){
                ArticleResult(
                    list = articleResult.list,
                    total = articleResult.total,
                    onArticleClick = onArticleClick,
                    onMoreClick = onArticleMoreClick,
                )
            }
        }
    }
}

/**
 * Search bar row: the text field shares an element with another screen, and a cancel label
 * animates in and out with the navigation transition. isImePresent is accepted but not read in
 * this body.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
internal fun TopSearch(
    sharedTransitionScope: SharedTransitionScope,
    isImePresent: Boolean,
    hint: String,
    query: String,
    onQueryChanged: (String) -> Unit,
    onSubmit: (String) -> Unit,
    onBackButtonClicked: () -> Unit,
    onSearchTriggered: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically) {
        // The hint goes into the tag parameter, so a selected tag name can be shown in the field.
        // onSubmit handles IME search, and onSearchTriggered handles taps on the field.
        SearchFileTextField(
            keyword = query,
            onSearchQueryChanged = onQueryChanged,
            onSearchTriggered = onSubmit,
            modifier = with(sharedTransitionScope) {
                // The field matches any element on the other screen with an equal
                // SearchFileSharedElementKey, so both must build the same key for the move to
                // animate. The `!!` throws if no AnimatedVisibilityScope is provided.
                Modifier.sharedElement(
                    rememberSharedContentState(key = SearchFileSharedElementKey()),
                    animatedVisibilityScope = LocalNavAnimatedVisibilityScope.current!!
                )
            }.weight(1f),
            onClick = onSearchTriggered,
            tag = hint
        )
        Spacer(modifier = Modifier.width(5.dp))
        // Read a second time here because animateEnterExit below is only available inside an
        // AnimatedVisibilityScope.
        val localNavAnimatedVisibilityScope =
            LocalNavAnimatedVisibilityScope.current!!
        with(sharedTransitionScope) {
            with(localNavAnimatedVisibilityScope) {
                // The overlay at zIndex 3 draws the label above the shared field while it moves.
                // It scales in over 300ms after a 300ms delay, so it appears once the field has
                // mostly settled, and scales out in 20ms. Because clickable comes before padding,
                // the 5dp padding is part of the touch area.
                BodyMainText(
                    text = stringResource(id = com.android.resources.R.string.cancel),
                    modifier = Modifier
                        .renderInSharedTransitionScopeOverlay(zIndexInOverlay = 3f)
                        .animateEnterExit(
                            enter = scaleIn(animationSpec = tween(durationMillis = 300, delayMillis = 300)),
                            exit = scaleOut(animationSpec = tween(durationMillis = 20))
                        )
                        .clickable(onClick = onBackButtonClicked)
                        .padding(horizontal = 5.dp, vertical = 5.dp)
                        .wrapContentHeight(Alignment.CenterVertically),
                    textAlign = TextAlign.Center,
                )
            }
        }
        Spacer(modifier = Modifier.width(5.dp))
    }
}

/**
 * Summary block of matching articles, laid out the same way as UserResult but keyed by article id
 * and labelled with the article count.
 */
@Composable
private fun ArticleResult(
    list: List<UserArticle>,
    total: Int,
    onArticleClick: (UserArticle) -> Unit,
    onMoreClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier.fillMaxWidth().padding(vertical = 16.dp)) {
        // key(item.id) keeps each card's state bound to its article when the list changes order.
        // Duplicate ids would share one key.
        list.forEachIndexed { index, item ->
            key(item.id) {
                articleResultItem(item, onArticleClick)
                if (index < list.lastIndex) {
                    Spacer(modifier = Modifier.height(12.dp))
                }
            }
        }
        // Same threshold as UserResult: with a total of 3 the button reads the count 3, and with a
        // total of 2 no button is shown, whatever the list size.
        if (total > 2) {
            Spacer(modifier = Modifier.height(12.dp))
            AlphaBtn(
                text = stringResource(R.string.all_num_articles, total),
                modifier = Modifier.clickable(onClick = onMoreClick)
            )
        }
    }
}

/**
 * Top-result media section built on HomeMediaFile, with 16dp vertical padding and the "search"
 * poster type.
 */
@Composable
private fun MediaResult(
    boxType: Int,
    list: List<IMDBInfo>,
    total: Int,
    onMediaClick: (IMDBInfo) -> Unit,
    onMoreClick: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    // The same boxType goes back through onMoreClick, so the more screen knows which kind to list.
    HomeMediaFile(list, total, onMediaClick, { onMoreClick(boxType) }, "search", modifier.padding(vertical = 16.dp))
}

/**
 * Paged media grid for a full media search. showSource switches both the duration label and the
 * fixed card width.
 */
@Composable
internal fun MediaResult(
    showSource: Boolean,
    onShowMedia: ((IMDBInfo) -> Unit),
    lazyGridState: androidx.paging.compose.LazyPagingItems<IMDBInfo>
) {
    // Adaptive cells fit as many columns as the width allows with each at least 120dp: on a 400dp
    // screen, minus 24dp of padding and with 8dp spacing, (376 + 8) / (120 + 8) gives 3 columns.
    val columnType = GridCells.Adaptive(120.dp)
    // The key joins the index and the IMDb id read with peek, which looks at an item without
    // triggering a page load. The index prefix keeps keys unique when an id repeats or is missing:
    // index 4 with no id gives "4:". emptyContent is empty, so no placeholder appears when there
    // are no results.
    PagingLazyVerticalGrid(
        items = lazyGridState,
        columns = columnType,
        contentPadding = PaddingValues(12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        key = { index -> "$index:" + (lazyGridState.peek(index)?.imdb_id ?: "") },
        emptyContent = {}
    ) { item ->
        HomeMediaFileItem(
            imdbId = item.imdb_id ?: "",
            thumb = item.poster ?: "",
            duration = if (showSource) item.durationFormat ?: "" else "",
            quality = "",
            isWatched = false,
            progressPercent = "",
            imdbRating = item.rating.toString(),
            season = 0,
            episode = 0,
            fileIdx = item.type,
            posterType = "search",
            modifier = Modifier
                .width(if (showSource) 103.dp else 154.dp)
                .clickable {
                    // Forwards the same IMDBInfo the card was built from. With showSource false
                    // the duration is blank and the card is 154dp wide instead of 103dp.
                    onShowMedia(item)
                }
        )
    }
}

// Horizontal tab row of search types; when a folder query is set, a clearable
// "search in folder" chip is shown in front of the tabs.
@Composable
internal fun SharedTransitionScope.FolderNameTabs(
    query: String,
    types: List<SearchTypeItem>,
    onClearClick: () -> Unit,
    onTypeSelected: (SearchType) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Kept inside the composable, so the scroll position resets whenever the tabs leave and
    // re-enter composition.
    val lazyRowState = rememberLazyListState()
    // Keyed on a constant, so this runs once when the row enters composition; later selection
    // changes do not scroll again. When no tab is selected, indexOfFirst returns -1 and nothing
    // scrolls.
    LaunchedEffect(true) {
        val index = types.indexOfFirst { it.select }
        if (index >= 0) lazyRowState.scrollToItem(index)
    }
    LazyRow(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        state = lazyRowState
    ) {
        // This first lazy item is always present, even when the query is blank and it draws
        // nothing. The tabs therefore start at lazy index 1.
        item {
            if (query.isNotBlank()) {
                // IntrinsicSize.Min gives the row the height of its tallest child, which lets the
                // divider's fillMaxHeight match the chip instead of stretching to unbounded
                // height.
                Row(modifier = Modifier
                    .height(IntrinsicSize.Min),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top) {
                    Row(modifier = Modifier
                        .widthIn(max = 200.dp)
                        .background(
                            color = FebTheme.colors.container,
                            shape = RoundedCornerShape(8.dp)
                        ).padding(horizontal = 8.dp, vertical = 5.dp),
                        verticalAlignment = Alignment.CenterVertically) {
                        Text(text = stringResource(id = com.android.resources.R.string.search_in_folder),
                            fontSize = 13.sp,
                            color = FebTheme.colors.onContainer,
                            overflow = TextOverflow.Ellipsis)
                        // The quoted folder name shares an element keyed by the query string, so
                        // it only pairs with an element built from the same query.
                        // skipToLookaheadSize keeps its measured size at the target during the
                        // transition. The cast throws if no AnimatedVisibilityScope is provided.
                        Text(text = " \"${query}\"",
                            fontSize = 13.sp,
                            color = FebTheme.colors.onContainer,
                            modifier = Modifier
                                .skipToLookaheadSize()
                                .sharedElement(
                                    sharedContentState = rememberSharedContentState(
                                        key = SearchFolderSharedElementKey(
                                            query
                                        )
                                    ),
                                    animatedVisibilityScope = LocalNavAnimatedVisibilityScope.current as AnimatedVisibilityScope
                                ),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1)
                        Spacer(Modifier.width(6.dp))
                        // The clear icon only calls onClearClick; the chip disappears only when
                        // the caller passes a blank query back in.
                        ImmutableImage(resId = AppR.mipmap.ic_search_clear,
                            modifier = Modifier
                                .clickable(onClick = onClearClick)
                                .size(14.dp))
                    }
                    Spacer(Modifier.width(8.dp))
                    // A 1dp vertical divider, inset 3dp at the top and bottom, separates the chip
                    // from the tabs.
                    LineLight(modifier = Modifier
                        .width(1.dp)
                        .fillMaxHeight()
                        .padding(vertical = 3.dp))
                    Spacer(Modifier.width(8.dp))
                }
            }
        }
        // Keys join the display name and the type's string form. LazyRow rejects duplicate keys,
        // so two entries with the same name and type would crash the row.
        items(types,
            key = { it.name + it.type }) { input ->
            SearchTypeItem(
                title = input.name,
                titleRes = input.nameId,
                selected = input.select,
                onClick = {
                    onTypeSelected.invoke(input.type)
                }
            )
            Spacer(Modifier.width(8.dp))
        }
    }
}

/**
 * Entry point of the search layout: reads both shared scopes, then builds a Scaffold whose content
 * padding is passed down to MainContentScaffold together with every callback.
 */
@Composable
internal fun MainContent(
    state: SearchUiState,
    s2: String,
    onQueryChange: (String) -> Unit,
    onSearch: (String) -> Unit,
    onBack: () -> Unit,
    onClear: () -> Unit,
    onTagClick: (String) -> Unit,
    onMusicTagClick: (String) -> Unit,
    onTypeSelected: (SearchType) -> Unit,
    onTextChange: (String) -> Unit,
    onFilePreview: (FilePreviewModel) -> Unit,
    onFileOpen: (FilePreviewModel) -> Unit,
    onFollowUserClick: (FollowUser) -> Unit,
    onArticleClick: (UserArticle) -> Unit,
    onFirstAction: () -> Unit,
    onRefresh: () -> Unit,
    onFileClick: (FilePreviewModel) -> Unit,
    onImdbClick: (IMDBInfo) -> Unit,
    onPageSelected: (Int) -> Unit,
    onEmptyAction: () -> Unit,
    onImageLabelClick: (SearchImageLabel) -> Unit,
    onImageLabelSelected: (SearchImageLabel) -> Unit
) {
    // The `!!` in RouteBuilder.currentSharedTransitionScope() throws a NullPointerException
    // unless LocalSharedTransitionScope is provided above this point in the composition.
    val scope = RouteBuilder.currentSharedTransitionScope()
    // Throws if LocalNavAnimatedVisibilityScope is not provided; it is read once here and passed
    // down explicitly.
    val animatedScope = LocalNavAnimatedVisibilityScope.current!!

    // The Scaffold has no bars, so its content padding carries only whatever insets the Scaffold
    // adds.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
    ) { contentPadding ->
        MainContentScaffold(
            contentPadding = contentPadding,
            state = state,
            s2 = s2,
            onQueryChange = onQueryChange,
            onSearch = onSearch,
            onBack = onBack,
            onClear = onClear,
            onTagClick = onTagClick,
            onMusicTagClick = onMusicTagClick,
            onTypeSelected = onTypeSelected,
            onTextChange = onTextChange,
            onFilePreview = onFilePreview,
            onFileOpen = onFileOpen,
            onFollowUserClick = onFollowUserClick,
            onArticleClick = onArticleClick,
            onFirstAction = onFirstAction,
            onRefresh = onRefresh,
            onFileClick = onFileClick,
            onImdbClick = onImdbClick,
            onPageSelected = onPageSelected,
            onEmptyAction = onEmptyAction,
            onImageLabelClick = onImageLabelClick,
            onImageLabelSelected = onImageLabelSelected,
            sharedScope = scope,
            animatedScope = animatedScope
        )
    }
}

/**
 * Stacks TopSearch above BottomContent and owns showFilter. The flag is cleared before most
 * result-click callbacks are forwarded and set again when the search field is tapped.
 */
@Composable
private fun MainContentScaffold(
    contentPadding: PaddingValues,
    state: SearchUiState,
    s2: String,
    onQueryChange: (String) -> Unit,
    onSearch: (String) -> Unit,
    onBack: () -> Unit,
    onClear: () -> Unit,
    onTagClick: (String) -> Unit,
    onMusicTagClick: (String) -> Unit,
    onTypeSelected: (SearchType) -> Unit,
    onTextChange: (String) -> Unit,
    onFilePreview: (FilePreviewModel) -> Unit,
    onFileOpen: (FilePreviewModel) -> Unit,
    onFollowUserClick: (FollowUser) -> Unit,
    onArticleClick: (UserArticle) -> Unit,
    onFirstAction: () -> Unit,
    onRefresh: () -> Unit,
    onFileClick: (FilePreviewModel) -> Unit,
    onImdbClick: (IMDBInfo) -> Unit,
    onPageSelected: (Int) -> Unit,
    onEmptyAction: () -> Unit,
    onImageLabelClick: (SearchImageLabel) -> Unit,
    onImageLabelSelected: (SearchImageLabel) -> Unit,
    sharedScope: SharedTransitionScope,
    animatedScope: AnimatedVisibilityScope
) {
    // rememberSaveable restores the last value after recreation, but the effect below sets it to
    // true again each time this enters composition.
    val showFilter = rememberSaveable { mutableStateOf(true) }
    LaunchedEffect(true) {
        showFilter.value = true
    }
    // A tag hint is shown only for a ShowSearchResult whose selected type is Tag or MusicTag;
    // every other state or type leaves the hint empty.
    val showTag = (state is SearchUiState.ShowSearchResult) &&
        (state.selectType is SearchType.Tag || state.selectType is SearchType.MusicTag)

    // animateEnterExit uses the default enter and exit animations of the navigation scope.
    // Background is applied before padding, so it also fills the area under the Scaffold padding.
    Column(
        modifier = with(animatedScope) { Modifier.animateEnterExit() }
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
            .padding(contentPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // showFilter goes into TopSearch's second parameter. s2 is shown as the query text.
        TopSearch(
            sharedScope,
            showFilter.value,
            if (showTag) {
                // Inside let, the when over selectType smart-casts each branch, so displayName is
                // read from the matching Tag or MusicTag.
                state.let {
                    when (it.selectType) {
                        is SearchType.Tag -> it.selectType.displayName
                        is SearchType.MusicTag -> it.selectType.displayName
                        else -> ""
                    }
                }
            } else {
                ""
            },
            s2,
            onQueryChange,
            onSearch,
            onBack,
            {
                // Tapping the field sets the flag back to true before the caller's empty action
                // runs.
                showFilter.value = true
                onEmptyAction()
            },
        )
            // Arguments are bound by position to BottomContent's parameter list, so each lambda
            // lands in the parameter at its place, whatever its name here. The wrappers that clear
            // showFilter fill the onBookClick, onFollowUserClick, onArticleClick, onImdbClick,
            // onPageChanged and both image-label positions. The other callbacks pass through
            // without touching the flag.
            BottomContent(
                sharedScope,
                state,
                onTagClick,
                onMusicTagClick,
                onTextChange,
                onClear,
                onTypeSelected,
                {
                    // The flag is cleared before the caller's handler runs, so navigation
                    // triggered by that handler sees it false.
                    showFilter.value = false
                    onFilePreview(it)
                },
                onFileOpen,
                {
                    showFilter.value = false
                    onFollowUserClick(it)
                },
                {
                    showFilter.value = false
                    onArticleClick(it)
                },
                onFirstAction,
                onRefresh,
                onFileClick,
                {
                    showFilter.value = false
                    onImdbClick(it)
                },
                {
                    showFilter.value = false
                    onPageSelected(it)
                },
                {
                    showFilter.value = false
                    onImageLabelClick(it)
                },
                {
                    showFilter.value = false
                    onImageLabelSelected(it)
                }
            )
        }
}

/**
 * One pill-shaped search-type tab. The text comes from a string resource unless the id is -1.
 */
@Composable
internal fun SearchTypeItem(
    title: String,
    @StringRes titleRes: Int,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier= Modifier
) {
    // A resource id of -1 means the plain title is shown
    val text = if (titleRes != -1) stringResource(titleRes) else title
    // Selected tabs use the primary color for the text and the same color at 10% alpha for the
    // background. Unselected tabs use the theme container and primaryText colors. The remembered
    // interaction source stays the same across recompositions.
    Text(
        text = text,
        modifier = modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(),
                    onClick = onClick
                ).roundedBackground(
                16,
                if (selected) MaterialTheme.colorScheme.primary.copy(
                    alpha = 0.1f
                ) else FebTheme.colors.container,
            )
            .wrapContentHeight(align = Alignment.CenterVertically)
            .wrapContentWidth(align = Alignment.CenterHorizontally)
            .padding(horizontal = 12.dp, vertical = 6.dp),
        fontSize = 12.sp,
        color = if (selected) MaterialTheme.colorScheme.primary else FebTheme.colors.primaryText,
        textAlign = TextAlign.Center
    )
}

/**
 * Passes -1 as the resource id, so the literal title is shown, in the unselected style.
 */
@Preview(showBackground = true)
@Composable
private fun SearchTypeItemPreview() {
    FebTheme {
        SearchTypeItem(
            title = "文档",
            titleRes = -1,
            selected = false,
            onClick = {},
            modifier = Modifier
                .wrapContentHeight()
                .wrapContentWidth()
                .padding(horizontal = 16.dp)
        )
    }
}

/**
 * A tappable card for one channel owner: a 48dp round avatar on the left, the name beside it, and
 * counts below the name.
 */
@Composable
fun SearchUserItem(
    username: String,
    avatar: String,
    followCount: Int,
    articleCount: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    CardBox(
        cornerRadius = 8.dp,
        onClick = onClick,
        modifier = modifier
    ) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp)
        ) {
            // ConstraintLayout places the title 12dp after the avatar with their tops aligned, and
            // the subtitle 6dp under the title, starting where the title starts.
            val (avatarRef, titleRef, subtitleRef) = createRefs()
            RemoteImage(
                model = avatar,
                modifier = Modifier
                    .size(48.dp)
                    .clip(shape = CircleShape)
                    .constrainAs(ref = avatarRef) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                    },
                contentScale = ContentScale.Crop
            )
            Text(
                text = username,
                modifier = Modifier.constrainAs(ref = titleRef) {
                    start.linkTo(avatarRef.end, margin = 12.dp)
                    top.linkTo(avatarRef.top)
                }
            )
            // Follower count and article count under the title.
            Text(
                text = "$followCount ${pluralStringResource(R.plurals.numberOfFollowers, followCount)} | " +
                    "$articleCount ${stringResource(R.string.articles)}",
                modifier = Modifier.constrainAs(ref = subtitleRef) {
                    // With a followCount of 1 and an articleCount of 5, the subtitle is "1 ", the
                    // plural form chosen for 1, then " | 5 " and the articles string. followCount
                    // picks the plural form, and the article label always uses the same string.
                    start.linkTo(titleRef.start)
                    top.linkTo(titleRef.bottom, margin = 6.dp)
                },
                fontSize = 12.sp
            )
        }
    }

}

/**
 * A card with the same 8dp corners, 12dp padding and 48dp circle as SearchUserItem, but filled
 * with a flat container color and literal text and with no click action.
 */
@Composable
private fun SearchUserItemHolder(modifier: Modifier = Modifier) {
    CardBox(
        cornerRadius = 8.dp,
        modifier = modifier
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier
                    .size(48.dp)
                    .clip(shape = CircleShape)
                    .background(FebTheme.colors.container)
            )
            Text(
                text = "username",
                modifier = Modifier.padding(start = 12.dp)
            )
        }

    }
}
