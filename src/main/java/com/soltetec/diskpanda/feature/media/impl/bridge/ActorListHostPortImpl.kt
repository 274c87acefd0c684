/*
 * Builds a paged stream of actors for one IMDb id. A Pager uses VideoActorsPagingSource to load
 * pages over TheaterMediaNetworkDataSource, and each page's network actor records are mapped into
 * MediaActorDto before callers collect the flow.
 */
package com.soltetec.diskpanda.feature.media.impl.bridge

import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.map
import com.soltetec.diskpanda.core.network.theater.datasource.TheaterMediaNetworkDataSource
import com.soltetec.diskpanda.core.ui.getDefaultPagingConfig
import com.soltetec.diskpanda.feature.media.api.bridge.ActorListHostPort
import com.soltetec.diskpanda.feature.media.api.bridge.MediaActorDto
import com.soltetec.diskpanda.feature.media.impl.bridge.paging.VideoActorsPagingSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class ActorListHostPortImpl @Inject constructor(
    private val networkDataSource: TheaterMediaNetworkDataSource,
) : ActorListHostPort {

    override fun getActorsPager(imdbId: String): Flow<PagingData<MediaActorDto>> {
        val pagingConfig = getDefaultPagingConfig(10)
        // The factory lambda builds a new paging source on every invalidation, because a Paging
        // PagingSource instance cannot be reused once it has been invalidated.
        val actorPager = Pager(
            config = pagingConfig,
            pagingSourceFactory = { VideoActorsPagingSource(imdbId, networkDataSource) }
        )
        // Each page is mapped inside the flow, and every nullable network field becomes an empty
        // string, so downstream code cannot tell a missing value from an empty one.
        return actorPager.flow.map { pagingData ->
            pagingData.map { actor ->
                MediaActorDto(
                    actorId = actor.actor_id.orEmpty(),
                    name = actor.name.orEmpty(),
                    role = actor.role.orEmpty(),
                    avatar = actor.avatar.orEmpty(),
                    imdbId = actor.imdb_id.orEmpty()
                )
            }
        }
    }
}
