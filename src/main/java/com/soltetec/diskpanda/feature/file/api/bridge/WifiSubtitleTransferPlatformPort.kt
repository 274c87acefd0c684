/*
 * Declares the same seven members and signatures as the host port and the store, with
 * refreshWifiIp listed first, so a single class can implement all three interfaces.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

import android.content.Context
import com.soltetec.diskpanda.core.common.WifiConnectState
import kotlinx.coroutines.flow.Flow

interface WifiSubtitleTransferPlatformPort {
    val wifiIpAddressFlow: Flow<String>
    val wifiConnectStateFlow: Flow<WifiConnectState>
    val subtitleReloadSignal: Flow<Unit>
    fun refreshWifiIp()
    fun startSubtitleService(context: Context, fid: String)
    fun listSubtitleFileNames(fid: String): List<String>
    fun stopSubtitleService(context: Context)
}
