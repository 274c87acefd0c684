/*
 * Exposes IP, connection state and WifiUploadEvent flows plus service start and stop, a Boolean
 * storage permission check and an upload call taking path, parent id, parent path, fid and
 * fromUid.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

import android.content.Context
import com.soltetec.diskpanda.core.common.WifiConnectState
import kotlinx.coroutines.flow.Flow

interface WifiTransferStore {
    val wifiIpAddressFlow: Flow<String>
    val wifiConnectStateFlow: Flow<WifiConnectState>
    val uploadEventsFlow: Flow<WifiUploadEvent>
    fun startWifiService(context: Context)
    fun stopWifiService(context: Context)
    fun isStoragePermissionGranted(context: Context): Boolean
    fun startUpload(context: Context, path: String, parentId: String, parentPath: String, fid: String, fromUid: String)
}
