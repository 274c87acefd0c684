/*
 * Holds a title's season count, year list and current season; currentSeason falls back to 0 when
 * it is absent during decoding.
 */
package com.soltetec.diskpanda.feature.media.api.bridge

import kotlinx.serialization.Serializable

@Serializable
data class ImdbDetailBridgeDto(
    val totalSeason: Int,
    val yearList: List<Int>,
    val currentSeason: Int = 0,
) : java.io.Serializable
