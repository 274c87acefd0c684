/*
 * Exposes DeviceStore's state and operations to the screen. Each call passes viewModelScope, so
 * the store's coroutines end when this ViewModel is cleared. uiState is the store's own flow,
 * returned as is.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.device

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.feature.account.api.bridge.DeviceStore
import com.soltetec.diskpanda.feature.account.api.bridge.DeviceUiState
import kotlinx.coroutines.flow.StateFlow
import javax.inject.Inject

class DeviceViewModel @Inject constructor(
    private val store: DeviceStore,
) : ViewModel() {

    val uiState: StateFlow<DeviceUiState> = store.uiState

    /**
     * Both device lists start loading as soon as the ViewModel is created; the public fetch
     * methods are there to reload them.
     */
    init {
        store.fetchAppDevices(viewModelScope)
        store.fetchWebDevices(viewModelScope)
    }

    fun fetchAppDevices() = store.fetchAppDevices(viewModelScope)
    fun fetchWebDevices() = store.fetchWebDevices(viewModelScope)

    /**
     * The outcome reaches the caller only through the onSuccess or onFail callbacks, which are
     * handed to the store unchanged.
     */
    fun logoutAppDevice(
        udid: String,
        onSuccess: () -> Unit,
        onFail: (Throwable) -> Unit
    ) = store.logoutAppDevice(viewModelScope, udid, onSuccess, onFail)

    fun logoutWebDevice(
        uniqid: String,
        onSuccess: () -> Unit,
        onFail: (Throwable) -> Unit
    ) = store.logoutWebDevice(viewModelScope, uniqid, onSuccess, onFail)
}
