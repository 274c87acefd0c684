/*
 * Adapts the core UI getFileIcon function to ChannelChatFileIconPort. It forwards all four
 * arguments unchanged and returns the result untyped as Any?, which callers cast themselves.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge

import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelChatFileIconPort
import javax.inject.Inject

class ChannelChatFileIconPortImpl @Inject constructor() : ChannelChatFileIconPort {
    override fun getFileIcon(
        isDir: Boolean,
        isShared: Boolean,
        thumb: String,
        fileName: String,
    ): Any? =
        com.soltetec.diskpanda.core.ui.getFileIcon(
            isDir,
            isShared,
            thumb,
            fileName,
        )
}
