package com.soltetec.diskpanda.core.common.device

import com.soltetec.diskpanda.core.common.DeviceUtils
import javax.inject.Inject

/**
 * Model and brand of this device, as the network layer reports them with client error reports.
 */
class FebBoxDeviceInfo @Inject constructor() {
    val deviceModel: String
        get() = DeviceUtils.getSystemModel()

    val deviceBrand: String
        get() = DeviceUtils.getDeviceBrand()
}
