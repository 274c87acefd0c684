/*
 * Registers the navigation entry for ReviewDialogNavKey: for each key it obtains a Hilt view model
 * created from that key, builds back and reply-detail callbacks on the navigator, and renders
 * ReviewDialogScreen with them plus the ports, profile store and composer slot passed in by the
 * caller.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.reviewdialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import com.soltetec.diskpanda.core.data.account.UserProfileStore
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentReviewActionsPort
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentReviewTranslatePort
import com.soltetec.diskpanda.feature.comment.api.model.CommentReviewItem
import com.soltetec.diskpanda.feature.comment.api.navigation.ReplyDetailNavKey
import com.soltetec.diskpanda.feature.comment.api.navigation.ReviewDialogNavKey
import com.soltetec.diskpanda.feature.comment.impl.common.FileReviewListUiState
import com.soltetec.diskpanda.feature.comment.impl.composer.CommentComposerHolder
import compose.EntryScope

public fun EntryScope.reviewDialogEntry(
    navigator: Navigator,
    onUserClick: (String) -> Unit,
    translatePort: CommentReviewTranslatePort,
    actionsPort: CommentReviewActionsPort,
    userProfileStore: UserProfileStore,
    commentComposer: @Composable (FileReviewListUiState, (CommentComposerHolder) -> Unit) -> Unit,
): Unit = entry<ReviewDialogNavKey> { key ->
    // The view model is keyed by fid and uid, so each dialog target gets its own instance.
    val viewModel: ReviewDialogViewModel = hiltViewModel<ReviewDialogViewModel, ReviewDialogViewModel.Factory>(key = "review_dialog_${key.fid}_${key.uid}") { factory ->
        factory.create(key)
    }

    val goBack: () -> Unit = navigator::goBack

    // remember keeps the same lambda until navigator or key changes; a null commentId becomes an
    // empty string and the Boolean readOnly is sent as 1 or 0, so readOnly true opens the reply
    // detail with readOnly = 1.
    val openReplyDetail: (CommentReviewItem) -> Unit = remember(navigator, key) {
        { item ->
            navigator.navigate(ReplyDetailNavKey(fid = key.fid, uid = key.uid, commentId = item.commentId.orEmpty(), readOnly = if (key.readOnly) 1 else 0))
        }
    }

    // The view model itself is passed as the screen state, and Modifier adds no layout changes.
    ReviewDialogScreen(state = viewModel, onClose = goBack, onOpenReplyDetail = openReplyDetail, onUserClick = onUserClick, translatePort = translatePort, actionsPort = actionsPort, userProfileStore = userProfileStore, commentComposer = commentComposer, modifier = Modifier)
}
