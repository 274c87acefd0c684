/*
 * Adapts the theater home repository and remote gateway to the recent-list host port. It clears
 * the play history remotely and then signals that media details need refreshing. It also turns
 * each page of repository media records into flat recent-list items.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge

import androidx.paging.PagingData
import androidx.paging.map
import com.soltetec.diskpanda.core.common.MediaDetailRefreshState
import com.soltetec.diskpanda.core.data.theater.TheaterHomeRepository
import com.soltetec.diskpanda.core.data.theater.source.TheaterHomeRemoteGateway
import com.soltetec.diskpanda.core.model.IMDBInfo
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterRecentListHostPort
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterRecentMediaItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import javax.inject.Inject

internal class TheaterRecentListHostPortImpl @Inject constructor(
    private val theaterHomeRepository: TheaterHomeRepository,
    private val theaterHomeRemoteGateway: TheaterHomeRemoteGateway,
) : TheaterRecentListHostPort {
    override suspend fun clearRecentPlayHistory() {
        // The delete call runs on the IO dispatcher. The "all" argument is handed to the gateway
        // as it stands.
        withContext(Dispatchers.IO) {
            theaterHomeRemoteGateway.deleteRecentPlay("all")
        }
        // This runs only after the delete has returned, back on the caller's context. If the
        // delete throws, the refresh is never reached.
        MediaDetailRefreshState.refresh()
    }

    override fun getRecentPager(type: String): Flow<PagingData<TheaterRecentMediaItem>> {
        // The outer map transforms each PagingData emitted by the flow, and PagingData.map
        // converts its items one by one. Missing strings become empty strings and missing progress
        // numbers become 0; for example, a record with no movie_progress yields season 0, episode
        // 0, over 0 and empty share, last-play and from ids. The type and rating fields are copied
        // without defaults.
        return theaterHomeRepository.getMediaPager(type).map { pagingData ->
            pagingData.map { media: IMDBInfo ->
                TheaterRecentMediaItem(
                    imdbId = media.imdb_id.orEmpty(),
                    poster = media.poster.orEmpty(),
                    title = media.title.orEmpty(),
                    parentTitle = media.parent_imdb_info?.title.orEmpty(),
                    type = media.type,
                    releaseDate = media.release_date.orEmpty(),
                    season = media.movie_progress?.season ?: 0,
                    episode = media.movie_progress?.episode ?: 0,
                    rating = media.rating,
                    progressDesc = media.progressDesc.orEmpty(),
                    over = media.movie_progress?.over ?: 0,
                    shareFid = media.movie_progress?.share_fid.orEmpty(),
                    lastPlayFid = media.movie_progress?.last_play_fid.orEmpty(),
                    fromUid = media.movie_progress?.from_uid.orEmpty(),
                    parentImdbId = media.parent_imdb_id.orEmpty(),
                )
            }
        }
    }
}
