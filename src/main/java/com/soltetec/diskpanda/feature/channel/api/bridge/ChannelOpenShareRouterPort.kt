/*
 * Port that opens a share from an activity by share key and optional password.
 */
package com.soltetec.diskpanda.feature.channel.api.bridge

import android.app.Activity

/**
 * 频道域打开分享端口。
 */
interface ChannelOpenShareRouterPort {
    fun open(activity: Activity, shareKey: String, password: String = "")
}
