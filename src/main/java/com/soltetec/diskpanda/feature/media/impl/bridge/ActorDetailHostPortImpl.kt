/*
 * Turns refresh signals into a stream of actor details fetched over the network. Each collected
 * flow merges a per-instance refresh signal with comment-refresh events for one IMDb id, and each
 * signal starts a fresh fetch. The fetched actor is mapped into display DTOs with null-safe
 * defaults.
 */
package com.soltetec.diskpanda.feature.media.impl.bridge

import com.soltetec.diskpanda.core.common.MediaCommentRefreshState
import com.soltetec.diskpanda.core.network.theater.datasource.TheaterMediaNetworkDataSource
import com.soltetec.diskpanda.feature.media.api.bridge.ActorDetailDto
import com.soltetec.diskpanda.feature.media.api.bridge.ActorDetailHostPort
import com.soltetec.diskpanda.feature.media.api.bridge.MediaWorkDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import javax.inject.Inject

class ActorDetailHostPortImpl @Inject constructor(
    private val theaterMediaNetworkDataSource: TheaterMediaNetworkDataSource
) : ActorDetailHostPort {
    // Replays one initial signal so the first collector loads the detail right away.
    private val refreshSignal = MutableSharedFlow<Unit>(replay = 1).apply {
        // The emit goes into the replay buffer, so any later collector receives it and starts one
        // load at once.
        tryEmit(Unit)
    }

    /**
     * Example: when MediaCommentRefreshState emits "tt1", only flows opened with commentImdbId
     * "tt1" reload.
     */
    override fun getActorDetailFlow(actorId: String, commentImdbId: String): Flow<ActorDetailDto> {
        return merge(
            refreshSignal,
            MediaCommentRefreshState.refreshState
                .filter { it == commentImdbId }
                .map { Unit }
        ).flatMapLatest {
            // flatMapLatest cancels an unfinished fetch when a new signal arrives, so only the
            // newest result is emitted.
            flow {
                val actorDetailDto = theaterMediaNetworkDataSource.fetchActorDetail(actorId)
                // A missing actor throws here, and the exception ends the collector's flow.
                val media = actorDetailDto.actor ?: throw IllegalStateException("Actor not found")
                // Null text fields become empty strings and null work lists become empty lists.
                val dto = ActorDetailDto(
                    name = media.name ?: "",
                    job = media.job ?: "",
                    avatar = media.avatar ?: "",
                    desc = media.desc ?: "",
                    personImdbId = media.imdb_id ?: "",
                    commentCount = media.comment_count,
                    movieList = media.movie_list?.map { work ->
                        MediaWorkDto(
                            imdbId = work.imdb_id ?: "",
                            poster = work.poster ?: "",
                            title = work.title ?: "",
                            type = work.type
                        )
                    } ?: emptyList(),
                    tvList = media.tv_list?.map { work ->
                        MediaWorkDto(
                            imdbId = work.imdb_id ?: "",
                            poster = work.poster ?: "",
                            title = work.title ?: "",
                            type = work.type
                        )
                    } ?: emptyList()
                )
                emit(dto)
            }
        }
    }

    /**
     * actorId is not used, because the shared signal reloads every flow collected from this
     * instance.
     */
    override suspend fun refreshDetail(actorId: String) {
        refreshSignal.emit(Unit)
    }
}
