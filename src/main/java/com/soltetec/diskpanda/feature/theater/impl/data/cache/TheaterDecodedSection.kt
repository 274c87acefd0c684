/*
 * Bundles a cached section row with its decoded metadata and session graph, forming the input that
 * TheaterCachedSectionMapper.map takes.
 */
package com.soltetec.diskpanda.feature.theater.impl.data.cache

import com.soltetec.diskpanda.core.database.model.surfacecache.SectionCacheEntity
import com.soltetec.diskpanda.core.database.session.UserSessionGraph

internal data class TheaterDecodedSection(
    val graph: UserSessionGraph,
    val row: SectionCacheEntity,
    val metadata: TheaterSectionCacheDto,
)
