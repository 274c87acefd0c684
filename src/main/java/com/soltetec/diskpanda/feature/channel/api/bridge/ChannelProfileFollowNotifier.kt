/*
 * Declares a channel-internal port that signals and observes follow-state changes as Unit events.
 */
package com.soltetec.diskpanda.feature.channel.api.bridge

import kotlinx.coroutines.flow.Flow

/**
 * 频道域内部关注状态通知端口。
 */
interface ChannelProfileFollowNotifier {
    fun notifyFollowChanged()
    fun observeFollowChanges(): Flow<Unit>
}
