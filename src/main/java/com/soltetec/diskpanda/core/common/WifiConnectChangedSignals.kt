package com.soltetec.diskpanda.core.common

import android.net.NetworkInfo
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/** Changes of the Wi-Fi connection, published by the Wi-Fi broadcast receiver. */
object WifiConnectChangedSignals {

    private val _events = MutableSharedFlow<WifiConnectState>(replay = 1, extraBufferCapacity = 1)

    /** The latest state is replayed to a new collector. */
    val events: SharedFlow<WifiConnectState> = _events.asSharedFlow()

    /** Connecting and connected map to themselves; every other platform state is DISCONNECTED. */
    fun publish(state: NetworkInfo.State?) {
        val mapped = when (state) {
            NetworkInfo.State.CONNECTED -> WifiConnectState.CONNECTED
            NetworkInfo.State.CONNECTING -> WifiConnectState.CONNECTING
            else -> WifiConnectState.DISCONNECTED
        }
        _events.tryEmit(mapped)
    }
}
