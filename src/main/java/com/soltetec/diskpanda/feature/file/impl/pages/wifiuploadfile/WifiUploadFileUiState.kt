/*
 * Immutable Wi-Fi upload page state: IP address, connection state and item states, initially
 * disconnected and empty.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.wifiuploadfile

import com.soltetec.diskpanda.core.common.WifiConnectState

data class WifiUploadFileUiState(
    val ipAddress: String = "",
    val connectState: WifiConnectState = WifiConnectState.DISCONNECTED,
    val items: List<WifiUploadItemUiState> = emptyList()
)
