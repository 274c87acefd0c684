/*
 * Backs the album detail screen: it deletes an album, pages the album's photos and signals that
 * editing has finished. A flag set at construction chooses between the cache-backed pager factory
 * and the album repository directly, and the injected constructor always turns the cache on. Both
 * sources yield AlbumFileEntry pages, which are converted to PhotoItemDto before they leave the
 * class.
 */
package com.soltetec.diskpanda.feature.photo.impl.bridge

import androidx.paging.PagingData
import androidx.paging.map

import com.soltetec.diskpanda.core.data.album.model.AlbumFileEntry
import com.soltetec.diskpanda.core.data.album.repository.AlbumListRepository
import com.soltetec.diskpanda.feature.photo.api.bridge.AlbumDetailStore
import com.soltetec.diskpanda.feature.photo.api.bridge.PhotoItemDto
import com.soltetec.diskpanda.feature.photo.api.navigation.AlbumDetailNavPayload
import com.soltetec.diskpanda.feature.photo.impl.bridge.cache.PhotoCachePagerFactory
import com.soltetec.diskpanda.feature.photo.impl.pages.albumdetail.AlbumDetailEditFinishedBus

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

internal class AlbumDetailStoreImpl(
    private val albumListRepository: AlbumListRepository,
    private val cached: PhotoCachePagerFactory,
    private val cacheEnabled: Boolean,
) : AlbumDetailStore {

    /**
     * The injected path fixes cacheEnabled to true, while the primary constructor lets a caller
     * turn the cache off.
     */
    @Inject constructor(
        albumListRepository: AlbumListRepository,
        cached: PhotoCachePagerFactory,
    ) : this(albumListRepository, cached, true)

    private fun AlbumFileEntry.toPhotoItemDto(): PhotoItemDto = PhotoItemDto(
        fid = fid,
        thumb = thumb,
        fileName = fileName,
        durationFormat = durationFormat,
        fileTimeFormat = fileTimeFormat,
    )

    override suspend fun deleteAlbum(albumPayload: AlbumDetailNavPayload): Boolean = withContext(Dispatchers.IO) {
        // The cache session is captured before the remote delete and passed to the later cleanup;
        // it is null when caching is off.
        val graph = if (cacheEnabled) {
            cached.captureSession()
        } else {
            null
        }
        albumListRepository.deleteAlbum(albumPayload.id)
        if (cacheEnabled) {
            // The album is already deleted remotely; a failed cache cleanup is ignored.
            runCatching {
                cached.removeAlbum(albumPayload.id, albumPayload.fid, graph)
            }
        }
        // Returns true whenever the repository delete returns without throwing, and an exception
        // from that delete propagates to the caller.
        true
    }

    /**
     * Both branches request the same newest-updated-first order for the album's fid, and each
     * emitted PagingData is mapped item by item to the DTO.
     */
    override fun getAlbumFilesPager(albumPayload: AlbumDetailNavPayload): Flow<PagingData<PhotoItemDto>> {
        return if (cacheEnabled) {
            cached.albumContent(
                fid = albumPayload.fid,
                order = UPDATE_DESC_ORDER,
            )
        } else {
            albumListRepository.getAlbumPictureListPagingDataStream(
                order = UPDATE_DESC_ORDER,
                fid = albumPayload.fid,
            )
        }.map { pagingData -> pagingData.map { entry -> entry.toPhotoItemDto() } }
    }

    override fun notifyEditFinished() {
        // Publishes through a shared bus object rather than instance state, so any subscriber of
        // AlbumDetailEditFinishedBus receives the event.
        AlbumDetailEditFinishedBus.publishEvent(-1L)
    }

    private companion object {
        const val UPDATE_DESC_ORDER = "update_desc"
    }
}
