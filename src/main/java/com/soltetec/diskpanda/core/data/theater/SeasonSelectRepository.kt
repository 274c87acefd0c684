/*
 * Contract for storing and looking up the chosen season of a title, keyed by its IMDb id.
 */
package com.soltetec.diskpanda.core.data.theater

import com.soltetec.diskpanda.core.database.model.SeasonSelect

interface SeasonSelectRepository {
    fun getByImdbId(imdbId: String): SeasonSelect?

    fun saveSeasonSelect(seasonSelect: SeasonSelect)
}
