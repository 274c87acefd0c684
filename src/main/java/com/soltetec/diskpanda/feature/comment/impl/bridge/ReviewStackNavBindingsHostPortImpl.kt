/*
 * Builds the ReviewStackNavBindings used by the review stack entries, tied to one Navigator. The
 * injected translate, actions and profile-store dependencies pass through unchanged. The composer
 * slot and the user-click callback both close over the given navigator.
 */
package com.soltetec.diskpanda.feature.comment.impl.bridge

import androidx.compose.runtime.Composable
import com.soltetec.diskpanda.core.data.account.UserProfileStore
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.channel.api.navigation.ChannelProfileNavKey
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentReviewActionsPort
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentReviewTranslatePort
import com.soltetec.diskpanda.feature.comment.impl.common.FileReviewListUiState
import com.soltetec.diskpanda.feature.comment.impl.composer.AppCommentReplyComposerSlot
import com.soltetec.diskpanda.feature.comment.impl.composer.CommentComposerHolder
import com.soltetec.diskpanda.feature.comment.impl.navigation.ReviewStackNavBindings
import javax.inject.Inject

/**
 * This class implements no port interface; ReviewStackNavEntriesRegisterHostPortImpl injects this
 * concrete class directly.
 */
class ReviewStackNavBindingsHostPortImpl @Inject constructor(
    private val commentComposerPorts: CommentComposerPorts,
    private val translatePort: CommentReviewTranslatePort,
    private val actionsPort: CommentReviewActionsPort,
    private val userProfileStore: UserProfileStore,
) {
    /**
     * Each call returns a new anonymous object, and the navigator captured here drives both
     * composer navigation and profile opens.
     */
    fun createBindings(navigator: Navigator): ReviewStackNavBindings =
        object : ReviewStackNavBindings {
            // The labelled this is needed because the anonymous object declares properties with
            // the same names, so the plain name would resolve to the object's own property.
            override val translatePort: CommentReviewTranslatePort = this@ReviewStackNavBindingsHostPortImpl.translatePort
            override val actionsPort: CommentReviewActionsPort = this@ReviewStackNavBindingsHostPortImpl.actionsPort
            override val userProfileStore: UserProfileStore = this@ReviewStackNavBindingsHostPortImpl.userProfileStore

            // Maps the list state onto the reply composer: readOnly, the reply target, the sending
            // flag and autoFocus come from uiState, and a submitted CommentComposerHolder is
            // forwarded to the caller's onSend.
            override val reviewDialogComposer:
                @Composable
                (FileReviewListUiState, (CommentComposerHolder) -> Unit) -> Unit = { uiState, onSend ->
                AppCommentReplyComposerSlot(
                    ports = commentComposerPorts,
                    readOnly = uiState.readOnly,
                    replyTargetUsername = uiState.replyTargetUsername,
                    isSubmitting = uiState.sending,
                    navigator = navigator,
                    autoFocus = uiState.autoFocus,
                    onSubmit = { holder -> onSend(holder) },
                )
            }

            // Opens the channel profile for the clicked user id by pushing ChannelProfileNavKey.
            override val onUserClick: (String) -> Unit = { userId ->
                navigator.navigate(ChannelProfileNavKey(userId))
            }
        }
}
