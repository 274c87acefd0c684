package com.soltetec.diskpanda.model

// 设备项
data class DeviceItem(
    val uid: String? = null,
    val device_name: String? = null,
    val device_model: String? = null,
    val name: String? = null,
    val add_time: Long = 0,
    val status: Int = 0,
    val open_udid: String? = null,
    val ip: String? = null
)
