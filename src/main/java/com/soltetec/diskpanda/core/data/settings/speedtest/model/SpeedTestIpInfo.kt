/*
 * Holds an IP address and the comma-joined location text built for it.
 */
package com.soltetec.diskpanda.core.data.settings.speedtest.model

data class SpeedTestIpInfo(
    val ip: String,
    val locationText: String
)
