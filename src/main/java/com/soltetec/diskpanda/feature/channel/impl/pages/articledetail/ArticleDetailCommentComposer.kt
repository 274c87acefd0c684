/*
 * Wraps the shared reply composer slot in a full-width column padded for the on-screen keyboard
 * and the navigation bar, so the input stays visible above both. The ports, the navigator and the
 * sending flag pass through unchanged. onHide is wired to dismissal, and onSend receives the
 * composer holder when send is clicked.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.articledetail

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentComposerInteractionPort
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentComposerThemePort
import com.soltetec.diskpanda.feature.comment.impl.composer.CommentComposerHolder
import com.soltetec.diskpanda.feature.comment.impl.composer.CommentReplyComposerSlot

@Composable
fun ArticleDetailCommentComposer(
    themePort: CommentComposerThemePort,
    interactionPort: CommentComposerInteractionPort,
    navigator: Navigator,
    sendingComment: Boolean,
    onHide: () -> Unit,
    onSend: (CommentComposerHolder) -> Unit,
) {
    // The column applies IME padding and then navigation bar padding, so the slot is lifted both
    // when the keyboard is open and when it is closed.
    Column(
        modifier = Modifier.fillMaxWidth().imePadding().navigationBarsPadding(),
    ) {
        CommentReplyComposerSlot(
            themePort = themePort,
            interactionPort = interactionPort,
            sending = sendingComment,
            navigator = navigator,
            onDismiss = onHide,
            onSendClick = onSend,
        )
    }
}
