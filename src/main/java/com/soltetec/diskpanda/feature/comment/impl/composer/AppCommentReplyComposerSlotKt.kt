/*
 * Adapts a ports bundle to the generic composer slot. It splits the bundle into its theme and
 * interaction ports and renames the submit flag and callback.
 */
@file:JvmName("AppCommentReplyComposerSlotKt")
package com.soltetec.diskpanda.feature.comment.impl.composer

import androidx.compose.runtime.Composable
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.comment.impl.bridge.CommentComposerPorts

/**
 * App 内具体入口：转发至 [CommentReplyComposerSlot]。
 *
 * @param onSubmit 发送回调，可从 [CommentComposerHolder.pendingImages] 读取选中的图片
 */
@Composable
fun AppCommentReplyComposerSlot(
    ports: CommentComposerPorts,
    readOnly: Int,
    replyTargetUsername: String?,
    isSubmitting: Boolean,
    navigator: Navigator? = null,
    autoFocus: Boolean = false,
    onSubmit: (CommentComposerHolder) -> Unit,
) {
    // isSubmitting becomes sending and onSubmit becomes onSendClick, so the callback receives the
    // slot's remembered holder; no onDismiss is passed, so the slot's null default applies.
    CommentReplyComposerSlot(
        themePort = ports.themePort,
        interactionPort = ports.interactionPort,
        readOnly = readOnly,
        replyTargetUsername = replyTargetUsername,
        sending = isSubmitting,
        navigator = navigator,
        autoFocus = autoFocus,
        onSendClick = onSubmit,
    )
}
