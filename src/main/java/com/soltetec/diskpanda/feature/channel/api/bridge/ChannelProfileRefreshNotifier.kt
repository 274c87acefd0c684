/*
 * Declares a channel-internal port that emits and observes profile refresh signals as Unit events.
 */
package com.soltetec.diskpanda.feature.channel.api.bridge

import kotlinx.coroutines.flow.Flow

/**
 * 频道域内部刷新通知端口。
 */
interface ChannelProfileRefreshNotifier {
    fun notifyProfileRefresh()
    fun observeRefreshSignals(): Flow<Unit>
}
