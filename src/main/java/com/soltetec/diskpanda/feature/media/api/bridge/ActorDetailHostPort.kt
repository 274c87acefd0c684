/*
 * Host-side contract that streams actor details as a Flow and refreshes them by actor id.
 */
package com.soltetec.diskpanda.feature.media.api.bridge

import kotlinx.coroutines.flow.Flow

interface ActorDetailHostPort {
    fun getActorDetailFlow(actorId: String, commentImdbId: String): Flow<ActorDetailDto>
    suspend fun refreshDetail(actorId: String)
}
