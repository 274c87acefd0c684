/*
 * Geographic breakdown of an IP location, where subdivisions is a list and each entry holds its
 * own names.
 */
package com.soltetec.diskpanda.core.network.settings.speedtest.model

data class SpeedTestIpLocationDto(
    val continent: SpeedTestGeoNamesDto? = null,
    val country: SpeedTestGeoNamesDto? = null,
    val subdivisions: List<SpeedTestGeoNamesDto>? = null,
)
