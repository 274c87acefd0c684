/*
 * Hosts the reply composer. It remembers one holder, records a supplied navigator on it, and
 * renders CommentReplyInput, handing the holder to onSendClick on each send.
 */
@file:JvmName("CommentReplyComposerSlotKt")
package com.soltetec.diskpanda.feature.comment.impl.composer

import androidx.compose.runtime.Composable
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentComposerInteractionPort
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentComposerThemePort

/**
 * 评论回复输入框及图片展示。
 *
 * @param onSendClick 点击发送时触发，返回 [CommentComposerHolder]，可通过 [CommentComposerHolder.pendingImages] 取选中的图片
 */
@Composable
fun CommentReplyComposerSlot(
    themePort: CommentComposerThemePort,
    interactionPort: CommentComposerInteractionPort,
    readOnly: Int = 1,
    replyTargetUsername: String? = null,
    sending: Boolean,
    navigator: Navigator? = null,
    onDismiss: (() -> Unit)? = null,
    autoFocus: Boolean = false,
    onSendClick: (CommentComposerHolder) -> Unit,
) {
    // remember keeps the same holder across recompositions, so the chosen images and @ users
    // survive redraws.
    val holder = rememberCommentComposerHolder()
    // A null navigator leaves any earlier one on the holder in place.
    navigator?.let { holder.navigator = it }

    // Parameters are remapped here: readOnly goes to keyboardHeight, sending goes to showPicture,
    // and onDismiss goes to onHideClick.
    CommentReplyInput(
        composerHolder = holder,
        themePort = themePort,
        interactionPort = interactionPort,
        // The @-user dialog receives this value as its readOnly argument.
        keyboardHeight = readOnly,
        replyTargetUsername = replyTargetUsername,
        // Sending disables the send button until the current send finishes.
        showPicture = sending,
        onSendClick = { onSendClick(holder) },
        onHideClick = onDismiss,
        autoFocus = autoFocus,
    )
}
