/*
 * A process-wide hot signal bus for channel profile refreshes: each notifyProfileRefresh pushes a
 * Unit that every current collector of observeRefreshSignals receives. There is no replay, so a
 * collector that subscribes later misses earlier signals.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge

import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelProfileRefreshNotifier
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ChannelProfileRefreshNotifierImpl @Inject constructor() : ChannelProfileRefreshNotifier {
    /**
     * tryEmit never suspends; up to 8 signals can queue for slow collectors, and once the buffer
     * is full tryEmit returns false and the signal is dropped.
     */
    private val signals = MutableSharedFlow<Unit>(extraBufferCapacity = 8)

    override fun observeRefreshSignals(): Flow<Unit> = signals.asSharedFlow()

    override fun notifyProfileRefresh() {
        signals.tryEmit(Unit)
    }
}
