/*
 * Renders the search page's result views in Compose: a combined view with a header of top results
 * above a paged file list, plus paged lists and grids for articles, media, books and files. Most
 * item rendering is handed to nullable composable slots on SearchScreenNavCallbacks, so a slot
 * that is null draws nothing for that item. AllSearchResult feeds each top result through
 * SearchTopResultItem, which picks a renderer by the result's type. Taps go from each item's
 * lambda through the small internal forwarding helpers at the end back to the caller's callbacks.
 */
package com.soltetec.diskpanda.feature.search.impl.pages.search

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import com.android.resources.R
import com.soltetec.diskpanda.core.data.search.model.SearchChannelUserEntry
import com.soltetec.diskpanda.core.model.FollowUser
import com.soltetec.diskpanda.core.model.SearchResultType
import com.soltetec.diskpanda.core.ui.CardBox
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.PagingLazyColumn
import com.soltetec.diskpanda.core.ui.PagingLazyVerticalGrid
import com.soltetec.diskpanda.core.ui.ignoreHorizontalParentPadding
import com.soltetec.diskpanda.core.ui.lazyListKeyFrom
import com.soltetec.diskpanda.core.ui.pagingIndexKey
import com.soltetec.diskpanda.feature.search.api.bridge.SearchArticleItem
import com.soltetec.diskpanda.feature.search.api.bridge.SearchFileItem
import com.soltetec.diskpanda.feature.search.api.bridge.SearchMediaItem
import com.soltetec.diskpanda.feature.search.api.bridge.SearchUserItem
import com.soltetec.diskpanda.feature.search.impl.pages.searchchannelusers.SearchUserItem
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.getUsefulFid

/**
 * Builds the lazy key for a header entry. Media results are keyed by type name and boxType, so a
 * media box keeps its key when its position shifts; for example, MEDIA with boxType 2 gives
 * "MEDIA_2". Other results combine the index with the type name through lazyListKeyFrom. Keys must
 * be unique within the list, so two media results sharing a boxType would clash.
 */
private fun topSectionLazyKey(
    result: BaseSearchResult,
    index: Int,
): Any = when (result) {
    is MediaSearchResult -> "${result.type.name}_${result.boxType}"
    else -> lazyListKeyFrom(index, result.type.name)
}

@Composable
private fun SearchTopResultItem(
    result: BaseSearchResult,
    nav: SearchScreenNavCallbacks,
    onUserTap: (SearchUserItem) -> Unit,
    onArticleTap: (SearchArticleItem) -> Unit,
    onAllUsers: () -> Unit,
    onAllArticles: () -> Unit,
    onBookTap: (SearchFileItem) -> Unit,
    onMediaTap: (SearchMediaItem) -> Unit,
    onMediaAllList: (Int) -> Unit,
) {
    // Each branch casts to the subclass that matches the type. A result whose type disagrees with
    // its class throws ClassCastException.
    when (result.type) {
        SearchResultType.BOOK -> {
            val r = result as BookSearchResult
            if (r.list.isNotEmpty()) {
                // Nothing is drawn when the list is empty or the host supplies no book slot. The
                // same two checks guard every branch below.
                nav.topBookListContent?.invoke(r.list, onBookTap)
            }
        }

        SearchResultType.MEDIA -> {
            val r = result as MediaSearchResult
            if (r.list.isNotEmpty()) {
                nav.topMediaListContent?.invoke(
                    r.boxType,
                    r.list,
                    onMediaTap,
                    onMediaAllList,
                )
            }
        }

        SearchResultType.CHANNEL_ARTICLE -> {
            val r = result as ArticleSearchResult
            if (r.list.isNotEmpty()) {
                ArticlePreviewResult(
                    list = r.list,
                    total = r.total,
                    nav = nav,
                    onTap = onArticleTap,
                    onAll = onAllArticles,
                )
            }
        }

        SearchResultType.USER -> {
            val r = result as UserSearchResult
            if (r.list.isNotEmpty()) {
                UserResult(r.list, r.total, onUserTap, onAllUsers)
            }
        }
    }
}

/**
 * Draws an empty 8dp-rounded card with no content, the size of whatever modifier the caller
 * passes.
 */
@Composable
fun SearchUserItemHolder(modifier: Modifier = Modifier) {
    CardBox(cornerRadius = 8.dp, modifier = modifier) {}
}

/**
 * Reads the article count from whichever model backs the user. Origins other than
 * SearchChannelUserEntry or FollowUser count as 0.
 */
fun SearchUserItem.channelArticleCount(): Int = when (val path = origin) {
    is SearchChannelUserEntry -> path.articleCount
    is FollowUser -> path.article_count
    else -> 0
}

