/*
 * Backs SeasonSelectRepository with SeasonSelectDao, copying imdbId and season between the
 * database entity and the core model in each direction; it holds no state beyond the DAO.
 */
package com.soltetec.diskpanda.core.data.theater

import com.soltetec.diskpanda.db.dao.SeasonSelectDao
import com.soltetec.diskpanda.core.database.model.SeasonSelect
import com.soltetec.diskpanda.db.entity.SeasonSelect as SeasonSelectEntity
import javax.inject.Inject

class DefaultSeasonSelectRepository @Inject constructor(
    private val seasonSelectDao: SeasonSelectDao
) : SeasonSelectRepository {
    /**
     * Returns null when the DAO finds no row for the id; otherwise builds a fresh core model from
     * the entity.
     */
    override fun getByImdbId(imdbId: String): SeasonSelect? =
        seasonSelectDao.getByImdbId(imdbId)?.let { SeasonSelect(imdbId = it.imdbId, season = it.season) }

    override fun saveSeasonSelect(seasonSelect: SeasonSelect) {
        seasonSelectDao.insert(SeasonSelectEntity(imdbId = seasonSelect.imdbId, season = seasonSelect.season))
    }
}
