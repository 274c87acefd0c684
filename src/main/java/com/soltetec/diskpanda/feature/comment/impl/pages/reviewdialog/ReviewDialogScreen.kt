/*
 * Shows the reviews of one file in a paged list under a title bar that has a sort toggle, with the
 * comment composer pinned below the list. uiState drives the outer loading, error and success
 * switch and supplies the title and the sort icon. The paging items come separately from
 * state.reviews. Each time a refresh finishes, the screen tells the view model whether the list is
 * empty. Row actions and the composer's send are handed to the view model as method references.
 * Opening reply details and user pages goes out through the callbacks.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.reviewdialog

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.android.resources.R
import com.soltetec.diskpanda.core.data.account.UserProfileStore
import com.soltetec.diskpanda.core.ui.DefaultEmptyContent
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LoadingContainer
import com.soltetec.diskpanda.core.ui.PagingLazyColumn
import com.soltetec.diskpanda.core.ui.ScaffoldDefault
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentReviewActionsPort
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentReviewTranslatePort
import com.soltetec.diskpanda.feature.comment.api.model.CommentReviewItem
import com.soltetec.diskpanda.feature.comment.impl.CommentListItem
import com.soltetec.diskpanda.feature.comment.impl.CommentRootItem
import com.soltetec.diskpanda.feature.comment.impl.common.FileReviewListUiState
import com.soltetec.diskpanda.feature.comment.impl.composer.CommentComposerHolder

/**
 * File review dialog: the review list of one file with a sort toggle, and the reply composer
 * pinned below the list. Sending, liking, deleting and blocking go through [state].
 */
@Composable
fun ReviewDialogScreen(
    state: ReviewDialogViewModel,
    onClose: () -> Unit,
    onOpenReplyDetail: (CommentReviewItem) -> Unit,
    onUserClick: (String) -> Unit,
    translatePort: CommentReviewTranslatePort,
    actionsPort: CommentReviewActionsPort,
    userProfileStore: UserProfileStore,
    commentComposer: @Composable (FileReviewListUiState, (CommentComposerHolder) -> Unit) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Lifecycle-aware collection stops updating while the screen's lifecycle is below STARTED.
    val uiState by state.uiState.collectAsStateWithLifecycle()
    // Collected outside LoadingContainer so a retry reuses the same paging items.
    val reviews = state.reviews.collectAsLazyPagingItems()
    // Used to tell the viewer's own reviews (deletable) from others' (blockable).
    val currentUid = remember(userProfileStore) { userProfileStore.originalUid().orEmpty() }
    // The effect below is keyed on this value, so it restarts whenever the refresh status changes,
    // for example from Loading to NotLoading.
    val refreshState = reviews.loadState.refresh
    // The first finished load decides whether the composer takes focus; the view model ignores
    // later calls.
    LaunchedEffect(refreshState) {
        // Only a finished refresh reports. A Loading or Error refresh passes nothing, so a failed
        // first load never reports empty.
        if (refreshState is LoadState.NotLoading) {
            // itemCount is read when the effect runs. For a file with no reviews it is 0, so
            // isEmpty is true.
            state.onReviewListLoadSettled(isEmpty = reviews.itemCount == 0)
        }
    }
    // The list and the composer are built only in the success branch. The retry control shown on
    // failure calls state.retry.
    LoadingContainer(
        result = uiState,
        onRetry = state::retry,
        modifier = modifier,
    ) { success ->
        val listState = success.data
        // The title is the count label from the list state, and back calls onClose.
        ScaffoldDefault(
            title = listState.commentCountLabel,
            onBackClick = onClose,
            actions = {
                IconButton(onClick = state::toggleSort) {
                    // The icon shows the current order: the time icon when isSortByTime is true,
                    // the default icon otherwise. A click flips the order through toggleSort, and
                    // uiState then brings the new icon.
                    ImmutableImage(
                        resId = if (listState.isSortByTime) R.mipmap.ic_review_sort_time else R.mipmap.ic_review_sort_default,
                        modifier = Modifier.size(20.dp),
                    )
                }
            },
            content = {
                ReviewDialogContent(
                    reviews = reviews,
                    currentUid = currentUid,
                    onReviewClick = onOpenReplyDetail,
                    onUserClick = onUserClick,
                    onLikeClick = state::likeReview,
                    onReplyClick = state::setReplyTarget,
                    onDeleteClick = state::deleteReview,
                    onBlockClick = state::blockOrUnblockUser,
                    translatePort = translatePort,
                    actionsPort = actionsPort,
                    state = state,
                    composerSlot = { commentComposer(listState, state::sendReview) },
                )
            },
        )
    }
}

/**
 * Stacks the paged review list, weighted to take all the height left over, above the composer
 * slot. Each review becomes a CommentRootItem that has every action callback and currentUid, so
 * the row can decide between delete and block.
 */
@Composable
private fun ReviewDialogContent(
    reviews: LazyPagingItems<CommentReviewItem>,
    currentUid: String,
    onReviewClick: (CommentReviewItem) -> Unit,
    onUserClick: (String) -> Unit,
    onLikeClick: (CommentReviewItem, Int) -> Unit,
    onReplyClick: (CommentReviewItem) -> Unit,
    onDeleteClick: (CommentReviewItem) -> Unit,
    onBlockClick: (CommentReviewItem) -> Unit,
    translatePort: CommentReviewTranslatePort,
    actionsPort: CommentReviewActionsPort,
    state: ReviewDialogViewModel,
    composerSlot: @Composable () -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        // Item keys use commentId. A missing item or a missing id falls back to review_ plus the
        // position, for example review_3, so placeholder rows still get a key.
        PagingLazyColumn(
            items = reviews,
            modifier = Modifier.weight(1f),
            indexKey = { index -> reviews[index]?.commentId ?: "review_$index" },
            emptyContent = { ReviewDialogEmptyContent() },
        ) { item ->
            CommentRootItem(
                item = CommentListItem(item, 0),
                onClick = { onReviewClick(item) },
                onUserClick = onUserClick,
                onLikeClick = onLikeClick,
                onReplyClick = onReplyClick,
                onDeleteClick = onDeleteClick,
                onBlockClick = onBlockClick,
                translatePort = translatePort,
                actionsPort = actionsPort,
                uiFeedback = state.uiFeedback,
                currentUid = currentUid,
            )
        }
        // The composer stays pinned below the list.
        composerSlot()
    }
}

/**
 * Shown in place of the list when the file has no reviews yet.
 */
@Composable
fun ReviewDialogEmptyContent() {
    // Uses the shared empty-state layout with the no_comment string.
    DefaultEmptyContent(label = stringResource(R.string.no_comment))
}
