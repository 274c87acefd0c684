/*
 * Adapts the subtitle api contract onto the host port by pure delegation. Each flow property is
 * the host port's own flow object, read once when the object is built, and each method passes its
 * arguments through unchanged and returns the host port's result. No state is held here, so call
 * order and threading are whatever the host port requires.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import android.content.Context
import com.soltetec.diskpanda.core.common.WifiConnectState
import com.soltetec.diskpanda.feature.file.api.bridge.WifiSubtitleTransferHostPort
import com.soltetec.diskpanda.feature.file.api.bridge.WifiSubtitleTransferStore
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/** `subtitle` host-port 的适配层：把宿主端口提供的共享状态与能力转接到 `subtitle` api 契约。 */
class WifiSubtitleTransferStoreImpl @Inject constructor(
    private val hostPort: WifiSubtitleTransferHostPort
) : WifiSubtitleTransferStore {
    override val wifiIpAddressFlow: Flow<String> = hostPort.wifiIpAddressFlow
    override val wifiConnectStateFlow: Flow<WifiConnectState> = hostPort.wifiConnectStateFlow
    override val subtitleReloadSignal: Flow<Unit> = hostPort.subtitleReloadSignal

    override fun startSubtitleService(
        context: Context,
        fid: String
    ) = hostPort.startSubtitleService(
        context = context,
        fid = fid
    )

    override fun stopSubtitleService(context: Context) = hostPort.stopSubtitleService(context)
    /**
     * The list, empty or not, comes straight from the host port and is not copied or filtered.
     */
    override fun listSubtitleFileNames(fid: String): List<String> = hostPort.listSubtitleFileNames(fid)
    override fun refreshWifiIp() = hostPort.refreshWifiIp()
}
