/*
 * Adapts the account device network data source for the data layer: each suspend call switches to
 * Dispatchers.IO and delegates to the data source. Fetched app and browser items are converted
 * into entry models by the private mappers below, which replace missing texts with empty strings
 * and scale time fields by 1000.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge.network

import com.soltetec.diskpanda.core.data.account.model.DeviceAppEntry
import com.soltetec.diskpanda.core.data.account.model.DeviceWebEntry
import com.soltetec.diskpanda.core.data.account.source.AccountDeviceNetworkGateway
import com.soltetec.diskpanda.core.model.BrowserItem
import com.soltetec.diskpanda.core.model.DeviceItem
import com.soltetec.diskpanda.core.network.account.datasource.AccountDeviceNetworkDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

internal class AccountDeviceNetworkGatewayImpl @Inject constructor(
    private val networkDataSource: AccountDeviceNetworkDataSource,
) : AccountDeviceNetworkGateway {
    /**
     * The whole fetch and mapping run on the IO dispatcher, so callers may invoke this from the
     * main thread.
     */
    override suspend fun fetchAppDevices(): List<DeviceAppEntry> = withContext(Dispatchers.IO) {
        networkDataSource.fetchAppDevices().map { it.toEntry() }
    }

    override suspend fun fetchWebDevices(): List<DeviceWebEntry> = withContext(Dispatchers.IO) {
        networkDataSource.fetchWebDevices().map { it.toEntry() }
    }

    /**
     * Returns whatever the data source's logout call returns, unchanged; the identifier passed in
     * is not checked here.
     */
    override suspend fun logoutAppDevice(openUdid: String) = withContext(Dispatchers.IO) {
        networkDataSource.logoutAppDevice(openUdid)
    }

    override suspend fun logoutWebDevice(uniqid: String) = withContext(Dispatchers.IO) {
        networkDataSource.logoutWebDevice(uniqid)
    }

    /**
     * Null name, model and identifier become empty strings, while ip, city and country stay
     * nullable; city and country are null when location is absent.
     */
    private fun DeviceItem.toEntry() = DeviceAppEntry(
        deviceName = device_name.orEmpty(),
        deviceModel = device_model.orEmpty(),
        openUdid = open_udid.orEmpty(),
        addTimeMillis = add_time * 1000,
        lastTimeMillis = last_time * 1000,
        ip = ip,
        city = location?.city,
        country = location?.country,
    )

    /**
     * Only uniqid is forced to a non-null empty default; browser, os and ip pass through as
     * received.
     */
    private fun BrowserItem.toEntry() = DeviceWebEntry(
        uniqid = uniqid.orEmpty(),
        browser = browser,
        os = os,
        lastTimeMillis = last_time * 1000,
        ip = ip,
    )
}
