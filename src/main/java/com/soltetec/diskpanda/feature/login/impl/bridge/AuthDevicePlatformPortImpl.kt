/*
 * Supplies the device brand, model and OS version from DeviceUtils and the push token from
 * PushTokenStore, reading each again on every property access.
 */
package com.soltetec.diskpanda.feature.login.impl.bridge

import com.soltetec.diskpanda.core.common.DeviceUtils
import com.soltetec.diskpanda.core.common.runtime.PushTokenStore
import com.soltetec.diskpanda.feature.login.api.bridge.AuthDevicePlatformPort
import javax.inject.Inject

class AuthDevicePlatformPortImpl @Inject constructor(
    private val pushTokenStore: PushTokenStore
) : AuthDevicePlatformPort {
    override val deviceBrand: String get() = DeviceUtils.getDeviceBrand()

    override val deviceModel: String get() = DeviceUtils.getSystemModel()

    /**
     * A missing stored token becomes an empty string, so callers never receive null.
     */
    override val firebaseToken: String get() = pushTokenStore.firebaseToken.orEmpty()

    override val platformVersion: String get() = DeviceUtils.getSystemVersion()
}
