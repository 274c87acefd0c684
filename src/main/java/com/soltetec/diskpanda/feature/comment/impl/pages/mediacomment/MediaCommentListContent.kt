/*
 * Renders a paged list of media comments inside a titled scaffold, with a sort button and one-item
 * dropdown in the action area, and a caller-supplied composer slot pinned below the list.
 * MediaCommentListContent holds only the menu's open flag. It hands each loaded review to
 * MediaCommentReviewRow, binding every per-item callback to that item so rows call plain lambdas.
 * Each row keeps its own translated text in local state. CommentActionBar fills that state through
 * a callback, and while it is set it replaces the review's own display text.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.mediacomment

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.compose.LazyPagingItems
import com.android.resources.R
import com.soltetec.diskpanda.core.ui.BodySecondText
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.PagingLazyColumn
import com.soltetec.diskpanda.core.ui.ScaffoldDefault
import com.soltetec.diskpanda.core.ui.UserAvatar
import com.soltetec.diskpanda.core.ui.getActivity
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentReviewActionsPort
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentReviewTranslatePort
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentUiFeedback
import com.soltetec.diskpanda.feature.comment.api.model.CommentReviewItem
import com.soltetec.diskpanda.feature.comment.impl.common.CommentActionBar
import com.soltetec.diskpanda.feature.comment.impl.common.CommentReviewImageGrid
import com.soltetec.diskpanda.feature.comment.impl.common.CommentReviewRowRules
import com.soltetec.diskpanda.feature.comment.impl.ui.CommentMipmapImage

/**
 * The caller owns every piece of data and every action; the only state created here is whether the
 * sort menu is open.
 */
@Composable
fun MediaCommentListContent(
    uiState: MediaCommentUiState,
    reviews: LazyPagingItems<CommentReviewItem>,
    onBackClick: () -> Unit,
    onSortToggle: () -> Unit,
    onReviewClick: (CommentReviewItem) -> Unit,
    onUserClick: (String) -> Unit,
    onLikeClick: (CommentReviewItem) -> Unit,
    onReplyClick: (CommentReviewItem) -> Unit,
    onDeleteClick: (CommentReviewItem) -> Unit,
    onBlockClick: (CommentReviewItem) -> Unit,
    translatePort: CommentReviewTranslatePort,
    actionsPort: CommentReviewActionsPort,
    uiFeedback: CommentUiFeedback,
    currentUid: String,
    commentComposer: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The flag is opened by the icon button and cleared both by dismissing the menu and by picking
    // its item. Because it is held with remember, it survives recomposition but not leaving the
    // composition.
    var showSortMenu by remember { mutableStateOf(false) }
    // The icon follows uiState: when sorting by time it shows the time icon, otherwise the default
    // one. The button and the menu item both use this single value, so they cannot disagree.
    val sortIconRes = if (uiState.isSortByTime) {
        R.mipmap.ic_review_sort_time
    } else {
        R.mipmap.ic_review_sort_default
    }
    ScaffoldDefault(
        title = uiState.commentCountLabel,
        onBackClick = onBackClick,
        actions = {
            IconButton(onClick = { showSortMenu = true }) {
                CommentMipmapImage(
                    resId = sortIconRes,
                    contentDescription = "Sort",
                    modifier = Modifier.size(20.dp),
                )
            }
            DropdownMenu(
                expanded = showSortMenu,
                onDismissRequest = { showSortMenu = false },
            ) {
                // There is only one entry, and it does not pick a mode. It closes the menu first,
                // then calls onSortToggle, leaving it to the caller to flip isSortByTime.
                DropdownMenuItem(
                    text = {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            CommentMipmapImage(
                                resId = sortIconRes,
                                modifier = Modifier.size(18.dp),
                            )
                            Spacer(modifier = Modifier.width(8.dp))
                            Text("Sort")
                        }
                    },
                    onClick = {
                        showSortMenu = false
                        onSortToggle()
                    },
                )
            }
        },
        modifier = modifier,
    ) {
        // The list gets weight(1f) inside a full-size column. It therefore takes whatever height
        // the composer leaves, which keeps the composer at the bottom.
        Column(modifier = Modifier.fillMaxSize()) {
            // Keys come from peek, which reads an item without asking Paging to load more. A slot
            // that is not loaded yet, or that has a null commentId, falls back to an index key,
            // e.g. index 3 becomes "review_3".
            PagingLazyColumn(
                items = reviews,
                modifier = Modifier.weight(1f),
                indexKey = { index -> reviews.peek(index)?.commentId ?: "review_$index" },
            ) { item ->
                MediaCommentReviewRow(
                    item = item,
                    translatePort = translatePort,
                    actionsPort = actionsPort,
                    uiFeedback = uiFeedback,
                    currentUid = currentUid,
                    onClick = { onReviewClick(item) },
                    onUserClick = onUserClick,
                    onLikeClick = { onLikeClick(item) },
                    onReplyClick = { onReplyClick(item) },
                    onDeleteClick = { onDeleteClick(item) },
                    onBlockClick = { onBlockClick(item) },
                )
            }
            // The composer is placed after the list in the same column, so it always sits below
            // it.
            commentComposer()
        }
    }
}

