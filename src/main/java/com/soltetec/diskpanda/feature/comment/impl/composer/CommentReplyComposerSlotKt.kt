package com.soltetec.diskpanda.feature.comment.impl.composer

import androidx.compose.runtime.Composable
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentComposerInteractionPort
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentComposerThemePort

/**
 * 评论回复输入框及图片展示。
 *
 * @param isCompact 紧凑布局
 * @param onSendClick 点击发送时触发，返回 [CommentComposerHolder]，可通过 [CommentComposerHolder.pendingImages] 取选中的图片
 */
@Composable
fun CommentReplyComposerSlot(
    themePort: CommentComposerThemePort,
    interactionPort: CommentComposerInteractionPort,
    targetId: Int,
    replyDraft: String,
    sending: Boolean,
    navigator: Navigator? = null,
    onDismiss: (() -> Unit)? = null,
    isCompact: Boolean = false,
    onSendClick: (CommentComposerHolder) -> Unit,
) {
    // One holder survives recomposition, keeping picked images and @ users across redraws.
    val holder = rememberCommentComposerHolder()
    // A null navigator leaves any previously set one in place rather than clearing it.
    navigator?.let { holder.navigator = it }

    CommentReplyInput(
        holder = holder,
        themePort = themePort,
        interactionPort = interactionPort,
        targetId = targetId,
        replyDraft = replyDraft,
        sending = sending,
        onSendClick = { onSendClick(holder) },
        onDismiss = onDismiss,
        isCompact = isCompact,
    )
}
