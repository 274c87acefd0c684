/*
 * Hands out the notifier's refresh stream unchanged through a read-only port, so consumers can
 * collect signals without being able to emit them.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge

import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelProfileRefreshNotifier
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelProfileRefreshPort
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class ChannelProfileRefreshPortImpl @Inject constructor(
    private val refreshNotifier: ChannelProfileRefreshNotifier
) : ChannelProfileRefreshPort {
    override fun observeProfileRefreshSignals(): Flow<Unit> = refreshNotifier.observeRefreshSignals()
}
