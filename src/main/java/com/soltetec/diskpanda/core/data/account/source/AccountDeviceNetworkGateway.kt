/*
 * Declares network calls that list signed-in app and web devices and log one out, app devices by
 * openUdid and web devices by uniqid.
 */
package com.soltetec.diskpanda.core.data.account.source

import com.soltetec.diskpanda.core.data.account.model.DeviceAppEntry
import com.soltetec.diskpanda.core.data.account.model.DeviceWebEntry

interface AccountDeviceNetworkGateway {
    suspend fun fetchAppDevices(): List<DeviceAppEntry>
    suspend fun fetchWebDevices(): List<DeviceWebEntry>
    suspend fun logoutAppDevice(openUdid: String)
    suspend fun logoutWebDevice(uniqid: String)
}
