package com.soltetec.diskpanda.feature.home.impl.data.cache

import com.soltetec.diskpanda.core.database.session.UserSessionGraph
import kotlinx.coroutines.flow.Flow

internal interface HomeSectionCacheSource {
    /**
     * The element type is left open; callers can only react to emissions, not read values from
     * them.
     */
    fun observe(): Flow<*>

    /**
     * expectedGraph is passed with the request, tying the snapshot to one user session.
     */
    suspend fun snapshot(expectedGraph: UserSessionGraph): List<HomeDecodedSection>
}
