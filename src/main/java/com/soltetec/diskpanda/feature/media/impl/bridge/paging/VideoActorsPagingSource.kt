/*
 * Loads pages of the actors for one title, identified by imdbId, from the theater media network
 * data source.
 */
package com.soltetec.diskpanda.feature.media.impl.bridge.paging

import com.soltetec.diskpanda.core.network.theater.datasource.TheaterMediaNetworkDataSource
import com.soltetec.diskpanda.core.model.Actor
import com.soltetec.diskpanda.core.ui.BasePageSource

internal class VideoActorsPagingSource(
    private val imdbId: String,
    private val networkDataSource: TheaterMediaNetworkDataSource
) : BasePageSource<Actor>() {
    /**
     * A null actor_list becomes an empty list, so this method never returns null.
     */
    override suspend fun loadData(page: Int, pageSize: Int) =
        networkDataSource.fetchVideoActors(imdbId = imdbId, page = page).actor_list ?: emptyList()
}
