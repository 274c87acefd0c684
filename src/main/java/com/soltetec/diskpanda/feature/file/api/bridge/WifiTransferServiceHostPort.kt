/*
 * Has the same three calls as WifiTransferServicePlatformPort, with upload callbacks going to a
 * WifiUploadListener passed to both start and stop rather than through a flow.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

import android.content.Context

interface WifiTransferServiceHostPort {
    fun startWifiService(context: Context, listener: WifiTransferServicePlatformPort.WifiUploadListener)
    fun startUpload(context: Context, path: String, parentId: String, parentPath: String, fid: String, fromUid: String)
    fun stopWifiService(context: Context, listener: WifiTransferServicePlatformPort.WifiUploadListener)
}
