/*
 * Holds one device record in which every field has a default, so any field may be absent: times
 * and status fall back to 0, and text falls back to null.
 */
package com.soltetec.diskpanda.core.model

data class DeviceItem(
    // 设备id
    val uid: String? = null,
    // 设备名称
    val device_name: String? = null,

    val device_model: String? = null,

    // 设备名称别名
    val name: String? = null,
    // 设备添加时间
    val add_time: Long = 0,
    // 设备最后在线时间
    val last_time: Long = 0,
    // 设备状态
    val status: Int = 0,

    val open_udid: String? = null,
    // 设备最新的ip
    val ip: String? = null,
    // 设备的位置信息
    val location: DeviceLocation? = null,
)
