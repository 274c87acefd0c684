/*
 * Persists the chosen season per imdbId; it can be read once by a suspend call or observed as a
 * nullable flow.
 */
package com.soltetec.diskpanda.feature.theater.api.bridge

import kotlinx.coroutines.flow.Flow

/**
 * 季选择持久化。
 */
interface TheaterSeasonSelectPort {
    fun observeSeasonSelect(imdbId: String): Flow<SeasonSelectBridgeDto?>

    suspend fun getSeasonSelect(imdbId: String): SeasonSelectBridgeDto?

    suspend fun insertSeasonSelect(imdbId: String, season: Int)
}
