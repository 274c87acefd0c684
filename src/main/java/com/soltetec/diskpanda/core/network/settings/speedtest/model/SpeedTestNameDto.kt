/*
 * Holds only the English name, and Gson by default skips any other keys in the names object.
 */
package com.soltetec.diskpanda.core.network.settings.speedtest.model

data class SpeedTestNameDto(
    val en: String? = null,
)
