/*
 * Adapts the theater gateway and repositories to the movie-lists host port, turning their
 * responses into port models. The suspend fetches run on the IO dispatcher and read only a first
 * page, while the pager and refresh flows are mapped lazily as they are collected. Every MovieList
 * passes through the private toItem mapper. The class holds no mutable state, so its methods can
 * be called in any order.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge

import androidx.paging.PagingData
import androidx.paging.map

import com.soltetec.diskpanda.core.common.MovieListRefreshState
import com.soltetec.diskpanda.core.data.theater.TheaterHomeRepository
import com.soltetec.diskpanda.core.data.theater.repository.FavoriteMovieCollectRepository
import com.soltetec.diskpanda.core.data.theater.source.TheaterHomeRemoteGateway
import com.soltetec.diskpanda.core.model.MovieList
import com.soltetec.diskpanda.feature.theater.api.bridge.FavoriteCollectSummary
import com.soltetec.diskpanda.feature.theater.api.bridge.MineMovieListEntry
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterMovieListsHostPort
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterMovieListsMineData
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterMovieListsMovieItem

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class TheaterMovieListsHostPortImpl @Inject constructor(
    private val theaterHomeRepository: TheaterHomeRepository,
    private val theaterHomeRemoteGateway: TheaterHomeRemoteGateway,
    private val favoriteMovieCollectRepository: FavoriteMovieCollectRepository,
) : TheaterMovieListsHostPort {

    override suspend fun fetchCollectCount(): Int = withContext(Dispatchers.IO) {
        // A one-item page is requested only to read the server total; a null total gives 0.
        val probe = theaterHomeRemoteGateway.fetchCollectMoviePlaylistListResponse(page = 1, pageSize = 1)
        probe.total ?: 0
    }

    override suspend fun fetchFavoriteCollectSummary(): FavoriteCollectSummary {
        return withContext(Dispatchers.IO) {
            // Only the summary's cover and count are carried over into the port model.
            val s = favoriteMovieCollectRepository.fetchSummary(pageSizeForCollage = 1)
            FavoriteCollectSummary(cover = s.cover, count = s.count)
        }
    }

    override suspend fun fetchMyMovieLists(): TheaterMovieListsMineData = withContext(Dispatchers.IO) {
        val resp = theaterHomeRemoteGateway.fetchMoviePlaylistListResponse(page = 1, pageSize = 10)
        val list = resp.list.orEmpty()
        // A missing total falls back to the list size, which is at most ten here, so no "More" row
        // can appear in that case.
        val total = resp.total ?: list.size
        // Rows of two entries; a leading "More" row is added when there are more than ten lists.
        val items = list.chunked(2).map { row ->
            row.map { MineMovieListEntry.Item(it.toItem()) }
        }
        // Example: a total of 13 with ten lists returned gives one "More" row followed by five
        // rows of two; seven lists would end with a single-entry row.
        val rows = if (total > 10) {
            listOf(listOf(MineMovieListEntry.More(total = total))) + items
        } else {
            items
        }
        TheaterMovieListsMineData(items = rows)
    }

    override fun getCollectMovieListPager(): Flow<PagingData<TheaterMovieListsMovieItem>> {
        // Each PagingData page is converted item by item as it is collected.
        return theaterHomeRepository.getCollectMovieListPager().map { pagingData ->
            pagingData.map { it.toItem() }
        }
    }

    /**
     * Each upstream emission is replaced by Unit, and the getter builds a new flow on every
     * access.
     */
    override val refreshState get() =
        MovieListRefreshState.refreshState.flatMapLatest { flow { emit(Unit) } }

    /**
     * Null desc and cover become empty strings; the other fields are copied as they are.
     */
    private fun MovieList.toItem(): TheaterMovieListsMovieItem =
        TheaterMovieListsMovieItem(
            id = this.id,
            uid = this.uid,
            name = this.name,
            desc = this.desc.orEmpty(),
            cover = this.cover.orEmpty(),
            addTime = this.add_time,
            movieCount = this.movie_count,
            isCollect = this.is_collect,
        )
}
