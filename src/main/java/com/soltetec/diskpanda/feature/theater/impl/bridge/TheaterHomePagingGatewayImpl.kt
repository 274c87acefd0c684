/*
 * Builds Paging 3 flows for the theater home lists, each backed by a paging source that reads from
 * the one injected network data source. Every pager uses the same getDefaultPagingConfig(20)
 * settings. Some pagers are exposed as getters rather than stored values, so each read or call
 * creates a new Pager whose flow starts loading from the first page. A caller that needs stable
 * paging state should keep the returned flow instead of reading the property again.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge

import androidx.paging.Pager
import androidx.paging.map
import com.soltetec.diskpanda.model.MediaFestival
import kotlinx.coroutines.flow.map
import com.soltetec.diskpanda.core.data.theater.source.TheaterHomePagingGateway
import com.soltetec.diskpanda.core.network.theater.datasource.TheaterHomeNetworkDataSource
import com.soltetec.diskpanda.core.ui.getDefaultPagingConfig
import com.soltetec.diskpanda.feature.media.impl.bridge.paging.MediaFestivalPagingSource
import com.soltetec.diskpanda.feature.theater.impl.bridge.paging.CollectMovieListPagingSource
import com.soltetec.diskpanda.feature.theater.impl.bridge.paging.MovieGenrePagingSource
import com.soltetec.diskpanda.feature.theater.impl.bridge.paging.MovieListDetailPagingSource
import com.soltetec.diskpanda.feature.theater.impl.bridge.paging.TheaterCollectPagingSource
import com.soltetec.diskpanda.feature.theater.impl.bridge.paging.TheaterMediaPagingSource
import com.soltetec.diskpanda.feature.theater.impl.bridge.paging.TheaterMovieListPagingSource
import com.soltetec.diskpanda.feature.theater.impl.bridge.paging.TheaterRecentPagingSource
import javax.inject.Inject

internal class TheaterHomePagingGatewayImpl @Inject constructor(
    private val networkDataSource: TheaterHomeNetworkDataSource,
) : TheaterHomePagingGateway {

    /**
     * This is a computed getter, so two reads of recentPager give two independent flows with
     * separate loads and separate state.
     */
    override val recentPager
        get() = Pager(
            config = getDefaultPagingConfig(20),
            pagingSourceFactory = { recentMediaPagingSourceLambda() },
        ).flow

    override val collectPager
        get() = Pager(
            config = getDefaultPagingConfig(20),
            pagingSourceFactory = { collectMediaPagingSourceLambda() },
        ).flow

    /**
     * The factory lambda captures type, so every source created after an invalidation keeps the
     * same genre filter.
     */
    override fun getGenrePager(type: String) = Pager(
        config = getDefaultPagingConfig(20),
        pagingSourceFactory = { filterGenreListPagingSourceLambda(type) },
    ).flow

    /**
     * The identity map widens each page from PagingData<MediaFestival> to PagingData<Any>. The
     * items themselves are passed through unchanged.
     */
    override fun getFestivalPager(type: String) = Pager(
        config = getDefaultPagingConfig(20),
        pagingSourceFactory = { filterFestivalListPagingSourceLambda(type) },
    ).flow.map { page -> page.map<MediaFestival, Any> { it } }

    override fun getMediaPager(type: String) = Pager(
        config = getDefaultPagingConfig(20),
        pagingSourceFactory = { filterMediaPagingSourceLambda(type) },
    ).flow

    override val movieListPager
        get() = Pager(
            config = getDefaultPagingConfig(20),
            pagingSourceFactory = { filterMovieListPagingSourceLambda() },
        ).flow

    /**
     * Unlike the other pagers, this source is built inline. Its movieListId, sort and sortBy stay
     * fixed for the life of the returned flow, so changing the sort needs a new call.
     */
    override fun getMovieListDetailPager(
        movieListId: String,
        sort: String,
        sortBy: String,
    ) = Pager(
        config = getDefaultPagingConfig(20),
        pagingSourceFactory = {
            MovieListDetailPagingSource(
                movieListId = movieListId,
                sort = sort,
                sortBy = sortBy,
                networkDataSource = networkDataSource,
            )
        },
    ).flow

    override val collectMovieListPager
        get() = Pager(
            config = getDefaultPagingConfig(20),
            pagingSourceFactory = { filterCollectMovieListPagingSourceLambda() },
        ).flow

    /**
     * Each of these helpers builds a new paging source on every call. This matters because Paging
     * asks the factory for a fresh source after each invalidation and cannot reuse an invalidated
     * one.
     */
    fun recentMediaPagingSourceLambda() = TheaterRecentPagingSource(networkDataSource = networkDataSource)

    fun collectMediaPagingSourceLambda() = TheaterCollectPagingSource(networkDataSource = networkDataSource)

    fun filterGenreListPagingSourceLambda(type: String) =
        MovieGenrePagingSource(type = type, networkDataSource = networkDataSource)

    fun filterFestivalListPagingSourceLambda(type: String) =
        MediaFestivalPagingSource(type = type, networkDataSource = networkDataSource)

    fun filterMediaPagingSourceLambda(type: String) =
        TheaterMediaPagingSource(type = type, networkDataSource = networkDataSource)

    fun filterMovieListPagingSourceLambda() = TheaterMovieListPagingSource(networkDataSource = networkDataSource)

    fun filterCollectMovieListPagingSourceLambda() =
        CollectMovieListPagingSource(networkDataSource = networkDataSource)
}
