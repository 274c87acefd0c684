/*
 * Declares a read-only port that exposes profile refresh signals as a Flow of Unit.
 */
package com.soltetec.diskpanda.feature.channel.api.bridge

import kotlinx.coroutines.flow.Flow

/**
 * 频道域刷新信号端口。
 */
interface ChannelProfileRefreshPort {
    fun observeProfileRefreshSignals(): Flow<Unit>
}
