package com.soltetec.diskpanda.feature.file.api.bridge

import android.content.Context
import kotlinx.coroutines.flow.Flow

/**
 * Mirrors WifiTransferHostPort member for member, with non-null untyped flow elements.
 */
interface WifiTransferStore {
    fun getWifiIpAddressFlow(): Flow<Any>
    fun getWifiConnectStateFlow(): Flow<Any>
    fun getUploadEventsFlow(): Flow<Any>
    fun startWifiService(context: Context)
    fun stopWifiService(context: Context)
    fun isStoragePermissionGranted(context: Context): Boolean
    fun startUpload(context: Context, path: String, parentId: String, parentPath: String, fid: String, fromUid: String)
}
