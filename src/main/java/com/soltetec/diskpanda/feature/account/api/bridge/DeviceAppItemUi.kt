package com.soltetec.diskpanda.feature.account.api.bridge

/**
 * 设备页展示的数据结构。
 */
data class DeviceAppItemUi(
    val deviceName: String,
    val deviceModel: String,
    val openUdid: String,
    val addTimeLabel: String,
    val lastTimeLabel: String,
    val ipLabel: String?
)
