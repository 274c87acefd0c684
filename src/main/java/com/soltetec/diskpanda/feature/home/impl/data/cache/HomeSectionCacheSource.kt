package com.soltetec.diskpanda.feature.home.impl.data.cache

import com.soltetec.diskpanda.core.database.session.UserSessionGraph
import kotlinx.coroutines.flow.Flow

internal interface HomeSectionCacheSource {
    /**
     * Emits the decoded sections of the current session on every change.
     */
    fun observe(): Flow<List<HomeDecodedSection>>

    /**
     * expectedGraph is passed with the request, tying the snapshot to one user session.
     */
    suspend fun snapshot(expectedGraph: UserSessionGraph): List<HomeDecodedSection>
}
