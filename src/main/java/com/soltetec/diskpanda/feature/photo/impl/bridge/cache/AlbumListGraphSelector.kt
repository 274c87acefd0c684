/*
 * Returns the graph unchanged and ignores the Long argument, so any combination keeps only the
 * graph.
 */
package com.soltetec.diskpanda.feature.photo.impl.bridge.cache

import com.soltetec.diskpanda.core.database.session.UserSessionGraph

internal class AlbumListGraphSelector(
) {
    suspend fun invoke(graph: UserSessionGraph, value: Long): UserSessionGraph {
  return graph
    }
}
