/*
 * Wraps a localized name object, matching a nested names key in the JSON.
 */
package com.soltetec.diskpanda.core.network.settings.speedtest.model

data class SpeedTestGeoNamesDto(
    val names: SpeedTestNameDto? = null,
)
