/*
 * Wraps the device list; a missing list stays null rather than empty.
 */
package com.soltetec.diskpanda.core.model

import java.util.ArrayList

data class DeviceResponse(
    // device_list -> 设备列表
    val device_list: ArrayList<DeviceItem>? = null
)
