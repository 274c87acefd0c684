package com.soltetec.diskpanda.feature.photo.impl.bridge.cache

import br.KeyValuePair
import com.soltetec.diskpanda.core.database.session.UserSessionGraph

internal class AlbumContentRevisionTransform(
    private val fid: String
) {
    /**
     * Pairs the session graph with the current revision for this fid, so downstream sees a change
     * whenever either one changes.
     */
    suspend fun invoke(graph: UserSessionGraph, generation: AlbumContentGeneration): KeyValuePair<UserSessionGraph, Any?> {
  val revision: KeyValuePair<*, *> = generation.revisionFor(fid)
  return KeyValuePair(graph, revision)
    }
}
