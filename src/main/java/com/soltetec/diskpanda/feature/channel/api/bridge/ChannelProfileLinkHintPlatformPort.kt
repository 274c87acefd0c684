/*
 * Declares a port that returns a pair of strings each for the channel manager hint and the channel
 * more hint.
 */
package com.soltetec.diskpanda.feature.channel.api.bridge

import android.app.Activity

interface ChannelProfileLinkHintPlatformPort {
    fun managerChannelHintMessage(activity: Activity): Pair<String, String>
    fun channelMoreHintMessage(activity: Activity): Pair<String, String>
}
