package com.soltetec.diskpanda.feature.account.api.bridge

/**
 * 设备页 UI 状态。
 */
data class DeviceUiState(
    val appDevices: List<DeviceAppItemUi> = emptyList(),
    val webDevices: List<DeviceWebItemUi> = emptyList(),
    val appLoading: Boolean = false,
    val webLoading: Boolean = false,
    val currentDeviceId: String = ""
)
