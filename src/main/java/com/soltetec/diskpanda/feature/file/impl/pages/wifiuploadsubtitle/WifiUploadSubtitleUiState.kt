/*
 * Screen state holding the Wi-Fi IP address, the connection state and the listed subtitle file
 * names.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.wifiuploadsubtitle

import com.soltetec.diskpanda.core.common.WifiConnectState

data class WifiUploadSubtitleUiState(
    val ipAddress: String = "",
    val connectState: WifiConnectState = WifiConnectState.DISCONNECTED,
    val fileNames: List<String> = emptyList()
)
