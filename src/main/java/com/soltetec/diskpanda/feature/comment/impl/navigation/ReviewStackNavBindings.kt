package com.soltetec.diskpanda.feature.comment.impl.navigation

import androidx.compose.runtime.Composable
import com.soltetec.diskpanda.core.data.account.UserProfileStore
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentReviewActionsPort
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentReviewTranslatePort

/**
 * Supplies the callbacks and ports that reviewStackEntries passes into the review entries.
 */
interface ReviewStackNavBindings {
    val onUserClick: (String) -> Unit
    val translatePort: CommentReviewTranslatePort
    val actionsPort: CommentReviewActionsPort
    val userProfileStore: UserProfileStore
    /**
     * A composable that takes a String, handed unchanged to the dialog entry.
     */
    val reviewDialogComposer: @Composable (String) -> Unit
}
