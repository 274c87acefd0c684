/*
 * IP lookup result holding the address and its location, each null when absent.
 */
package com.soltetec.diskpanda.core.network.settings.speedtest.model

data class SpeedTestIpInfoDto(
    val ip: String? = null,
    val location: SpeedTestIpLocationDto? = null,
)
