/*
 * Routes connectivity events to the service. Disconnected calls onNetDisconnected, and Connected
 * passes its networkType to onNetConnected, one event at a time in emission order.
 */
package com.soltetec.diskpanda.service

import com.soltetec.diskpanda.core.common.NetworkConnectivitySignals
import kotlinx.coroutines.flow.FlowCollector

internal class ObserveNetworkConnectivityCollector(
    private val service: DownloadService,
) : FlowCollector<NetworkConnectivitySignals.Event> {

    override suspend fun emit(value: NetworkConnectivitySignals.Event) {
        when (value) {
            NetworkConnectivitySignals.Event.Disconnected -> service.onNetDisconnected()
            is NetworkConnectivitySignals.Event.Connected -> service.onNetConnected(value.networkType)
        }
    }
}
