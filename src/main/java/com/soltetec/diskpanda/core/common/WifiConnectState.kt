package com.soltetec.diskpanda.core.common

/** State of the Wi-Fi transfer connection shown on the Wi-Fi upload screens. */
enum class WifiConnectState {
    CONNECTING,
    CONNECTED,
    DISCONNECTED,
}
