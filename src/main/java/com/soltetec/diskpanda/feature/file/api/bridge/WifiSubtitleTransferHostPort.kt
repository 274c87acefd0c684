package com.soltetec.diskpanda.feature.file.api.bridge

import android.content.Context
import kotlinx.coroutines.flow.Flow

/**
 * Exposes flows as non-null Flow<Any>, unlike the platform port, whose flows may emit null.
 */
interface WifiSubtitleTransferHostPort {
    fun getWifiIpAddressFlow(): Flow<Any>
    fun getWifiConnectStateFlow(): Flow<Any>
    fun getSubtitleReloadSignal(): Flow<Any>
    fun listSubtitleFileNames(fid: String): List<String>
    fun startSubtitleService(context: Context, fid: String)
    fun stopSubtitleService(context: Context)
    fun refreshWifiIp()
}