@Composable
private fun UserResult(
    list: List<SearchUserItem>,
    total: Int,
    onUserTap: (SearchUserItem) -> Unit,
    onAllUsers: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier.fillMaxWidth().padding(vertical = 16.dp)) {
        // Each row sits in key(user.uid), so its composition state follows the user if the list
        // reorders. Duplicate uids would share a key.
        list.forEachIndexed { index, user ->
            key(user.uid) {
                SearchUserItem(
                    username = user.username,
                    avatar = user.avatar,
                    followingCount = user.relation,
                    articleCount = user.channelArticleCount(),
                    onClick = { onUserItemClick(onUserTap, user) },
                )
                // Adds a gap only between rows, never after the last one, so three users get two
                // spacers.
                if (index < list.lastIndex) {
                    Spacer(Modifier.height(12.dp))
                }
            }
        }
        // The "all" button appears only when total exceeds 2. It depends on total, not on how many
        // rows are shown, so a total of 2 or less never shows it even if more rows exist.
        if (total > 2) {
            Spacer(Modifier.height(12.dp))
            AlphaBtn(
                text = stringResource(R.string.all_num_channels, total),
                modifier = Modifier.clickable(onClick = onAllUsers),
            )
        }
    }
}

@Composable
private fun ArticlePreviewResult(
    list: List<SearchArticleItem>,
    total: Int,
    nav: SearchScreenNavCallbacks,
    onTap: (SearchArticleItem) -> Unit,
    onAll: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Mirrors UserResult for articles: keyed by article id, with 12dp gaps between rows and an
    // "all" button once total exceeds 2.
    Column(modifier.fillMaxWidth().padding(vertical = 16.dp)) {
        list.forEachIndexed { index, article ->
            key(article.id) {
                // If articleItemContent is null, the row draws nothing but the spacer after it is
                // still added.
                nav.articleItemContent?.invoke(article, { onArticleItemClick(onTap, article) })
                if (index < list.lastIndex) {
                    Spacer(Modifier.height(12.dp))
                }
            }
        }
        if (total > 2) {
            Spacer(Modifier.height(12.dp))
            AlphaBtn(
                text = stringResource(R.string.all_num_articles, total),
                modifier = Modifier.clickable(onClick = onAll),
            )
        }
    }
}

