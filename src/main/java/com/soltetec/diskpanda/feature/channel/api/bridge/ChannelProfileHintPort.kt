/*
 * Declares a port that shows a confirm prompt for a message, given an activity and navigator, and
 * runs onConfirm when the prompt is confirmed.
 */
package com.soltetec.diskpanda.feature.channel.api.bridge

import android.app.Activity
import com.soltetec.diskpanda.core.navigation.Navigator

/**
 * 频道域最小提示路由端口。
 */
interface ChannelProfileHintPort {
    fun openConfirm(
        activity: Activity,
        navigator: Navigator,
        message: String,
        onConfirm: () -> Unit
    )
}
