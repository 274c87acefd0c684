/*
 * Contract for asking that a cached section entity be recovered for the session graph the caller
 * expects.
 */
package com.soltetec.diskpanda.feature.home.impl.data.cache

import com.soltetec.diskpanda.core.database.model.surfacecache.SectionCacheEntity
import com.soltetec.diskpanda.core.database.session.UserSessionGraph

internal interface HomeSectionRecoveryScheduler {
    suspend fun request(expectedGraph: UserSessionGraph, snapshot: SectionCacheEntity)
}