@Composable
fun ArticleTabResult(
    pagingItems: LazyPagingItems<SearchArticleItem>,
    navCallbacks: SearchScreenNavCallbacks,
    articleClick: (SearchArticleItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Items are keyed by article id, which must be unique across all loaded pages. Taps go through
    // onArticleItemSecondaryAction, which forwards the article to articleClick unchanged.
    PagingLazyColumn(
        items = pagingItems,
        modifier = modifier,
        itemKey = { it.id },
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) { article ->
        navCallbacks.articleItemContent?.invoke(article, { onArticleItemSecondaryAction(articleClick, article) })
    }
}

@Composable
fun MediaTabResult(
    isSeries: Boolean,
    pagingItems: LazyPagingItems<SearchMediaItem>,
    navCallbacks: SearchScreenNavCallbacks,
    mediaClick: (SearchMediaItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    // GridCells.Adaptive(120.dp) fits as many columns of at least 120dp as the width allows, so a
    // width of 400dp gives 3 columns. Cells are keyed by imdbId, which must be unique across
    // loaded pages.
    PagingLazyVerticalGrid(
        items = pagingItems,
        columns = GridCells.Adaptive(120.dp),
        modifier = modifier,
        key = { it.imdbId },
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        contentPadding = PaddingValues(12.dp),
    ) { item ->
        navCallbacks.mediaItemContent?.invoke(item, { onMediaItemClick(mediaClick, item) })
    }
}

@Composable
fun BooksTabResult(
    files: LazyPagingItems<SearchFileItem>,
    navCallbacks: SearchScreenNavCallbacks,
    itemClick: (SearchFileItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The host's bookListContent slot draws the whole paged list itself. When that slot is null
    // the tab is empty.
    navCallbacks.bookListContent?.invoke(files, itemClick)
}

/**
 * Prefers the id from getUsefulFid when the origin is a FilePreviewModel. It falls back to fid
 * when the origin is another type or that call yields null.
 */
fun SearchFileItem.resolveFid(): String {
    val m = origin as? FilePreviewModel
    return m?.getUsefulFid() ?: fid
}

@Composable
fun FileExtTabResult(
    pagingItems: LazyPagingItems<SearchFileItem>,
    navCallbacks: SearchScreenNavCallbacks,
    itemClick: (SearchFileItem) -> Unit,
    moreClick: (SearchFileItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The key joins fid, parentId and index, so the same file in two folders, or repeated in the
    // results, gets distinct keys; for example "f1_p9_3". The lambda yields null when the item at
    // that index is not loaded yet. Reading pagingItems[index] also counts as an access for
    // paging.
    PagingLazyColumn(
        items = pagingItems,
        modifier = modifier,
        indexKey = pagingItems.pagingIndexKey { index ->
            pagingItems[index]?.let { "${it.fid}_${it.parentId}_$index" }
        },
        contentPadding = PaddingValues(16.dp),
    ) { item ->
        navCallbacks.fileItemContent?.invoke(item, { itemClick(item) }, { moreClick(item) })
        // The 8dp spacer follows every row, the last included, so the list ends with a gap.
        Spacer(Modifier.height(8.dp))
    }
}

@Composable
fun AllSearchResult(
    files: LazyPagingItems<SearchFileItem>,
    topSearchResult: List<BaseSearchResult>,
    navCallbacks: SearchScreenNavCallbacks,
    itemClick: (SearchFileItem) -> Unit,
    moreClick: (SearchFileItem) -> Unit,
    userClick: (SearchUserItem) -> Unit,
    articleClick: (SearchArticleItem) -> Unit,
    allUserClick: () -> Unit,
    allArticleClick: () -> Unit,
    fileClick: (SearchFileItem) -> Unit,
    mediaClick: (SearchMediaItem) -> Unit,
    moreMediaClick: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Header entries come first, then the paged files with the same fid, parentId and index keys
    // as FileExtTabResult. Only horizontal padding is applied, so the header's own spacing sets
    // the top gap.
    PagingLazyColumn(
        items = files,
        modifier = modifier,
        indexKey = files.pagingIndexKey { index ->
            files[index]?.let { f -> "${f.fid}_${f.parentId}_$index" }
        },
        contentPadding = PaddingValues(horizontal = 16.dp),
        headerContent = {
            if (topSearchResult.isNotEmpty()) {
                // Every top result takes a lazy slot keyed by topSectionLazyKey, even when it ends
                // up drawing nothing.
                itemsIndexed(
                    topSearchResult,
                    key = { index, result -> topSectionLazyKey(result, index) },
                ) { index, result: BaseSearchResult ->
                    if (result.total > 0) {
                        SearchTopResultItem(
                            result = result,
                            nav = navCallbacks,
                            onUserTap = userClick,
                            onArticleTap = articleClick,
                            onAllUsers = allUserClick,
                            onAllArticles = allArticleClick,
                            onBookTap = fileClick,
                            onMediaTap = mediaClick,
                            onMediaAllList = moreMediaClick,
                        )

                        // The divider is widened by 16dp to cancel the column's horizontal content
                        // padding, so it runs edge to edge.
                        LineLight(
                            Modifier.ignoreHorizontalParentPadding(16.dp)
                        )
                    }

                    // Only the last header entry adds this 12dp gap, which separates the header
                    // from the first file row.
                    if (index == topSearchResult.lastIndex) {
                        Spacer(Modifier.height(12.dp))
                    }
                }
            }
        },
    ) { item ->
        navCallbacks.fileItemContent?.invoke(item, { itemClick(item) }, { moreClick(item) })
        Spacer(Modifier.height(8.dp))
    }
}

@Composable
private fun AlphaBtn(text: String, modifier: Modifier = Modifier) {
    // Draws a full-width centred label in the primary colour over a 10% alpha primary background
    // with 20% rounded corners. The padding is 16dp horizontally and 12dp vertically. Callers make
    // it tappable by passing a clickable modifier, which comes before the background in the chain.
    Text(
        text,
        color = MaterialTheme.colorScheme.primary,
        textAlign = TextAlign.Center,
        modifier = modifier
            .background(MaterialTheme.colorScheme.primary.copy(alpha = 0.1f), RoundedCornerShape(20))
            .fillMaxWidth()
            .wrapContentHeight(Alignment.CenterVertically)
            .padding(16.dp, 12.dp),
    )
}

/**
 * This and the helpers below each forward the item to the given callback unchanged.
 */
internal fun onUserItemClick(onUserTap: (SearchUserItem) -> Unit, user: SearchUserItem) = onUserTap(user)

internal fun onArticleItemClick(onTap: (SearchArticleItem) -> Unit, article: SearchArticleItem) = onTap(article)

internal fun onArticleItemSecondaryAction(articleClick: (SearchArticleItem) -> Unit, article: SearchArticleItem) = articleClick(article)

internal fun onMediaItemClick(mediaClick: (SearchMediaItem) -> Unit, item: SearchMediaItem) = mediaClick(item)
