/*
 * Sends a device-binding request for a user by reading the brand, model, push token and platform
 * version from AuthDevicePlatformPort and passing them, with the uid, to
 * AuthNetworkDataSource.bindDevice. The four properties read through the port on each access, so
 * every bind sends the values current at that moment.
 */
package com.soltetec.diskpanda.feature.login.impl.bridge

import com.soltetec.diskpanda.core.data.auth.source.AuthDeviceGateway
import com.soltetec.diskpanda.core.network.auth.datasource.AuthNetworkDataSource
import com.soltetec.diskpanda.feature.login.api.bridge.AuthDevicePlatformPort
import javax.inject.Inject

class AuthDeviceGatewayImpl @Inject constructor(
    private val authDevicePlatformPort: AuthDevicePlatformPort,
    private val authNetworkDataSource: AuthNetworkDataSource
) : AuthDeviceGateway {
    override suspend fun bindDevice(uid: String) {
        // The brand value is sent as the deviceName argument.
        authNetworkDataSource.bindDevice(
            token = firebaseToken,
            deviceName = deviceBrand,
            deviceModel = deviceModel,
            platformVersion = platformVersion,
            uid = uid
        )
    }

    override val deviceBrand: String get() = authDevicePlatformPort.deviceBrand

    override val deviceModel: String get() = authDevicePlatformPort.deviceModel

    override val firebaseToken: String get() = authDevicePlatformPort.firebaseToken

    override val platformVersion: String get() = authDevicePlatformPort.platformVersion
}
