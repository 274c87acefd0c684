/*
 * Exposes the host's Wi-Fi transfer state and commands through the WifiTransferStore interface by
 * delegating every member to WifiTransferHostPort. The three flows are taken from the host once,
 * and the permission check and service commands are forwarded with their arguments unchanged.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import android.content.Context
import com.soltetec.diskpanda.feature.file.api.bridge.WifiTransferHostPort
import com.soltetec.diskpanda.feature.file.api.bridge.WifiTransferStore
import javax.inject.Inject

class WifiTransferStoreImpl @Inject constructor(
    private val wifiTransferHostPort: WifiTransferHostPort,
) : WifiTransferStore {

    /**
     * Each flow property is read from the host port once, at construction, and exposes that same
     * flow object, so collectors subscribe to the host's flow directly.
     */
    override val wifiIpAddressFlow = wifiTransferHostPort.wifiIpAddressFlow

    override val wifiConnectStateFlow = wifiTransferHostPort.wifiConnectStateFlow

    override val uploadEventsFlow = wifiTransferHostPort.uploadEventsFlow

    override fun isStoragePermissionGranted(context: Context): Boolean {
        return wifiTransferHostPort.isStoragePermissionGranted(context)
    }

    override fun startUpload(
        context: Context,
        path: String,
        parentId: String,
        parentPath: String,
        fid: String,
        fromUid: String,
    ) {
        wifiTransferHostPort.startUpload(context, path, parentId, parentPath, fid, fromUid)
    }

    /**
     * Start and stop here take only a Context; no listener is passed, unlike the service platform
     * port.
     */
    override fun startWifiService(context: Context) {
        wifiTransferHostPort.startWifiService(context)
    }

    override fun stopWifiService(context: Context) {
        wifiTransferHostPort.stopWifiService(context)
    }
}