/**
 * Tapping anywhere on the row opens the review, while the avatar and the username each open the
 * author's profile.
 */
@Composable
private fun MediaCommentReviewRow(
    item: CommentReviewItem,
    translatePort: CommentReviewTranslatePort,
    actionsPort: CommentReviewActionsPort,
    uiFeedback: CommentUiFeedback,
    currentUid: String,
    onClick: () -> Unit,
    onUserClick: (String) -> Unit,
    onLikeClick: () -> Unit,
    onReplyClick: () -> Unit,
    onDeleteClick: () -> Unit,
    onBlockClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The context is read during composition because the click lambda below cannot read
    // composition locals. It is turned into an activity only when the menu icon is tapped.
    val menuContext = LocalContext.current
    // Translated text for this review; reset when the comment changes.
    var displayText by remember(item.commentId) { mutableStateOf<String?>(null) }
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 8.dp)
    ) {
        Row(verticalAlignment = Alignment.Top) {
            // The profile callback fires only when uid is non-null; for a review with no uid,
            // tapping the avatar or name calls nothing.
            UserAvatar(
                name = item.username,
                imageUrl = item.avatar,
                modifier = Modifier.size(36.dp).clickable { item.uid?.let { onUserClick(it) } }
            )
            Spacer(modifier = Modifier.width(10.dp))
            Column(modifier = Modifier.weight(1f)) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    BodyText(
                        text = item.username.orEmpty(),
                        modifier = Modifier.clickable { item.uid?.let { onUserClick(it) } },
                        fontWeight = FontWeight.Bold,
                        fontSize = 14.sp
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    BodySecondText(text = item.timeLabel)
                    // This weighted spacer takes the free width, pushing the more-actions icon to
                    // the right edge.
                    Spacer(modifier = Modifier.weight(1f))
                    CommentMipmapImage(
                        resId = R.mipmap.ic_review_more_action,
                        contentDescription = "More",
                        modifier = Modifier.size(20.dp).clickable {
                            // If no activity can be found from the context, the tap is silently
                            // ignored.
                            val activity = menuContext.getActivity() ?: return@clickable
                            // A review with isDelete equal to 1 gets a short message instead of
                            // the action menu. Any other value falls through to the menu.
                            if (item.isDelete == 1) {
                                uiFeedback.showShort("Already deleted")
                                return@clickable
                            }
                            // isOwnReview is true only when uid equals currentUid, so a null uid
                            // always counts as someone else's review. isBlocked is true only for
                            // blocked == 1; null or any other value means not blocked.
                            actionsPort.showReviewActionMenu(
                                activity = activity,
                                isOwnReview = item.uid == currentUid,
                                isBlocked = item.blocked == 1,
                                blockTargetUsername = item.username.orEmpty(),
                                onDelete = onDeleteClick,
                                onBlock = onBlockClick
                            )
                        }
                    )
                }
                Spacer(modifier = Modifier.size(4.dp))
                // While a translation is stored it replaces the item's text; when it is null the
                // original displayText is shown.
                BodyText(text = displayText ?: item.displayText, fontSize = 15.sp)
                // Whether images appear is decided by CommentReviewRowRules from the deleted flag,
                // the blocked flag and the image list together.
                if (CommentReviewRowRules.showImages(item.isDelete, item.blocked, item.images)) {
                    Spacer(modifier = Modifier.size(8.dp))
                    CommentReviewImageGrid(images = item.images)
                }
                Spacer(modifier = Modifier.size(8.dp))
                // Null supportStatus and replyCount are shown as 0. The translation result is
                // written into displayText, which is keyed by commentId. As a result, a row reused
                // for a different comment starts untranslated rather than showing the previous
                // comment's translation.
                CommentActionBar(
                    likeCount = item.support,
                    likeState = item.supportStatus ?: 0,
                    replyCount = item.replyCount ?: 0,
                    onLikeClick = onLikeClick,
                    onReplyClick = onReplyClick,
                    translateKey = item.commentId,
                    displayText = item.displayText,
                    translatePort = translatePort,
                    uiFeedback = uiFeedback,
                    onTranslatedDisplayText = { displayText = it },
                )
            }
        }
    }
}
