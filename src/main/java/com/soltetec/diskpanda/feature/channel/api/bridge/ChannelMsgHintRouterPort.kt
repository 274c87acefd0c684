/*
 * Declares a port for showing hint and confirm dialogs in the channel feature, with a shortcut for
 * mobile-data confirmation and a general form.
 */
package com.soltetec.diskpanda.feature.channel.api.bridge

import android.content.Context
import com.soltetec.diskpanda.core.navigation.Navigator

/**
 * 频道域最小提示路由端口。
 */
interface ChannelMsgHintRouterPort {
    fun openMobileDataConfirm(context: Context, message: String, onConfirm: () -> Unit)
    /**
     * Only context and message are required; title, button texts, callbacks and navigator are
     * optional.
     */
    fun open(
        context: Context,
        message: String,
        title: String = "",
        positiveText: String? = null,
        negativeText: String? = null,
        hideNegative: Boolean = false,
        cancelable: Boolean = true,
        onConfirm: (() -> Unit)? = null,
        onCancel: (() -> Unit)? = null,
        navigator: Navigator? = null
    )
}
