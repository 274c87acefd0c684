/*
 * Carries a chosen season number together with its imdbId.
 */
package com.soltetec.diskpanda.feature.theater.api.bridge

data class SeasonSelectBridgeDto(
    val imdbId: String,
    val season: Int,
)
