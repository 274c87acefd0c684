/*
 * Contract for asking that theater sections be recovered for a given user session graph.
 */
package com.soltetec.diskpanda.feature.theater.impl.data.cache

import com.soltetec.diskpanda.core.database.session.UserSessionGraph

interface TheaterSectionRecoveryScheduler {
    suspend fun request(expectedGraph: UserSessionGraph)
}
