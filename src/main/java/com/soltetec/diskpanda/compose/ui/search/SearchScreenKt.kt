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
import com.soltetec.diskpanda.compose.ui.common.LoadingContent
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.FollowUser
import com.soltetec.diskpanda.model.IMDBInfo
import com.soltetec.diskpanda.model.SearchImageLabel
import com.soltetec.diskpanda.model.SharedLink
import com.soltetec.diskpanda.model.UserArticle
import com.soltetec.diskpanda.utils.helper.UserDataHelper

@Composable
private fun articleResultItem(
    item: UserArticle,
    onArticleClick: (UserArticle) -> Unit
) {
    // Null fields become empty strings so the item always renders text.
    val avatar = item.avatar.orEmpty()
    val username = item.username.orEmpty()
    val time = item.lastTimeFormat.orEmpty()
    // A private flag of 1 shows the "only me" label regardless of level.
    val permission = if (item.`private` == 1) stringResource(R.string.only_me)
    else getViewPermission(item.level)
    val title = item.title.orEmpty()
    val content = item.content.orEmpty()
    // Locked unless the viewer's access level reaches the article's level or the article is the viewer's own
    val zfb = if (item.subscribe_info != null) {
        (item.subscribe_info?.level
            ?: 0) < item.level && UserDataHelper.instance.oriUid != item.uid
    } else {
        // Without subscribe info, any level above 0 locks the article unless the viewer owns it;
        // level 0 stays open.
        item.level > 0 && UserDataHelper.instance.oriUid != item.uid
    }
    val sharedLinks = emptyList<SharedLink>()
    val likeCount = item.support
    // True only when support_status is exactly 1.
    val astPagePermission = item.support_status == 1
    val comments = item.comment_count
    // Only the article click is wired; the other callbacks are no-ops and the link list is always
    // empty in search results.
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
        { },
        isFromLink = false
    )
}

@Composable
private fun BooksResult(
    items: LazyPagingItems<FilePreviewModel>,
    onBookClick: (FilePreviewModel) -> Unit,
    modifier: Modifier = Modifier
) {
    BookList(false, items, onBookClick, modifier)
}

@Composable
private fun BottomContent(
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
    // The error message is passed only in the Error state; other states pass an empty string.
    LoadingContent(
        searchState is SearchUiState.Loading,
        false,
        if (searchState is SearchUiState.Error) searchState.msg else ""
    ) {
        // Arguments are positional, so their order must follow bottomContentBody's parameters,
        // which differ from this function's own order (onImdbClick precedes onFileClick here).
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
