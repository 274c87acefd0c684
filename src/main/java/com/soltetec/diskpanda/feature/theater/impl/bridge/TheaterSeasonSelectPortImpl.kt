package com.soltetec.diskpanda.feature.theater.impl.bridge

import com.soltetec.diskpanda.core.data.theater.SeasonSelectRepository
import com.soltetec.diskpanda.core.database.model.SeasonSelect
import com.soltetec.diskpanda.feature.theater.api.bridge.SeasonSelectBridgeDto
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterSeasonSelectPort
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

/**
 * Adapts the season-select repository to the theater bridge port, converting stored SeasonSelect
 * rows to bridge DTOs so callers never see the database model.
 */
class TheaterSeasonSelectPortImpl @Inject constructor(
    private val seasonSelectRepository: SeasonSelectRepository,
) : TheaterSeasonSelectPort {
    override suspend fun getSeasonSelect(imdbId: String): SeasonSelectBridgeDto? {
        val entity = seasonSelectRepository.getByImdbId(imdbId) ?: return null
        return SeasonSelectBridgeDto(entity.imdbId, entity.season)
    }

    override suspend fun insertSeasonSelect(imdbId: String, season: Int) {
        seasonSelectRepository.saveSeasonSelect(
            SeasonSelect(imdbId = imdbId, season = season),
        )
    }

    /**
     * The flow reads the repository once per collection and emits a single item, or null when
     * none is stored, so it does not push later inserts to collectors.
     */
    override fun observeSeasonSelect(imdbId: String): Flow<SeasonSelectBridgeDto?> =
        flow {
            emit(seasonSelectRepository.getByImdbId(imdbId)?.let { SeasonSelectBridgeDto(it.imdbId, it.season) })
        }
}
