/*
 * Composable that turns a WiFi connection state into the address line to show: a hint string while
 * connecting or disconnected, otherwise the IP itself.
 */
package com.soltetec.diskpanda.feature.file.impl.wifi

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.android.resources.R
import com.soltetec.diskpanda.core.common.WifiConnectState

@Composable
fun wifiConnectAddressText(connectState: WifiConnectState, ipAddress: String): String {
    return when (connectState) {
        WifiConnectState.CONNECTING -> stringResource(R.string.wifi_connecting_hint)
        WifiConnectState.DISCONNECTED -> stringResource(R.string.wifi_disconnecting_hint)
        WifiConnectState.CONNECTED -> {
            // A connected state with a blank IP, such as "  ", shows the No_Ip string instead of
            // empty text.
            if (ipAddress.isBlank()) {
                stringResource(R.string.No_Ip)
            } else {
                ipAddress
            }
        }
    }
}
