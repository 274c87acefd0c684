package com.soltetec.diskpanda.feature.file.api.bridge

import android.content.Context
import kotlinx.coroutines.flow.Flow

/**
 * Host-side view of Wi-Fi transfer; its flows carry non-null untyped values.
 */
interface WifiTransferHostPort {
    fun getWifiIpAddressFlow(): Flow<Any>
    fun getWifiConnectStateFlow(): Flow<Any>
    fun getUploadEventsFlow(): Flow<Any>
    fun startWifiService(context: Context)
    fun stopWifiService(context: Context)
    fun isStoragePermissionGranted(context: Context): Boolean
    fun startUpload(context: Context, path: String, parentId: String, parentPath: String, fid: String, fromUid: String)
}
