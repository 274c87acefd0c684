package com.soltetec.diskpanda.feature.channel.api.bridge

import android.app.Activity

/**
 * 频道分享宿主端口
 */
interface ChannelShareHostPort {

    /**
     * 分享频道链接
     */
    fun shareChannelLink(activity: Activity, channelId: String)

    /**
     * 简短提示
     */
    fun showShortMessage(activity: Activity, message: String)
}
