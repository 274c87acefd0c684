package com.soltetec.diskpanda.feature.comment.impl.navigation

import androidx.compose.runtime.Composable
import com.soltetec.diskpanda.core.data.account.UserProfileStore
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentReviewActionsPort
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentReviewTranslatePort
import com.soltetec.diskpanda.feature.comment.impl.common.FileReviewListUiState
import com.soltetec.diskpanda.feature.comment.impl.composer.CommentComposerHolder

/**
 * Supplies the callbacks and ports that reviewStackEntries passes into the review entries.
 */
interface ReviewStackNavBindings {
    val onUserClick: (String) -> Unit
    val translatePort: CommentReviewTranslatePort
    val actionsPort: CommentReviewActionsPort
    val userProfileStore: UserProfileStore
    /**
     * The dialog's composer slot: it reads the list state and hands the composer holder to the
     * send callback; handed unchanged to the dialog entry.
     */
    val reviewDialogComposer: @Composable (FileReviewListUiState, (CommentComposerHolder) -> Unit) -> Unit
}
