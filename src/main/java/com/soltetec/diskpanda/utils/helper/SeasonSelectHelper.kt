/*
 * Reads and saves season selections keyed by IMDb id through SeasonSelectDao, which is taken from
 * appDb and stored in the companion when instance is first read; no query here is scoped to a
 * user.
 */
package com.soltetec.diskpanda.utils.helper

import com.soltetec.diskpanda.db.appDb
import com.soltetec.diskpanda.db.dao.SeasonSelectDao
import com.soltetec.diskpanda.db.entity.SeasonSelect
import kotlin.LazyThreadSafetyMode

class SeasonSelectHelper private constructor() {

    fun getByImdbId(imdbId: String):SeasonSelect? {
        return seasonSelectDao.getByImdbId(imdbId)
    }

    fun saveSeasonSelect(seasonSelect: SeasonSelect) {
        seasonSelectDao.insert(seasonSelect)
    }

    companion object {
        /** The same object as instance, for callers that use the method form. */
        @JvmName("getInstanceFromMethod")
        fun getInstance(): SeasonSelectHelper = instance

        private lateinit var seasonSelectDao: SeasonSelectDao

        /**
         * SYNCHRONIZED makes the DAO assignment and the construction run once across threads.
         */
        val instance: SeasonSelectHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            seasonSelectDao = appDb.seasonSelectDao
            SeasonSelectHelper()
        }
    }
}
