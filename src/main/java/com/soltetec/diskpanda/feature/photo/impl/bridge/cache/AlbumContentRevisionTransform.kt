/*
 * Pairs a session graph with the revision that the given generation reports for this instance's
 * fid, so later steps get both together.
 */
package com.soltetec.diskpanda.feature.photo.impl.bridge.cache

import kotlin.Pair
import com.soltetec.diskpanda.core.database.session.UserSessionGraph

internal class AlbumContentRevisionTransform(
    private val fid: String
) {
    suspend fun invoke(graph: UserSessionGraph, generation: AlbumContentGeneration): Pair<UserSessionGraph, Any?> {
  val revision: Pair<*, *> = generation.revisionFor(fid)
  return Pair(graph, revision)
    }
}
