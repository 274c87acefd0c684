/*
 * Offers subtitle name listing by fid and subtitle service start and stop; address, connection
 * state and a payload-free Unit reload signal are exposed as flows for collectors.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

import android.content.Context
import com.soltetec.diskpanda.core.common.WifiConnectState
import kotlinx.coroutines.flow.Flow

interface WifiSubtitleTransferStore {
    val wifiIpAddressFlow: Flow<String>
    val wifiConnectStateFlow: Flow<WifiConnectState>
    val subtitleReloadSignal: Flow<Unit>
    fun listSubtitleFileNames(fid: String): List<String>
    fun startSubtitleService(context: Context, fid: String)
    fun stopSubtitleService(context: Context)
    fun refreshWifiIp()
}
