/*
 * Lists and signs out the account's devices, handling app devices and web browsers as two separate
 * sets through the shared FebBoxNetworkClient. Each read passes a module name and a response class
 * to request, then unwraps that response's device_list. Each logout sends a single id through
 * requestMutation and returns nothing.
 */
package com.soltetec.diskpanda.core.network.account.client

import com.soltetec.diskpanda.core.model.BrowserItem
import com.soltetec.diskpanda.core.model.BrowserResponse
import com.soltetec.diskpanda.core.model.DeviceItem
import com.soltetec.diskpanda.core.model.DeviceResponse
import com.soltetec.diskpanda.core.network.account.datasource.AccountDeviceNetworkDataSource
import com.soltetec.diskpanda.core.network.client.FebBoxNetworkClient
import javax.inject.Inject

class FebBoxClientAccountDeviceNetworkDataSource @Inject constructor(
    private val networkClient: FebBoxNetworkClient
) : AccountDeviceNetworkDataSource {

    override suspend fun fetchAppDevices(): List<DeviceItem> {
        val response = networkClient.request(
            module = "device_list",
            responseType = DeviceResponse::class.java,
            params = emptyMap()
        )

        // A missing device_list becomes an empty list, so callers get no null here.
        return response.device_list.orEmpty()
    }

    override suspend fun fetchWebDevices(): List<BrowserItem> {
        val response = networkClient.request(
            module = "device_list_web",
            responseType = BrowserResponse::class.java,
            params = emptyMap()
        )

        return response.device_list.orEmpty()
    }

    override suspend fun logoutAppDevice(openUdid: String) {
        // Only the key and module differ from logoutWebDevice: the app id goes under
        // open_udid_quit, the web id under device_id.
        val body = mapOf(
            "open_udid_quit" to openUdid
        )

        networkClient.requestMutation(
            module = "device_quit",
            params = body
        )
    }

    override suspend fun logoutWebDevice(uniqid: String) {
        val body = mapOf(
            "device_id" to uniqid
        )

        networkClient.requestMutation(
            module = "device_quit_web",
            params = body
        )
    }
}
