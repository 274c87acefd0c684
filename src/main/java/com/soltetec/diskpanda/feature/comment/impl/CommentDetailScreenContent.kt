/*
 * Renders the comment detail screen: a scaffold with a back button and an overflow menu, a paged
 * list, and a composer pinned below the list. The list header shows the chain of parent comments
 * and then the opened comment, and the paged replies follow it. The menu's open flag is a
 * remembered MutableState that is shared with the two top-level click handlers, which close the
 * menu before they forward the click. Every callback comes from CommentDetailActions, and the menu
 * flag is the only state the screen holds itself.
 */
package com.soltetec.diskpanda.feature.comment.impl

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.DevicePreviews
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.PagingLazyColumn
import com.soltetec.diskpanda.core.ui.ScaffoldDefault
import com.soltetec.diskpanda.core.ui.itemsWithStableKeys
import kotlinx.coroutines.flow.flowOf

@Composable
fun CommentDetailScreenContent(
    state: CommentDetailUiState,
    replies: LazyPagingItems<CommentListItem>,
    actions: CommentDetailActions,
    composerSlot: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The MutableState object is kept as well as the delegated var, so it can be passed to
    // onSortToggleClick and onExtraMenuItemClick, which reset it to false from outside the
    // composable.
    val optionsExpandedState = remember { mutableStateOf(false) }
    var optionsExpanded by optionsExpandedState

    // The content insets are joined with the IME insets, so the scaffold body moves above the
    // on-screen keyboard when it opens.
    ScaffoldDefault(
        title = stringResource(R.string.more_action_comment),
        onBackClick = actions.onBackClick,
        modifier = modifier.fillMaxSize(),
        actions = {
            IconButton(onClick = { optionsExpanded = true }) {
                Icon(imageVector = Icons.Default.MoreVert, contentDescription = null)
            }
            DropdownMenu(expanded = optionsExpanded, onDismissRequest = { optionsExpanded = false }) {
                DropdownMenuItem(
                    text = {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            // The icon follows state.isSortByTime, so it shows the current sort
                            // mode while the label text stays the same in both modes.
                            ImmutableImage(
                                resId = if (state.isSortByTime) R.mipmap.ic_review_sort_time else R.mipmap.ic_review_sort_default,
                                modifier = Modifier.size(18.dp),
                            )
                            Spacer(Modifier.width(8.dp))
                            Text(text = stringResource(R.string.article_detail_sort))
                        }
                    },
                    onClick = { onSortToggleClick(actions, optionsExpandedState) },
                )
                // The second menu entry is shown only when extraMenuLabel is non-null, and that
                // string is used directly as its text; with a null label the menu holds just the
                // sort entry.
                state.extraMenuLabel?.let {
                    DropdownMenuItem(
                        text = { Text(text = it) },
                        onClick = { onExtraMenuItemClick(actions, optionsExpandedState) },
                    )
                }
            }
        },
        contentWindowInsets = ScaffoldDefaults.contentWindowInsets.union(WindowInsets.ime),
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            // weight(1f) gives the list all the height left over after the composer box is
            // measured, which keeps the composer at the bottom however long the list is.
            Box(modifier = Modifier.weight(1f)) {
                // Reply keys use the loaded reply's commentId. When the item at that index is not
                // loaded yet, or has no id, the key falls back to "reply_" plus the index, so an
                // unloaded slot at index 3 gets the key "reply_3".
                PagingLazyColumn(
                    items = replies,
                    modifier = Modifier.fillMaxSize(),
                    indexKey = { index -> replies[index]?.review?.commentId ?: "reply_$index" },
                    headerContent = {
                        // Parent chain of the opened comment, keyed by comment id when available
                        itemsWithStableKeys(
                            items = state.parentComments,
                            key = { _, item -> item.review.commentId ?: item.hashCode() },
                        ) { parent ->
                            CommentRootItem(
                                item = parent,
                                onClick = { actions.onParentCommentClick(parent.review) },
                                onUserClick = actions.onUserClick,
                                onLikeClick = actions.onLikeClick,
                                onReplyClick = actions.onReplyClick,
                                onDeleteClick = actions.onDeleteClick,
                                onBlockClick = actions.onBlockClick,
                                translatePort = actions.translatePort,
                                actionsPort = actions.actionsPort,
                                uiFeedback = actions.uiFeedback,
                                currentUid = actions.currentUid,
                            )
                        }

                        state.mainComment?.let { mainComment ->
                            item(key = mainComment.review.commentId ?: "main") {
                                // The opened comment is drawn with itemClickable false, an empty
                                // onClick and a divider below it, which sets it apart from the
                                // clickable parents above. Its key falls back to "main" when it
                                // has no commentId.
                                CommentRootItem(
                                    item = mainComment,
                                    onClick = {},
                                    onUserClick = actions.onUserClick,
                                    onLikeClick = actions.onLikeClick,
                                    onReplyClick = actions.onReplyClick,
                                    itemClickable = false,
                                    showDivider = true,
                                    onDeleteClick = actions.onDeleteClick,
                                    onBlockClick = actions.onBlockClick,
                                    translatePort = actions.translatePort,
                                    actionsPort = actions.actionsPort,
                                    uiFeedback = actions.uiFeedback,
                                    currentUid = actions.currentUid,
                                )
                            }
                        }
                    },
                ) { item ->
                    CommentReplyItem(
                        item = item,
                        onClick = {},
                        onUserClick = actions.onUserClick,
                        onLikeClick = actions.onLikeClick,
                        onReplyClick = actions.onReplyClick,
                        onNestedReplyClick = actions.onNestedReplyClick,
                        onDeleteClick = actions.onDeleteClick,
                        onBlockClick = actions.onBlockClick,
                        translatePort = actions.translatePort,
                        actionsPort = actions.actionsPort,
                        uiFeedback = actions.uiFeedback,
                        currentUid = actions.currentUid,
                    )
                }
            }
            // imePadding keeps the composer above the keyboard. The slot's content is supplied by
            // the caller, so this screen does not own the composer's state.
            Box(modifier = Modifier.fillMaxWidth().imePadding()) {
                composerSlot()
            }
        }
    }
}

/**
 * The preview uses a default UiState and an empty paging flow, so only the scaffold, the menu and
 * the empty composer area appear. Only the back and sort callbacks are passed, and the remaining
 * actions take their defaults.
 */
@DevicePreviews
@Composable
private fun CommentDetailScreenContentPreview() {
    FebTheme {
        CommentDetailScreenContent(
            state = CommentDetailUiState(),
            replies = flowOf(PagingData.empty<CommentListItem>()).collectAsLazyPagingItems(),
            actions = CommentDetailActions(onBackClick = {}, onSortToggle = {}),
            composerSlot = {},
        )
    }
}

/**
 * The menu is closed before onSortToggle runs, so it is already dismissed even if the toggle
 * causes a recomposition or navigation. The caller then refreshes the state that drives the sort
 * icon.
 */
internal fun onSortToggleClick(actions: CommentDetailActions, optionsExpanded: MutableState<Boolean>) {
    optionsExpanded.value = false
    actions.onSortToggle()
}

/**
 * This is called only from the extra entry, which exists only while extraMenuLabel is set. Like
 * the sort handler, it clears the shared flag first and then forwards the click to
 * onExtraMenuClick.
 */
internal fun onExtraMenuItemClick(actions: CommentDetailActions, optionsExpanded: MutableState<Boolean>) {
    optionsExpanded.value = false
    actions.onExtraMenuClick()
}
