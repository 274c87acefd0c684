/*
 * Bundles what a mapper needs for one section: the user session graph, which supplies the uid and
 * surfaceCacheDao, the cached row, and its decoded metadata.
 */
package com.soltetec.diskpanda.feature.home.impl.data.cache

import com.soltetec.diskpanda.core.database.model.surfacecache.SectionCacheEntity
import com.soltetec.diskpanda.core.database.session.UserSessionGraph

internal data class HomeDecodedSection(
    val graph: UserSessionGraph,
    val row: SectionCacheEntity,
    val metadata: HomeSectionCacheDto
)
