/*
 * Has the same signatures as ActorDetailHostPort: it observes actor detail as a Flow and refreshes
 * it by actor id.
 */
package com.soltetec.diskpanda.feature.media.api.bridge

import kotlinx.coroutines.flow.Flow

interface ActorDetailStore {
    fun getActorDetailFlow(actorId: String, commentImdbId: String): Flow<ActorDetailDto>
    suspend fun refreshDetail(actorId: String)
}
