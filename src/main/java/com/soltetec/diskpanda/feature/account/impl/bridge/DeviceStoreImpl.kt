/*
 * Keeps the device-management state for the account screens and fills it from the network gateway.
 * Each fetch or logout starts a coroutine in the caller's scope and calls the gateway. It then
 * writes a new copy of DeviceUiState into one MutableStateFlow, which callers read through
 * uiState. Gateway entries are mapped to UI items through the runtime port, which supplies time
 * text, the current device id and the unknown label. A logout removes the matching item from the
 * local list instead of fetching again.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge

import com.soltetec.diskpanda.core.data.account.model.DeviceAppEntry
import com.soltetec.diskpanda.core.data.account.model.DeviceWebEntry
import com.soltetec.diskpanda.core.data.account.source.AccountDeviceNetworkGateway
import com.soltetec.diskpanda.feature.account.api.bridge.AccountDeviceRuntimePort
import com.soltetec.diskpanda.feature.account.api.bridge.DeviceAppItemUi
import com.soltetec.diskpanda.feature.account.api.bridge.DeviceStore
import com.soltetec.diskpanda.feature.account.api.bridge.DeviceUiState
import com.soltetec.diskpanda.feature.account.api.bridge.DeviceWebItemUi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import javax.inject.Inject

/**
 * 设备管理 Store 实现。
 * @param accountDeviceNetworkGateway 设备列表远程网关。
 * @param accountDeviceRuntimePort 当前设备信息与格式化端口。
 */
class DeviceStoreImpl @Inject constructor(
    private val accountDeviceNetworkGateway: AccountDeviceNetworkGateway,
    private val accountDeviceRuntimePort: AccountDeviceRuntimePort,
) : DeviceStore {
    /**
     * Seeded once at construction with the current device id; a null id becomes an empty string.
     */
    private val _uiState = MutableStateFlow(
        DeviceUiState(
            currentDeviceId = accountDeviceRuntimePort.currentDeviceId.orEmpty(),
        ),
    )

    override val uiState: StateFlow<DeviceUiState> = _uiState.asStateFlow()

    override fun fetchAppDevices(scope: CoroutineScope) {
        scope.launch {
            _uiState.value = _uiState.value.copy(appLoading = true)
            // runCatching turns any gateway error into a failure, so a failed fetch only clears
            // appLoading and keeps the earlier appDevices.
            runCatching { accountDeviceNetworkGateway.fetchAppDevices() }
                .onSuccess { list -> _uiState.value = _uiState.value.copy(appDevices = list.map { it.toUi() }, appLoading = false) }
                .onFailure { _uiState.value = _uiState.value.copy(appLoading = false) }
        }
    }

    override fun fetchWebDevices(scope: CoroutineScope) {
        scope.launch {
            // Works like fetchAppDevices for the web list. Its separate webLoading flag keeps the
            // two spinners independent.
            _uiState.value = _uiState.value.copy(webLoading = true)
            runCatching { accountDeviceNetworkGateway.fetchWebDevices() }
                .onSuccess { list -> _uiState.value = _uiState.value.copy(webDevices = list.map { it.toUi() }, webLoading = false) }
                .onFailure { _uiState.value = _uiState.value.copy(webLoading = false) }
        }
    }

    override fun logoutAppDevice(
        scope: CoroutineScope,
        udid: String,
        onSuccess: () -> Unit,
        onFail: (Throwable) -> Unit,
    ) {
        scope.launch {
            runCatching { accountDeviceNetworkGateway.logoutAppDevice(udid) }
                .onSuccess {
                    // Runs only after the server call succeeds. It drops every entry whose
                    // openUdid equals udid, then calls onSuccess. On failure the state is left as
                    // is and the error goes to onFail.
                    _uiState.value = _uiState.value.copy(
                        appDevices = _uiState.value.appDevices.filterNot { it.openUdid == udid },
                    )
                    onSuccess()
                }
                .onFailure { throwable -> onFail(throwable) }
        }
    }

    override fun logoutWebDevice(
        scope: CoroutineScope,
        uniqid: String,
        onSuccess: () -> Unit,
        onFail: (Throwable) -> Unit,
    ) {
        scope.launch {
            runCatching { accountDeviceNetworkGateway.logoutWebDevice(uniqid) }
                .onSuccess {
                    _uiState.value = _uiState.value.copy(
                        webDevices = _uiState.value.webDevices.filterNot { it.uniqid == uniqid },
                    )
                    onSuccess()
                }
                .onFailure { throwable -> onFail(throwable) }
        }
    }

    private fun DeviceAppEntry.toUi(): DeviceAppItemUi {
        // With ip X, city A and country B the label is "A,B (X)". If city or country is null it is
        // just X. A null or blank ip gives null even when the city is known.
        val apCity = if (ip.isNullOrBlank()) {
            null
        } else if (city != null && country != null) {
            "${city},${country} ($ip)"
        } else {
            ip
        }
        return DeviceAppItemUi(
            deviceName = deviceName,
            deviceModel = deviceModel,
            openUdid = openUdid,
            addTimeLabel = accountDeviceRuntimePort.formatTime4(addTimeMillis),
            lastTimeLabel = accountDeviceRuntimePort.formatTime4(lastTimeMillis),
            ipLabel = apCity,
        )
    }

    private fun DeviceWebEntry.toUi(): DeviceWebItemUi {
        val unknown = accountDeviceRuntimePort.unknownLabel
        // A null or blank browser or os falls back to the unknown label. The subtitle joins os
        // with the relative time of lastTimeMillis, for example "<os> · <ago text>". ip is passed
        // through as is.
        return DeviceWebItemUi(
            uniqid = uniqid,
            browserLabel = browser?.ifBlank { unknown } ?: unknown,
            subtitleLabel = if (os.isNullOrBlank()) {
                "$unknown · ${accountDeviceRuntimePort.formatAgoTime(lastTimeMillis)}"
            } else {
                "$os · ${accountDeviceRuntimePort.formatAgoTime(lastTimeMillis)}"
            },
            ipLabel = ip,
        )
    }
}
