/*
 * Implements AlbumListRepository by handing each call to AlbumNetworkGateway. The two list reads
 * are wrapped in Paging 3 Pagers, whose sources are rebuilt on each invalidation. Refresh state
 * comes from the injected AlbumListRefreshCoordinator. refresh() only bumps that counter and does
 * not itself invalidate any paging source.
 */
package com.soltetec.diskpanda.core.data.album.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.soltetec.diskpanda.core.data.album.model.AlbumEntry
import com.soltetec.diskpanda.core.data.album.model.AlbumFileEntry
import com.soltetec.diskpanda.core.data.album.paging.AlbumListPagingSource
import com.soltetec.diskpanda.core.data.album.paging.AlbumPicturePagingSource
import com.soltetec.diskpanda.core.data.album.refresh.AlbumListRefreshCoordinator
import com.soltetec.diskpanda.core.data.album.source.AlbumNetworkGateway
import java.io.File
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class DefaultAlbumListRepository @Inject constructor(
    private val albumNetworkGateway: AlbumNetworkGateway,
    private val albumListRefreshCoordinator: AlbumListRefreshCoordinator,
) : AlbumListRepository {
    /**
     * With the default of 20, prefetchDistance is 20 / 2 = 10 items from the loaded edge. The
     * first load asks for 20 items, which is one page rather than Paging's default of three.
     */
    private fun pagingConfig(pageSize: Int = DEFAULT_PAGE_SIZE): PagingConfig =
        PagingConfig(
            pageSize = pageSize,
            prefetchDistance = pageSize / 2,
            initialLoadSize = pageSize,
        )

    /**
     * Each call builds a new Pager, and the factory captures order. A different order therefore
     * needs a newly collected stream.
     */
    override fun getAlbumListPagingDataStream(order: String): Flow<PagingData<AlbumEntry>> =
        Pager(
            config = pagingConfig(),
            pagingSourceFactory = {
                AlbumListPagingSource(
                    albumNetworkGateway = albumNetworkGateway,
                    order = order,
                )
            },
        ).flow

    /**
     * Works the same as the album list but is scoped to one fid, and its pages hold
     * AlbumFileEntry.
     */
    override fun getAlbumPictureListPagingDataStream(
        order: String,
        fid: String,
    ): Flow<PagingData<AlbumFileEntry>> =
        Pager(
            config = pagingConfig(),
            pagingSourceFactory = {
                AlbumPicturePagingSource(
                    albumNetworkGateway = albumNetworkGateway,
                    order = order,
                    fid = fid,
                )
            },
        ).flow

    /**
     * Skips paging and fetches one page directly, with page numbering as the gateway defines it.
     */
    override suspend fun loadAlbumList(
        order: String,
        page: Int,
        pageSize: Int,
    ): List<AlbumEntry> = albumNetworkGateway.fetchAlbumList(order = order, page = page, pageSize = pageSize)

    override suspend fun getAlbumDetail(id: Long): AlbumEntry = albumNetworkGateway.fetchAlbumDetail(id = id)

    override suspend fun deleteAlbum(id: Long) {
        albumNetworkGateway.deleteAlbum(id = id)
    }

    /**
     * The createAlbum overloads differ only in the static type of the first argument, File or
     * String. Each returns the gateway's String result unchanged.
     */
    override suspend fun createAlbum(
        file: File,
        name: String,
        desc: String,
    ): String =
        albumNetworkGateway.createAlbumWithCoverFile(
            file = file,
            name = name,
            desc = desc,
        )

    override suspend fun createAlbum(
        coverFid: String,
        name: String,
        desc: String,
    ): String =
        albumNetworkGateway.createAlbumWithCoverFid(
            coverFid = coverFid,
            name = name,
            desc = desc,
        )

    /**
     * Sends a new cover file along with name and desc.
     */
    override suspend fun editAlbum(
        id: Long,
        file: File,
        name: String,
        desc: String,
    ) {
        albumNetworkGateway.editAlbumWithCoverFile(
            id = id,
            file = file,
            name = name,
            desc = desc,
        )
    }

    /**
     * Sets the cover by an existing fid instead of uploading a file.
     */
    override suspend fun editAlbum(
        id: Long,
        coverFid: String,
        name: String,
        desc: String,
    ) {
        albumNetworkGateway.editAlbumWithCoverFid(
            id = id,
            coverFid = coverFid,
            name = name,
            desc = desc,
        )
    }

    /**
     * With no cover argument, only name and desc are sent, through editAlbumMetadata.
     */
    override suspend fun editAlbum(
        id: Long,
        name: String,
        desc: String,
    ) {
        albumNetworkGateway.editAlbumMetadata(
            id = id,
            name = name,
            desc = desc,
        )
    }

    /**
     * Returns the coordinator's flow. Every repository built from the same component therefore
     * sees one shared counter.
     */
    override fun getRefreshState(): Flow<Int> = albumListRefreshCoordinator.refreshFlow

    /**
     * Only increments the counter; collectors of getRefreshState decide what to reload.
     */
    override suspend fun refresh() {
        albumListRefreshCoordinator.refresh()
    }

    private companion object {
        /**
         * Page size used when pagingConfig is called without an argument, which both Pagers do.
         */
        const val DEFAULT_PAGE_SIZE: Int = 20
    }
}
