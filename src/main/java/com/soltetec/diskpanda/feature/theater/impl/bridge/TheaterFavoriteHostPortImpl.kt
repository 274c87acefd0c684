/*
 * Connects theater favorites to the data layer. Deletions and sort saves go straight to the remote
 * gateway on the IO dispatcher. The collect pager comes from the home repository, and each paged
 * record is converted into a TheaterFavoriteMediaItem. Nullable string fields become empty
 * strings, while rating and type pass through unchanged. Beyond its two injected dependencies, the
 * class keeps no state.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge

import androidx.paging.PagingData
import androidx.paging.map
import com.soltetec.diskpanda.core.data.theater.TheaterHomeRepository
import com.soltetec.diskpanda.core.data.theater.source.TheaterHomeRemoteGateway
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterFavoriteHostPort
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterFavoriteMediaItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class TheaterFavoriteHostPortImpl @Inject constructor(
    private val theaterHomeRepository: TheaterHomeRepository,
    private val theaterHomeRemoteGateway: TheaterHomeRemoteGateway,
) : TheaterFavoriteHostPort {
    override suspend fun deleteFavoriteItems(ids: List<String>) {
        // withContext moves the gateway call onto the IO dispatcher, so this suspends the caller
        // until the deletion returns instead of running it on the caller's dispatcher.
        withContext(Dispatchers.IO) {
            theaterHomeRemoteGateway.deleteFavoriteItems(ids)
        }
    }

    /**
     * Both maps are lazy. The outer one rewraps each PagingData emission, and the inner one
     * converts items only as pages load. For example, a record whose imdb_id is null yields imdbId
     * "".
     */
    override fun getCollectPager(): Flow<PagingData<TheaterFavoriteMediaItem>> =
        theaterHomeRepository.getCollectPager().map { paging ->
            paging.map { item ->
                TheaterFavoriteMediaItem(
                    imdbId = item.imdb_id.orEmpty(),
                    poster = item.poster.orEmpty(),
                    durationFormat = item.durationFormat.orEmpty(),
                    quality = item.quality.orEmpty(),
                    rating = item.rating,
                    type = item.type,
                    collectId = item.collect_id.orEmpty(),
                )
            }
        }

    override suspend fun saveFavoriteSort(sortList: List<Pair<*, *>>) {
        withContext(Dispatchers.IO) {
            // The cast is not checked against the elements at runtime, so callers must supply
            // pairs of String and Int.
            @Suppress("UNCHECKED_CAST")
            theaterHomeRemoteGateway.saveFavoriteSort(sortList as List<Pair<String, Int>>)
        }
    }
}
