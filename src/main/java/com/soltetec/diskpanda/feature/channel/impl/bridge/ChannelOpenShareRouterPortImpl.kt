/*
 * Forwards channel share-open requests unchanged to the share feature's router port, so the
 * channel code depends only on its own interface.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge

import android.app.Activity

import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelOpenShareRouterPort
import com.soltetec.diskpanda.feature.share.api.bridge.OpenShareRouterPort
import javax.inject.Inject

internal class ChannelOpenShareRouterPortImpl @Inject constructor(
    private val openShareRouterPort: OpenShareRouterPort,
) : ChannelOpenShareRouterPort {
    override fun open(activity: Activity, shareKey: String, password: String) {
        openShareRouterPort.open(activity, shareKey, password)
    }
}
