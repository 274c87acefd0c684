/*
 * Implements the favorite-movie collection repository on top of the theater remote gateway.
 * Summary and header calls fetch page 1 of the same collection list and take the cover and count
 * from it. The paged item list goes through a Pager that builds a new paging source on each
 * refresh. Cover upload, sorting and deletion are passed straight to the gateway.
 */
package com.soltetec.diskpanda.core.data.theater.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.soltetec.diskpanda.core.data.playlist.model.MovieListMediaEntry
import com.soltetec.diskpanda.core.data.theater.model.FavoriteMovieCollectDetailHeader
import com.soltetec.diskpanda.core.data.theater.model.FavoriteMovieCollectSummary
import com.soltetec.diskpanda.core.data.theater.paging.FavoriteMovieCollectPagingSource
import com.soltetec.diskpanda.core.data.theater.source.TheaterHomeRemoteGateway
import com.soltetec.diskpanda.core.model.IMDBInfo

import java.io.File

import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class DefaultFavoriteMovieCollectRepository @Inject constructor(
    private val gateway: TheaterHomeRemoteGateway
) : FavoriteMovieCollectRepository {
    /**
     * initialLoadSize equals pageSize, so the page numbers used as keys in the paging source line
     * up with fixed-size slices. With the default of 20, the next page is requested once the user
     * is 10 items from the loaded end.
     */
    private fun pagingConfig(pageSize: Int = DEFAULT_PAGE_SIZE): PagingConfig {
        return PagingConfig(
            pageSize = pageSize,
            initialLoadSize = pageSize,
            prefetchDistance = pageSize / 2,
            enablePlaceholders = true
        )
    }

    // Falls back to the first item's poster when no cover is set
    private fun resolveCover(cover: String?, list: List<IMDBInfo>?): String {
        // A cover that is null, empty or only whitespace is replaced by the first listed item's
        // poster. With no items, the result is an empty string.
        return cover.orEmpty().ifBlank {
            list.orEmpty().firstOrNull()?.poster.orEmpty()
        }
    }

    /**
     * The page size only sets how many items come back with page 1. Only the cover and count are
     * kept, and a missing count becomes 0.
     */
    override suspend fun fetchSummary(pageSizeForCollage: Int): FavoriteMovieCollectSummary {
        val response = gateway.fetchMovieCollectListV2(page = 1, pageSize = pageSizeForCollage)
        val cover = resolveCover(response.cover, response.list)
        return FavoriteMovieCollectSummary(
            cover = cover,
            count = response.count ?: 0
        )
    }

    override suspend fun fetchDetailHeader(): FavoriteMovieCollectDetailHeader {
        // One item is enough, because the header only needs the count and, when no cover is set,
        // the first item's poster.
        val response = gateway.fetchMovieCollectListV2(page = 1, pageSize = 1)
        val cover = resolveCover(response.cover, response.list)
        return FavoriteMovieCollectDetailHeader(
            cover = cover,
            count = response.count ?: 0
        )
    }

    override fun getMediaPager(): Flow<PagingData<MovieListMediaEntry>> {
        return Pager(
            config = pagingConfig(),
            pagingSourceFactory = { FavoriteMovieCollectPagingSource(gateway) }
        ).flow
    }

    override suspend fun uploadCoverWithFile(
        coverFile: File,
        width: Int,
        height: Int
    ) {
        gateway.uploadMovieCollectCoverWithFile(
            coverFile = coverFile,
            width = width,
            height = height
        )
    }

    override suspend fun uploadCoverWithFid(coverFid: String) {
        gateway.uploadMovieCollectCoverWithFid(coverFid)
    }

    override suspend fun saveSort(sortList: List<Pair<String, Int>>) {
        // The pairs are passed on unchanged. Their meaning and order are set by the gateway.
        gateway.saveFavoriteSort(sortList)
    }

    override suspend fun deleteItems(imdbIds: List<String>) {
        gateway.deleteFavoriteItems(imdbIds)
    }

    private companion object {
        const val DEFAULT_PAGE_SIZE = 20
    }
}
