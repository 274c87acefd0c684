/*
 * Builds a paged flow of festival entries of one type from the theater home network source and
 * converts each item into the API's festival DTO.
 */
package com.soltetec.diskpanda.feature.media.impl.bridge

import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.map
import com.soltetec.diskpanda.core.network.theater.datasource.TheaterHomeNetworkDataSource
import com.soltetec.diskpanda.core.ui.getDefaultPagingConfig
import com.soltetec.diskpanda.feature.media.api.bridge.MediaFestivalDto
import com.soltetec.diskpanda.feature.media.api.bridge.MediaFestivalListHostPort
import com.soltetec.diskpanda.feature.media.impl.bridge.paging.MediaFestivalPagingSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

internal class MediaFestivalListHostPortImpl @Inject constructor(
    private val networkDataSource: TheaterHomeNetworkDataSource,
) : MediaFestivalListHostPort {

    /**
     * The factory builds a new paging source each time Paging needs one, such as after
     * invalidation; the mapping copies only name, img and id into each DTO.
     */
    override fun getFestivalMovieListCollectionPager(type: String): Flow<PagingData<MediaFestivalDto>> =
        Pager(
            config = getDefaultPagingConfig(10),
            pagingSourceFactory = { MediaFestivalPagingSource(type = type, networkDataSource) },
        ).flow.map { pagingData ->
            pagingData.map { f -> MediaFestivalDto(name = f.name, img = f.img, id = f.id) }
        }
}
