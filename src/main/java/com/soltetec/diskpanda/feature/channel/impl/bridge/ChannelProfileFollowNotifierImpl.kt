/*
 * Broadcasts a bare follow-changed signal to every current collector through a shared flow.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge

import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelProfileFollowNotifier

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import javax.inject.Inject

internal class ChannelProfileFollowNotifierImpl @Inject constructor() : ChannelProfileFollowNotifier {
    /**
     * There is no replay, so a collector sees only signals sent after it subscribes. Four extra
     * slots let tryEmit succeed without suspending while collectors lag.
     */
    private val signals = MutableSharedFlow<Unit>(extraBufferCapacity = 4)

    override fun notifyFollowChanged() {
        signals.tryEmit(Unit)
    }

    override fun observeFollowChanges(): Flow<Unit> = signals.asSharedFlow()
}
