package com.soltetec.diskpanda.feature.playback.impl

/**
 * Receives the play addresses found for a file and the server's alert lines about it.
 */
interface PlayUrlCallback {
    fun onPlayUrl(url: String)

    fun onOnlineAlerts(alerts: List<String>)
}
