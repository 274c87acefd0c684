/*
 * Forwards actor-detail requests to the host port unchanged, keeping the port's flow and refresh
 * behavior.
 */
package com.soltetec.diskpanda.feature.media.impl.bridge

import com.soltetec.diskpanda.feature.media.api.bridge.ActorDetailHostPort
import com.soltetec.diskpanda.feature.media.api.bridge.ActorDetailStore
import javax.inject.Inject

class ActorDetailStoreImpl @Inject constructor(
    private val hostPort: ActorDetailHostPort
) : ActorDetailStore {
    override fun getActorDetailFlow(actorId: String, commentImdbId: String) = hostPort.getActorDetailFlow(actorId, commentImdbId)
    /**
     * Refreshing reaches the host port's shared refresh signal.
     */
    override suspend fun refreshDetail(actorId: String) { hostPort.refreshDetail(actorId) }
}
