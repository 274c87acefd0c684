/*
 * Declares the hook that shows a channel system message in an older-style Android dialog.
 */
package com.soltetec.diskpanda.feature.channel.api.bridge

import android.content.Context

/** 频道系统消息：旧版对话框落地。 */
interface ChannelMsgHintLegacyDialogPlatformPort {
    /**
     * Both button texts and both callbacks are nullable, so callers may leave them out.
     */
    fun showLegacyDialog(
        context: Context,
        title: String,
        message: String,
        positiveText: String?,
        negativeText: String?,
        hideNegative: Boolean,
        cancelable: Boolean,
        onConfirm: (() -> Unit)?,
        onCancel: (() -> Unit)?,
    )
}
