/*
 * Gets the actor-list parameters for imdbId with argument 1, then runs actorListRequest on the IO
 * dispatcher without caching and returns its data, or null.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.soltetec.diskpanda.model.ActorResponse
import com.soltetec.diskpanda.utils.Api
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun actorListFetch(imdbId: String): ActorResponse? {
    val videoActors = Api.getVideoActors(imdbId, 1)
    return withContext(Dispatchers.IO) {
        actorListRequest(videoActors, null, null)
    }
}
