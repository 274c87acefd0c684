/*
 * Forwards each TheaterFavoriteStore call unchanged to the injected TheaterFavoriteHostPort, so
 * threading and item conversion are whatever that port does.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge

import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterFavoriteHostPort
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterFavoriteStore
import javax.inject.Inject

class TheaterFavoriteStoreImpl @Inject constructor(
    private val hostPort: TheaterFavoriteHostPort,
) : TheaterFavoriteStore {
    override suspend fun deleteFavoriteItems(ids: List<String>) {
        hostPort.deleteFavoriteItems(ids)
    }

    /**
     * Returns the host port's flow as is, with no further mapping.
     */
    override fun getCollectPager() = hostPort.getCollectPager()

    override suspend fun saveFavoriteSort(sortList: List<Pair<*, *>>) {
        hostPort.saveFavoriteSort(sortList)
    }
}
