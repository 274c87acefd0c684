/*
 * Implements the store by forwarding every member unchanged to the injected host port. It adds no
 * caching, threading or mapping of its own, so paging, dispatcher choice and refresh behaviour
 * come from whichever host port is bound.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge

import androidx.paging.PagingData
import com.soltetec.diskpanda.feature.theater.api.bridge.AddMediaToMovieListHostPort
import com.soltetec.diskpanda.feature.theater.api.bridge.AddMediaToMovieListMovieItem
import com.soltetec.diskpanda.feature.theater.api.bridge.AddMediaToMovieListStore
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * [AddMediaToMovieListStore] 的实现，内部委托给 [AddMediaToMovieListHostPort] 端口。
 */
internal class AddMediaToMovieListStoreImpl @Inject constructor(
    private val hostPort: AddMediaToMovieListHostPort,
) : AddMediaToMovieListStore {

    /**
     * This is a getter rather than a stored value, so each read returns whatever flow the port
     * builds at that moment.
     */
    override val movieListPager: Flow<PagingData<AddMediaToMovieListMovieItem>>
        get() = hostPort.movieListPager

    override suspend fun addToMovieList(id: String, imdbId: String) {
        hostPort.addToMovieList(id, imdbId)
    }

    override suspend fun createMovieList(title: String, imdbId: String) {
        hostPort.createMovieList(title, imdbId)
    }
}
