/*
 * Forwards the wifi-transfer host contract to a platform port one member at a time, with no state
 * or logic of its own. The three flows are captured once at construction, so subscribers get the
 * platform port's streams directly. Every method passes its arguments through and returns the
 * platform port's result, so permission, upload and service behaviour all live in the platform
 * port.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import android.content.Context
import com.soltetec.diskpanda.core.common.WifiConnectState
import com.soltetec.diskpanda.feature.file.api.bridge.WifiTransferHostPort
import com.soltetec.diskpanda.feature.file.api.bridge.WifiTransferPlatformPort
import com.soltetec.diskpanda.feature.file.api.bridge.WifiUploadEvent
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/** `wifi-transfer` host-port 的适配层：把平台端口的能力转接到宿主的 wifi bridge 契约。 */
class WifiTransferHostPortImpl @Inject constructor(
    private val wifiTransferPlatformPort: WifiTransferPlatformPort
) : WifiTransferHostPort {
    override val wifiIpAddressFlow: Flow<String> = wifiTransferPlatformPort.wifiIpAddressFlow
    override val wifiConnectStateFlow: Flow<WifiConnectState> = wifiTransferPlatformPort.wifiConnectStateFlow
    override val uploadEventsFlow: Flow<WifiUploadEvent> = wifiTransferPlatformPort.uploadEventsFlow

    /**
     * The answer is not cached, so each call asks the platform port again.
     */
    override fun isStoragePermissionGranted(context: Context): Boolean = wifiTransferPlatformPort
        .isStoragePermissionGranted(context)

    /**
     * Arguments are passed by name, so the five String parameters cannot be swapped by position
     * when either signature changes.
     */
    override fun startUpload(
        context: Context,
        path: String,
        parentId: String,
        parentPath: String,
        fid: String,
        fromUid: String
    ) = wifiTransferPlatformPort.startUpload(
        context = context,
        path = path,
        parentId = parentId,
        parentPath = parentPath,
        fid = fid,
        fromUid = fromUid
    )

    override fun startWifiService(context: Context) = wifiTransferPlatformPort.startWifiService(context)

    override fun stopWifiService(context: Context) = wifiTransferPlatformPort.stopWifiService(context)
}
