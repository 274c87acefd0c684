/*
 * Declares the hook that attempts Nav3 navigation for a channel system message from a
 * MsgHintNavKey.
 */
package com.soltetec.diskpanda.feature.channel.api.bridge

import android.content.Context
import com.soltetec.diskpanda.feature.channel.api.navigation.MsgHintNavKey

/** 频道系统消息：仅 Nav3 自动跳转。 */
interface ChannelMsgHintNav3DispatchPlatformPort {
    /**
     * The Boolean result tells the caller whether the dispatch took place.
     */
    fun tryDispatchMsgHint(context: Context, navKey: MsgHintNavKey): Boolean
}
