/*
 * Device page state as a StateFlow, plus fetch and logout operations for app and web devices.
 */
package com.soltetec.diskpanda.feature.account.api.bridge

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/**
 * 设备页对外暴露的状态和操作接口。
 */
interface DeviceStore {
    val uiState: StateFlow<DeviceUiState>
    fun fetchAppDevices(scope: CoroutineScope)
    fun fetchWebDevices(scope: CoroutineScope)
    /**
     * Logout results come back through onSuccess or onFail, and the work runs in the
     * caller-supplied scope.
     */
    fun logoutAppDevice(scope: CoroutineScope, udid: String, onSuccess: () -> Unit, onFail: (Throwable) -> Unit)
    fun logoutWebDevice(scope: CoroutineScope, uniqid: String, onSuccess: () -> Unit, onFail: (Throwable) -> Unit)
}
