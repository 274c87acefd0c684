/*
 * Forwards each Wi-Fi transfer service call unchanged to the injected WifiTransferServiceHostPort,
 * so code that depends on WifiTransferServicePlatformPort reaches the host without a direct
 * reference to it.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import android.content.Context
import com.soltetec.diskpanda.feature.file.api.bridge.WifiTransferServiceHostPort
import com.soltetec.diskpanda.feature.file.api.bridge.WifiTransferServicePlatformPort
import javax.inject.Inject

class WifiTransferServicePlatformPortImpl @Inject constructor(
    private val wifiTransferServiceHostPort: WifiTransferServiceHostPort,
) : WifiTransferServicePlatformPort {

    override fun startUpload(
        context: Context,
        path: String,
        parentId: String,
        parentPath: String,
        fid: String,
        fromUid: String,
    ) {
        wifiTransferServiceHostPort.startUpload(context, path, parentId, parentPath, fid, fromUid)
    }

    /**
     * The listener is passed straight through and this class keeps no reference to it, so any
     * registration state lives only in the host port.
     */
    override fun startWifiService(context: Context, listener: WifiTransferServicePlatformPort.WifiUploadListener) {
        wifiTransferServiceHostPort.startWifiService(context, listener)
    }

    override fun stopWifiService(context: Context, listener: WifiTransferServicePlatformPort.WifiUploadListener) {
        wifiTransferServiceHostPort.stopWifiService(context, listener)
    }
}
