/*
 * Gives callers the Wi-Fi subtitle transfer API by forwarding every flow and call unchanged to the
 * injected WifiSubtitleTransferPlatformPort. The IP address, connection state, reload signals and
 * service lifecycle all live in that port, not here.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import android.content.Context
import com.soltetec.diskpanda.core.common.WifiConnectState
import com.soltetec.diskpanda.feature.file.api.bridge.WifiSubtitleTransferHostPort
import com.soltetec.diskpanda.feature.file.api.bridge.WifiSubtitleTransferPlatformPort
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

internal class WifiSubtitleTransferHostPortImpl @Inject constructor(
    private val wifiSubtitleTransferPlatformPort: WifiSubtitleTransferPlatformPort,
) : WifiSubtitleTransferHostPort {
    /**
     * The flows are read once at construction. Collectors therefore observe the platform port's
     * own flow objects, and this class adds no buffering or state of its own.
     */
    override val wifiIpAddressFlow: Flow<String> = wifiSubtitleTransferPlatformPort.wifiIpAddressFlow

    override val wifiConnectStateFlow: Flow<WifiConnectState> = wifiSubtitleTransferPlatformPort.wifiConnectStateFlow

    override val subtitleReloadSignal: Flow<Unit> = wifiSubtitleTransferPlatformPort.subtitleReloadSignal

    override fun listSubtitleFileNames(fid: String): List<String> = wifiSubtitleTransferPlatformPort.listSubtitleFileNames(fid)

    override fun refreshWifiIp() = wifiSubtitleTransferPlatformPort.refreshWifiIp()

    /**
     * Start and stop should be paired. The platform port reacts to a start by launching the upload
     * service, signal relaying and connection monitoring, and to a stop by tearing them down.
     */
    override fun startSubtitleService(
        context: Context,
        fid: String,
    ) = wifiSubtitleTransferPlatformPort.startSubtitleService(context, fid)

    override fun stopSubtitleService(context: Context) = wifiSubtitleTransferPlatformPort.stopSubtitleService(context)
}
