package com.soltetec.diskpanda.feature.file.api.bridge

import android.content.Context
import kotlinx.coroutines.flow.Flow

interface WifiTransferPlatformPort {
    /**
     * Emissions may be null here, unlike the non-null flows on the host and store.
     */
    val wifiIpAddressFlow: Flow<Any?>
    val wifiConnectStateFlow: Flow<Any?>
    val uploadEventsFlow: Flow<Any?>
    fun startWifiService(context: Context)
    fun stopWifiService(context: Context)
    fun isStoragePermissionGranted(context: Context): Boolean
    fun startUpload(context: Context, path: String, parentId: String, parentPath: String, fid: String, fromUid: String)
}
