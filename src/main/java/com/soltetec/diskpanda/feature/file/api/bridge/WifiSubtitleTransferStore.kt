package com.soltetec.diskpanda.feature.file.api.bridge

import android.content.Context
import kotlinx.coroutines.flow.Flow

/**
 * Same members as the subtitle host port, with non-null flow elements.
 */
interface WifiSubtitleTransferStore {
    fun getWifiIpAddressFlow(): Flow<Any>
    fun getWifiConnectStateFlow(): Flow<Any>
    fun getSubtitleReloadSignal(): Flow<Any>
    fun listSubtitleFileNames(fid: String): List<String>
    fun startSubtitleService(context: Context, fid: String)
    fun stopSubtitleService(context: Context)
    fun refreshWifiIp()
}
