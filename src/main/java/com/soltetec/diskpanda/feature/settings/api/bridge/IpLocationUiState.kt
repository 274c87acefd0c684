/*
 * Holds IP, IP-based location and GPS location text; all default to empty.
 */
package com.soltetec.diskpanda.feature.settings.api.bridge

data class IpLocationUiState(
    val ip: String = "",
    val ipLocation: String = "",
    val gpsLocation: String = ""
)
