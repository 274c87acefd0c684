/*
 * Draws a comment list screen: a scaffold titled with the comment count label, a sort button with
 * a dropdown in its actions, and a paged list of root comments with a composer slot below it. One
 * remembered MutableState, created in CommentListScreenContent, holds whether the dropdown is
 * open. It is passed down to the button, the menu and its item, which set it through
 * expandSortMenu and collapseSortMenu. The caller owns the sort order and shows it back through
 * uiState.isSortByTime, while taps on the list go unchanged to the caller's callbacks.
 */
package com.soltetec.diskpanda.feature.comment.impl

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.DevicePreviews
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.PagingLazyColumn
import com.soltetec.diskpanda.core.ui.ScaffoldDefault
import com.soltetec.diskpanda.feature.comment.api.model.CommentReviewItem

@Composable
public fun CommentListScreenContent(
    uiState: CommentListUiState,
    reviews: LazyPagingItems<CommentReviewItem>,
    composerSlot: @Composable () -> Unit,
    onBackClick: () -> Unit,
    onSortToggle: () -> Unit,
    onReviewClick: (CommentReviewItem) -> Unit,
    onUserClick: (String) -> Unit,
    onLikeClick: (CommentReviewItem, Int) -> Unit,
    onReplyClick: (CommentReviewItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    // remember keeps the open flag across recompositions only; it starts closed each time this
    // composable enters the composition.
    val expanded = remember { mutableStateOf(false) }
    ScaffoldDefault(
        title = uiState.commentCountLabel,
        onBackClick = onBackClick,
        modifier = modifier,
        actions = { scaffoldContent(expanded, uiState, onSortToggle) },
        content = { reviewListContent(reviews, composerSlot, onReviewClick, onUserClick, onLikeClick, onReplyClick) },
    )
}

/**
 * The button only opens the menu, and a dismiss closes it without sorting; only picking the menu
 * item calls onSortToggle.
 */
@Composable
private fun RowScope.scaffoldContent(expanded: MutableState<Boolean>, uiState: CommentListUiState, onSortToggle: () -> Unit,) {
    IconButton(onClick = { expandSortMenu(expanded) }) { sortIcon(uiState) }
    DropdownMenu(expanded = expanded.value, onDismissRequest = { collapseSortMenu(expanded) }) {
        sortDropdownMenu(onSortToggle, uiState, expanded)
    }
}

@Composable
private fun sortIcon(uiState: CommentListUiState) {
    // Uses the same isSortByTime check as the menu item, so the toolbar icon and the menu icon
    // always match.
    ImmutableImage(
        resId = if (uiState.isSortByTime) R.mipmap.ic_review_sort_time else R.mipmap.ic_review_sort_default,
        modifier = Modifier.size(20.dp),
    )
}

@Composable
private fun ColumnScope.sortDropdownMenu(onSortToggle: () -> Unit, uiState: CommentListUiState, expanded: MutableState<Boolean>,) {
    // The single item closes the menu before calling onSortToggle, so the menu is already closing
    // when the caller changes the order.
    DropdownMenuItem(
        text = {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                ImmutableImage(
                    resId = if (uiState.isSortByTime) R.mipmap.ic_review_sort_time else
                        R.mipmap.ic_review_sort_default,
                    modifier = Modifier.size(18.dp),
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(text = stringResource(id = R.string.article_detail_sort))
            }
        },
        onClick = {
            collapseSortMenu(expanded)
            onSortToggle()
        })
}

@Composable
private fun reviewListContent(
    reviews: LazyPagingItems<CommentReviewItem>,
    composerSlot: @Composable () -> Unit,
    onReviewClick: (CommentReviewItem) -> Unit,
    onUserClick: (String) -> Unit,
    onLikeClick: (CommentReviewItem, Int) -> Unit,
    onReplyClick: (CommentReviewItem) -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        // weight(1f) gives the list all the height left after the composer, so the composer stays
        // in view at the bottom. The key is the item's commentId when the item is loaded. When the
        // item is null, the key falls back to its position, so index 3 gets "review_3".
        PagingLazyColumn(
            items = reviews,
            modifier = Modifier.weight(1f),
            indexKey = { index ->
                reviews[index]?.commentId ?: "review_$index"
            },
        ) { item ->
            CommentRootItem(
                item = CommentListItem(item, 0),
                onClick = { onReviewClick(item) },
                onUserClick = onUserClick,
                onLikeClick = onLikeClick,
                onReplyClick = onReplyClick,
            )
        }
        // Composer stays pinned below the list
        composerSlot()
    }
}

/**
 * A plain setter kept outside composition so the onClick lambdas stay short.
 */
private fun expandSortMenu(
    expanded: MutableState<Boolean>
) {
    expanded.value = true
}

private fun collapseSortMenu(expanded: MutableState<Boolean>) {
    expanded.value = false
}

/**
 * Wraps the preview body in the app theme so colours and type match the running screen.
 */
@DevicePreviews
@Composable
private fun CommentListScreenContentPreview() {
    FebTheme {
        commentListPreview()
    }
}
