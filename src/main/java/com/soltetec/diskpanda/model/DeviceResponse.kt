/*
 * Holds an optional list of device items, null when none is given.
 */
package com.soltetec.diskpanda.model

import androidx.annotation.Keep

@Keep
data class DeviceResponse(val device_list: ArrayList<DeviceItem>? = null)
