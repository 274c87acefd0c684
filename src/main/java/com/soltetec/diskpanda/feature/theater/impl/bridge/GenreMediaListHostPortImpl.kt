/*
 * Builds a paged Flow of GenreMediaItem for one genre by running the media feature's
 * MediaListPagingSource over HomeDirectoryFilesDataSource. getMediaListPager creates the Pager,
 * whose factory calls gatewayAndSourceLambda for each new source. Each loaded IMDBInfo is
 * converted into a GenreMediaItem using six of its fields.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge

import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.map
import com.soltetec.diskpanda.core.data.home.source.HomeDirectoryFilesDataSource
import com.soltetec.diskpanda.core.model.IMDBInfo
import com.soltetec.diskpanda.core.ui.getDefaultPagingConfig
import com.soltetec.diskpanda.feature.media.impl.bridge.paging.MediaListPagingSource
import com.soltetec.diskpanda.feature.theater.api.bridge.GenreMediaItem
import com.soltetec.diskpanda.feature.theater.api.bridge.GenreMediaListHostPort
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class GenreMediaListHostPortImpl @Inject constructor(
    private val homeDirectoryFilesDataSource: HomeDirectoryFilesDataSource
) : GenreMediaListHostPort {

    /**
     * Paging starts at key 1, and the caller's pageSize feeds the config. This lets the page size
     * vary per call, unlike the festival pager's fixed 15.
     */
    override fun getMediaListPager(genre: String, pageSize: Int): Flow<PagingData<GenreMediaItem>> =
        Pager(
            config = getDefaultPagingConfig(pageSize),
            initialKey = 1,
            pagingSourceFactory = { gatewayAndSourceLambda(genre) }
        ).flow.map { pagingData ->
            pagingData.map { item ->
                GenreMediaItem(
                    item.imdb_id,
                    item.poster,
                    item.durationFormat,
                    item.quality,
                    item.rating,
                    item.type
                )
            }
        }

    /**
     * Every call returns a fresh source, because a PagingSource cannot be reused once it has been
     * invalidated. Only genre varies between calls; all other arguments are fixed.
     */
    fun gatewayAndSourceLambda(genre: String): PagingSource<Int, IMDBInfo> = MediaListPagingSource(
        1,
        GENRE_MEDIA_FID,
        "add_time asc",
        "",
        "",
        "",
        genre,
        "",
        homeDirectoryFilesDataSource
    )

    private companion object {
        // Passed as the second argument to every MediaListPagingSource this class creates.
        const val GENRE_MEDIA_FID = "-8"
    }
}
