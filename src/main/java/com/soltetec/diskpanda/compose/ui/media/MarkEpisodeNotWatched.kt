/*
 * Marks an episode as not watched by casting the action to MarkEpisodeNotWatched, building
 * parameters with its imdb_id and 0, and running doRequest on Dispatchers.IO.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.soltetec.diskpanda.utils.Api
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun markEpisodeNotWatched(action: TvShowDetailAction): Any {
    action as TvShowDetailAction.MarkWatchAction.MarkEpisodeNotWatched
    val data =
        Api.markTvShowWatch(action.bindEpisode.imdb_id ?: "", 0)
    return withContext(Dispatchers.IO) {
        return@withContext doRequest<Any>(data)
    }
}
