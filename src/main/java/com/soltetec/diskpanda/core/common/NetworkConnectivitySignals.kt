/*
 * Turns network type changes into in-process Connected or Disconnected events on a non-replaying
 * SharedFlow, so only active collectors see them.
 */
package com.soltetec.diskpanda.core.common

import com.soltetec.diskpanda.core.common.network.NetworkType
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * 进程内网络联通事件。
 */
object NetworkConnectivitySignals {

    sealed interface Event {
        data class Connected(val networkType: NetworkType) : Event
        data object Disconnected : Event
    }

    private val _events = MutableSharedFlow<Event>(extraBufferCapacity = 8)
    val events: SharedFlow<Event> = _events.asSharedFlow()

    /**
     * Nothing is sent when the type did not change; tryEmit never suspends, and with 8 buffer
     * slots full its event is dropped.
     */
    fun publish(networkType: NetworkType, previousType: NetworkType) {
        if (previousType == networkType) return
        when (networkType) {
            NetworkType.NETWORK_NO -> _events.tryEmit(Event.Disconnected)
            else -> _events.tryEmit(Event.Connected(networkType))
        }
    }
}
