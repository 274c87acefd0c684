/*
 * Passes renew-level numbers from notifyRenewLevel callers to collectors of renewLevelEvents
 * through a single app-wide instance.
 */
package com.soltetec.diskpanda.core.data.channel.refresh

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ChannelRenewRefreshCoordinator @Inject constructor() {
    /**
     * With no replay, only collectors that are already active get a level. With one buffered slot
     * and drop-oldest, tryEmit never fails, and a burst keeps the newest level.
     */
    private val renewLevelSignal = MutableSharedFlow<Int>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    val renewLevelEvents: SharedFlow<Int> = renewLevelSignal.asSharedFlow()

    fun notifyRenewLevel(level: Int) {
        renewLevelSignal.tryEmit(level)
    }
}
