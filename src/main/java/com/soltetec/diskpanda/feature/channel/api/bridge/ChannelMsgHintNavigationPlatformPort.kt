/*
 * Puts the dialog and Nav3 dispatch hooks into one interface, with the same signatures as the two
 * separate ports, though it does not extend either of them.
 */
package com.soltetec.diskpanda.feature.channel.api.bridge

import android.content.Context
import com.soltetec.diskpanda.feature.channel.api.navigation.MsgHintNavKey

/** 频道系统消息的 Nav3 与旧版对话框落地。 */
interface ChannelMsgHintNavigationPlatformPort {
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

    /**
     * The Boolean result reports whether the key was dispatched, as in the Nav3-only port.
     */
    fun tryDispatchMsgHint(context: Context, navKey: MsgHintNavKey): Boolean
}
