/*
 * Declares suspending calls that list app devices and web browser sessions, and that log one out
 * by its openUdid or uniqid string.
 */
package com.soltetec.diskpanda.core.network.account.datasource

import com.soltetec.diskpanda.core.model.BrowserItem
import com.soltetec.diskpanda.core.model.DeviceItem

interface AccountDeviceNetworkDataSource {
    suspend fun fetchAppDevices(): List<DeviceItem>
    suspend fun logoutAppDevice(openUdid: String)
    suspend fun fetchWebDevices(): List<BrowserItem>
    suspend fun logoutWebDevice(uniqid: String)
}
