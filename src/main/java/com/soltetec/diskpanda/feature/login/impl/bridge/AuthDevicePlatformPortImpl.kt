package com.soltetec.diskpanda.feature.login.impl.bridge

import com.soltetec.diskpanda.core.common.DeviceUtils
import com.soltetec.diskpanda.core.common.runtime.PushTokenStore
import com.soltetec.diskpanda.feature.login.api.bridge.AuthDevicePlatformPort

/**
 * Device brand, model and version come from DeviceUtils. The push token comes from PushTokenStore
 * and is read on each call.
 */
class AuthDevicePlatformPortImpl(
    private val pushTokenStore: PushTokenStore
) : AuthDevicePlatformPort {
    override fun getDeviceBrand(): String = DeviceUtils.getDeviceBrand()

    override fun getDeviceModel(): String = DeviceUtils.getSystemModel()

    override fun getFirebaseToken(): String = pushTokenStore.getFirebaseToken()

    override fun getPlatformVersion(): String = DeviceUtils.getSystemVersion()
}
