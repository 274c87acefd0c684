/*
 * Holds a device's country and city; both must be passed, but either may be null.
 */
package com.soltetec.diskpanda.core.model

data class DeviceLocation(
    // 设备的国家信息
    val country: String?,
    // 设备的城市信息
    val city: String?,
)
